/*
 * Connects the back view in PeopleMediateApplyActivity's layout to that activity's onViewClicked
 * through a debouncing click listener, and undoes this in unbind.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class PeopleMediateApplyActivity_ViewBinding implements Unbinder {
  private PeopleMediateApplyActivity target;

  private View view7f090119;

  public PeopleMediateApplyActivity_ViewBinding(PeopleMediateApplyActivity target) {
    // The single-argument form binds against the window's decor view, so the back view is looked
    // up in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public PeopleMediateApplyActivity_ViewBinding(final PeopleMediateApplyActivity target,
      View source) {
    this.target = target;

    View view;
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
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
