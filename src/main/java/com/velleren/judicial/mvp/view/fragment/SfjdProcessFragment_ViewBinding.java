/*
 * Binds SfjdProcessFragment's two annotated fields: the constructor looks up the RecyclerView and
 * SwipeRefreshLayout by id in the given root view and stores them in the target, and unbind clears
 * them and drops the target.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class SfjdProcessFragment_ViewBinding implements Unbinder {
  private SfjdProcessFragment target;

  public SfjdProcessFragment_ViewBinding(SfjdProcessFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SfjdProcessFragment target = this.target;
    // A second unbind call throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
