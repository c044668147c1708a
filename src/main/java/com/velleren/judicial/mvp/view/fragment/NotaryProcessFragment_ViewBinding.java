/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields from the source view by id; each
 * lookup fails if the view is missing or of the wrong type. unbind nulls both fields and the
 * stored target reference, and a second call throws IllegalStateException because the target is
 * already null.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class NotaryProcessFragment_ViewBinding implements Unbinder {
  private NotaryProcessFragment target;

  public NotaryProcessFragment_ViewBinding(NotaryProcessFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NotaryProcessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
