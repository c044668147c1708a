/*
 * Connects a LawyerOfficeDetailsActivity to its views. The two-argument constructor finds the
 * title, toolbar, recyclerView and refreshLayout by id, checks each against its declared type and
 * stores it in the activity's field. It then sends clicks on the back view to onViewClicked
 * through a debouncing listener that ignores rapid repeat taps. unbind clears those fields and the
 * listener.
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

public class LawyerOfficeDetailsActivity_ViewBinding implements Unbinder {
  private LawyerOfficeDetailsActivity target;

  private View view7f090119;

  public LawyerOfficeDetailsActivity_ViewBinding(LawyerOfficeDetailsActivity target) {
    // Binding from the decor view needs the activity's layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public LawyerOfficeDetailsActivity_ViewBinding(final LawyerOfficeDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each of these four views and the back view must be present, or the required lookup throws
    // and binding stops.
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
    LawyerOfficeDetailsActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
