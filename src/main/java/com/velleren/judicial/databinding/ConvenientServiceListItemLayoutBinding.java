/*
 * Holds the six TextView handles of convenient_service_list_item_layout and the static factories
 * that produce this binding. The inflate overloads resolve to inflateInternal with the layout id.
 * The bind overloads cast the binding found for an existing view. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class ConvenientServiceListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView consumeRecordBtn;

  @NonNull
  public final TextView incomeRecordBtn;

  @NonNull
  public final TextView rechargeBtn;

  @NonNull
  public final TextView userBalanceTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNumTv;

  /**
   * The views arrive already located and are stored once in final fields. The subclass must pass
   * them in this parameter order, or the handles will point at the wrong views.
   */
  protected ConvenientServiceListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView consumeRecordBtn, TextView incomeRecordBtn, TextView rechargeBtn, TextView userBalanceTv, TextView userNameTv, TextView userNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consumeRecordBtn = consumeRecordBtn;
    this.incomeRecordBtn = incomeRecordBtn;
    this.rechargeBtn = rechargeBtn;
    this.userBalanceTv = userBalanceTv;
    this.userNameTv = userNameTv;
    this.userNumTv = userNumTv;
  }

  @NonNull
  public static ConvenientServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvenientServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater's meaning of root and attachToRoot: root supplies layout parameters,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ConvenientServiceListItemLayoutBinding>inflateInternal(inflater, R.layout.convenient_service_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConvenientServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConvenientServiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<ConvenientServiceListItemLayoutBinding>inflateInternal(inflater, R.layout.convenient_service_list_item_layout, null, false, component);
  }

  public static ConvenientServiceListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConvenientServiceListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from convenient_service_list_item_layout.
    return (ConvenientServiceListItemLayoutBinding)bind(component, view, R.layout.convenient_service_list_item_layout);
  }
}
