/*
 * Connects XzzfDetailActivity to its layout. The constructor looks up title, toolbar, recyclerView
 * and refreshLayout and assigns them to the activity's fields, then routes clicks on the back view
 * to onViewClicked. unbind clears all of these again.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class XzzfDetailActivity_ViewBinding implements Unbinder {
  private XzzfDetailActivity target;

  private View view7f090119;

  /**
   * Uses the window's decor view as the root for the view lookups.
   */
  public XzzfDetailActivity_ViewBinding(XzzfDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XzzfDetailActivity_ViewBinding(final XzzfDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    XzzfDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removes the back listener, so the view no longer refers to the activity.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
