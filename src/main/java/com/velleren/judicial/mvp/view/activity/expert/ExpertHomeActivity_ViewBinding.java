/*
 * ButterKnife binding for ExpertHomeActivity: the constructors look up four views by id under a
 * root view and store them in the activity's fields, and unbind sets those fields back to null.
 */
package com.velleren.judicial.mvp.view.activity.expert;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velleren.judicial.R;

public class ExpertHomeActivity_ViewBinding implements Unbinder {
  private ExpertHomeActivity target;

  public ExpertHomeActivity_ViewBinding(ExpertHomeActivity target) {
    // Uses the window's decor view as root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ExpertHomeActivity_ViewBinding(ExpertHomeActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails here rather than
    // leaving a null field.
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
    target.homeToolbar = Utils.findRequiredViewAsType(source, R.id.home_toolbar, "field 'homeToolbar'", Toolbar.class);
    target.homeContent = Utils.findRequiredViewAsType(source, R.id.home_content, "field 'homeContent'", FrameLayout.class);
    target.navigation = Utils.findRequiredViewAsType(source, R.id.navigation, "field 'navigation'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    ExpertHomeActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTitle = null;
    target.homeToolbar = null;
    target.homeContent = null;
    target.navigation = null;
  }
}
