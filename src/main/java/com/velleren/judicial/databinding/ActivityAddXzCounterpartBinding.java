/*
 * Holds typed, final references to the views of the activity_add_xz_counterpart layout. These are
 * a header bar held as a nested binding, applyPeopleType with its label, the sureBtn button, and a
 * set of BLEditTextView fields, each paired with a LinearLayout field of matching name. Static
 * inflate and bind entry points obtain the binding for that layout id through ViewDataBinding.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() before
 * forwarding.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

/**
 * Declares fields only; ActivityAddXzCounterpartBindingImpl resolves the views and runs the
 * rebinding.
 */
public abstract class ActivityAddXzCounterpartBinding extends ViewDataBinding {
  @NonNull
  public final BLEditTextView applyPeopleIdCard;

  /**
   * Each LinearLayout field is exposed separately from the BLEditTextView named after it, so the
   * container and the edit field can be reached on their own.
   */
  @NonNull
  public final LinearLayout applyPeopleIdCardLayout;

  @NonNull
  public final BLEditTextView applyPeopleName;

  @NonNull
  public final LinearLayout applyPeopleNameLayout;

  @NonNull
  public final BLEditTextView applyPeoplePhone;

  @NonNull
  public final LinearLayout applyPeoplePhoneLayout;

  /**
   * A BLTextView, not an edit field like its neighbours, and paired with a plain TextView label
   * instead of a LinearLayout.
   */
  @NonNull
  public final BLTextView applyPeopleType;

  @NonNull
  public final TextView applyPeopleTypeLabel;

  @NonNull
  public final BLEditTextView enterpriseAddress;

  @NonNull
  public final LinearLayout enterpriseAddressLayout;

  @NonNull
  public final BLEditTextView enterpriseDbName;

  @NonNull
  public final LinearLayout enterpriseDbNameLayout;

  @NonNull
  public final BLEditTextView enterpriseName;

  @NonNull
  public final LinearLayout enterpriseNameLayout;

  /**
   * The nested binding of the included header bar; its views are reached through its own fields.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding mediateHeaderView;

  @NonNull
  public final BLEditTextView socialCreditCode;

  @NonNull
  public final LinearLayout socialCreditCodeLayout;

  /**
   * A BLTextView, not a plain button type; callers attach any click handling to it themselves.
   */
  @NonNull
  public final BLTextView sureBtn;

  @NonNull
  public final BLEditTextView userAddress;

  @NonNull
  public final LinearLayout userAddressLayout;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must pass its slot casts
   * in that same order. _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityAddXzCounterpartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditTextView applyPeopleIdCard, LinearLayout applyPeopleIdCardLayout,
      BLEditTextView applyPeopleName, LinearLayout applyPeopleNameLayout,
      BLEditTextView applyPeoplePhone, LinearLayout applyPeoplePhoneLayout,
      BLTextView applyPeopleType, TextView applyPeopleTypeLabel,
      BLEditTextView enterpriseAddress, LinearLayout enterpriseAddressLayout,
      BLEditTextView enterpriseDbName, LinearLayout enterpriseDbNameLayout,
      BLEditTextView enterpriseName, LinearLayout enterpriseNameLayout,
      ModuleCommonHeaderBarViewBinding mediateHeaderView, BLEditTextView socialCreditCode,
      LinearLayout socialCreditCodeLayout, BLTextView sureBtn, BLEditTextView userAddress,
      LinearLayout userAddressLayout) {
    // The base constructor runs first, then each final field is assigned exactly once from its
    // parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPeopleIdCard = applyPeopleIdCard;
    this.applyPeopleIdCardLayout = applyPeopleIdCardLayout;
    this.applyPeopleName = applyPeopleName;
    this.applyPeopleNameLayout = applyPeopleNameLayout;
    this.applyPeoplePhone = applyPeoplePhone;
    this.applyPeoplePhoneLayout = applyPeoplePhoneLayout;
    this.applyPeopleType = applyPeopleType;
    this.applyPeopleTypeLabel = applyPeopleTypeLabel;
    this.enterpriseAddress = enterpriseAddress;
    this.enterpriseAddressLayout = enterpriseAddressLayout;
    this.enterpriseDbName = enterpriseDbName;
    this.enterpriseDbNameLayout = enterpriseDbNameLayout;
    this.enterpriseName = enterpriseName;
    this.enterpriseNameLayout = enterpriseNameLayout;
    this.mediateHeaderView = mediateHeaderView;
    this.socialCreditCode = socialCreditCode;
    this.socialCreditCodeLayout = socialCreditCodeLayout;
    this.sureBtn = sureBtn;
    this.userAddress = userAddress;
    this.userAddressLayout = userAddressLayout;
  }

  @NonNull
  public static ActivityAddXzCounterpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that substitutes the default component and forwards unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddXzCounterpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding. With attachToRoot true the
    // tree is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddXzCounterpartBinding>inflateInternal(inflater, R.layout.activity_add_xz_counterpart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddXzCounterpartBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddXzCounterpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, so the caller adds binding.getRoot() to a
    // parent itself.
    return ViewDataBinding.<ActivityAddXzCounterpartBinding>inflateInternal(inflater, R.layout.activity_add_xz_counterpart, null, false, component);
  }

  @NonNull
  public static ActivityAddXzCounterpartBinding bind(@NonNull View view) {
    // For an already inflated tree, this only attaches the binding, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddXzCounterpartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id to this type.
    return (ActivityAddXzCounterpartBinding)bind(component, view, R.layout.activity_add_xz_counterpart);
  }
}
