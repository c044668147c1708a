/*
 * Connects NotaryMaterialsActivity's title, toolbar and materials text to layout views by id and
 * routes back-view clicks to onViewClicked. unbind reverses this once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class NotaryMaterialsActivity_ViewBinding implements Unbinder {
  private NotaryMaterialsActivity target;

  /**
   * Kept so unbind can remove the back view's listener.
   */
  private View view2131296537;

  @UiThread
  public NotaryMaterialsActivity_ViewBinding(NotaryMaterialsActivity target) {
    // Uses the activity window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotaryMaterialsActivity_ViewBinding(final NotaryMaterialsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, makes the lookup throw IllegalStateException
    // naming the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notaryMaterialsTv = Utils.findRequiredViewAsType(source, R.id.notaryMaterialsTv, "field 'notaryMaterialsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296537 = view;
    // Debounced, so a burst of taps calls onViewClicked once before the listener re-enables itself
    // on a later main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotaryMaterialsActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.notaryMaterialsTv = null;

    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
