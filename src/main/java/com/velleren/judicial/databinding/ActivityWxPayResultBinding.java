/*
 * Abstract binding for activity_wx_pay_result that exposes no views or variables. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and bind(View) goes
 * through the component-taking bind to the superclass bind.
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

public abstract class ActivityWxPayResultBinding extends ViewDataBinding {
  protected ActivityWxPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxPayResultBinding>inflateInternal(inflater, R.layout.activity_wx_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so no layout params come from a parent and the view is returned
    // unattached.
    return ViewDataBinding.<ActivityWxPayResultBinding>inflateInternal(inflater, R.layout.activity_wx_pay_result, null, false, component);
  }

  public static ActivityWxPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated root of activity_wx_pay_result; the layout id tells the mapper
    // which binding class to build.
    return (ActivityWxPayResultBinding)bind(component, view, R.layout.activity_wx_pay_result);
  }
}
