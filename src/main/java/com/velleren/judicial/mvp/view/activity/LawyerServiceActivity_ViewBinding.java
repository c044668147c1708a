/*
 * Connects LawyerServiceActivity's annotated view fields and its back-button handler to views
 * under a root view, and unbind reverses this. The one-argument constructor takes the activity
 * window's decor view as the root.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class LawyerServiceActivity_ViewBinding implements Unbinder {
  private LawyerServiceActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back view.
   */
  private View view7f0900b3;

  @UiThread
  public LawyerServiceActivity_ViewBinding(LawyerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawyerServiceActivity_ViewBinding(final LawyerServiceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted field name in its message if the id is absent or the
    // view has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lawyerRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900b3 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a fast double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LawyerServiceActivity target = this.target;
    // Because target is cleared just after this check, any second unbind throws rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
