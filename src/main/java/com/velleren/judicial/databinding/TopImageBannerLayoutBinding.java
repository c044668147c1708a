/*
 * Exposes the top_image_banner_layout layout as a typed binding with one MCommonBanner found by
 * id. Every inflate and bind overload ends in ViewDataBinding with this layout id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.kotlin.common.ui.banner.MCommonBanner;

/**
 * Typed holder for the views of top_image_banner_layout (the image banner at the top of the
 * mediation entry, green-rights and abstinence screens), written by hand in the generated style.
 */
public abstract class TopImageBannerLayoutBinding extends ViewDataBinding {
  /**
   * Typed as MCommonBanner, so the view with id bannerLayout must be of that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final MCommonBanner bannerLayout;

  protected TopImageBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MCommonBanner bannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
  }

  @NonNull
  public static TopImageBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopImageBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopImageBannerLayoutBinding>inflateInternal(inflater, R.layout.top_image_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TopImageBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopImageBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<TopImageBannerLayoutBinding>inflateInternal(inflater, R.layout.top_image_banner_layout, null, false, component);
  }

  public static TopImageBannerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopImageBannerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated top_image_banner_layout.
    return (TopImageBannerLayoutBinding)bind(component, view, R.layout.top_image_banner_layout);
  }
}
