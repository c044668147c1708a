/*
 * Connects SchoolOfLawActivity's title, toolbar, list and refresh layout to its fields, and its
 * back view's clicks to onViewClicked. unbind undoes both. The list field recyclerView is found by
 * the id lawSchoolRvList. Any missing view or wrong type makes Utils.findRequiredViewAsType throw.
 * The one-argument constructor searches the decor view, so the layout must already be set. The
 * back view is kept in view7f090119 so that unbind can remove its listener.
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

public class SchoolOfLawActivity_ViewBinding implements Unbinder {
  private SchoolOfLawActivity target;

  private View view7f090119;

  public SchoolOfLawActivity_ViewBinding(SchoolOfLawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolOfLawActivity_ViewBinding(final SchoolOfLawActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name and the view id differ, so a layout without lawSchoolRvList fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lawSchoolRvList, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SchoolOfLawActivity target = this.target;
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the reference to target that it holds.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
