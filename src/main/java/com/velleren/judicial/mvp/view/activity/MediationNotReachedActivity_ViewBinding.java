/*
 * Links MediationNotReachedActivity's title, toolbar and list fields to views in the given root,
 * and wires the back view to onViewClicked. unbind reverses all of it once.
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

public class MediationNotReachedActivity_ViewBinding implements Unbinder {
  private MediationNotReachedActivity target;

  private View backView;

  public MediationNotReachedActivity_ViewBinding(MediationNotReachedActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MediationNotReachedActivity_ViewBinding(final MediationNotReachedActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view id or a wrong view type makes these lookups throw, so layout changes need a
    // matching change to the fields.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Rapid repeat taps are collapsed by the debouncing listener before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MediationNotReachedActivity target = this.target;
    // Calling unbind after the bindings are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.mRecyclerView = null;

    // Clearing the listener and the stored view removes the last reference this binding holds to
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
