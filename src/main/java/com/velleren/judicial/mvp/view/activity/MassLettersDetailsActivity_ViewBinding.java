/*
 * Connects MassLettersDetailsActivity's title, toolbar, input, counter, commit button and banner
 * fields to views under a root view. Clicks on the back view go to onViewClicked through a
 * debouncing listener. unbind undoes this only once: it nulls the fields and removes that
 * listener, and it throws if called again.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.ui.banner.MCommonBanner;

public class MassLettersDetailsActivity_ViewBinding implements Unbinder {
  private MassLettersDetailsActivity target;

  private View view7f090119;

  public MassLettersDetailsActivity_ViewBinding(MassLettersDetailsActivity target) {
    // The activity window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MassLettersDetailsActivity_ViewBinding(final MassLettersDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that names the field when its view is absent or
    // has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.letterInputEdit = Utils.findRequiredViewAsType(source, R.id.letterInputEdit, "field 'letterInputEdit'", EditText.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.totalTv, "field 'totalTv'", TextView.class);
    target.commitBtnTv = Utils.findRequiredViewAsType(source, R.id.commitBtnTv, "field 'commitBtnTv'", BLTextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'banner'", MCommonBanner.class);
    // The back view has no field here. It is looked up only to attach the click handler and is
    // kept in view7f090119 so that unbind can remove it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    // The debouncing listener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MassLettersDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.letterInputEdit = null;
    target.totalTv = null;
    target.commitBtnTv = null;
    target.banner = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
