/*
 * Wires the slow-down process details activity's title, toolbar, refresh layout and list into its
 * fields, and its back view to onViewClicked. The one-argument constructor searches the window's
 * decor view. The two-argument constructor takes any root view. unbind clears everything once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

// Generated code from Butter Knife. Do not modify!
public class SlowDownTheProcessDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it becomes null after unbind, which marks the
   * bindings as cleared.
   */
  private SlowDownTheProcessDetailsActivity target;

  /**
   * The back view is kept so unbind can detach its listener.
   */
  private View view7f090119;

  @UiThread
  public SlowDownTheProcessDetailsActivity_ViewBinding(SlowDownTheProcessDetailsActivity target) {
    // The decor view is the root of the whole window, so views anywhere in the activity's content
    // are found; the content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SlowDownTheProcessDetailsActivity_ViewBinding(final SlowDownTheProcessDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another class; the quoted
    // text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SlowDownTheProcessDetailsActivity target = this.target;
    // Makes unbind single-use: a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listener stops the view from holding the anonymous listener, which refers to
    // the activity.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
