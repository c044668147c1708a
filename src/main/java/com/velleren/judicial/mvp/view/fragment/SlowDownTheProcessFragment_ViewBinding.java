/*
 * Connects SlowDownTheProcessFragment's two view fields to the views with matching ids in the
 * source view, and nulls them on unbind. Each lookup throws if a view is missing or has the wrong
 * type.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class SlowDownTheProcessFragment_ViewBinding implements Unbinder {
  private SlowDownTheProcessFragment target;

  public SlowDownTheProcessFragment_ViewBinding(SlowDownTheProcessFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SlowDownTheProcessFragment target = this.target;
    // Unbinding is allowed once. Because target is cleared first, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
