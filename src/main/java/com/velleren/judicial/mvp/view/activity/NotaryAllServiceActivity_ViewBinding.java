/*
 * Connects NotaryAllServiceActivity's view fields to the views in its layout by id and routes
 * clicks on the back view to onViewClicked. unbind undoes both and may run only once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NotaryServiceRecyclerView;

public class NotaryAllServiceActivity_ViewBinding implements Unbinder {
  private NotaryAllServiceActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener.
   */
  private View view2131296537;

  @UiThread
  public NotaryAllServiceActivity_ViewBinding(NotaryAllServiceActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotaryAllServiceActivity_ViewBinding(final NotaryAllServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is missing or the view is not of the
    // requested class; the quoted text names the field in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The layout's recyclerView must be a NotaryServiceRecyclerView, since the activity calls
    // getRecycler and sortData on it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", NotaryServiceRecyclerView.class);
    target.notaryNameTv = Utils.findRequiredViewAsType(source, R.id.notaryNameTv, "field 'notaryNameTv'", TextView.class);
    target.keyWordEdit = Utils.findRequiredViewAsType(source, R.id.keyWordEdit, "field 'keyWordEdit'", EditText.class);
    target.searchImageBtn = Utils.findRequiredViewAsType(source, R.id.searchImageBtn, "field 'searchImageBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296537 = view;
    // After one click this listener ignores further clicks until it re-enables itself on a later
    // main-thread post, so one burst of taps calls finish once.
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
    NotaryAllServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.swipeLayout = null;
    target.recyclerView = null;
    target.notaryNameTv = null;
    target.keyWordEdit = null;
    target.searchImageBtn = null;

    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
