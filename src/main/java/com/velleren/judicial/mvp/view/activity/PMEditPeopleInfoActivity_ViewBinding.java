/*
 * Wires the back view of PMEditPeopleInfoActivity to its onViewClicked method through a debouncing
 * click listener. The view is kept in view7f090119 so unbind can detach the listener.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class PMEditPeopleInfoActivity_ViewBinding implements Unbinder {
  private PMEditPeopleInfoActivity target;

  private View view7f090119;

  public PMEditPeopleInfoActivity_ViewBinding(PMEditPeopleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PMEditPeopleInfoActivity_ViewBinding(final PMEditPeopleInfoActivity target, View source) {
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
    // A second unbind throws because target is already null. Clearing the listener drops the
    // reference back to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
