/*
 * Exposes the recharge_money_item layout as a typed binding with one text view, itemMoneyTv. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id. The overloads that take
 * no component argument pass DataBindingUtil.getDefaultComponent(), so callers choose the parent
 * and the attach mode but never the layout.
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

public abstract class RechargeMoneyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemMoneyTv;

  /**
   * The concrete subclass calls this with the text view it found in the inflated tree, and the
   * base class keeps the root and the component.
   */
  protected RechargeMoneyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemMoneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMoneyTv = itemMoneyTv;
  }

  @NonNull
  public static RechargeMoneyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeMoneyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeMoneyItemBinding>inflateInternal(inflater, R.layout.recharge_money_item, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeMoneyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<RechargeMoneyItemBinding>inflateInternal(inflater, R.layout.recharge_money_item, null, false, component);
  }

  public static RechargeMoneyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeMoneyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated recharge_money_item.
    return (RechargeMoneyItemBinding)bind(component, view, R.layout.recharge_money_item);
  }
}
