/*
 * Gives typed access to the women federation main screen's layout: a collapsing app bar with its
 * toolbar, a back image and a title, plus the binding of an included header layout. The inflate
 * overloads create the views from R.layout.activity_women_federation_main through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a hierarchy that has already been
 * inflated. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * component-taking versions. Each field is final and is set once through the protected constructor
 * by a subclass.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velleren.judicial.R;

public abstract class ActivityWomenFederationMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout moduleCommonAppBar;

  @NonNull
  public final ImageView moduleCommonBackImg;

  @NonNull
  public final Toolbar moduleCommonToolbar;

  @NonNull
  public final CollapsingToolbarLayout moduleCommonToolbarLayout;

  @NonNull
  public final TextView moduleCommonToolbarTitle;

  @NonNull
  public final QnzWomenFederationHeaderLayoutBinding qnzWomenHeaderLayout;

  /**
   * A subclass passes in views it has already located in the hierarchy, together with the number
   * of observable local fields the base class should track.
   */
  protected ActivityWomenFederationMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout moduleCommonAppBar, ImageView moduleCommonBackImg,
      Toolbar moduleCommonToolbar, CollapsingToolbarLayout moduleCommonToolbarLayout,
      TextView moduleCommonToolbarTitle, QnzWomenFederationHeaderLayoutBinding qnzWomenHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleCommonAppBar = moduleCommonAppBar;
    this.moduleCommonBackImg = moduleCommonBackImg;
    this.moduleCommonToolbar = moduleCommonToolbar;
    this.moduleCommonToolbarLayout = moduleCommonToolbarLayout;
    this.moduleCommonToolbarTitle = moduleCommonToolbarTitle;
    this.qnzWomenHeaderLayout = qnzWomenHeaderLayout;
  }

  @NonNull
  public static ActivityWomenFederationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params for the inflated root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWomenFederationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWomenFederationMainBinding>inflateInternal(inflater, R.layout.activity_women_federation_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWomenFederationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWomenFederationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and nothing is attached, so the caller places the returned root
    // view itself.
    return ViewDataBinding.<ActivityWomenFederationMainBinding>inflateInternal(inflater, R.layout.activity_women_federation_main, null, false, component);
  }

  public static ActivityWomenFederationMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWomenFederationMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's root was inflated from activity_women_federation_main.
    return (ActivityWomenFederationMainBinding)bind(component, view, R.layout.activity_women_federation_main);
  }
}
