/*
 * Connects JudiciaryActivity's title, toolbar, list and refresh layout to its layout and sends
 * debounced back taps to onViewClicked. unbind clears the fields and the listener, and may run
 * only once.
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

public class JudiciaryActivity_ViewBinding implements Unbinder {
  private JudiciaryActivity target;

  private View viewBack;

  /**
   * Uses the window's decor view as root, so the content view has to be set first.
   */
  public JudiciaryActivity_ViewBinding(JudiciaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JudiciaryActivity_ViewBinding(final JudiciaryActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field recyclerView is filled from the view with id sfsRecyclerView. A missing or
    // mistyped view throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sfsRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    // Ignores taps that follow an accepted one too quickly before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JudiciaryActivity target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // Removing the listener stops the back view from holding a reference to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
