/*
 * Binds the activity's annotated fields to views found under a root view and wires clicks on the
 * back button to onViewClicked; unbind undoes this once and clears the references.
 */
package com.velleren.judicial.mvp.view.activity.mediator;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class MediatorXZMediateDetailsActivity_ViewBinding implements Unbinder {
  private MediatorXZMediateDetailsActivity target;

  private View view7f090119;

  public MediatorXZMediateDetailsActivity_ViewBinding(MediatorXZMediateDetailsActivity target) {
    // With only the activity given, the root is the window's decor view, so the lookups search the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MediatorXZMediateDetailsActivity_ViewBinding(final MediatorXZMediateDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MediatorXZMediateDetailsActivity target = this.target;
    // A second unbind fails at once, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.title = null;

    // The listener is removed from the view so it no longer refers to the activity.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
