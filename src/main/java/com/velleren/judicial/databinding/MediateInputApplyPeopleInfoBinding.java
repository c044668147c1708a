/*
 * Gives typed access to the input form in mediate_input_apply_people_info. The form has edit views
 * for personal and enterprise details, each paired with a LinearLayout field of its own, plus a
 * type text view with its label, two radio buttons, a RadioGroup with its own layout, and a tips
 * text view. The constructor stores all twenty-one views as they arrive. Instances come from the
 * inflate overloads or bind, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.mediate_input_apply_people_info. Nothing in this type reads or checks the entered
 * text; callers reach the edit views through these fields.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class MediateInputApplyPeopleInfoBinding extends ViewDataBinding {
  /**
   * The editable views use BLEditTextView from the viewbackgroundlib package. Each one has a
   * LinearLayout field named after it, exposed separately.
   */
  @NonNull
  public final BLEditTextView applyPeopleIdCard;

  /**
   * Exposing the layout beside its edit view lets a caller handle the container and the edit view
   * independently.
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
   * Unlike its neighbours, this is a BLTextView rather than an edit view. It has a separate
   * TextView label instead of a LinearLayout field.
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
   * A plain TextView with no layout field of its own.
   */
  @NonNull
  public final TextView idCardTips;

  /**
   * Both radio buttons are exposed as well as underAgeRadioGroup, so a caller can check either
   * button directly or query the group.
   */
  @NonNull
  public final RadioButton isUnderAge;

  @NonNull
  public final RadioButton noUnderAge;

  @NonNull
  public final BLEditTextView socialCreditCode;

  @NonNull
  public final LinearLayout socialCreditCodeLayout;

  /**
   * The group and its surrounding layout are separate fields, like the edit rows above.
   */
  @NonNull
  public final RadioGroup underAgeRadioGroup;

  @NonNull
  public final LinearLayout underAgeRadioGroupLayout;

  /**
   * Twenty-one views arrive by position, and several share the BLEditTextView or LinearLayout
   * type. A swap between two same-typed arguments would compile and run but wire the wrong view,
   * so the argument order must match the fields exactly.
   */
  protected MediateInputApplyPeopleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLEditTextView applyPeopleIdCard, LinearLayout applyPeopleIdCardLayout,
      BLEditTextView applyPeopleName, LinearLayout applyPeopleNameLayout,
      BLEditTextView applyPeoplePhone, LinearLayout applyPeoplePhoneLayout,
      BLTextView applyPeopleType, TextView applyPeopleTypeLabel, BLEditTextView enterpriseAddress,
      LinearLayout enterpriseAddressLayout, BLEditTextView enterpriseDbName,
      LinearLayout enterpriseDbNameLayout, BLEditTextView enterpriseName,
      LinearLayout enterpriseNameLayout, TextView idCardTips, RadioButton isUnderAge,
      RadioButton noUnderAge, BLEditTextView socialCreditCode, LinearLayout socialCreditCodeLayout,
      RadioGroup underAgeRadioGroup, LinearLayout underAgeRadioGroupLayout) {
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
    this.idCardTips = idCardTips;
    this.isUnderAge = isUnderAge;
    this.noUnderAge = noUnderAge;
    this.socialCreditCode = socialCreditCode;
    this.socialCreditCodeLayout = socialCreditCodeLayout;
    this.underAgeRadioGroup = underAgeRadioGroup;
    this.underAgeRadioGroupLayout = underAgeRadioGroupLayout;
  }

  @NonNull
  public static MediateInputApplyPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediateInputApplyPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot is ignored and the tree is returned detached.
    return ViewDataBinding.<MediateInputApplyPeopleInfoBinding>inflateInternal(inflater, R.layout.mediate_input_apply_people_info, root, attachToRoot, component);
  }

  @NonNull
  public static MediateInputApplyPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and in turn with a null, unattached parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediateInputApplyPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout_ attributes are not applied until the caller
    // adds the view with layout params.
    return ViewDataBinding.<MediateInputApplyPeopleInfoBinding>inflateInternal(inflater, R.layout.mediate_input_apply_people_info, null, false, component);
  }

  public static MediateInputApplyPeopleInfoBinding bind(@NonNull View view) {
    // Uses the default component when wrapping an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediateInputApplyPeopleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from mediate_input_apply_people_info for the result to be this binding
    // type; the component comes first, matching ViewDataBinding.bind.
    return (MediateInputApplyPeopleInfoBinding)bind(component, view, R.layout.mediate_input_apply_people_info);
  }
}
