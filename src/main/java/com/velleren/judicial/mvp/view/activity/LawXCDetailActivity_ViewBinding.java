/*
 * Connects a LawXCDetailActivity to its views. The two-argument constructor finds the title,
 * toolbar and customWebView by id, casts each to its declared type and stores it in the activity's
 * field. It then routes clicks on the back view to onViewClicked through a debouncing listener.
 * unbind undoes each of these steps, once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.CustomWebView;

public class LawXCDetailActivity_ViewBinding implements Unbinder {
  private LawXCDetailActivity target;

  private View view7f090119;

  public LawXCDetailActivity_ViewBinding(LawXCDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public LawXCDetailActivity_ViewBinding(final LawXCDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.customWebView = Utils.findRequiredViewAsType(source, R.id.customWebView, "field 'customWebView'", CustomWebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LawXCDetailActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.customWebView = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
