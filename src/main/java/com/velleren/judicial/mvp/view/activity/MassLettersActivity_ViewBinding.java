/*
 * Connects a MassLettersActivity to its layout. The constructor finds four required views under a
 * root view, stores them in the activity's fields, and routes back-button clicks through a
 * debouncing listener to onViewClicked. unbind clears those fields and the listener, and it may be
 * called only once per instance; a repeat throws IllegalStateException.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class MassLettersActivity_ViewBinding implements Unbinder {
  private MassLettersActivity target;

  private View view7f0900b3;

  public MassLettersActivity_ViewBinding(MassLettersActivity target) {
    // The window's decor view is the search root, so the content layout must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MassLettersActivity_ViewBinding(final MassLettersActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener from this same view.
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MassLettersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so any further unbind fails the check above.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
