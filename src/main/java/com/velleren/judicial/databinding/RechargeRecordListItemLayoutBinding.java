/*
 * Exposes the recharge_record_list_item_layout layout as a typed binding with no view fields, so
 * callers reach only its root through the base class. Every inflate and bind overload ends in
 * ViewDataBinding with this layout id. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RechargeRecordListItemLayoutBinding extends ViewDataBinding {
  /**
   * No view is passed in, because the subclass maps no ids other than the root.
   */
  protected RechargeRecordListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RechargeRecordListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only lends its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeRecordListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeRecordListItemLayoutBinding>inflateInternal(inflater, R.layout.recharge_record_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeRecordListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeRecordListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the view to a container.
    return ViewDataBinding.<RechargeRecordListItemLayoutBinding>inflateInternal(inflater, R.layout.recharge_record_list_item_layout, null, false, component);
  }

  public static RechargeRecordListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeRecordListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated recharge_record_list_item_layout.
    return (RechargeRecordListItemLayoutBinding)bind(component, view, R.layout.recharge_record_list_item_layout);
  }
}
