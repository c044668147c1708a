package com.velleren.judicial.mvp.view.fragment.expert;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.velleren.judicial.R;
import com.sky.kotlin.common.ui.banner.MCommonBanner;

/**
 * Connects ExpertHomeFragment's banner and tab-layout fields to the views with matching ids in the
 * source view, and nulls them on unbind. A missing view or a view of the wrong type makes
 * construction throw.
 */
public class ExpertHomeFragment_ViewBinding implements Unbinder {
  private ExpertHomeFragment target;

  public ExpertHomeFragment_ViewBinding(ExpertHomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'banner'", MCommonBanner.class);
    target.mediateTabLayout = Utils.findRequiredViewAsType(source, R.id.mediate_tab_layout, "field 'mediateTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ExpertHomeFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mediateTabLayout = null;
  }
}
