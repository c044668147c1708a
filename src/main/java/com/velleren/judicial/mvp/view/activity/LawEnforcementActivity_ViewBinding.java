/*
 * Connects LawEnforcementActivity's annotated view fields and its back-button handler to views
 * found under a root view, and unbind undoes the connection. The one-argument constructor uses the
 * activity window's decor view as that root.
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

public class LawEnforcementActivity_ViewBinding implements Unbinder {
  private LawEnforcementActivity target;

  /**
   * Kept only so unbind can take the click listener off the back view.
   */
  private View view7f0900b3;

  @UiThread
  public LawEnforcementActivity_ViewBinding(LawEnforcementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LawEnforcementActivity_ViewBinding(final LawEnforcementActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field name in its message when the id is missing
    // or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.xzzfRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900b3 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on back reaches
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
    LawEnforcementActivity target = this.target;
    // Because target is cleared right after this check, a second call to unbind throws instead of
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
