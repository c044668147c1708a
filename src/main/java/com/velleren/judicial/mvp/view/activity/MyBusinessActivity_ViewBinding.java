/*
 * Binds MyBusinessActivity's tab bar, title and toolbar fields and the back button's click handler
 * to views in a layout, and releases them in unbind. Views are found by id under the source root,
 * which for the one-argument constructor is the window's decor view. unbind clears the three
 * fields and the back listener, and throws if called a second time.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velleren.judicial.R;

public class MyBusinessActivity_ViewBinding implements Unbinder {
  private MyBusinessActivity target;

  /**
   * Kept so unbind can clear the click listener on the back view.
   */
  private View view7f090119;

  public MyBusinessActivity_ViewBinding(MyBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyBusinessActivity_ViewBinding(final MyBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
    MyBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.title = null;
    target.toolbar = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
