/*
 * Sets the fragment's four view fields from views found by id under the given root, failing with
 * the field's name if one is missing or has another type; unbind nulls them again.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class LawFirmProcessFragment_ViewBinding implements Unbinder {
  private LawFirmProcessFragment target;

  public LawFirmProcessFragment_ViewBinding(LawFirmProcessFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lawTypeTv = Utils.findRequiredViewAsType(source, R.id.lawTypeTv, "field 'lawTypeTv'", BLTextView.class);
    target.lawOfficeLayout = Utils.findRequiredViewAsType(source, R.id.lawOfficeLayout, "field 'lawOfficeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LawFirmProcessFragment target = this.target;
    // Unbinding works once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.lawTypeTv = null;
    target.lawOfficeLayout = null;
  }
}
