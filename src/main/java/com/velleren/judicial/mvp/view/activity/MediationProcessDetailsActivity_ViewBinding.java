/*
 * Connects MediationProcessDetailsActivity's title, toolbar, list and swipe-layout fields to the
 * views with matching ids under a root view, which by default is the window's decor view. Clicks
 * on the back view are sent to onViewClicked. unbind clears those fields and the click listener,
 * and it can run only once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class MediationProcessDetailsActivity_ViewBinding implements Unbinder {
  private MediationProcessDetailsActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back view.
   */
  private View view7f0900b3;

  @UiThread
  public MediationProcessDetailsActivity_ViewBinding(MediationProcessDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MediationProcessDetailsActivity_ViewBinding(final MediationProcessDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type, and the message
    // names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900b3 = view;
    // The debouncing listener ignores clicks that follow too closely on a handled one, so a quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MediationProcessDetailsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
