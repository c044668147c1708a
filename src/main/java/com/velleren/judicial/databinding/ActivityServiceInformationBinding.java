/*
 * Gives typed access to the service information screen's layout: a CustomWebView and the binding
 * of an included header bar. The inflate overloads create the views from
 * R.layout.activity_service_information through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an already inflated view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() down to the component-taking versions. Both fields are
 * final and are set only through the protected constructor.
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
import com.velleren.judicial.view.CustomWebView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityServiceInformationBinding extends ViewDataBinding {
  @NonNull
  public final CustomWebView customWebView;

  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  /**
   * ActivityServiceInformationBindingImpl passes 1 as _localFieldCount, which is the slot that
   * tracks headerView.
   */
  protected ActivityServiceInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomWebView customWebView,
      ModuleCommonHeaderBarViewBinding headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customWebView = customWebView;
    this.headerView = headerView;
  }

  @NonNull
  public static ActivityServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root is used only to build layout params for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceInformationBinding>inflateInternal(inflater, R.layout.activity_service_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and not attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityServiceInformationBinding>inflateInternal(inflater, R.layout.activity_service_information, null, false, component);
  }

  public static ActivityServiceInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose root came from activity_service_information.
    return (ActivityServiceInformationBinding)bind(component, view, R.layout.activity_service_information);
  }
}
