/*
 * Binds ForensicsActivity's annotated view fields to the views found by id, and routes clicks on
 * the back view to onViewClicked; unbind clears all of them. The one-argument constructor searches
 * the activity's decor view, while the two-argument one searches any given root view.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ForensicsActivity_ViewBinding implements Unbinder {
  private ForensicsActivity target;

  /**
   * Kept so that unbind can remove the back view's click listener.
   */
  private View view7f090119;

  @UiThread
  public ForensicsActivity_ViewBinding(ForensicsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForensicsActivity_ViewBinding(final ForensicsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is missing or has another view type, so a layout
    // without any of these views fails at binding time rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForensicsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyLayout = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
