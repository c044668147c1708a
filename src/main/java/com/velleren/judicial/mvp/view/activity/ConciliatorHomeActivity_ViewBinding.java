/*
 * Wires the activity's four annotated view fields to views found under a root view, and clears
 * them again on unbind.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velleren.judicial.R;

public class ConciliatorHomeActivity_ViewBinding implements Unbinder {
  private ConciliatorHomeActivity target;

  public ConciliatorHomeActivity_ViewBinding(ConciliatorHomeActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ConciliatorHomeActivity_ViewBinding(ConciliatorHomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type, so a layout mismatch fails here at binding time.
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
    target.homeToolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'homeToolbar'", Toolbar.class);
    target.homeContent = Utils.findRequiredViewAsType(source, R.id.home_content, "field 'homeContent'", FrameLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    ConciliatorHomeActivity target = this.target;
    // A second unbind throws; target is dropped before the fields are cleared, so the binding
    // keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTitle = null;
    target.homeToolbar = null;
    target.homeContent = null;
    target.navigation = null;
  }
}
