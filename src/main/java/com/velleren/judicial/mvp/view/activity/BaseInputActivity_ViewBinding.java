/*
 * Routes debounced clicks on BaseInputActivity's back view to onViewClicked; no fields are filled,
 * as the activity reaches its views through data binding. unbind detaches the listener once and
 * throws if called again.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class BaseInputActivity_ViewBinding implements Unbinder {
  private BaseInputActivity target;

  private View view7f090119;

  public BaseInputActivity_ViewBinding(BaseInputActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BaseInputActivity_ViewBinding(final BaseInputActivity target, View source) {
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
    BaseInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
