/*
 * Binds NotaryServiceMainActivity's title, toolbar, banner and notaryHeaderLayout to their views
 * by id, connects the back view's clicks to onViewClicked, and clears all of it in unbind.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.sky.kotlin.common.ui.banner.MCommonBanner;

public class NotaryServiceMainActivity_ViewBinding implements Unbinder {
  private NotaryServiceMainActivity target;

  private View backView;

  public NotaryServiceMainActivity_ViewBinding(NotaryServiceMainActivity target) {
    // The decor view of the activity's window is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NotaryServiceMainActivity_ViewBinding(final NotaryServiceMainActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field is named banner, but its view id is bannerLayout. The description string names the
    // field in the error raised when that view is missing or of another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'banner'", MCommonBanner.class);
    target.notaryHeaderLayout = Utils.findRequiredViewAsType(source, R.id.notaryHeaderLayout, "field 'notaryHeaderLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotaryServiceMainActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.banner = null;
    target.notaryHeaderLayout = null;

    // Detaches the listener, so the back view no longer holds a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
