/*
 * Links MediationDetailsActivity's title, toolbar, list and swipe layout fields to views found in
 * the layout, and sends clicks on the back view to onViewClicked. The one-argument constructor
 * searches the window's decor view. unbind clears the fields and the listener.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class MediationDetailsActivity_ViewBinding implements Unbinder {
  private MediationDetailsActivity target;

  private View backView;

  public MediationDetailsActivity_ViewBinding(MediationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediationDetailsActivity_ViewBinding(final MediationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the view id is missing or the view has the wrong type, so a
    // mismatched layout fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, which keeps the back action from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MediationDetailsActivity target = this.target;
    // A second call to unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // The listener is removed so the view no longer refers to the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
  }
}
