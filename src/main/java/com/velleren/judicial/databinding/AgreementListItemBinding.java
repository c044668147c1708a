/*
 * Abstract binding for agreement_list_item that holds its one BLTextView, agreementItem. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with that layout id, and bind wraps an
 * existing view through the superclass bind.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.velleren.judicial.R;

public abstract class AgreementListItemBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the mapped view array and marked non-null.
   */
  @NonNull
  public final BLTextView agreementItem;

  protected AgreementListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, BLTextView agreementItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementItem = agreementItem;
  }

  @NonNull
  public static AgreementListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding returned is for the
    // layout's root in either case.
    return ViewDataBinding.<AgreementListItemBinding>inflateInternal(inflater, R.layout.agreement_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AgreementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AgreementListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<AgreementListItemBinding>inflateInternal(inflater, R.layout.agreement_list_item, null, false, component);
  }

  public static AgreementListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AgreementListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root of an inflated agreement_list_item, since that layout id is what is
    // checked.
    return (AgreementListItemBinding)bind(component, view, R.layout.agreement_list_item);
  }
}
