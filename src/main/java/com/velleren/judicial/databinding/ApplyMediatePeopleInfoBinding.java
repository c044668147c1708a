/*
 * Holds typed references to the views with ids in the apply_mediate_people_info layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The factories without a component argument fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads pass the layout resource to
 * ViewDataBinding, which builds a concrete subclass, and that subclass fills the final fields
 * through the protected constructor. Most inputs pair a BLTextView with a LinearLayout of the same
 * name plus a Layout suffix; the rest are an under-age radio group with two buttons, tip labels
 * and a delete icon.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

/**
 * Abstract so that the view lookup lives in a subclass such as ApplyMediatePeopleInfoBindingImpl,
 * while callers hold this type and reach each view directly through its public final field.
 */
public abstract class ApplyMediatePeopleInfoBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView applyPeopleIdCard;

  @NonNull
  public final LinearLayout applyPeopleIdCardLayout;

  @NonNull
  public final BLTextView applyPeopleName;

  @NonNull
  public final LinearLayout applyPeopleNameLayout;

  @NonNull
  public final BLTextView applyPeoplePhone;

  @NonNull
  public final LinearLayout applyPeoplePhoneLayout;

  @NonNull
  public final BLTextView applyPeopleType;

  @NonNull
  public final TextView applyPeopleTypeLabel;

  @NonNull
  public final ImageView deleteItemImage;

  @NonNull
  public final BLTextView enterpriseAddress;

  @NonNull
  public final LinearLayout enterpriseAddressLayout;

  @NonNull
  public final BLTextView enterpriseDbName;

  @NonNull
  public final LinearLayout enterpriseDbNameLayout;

  @NonNull
  public final BLTextView enterpriseName;

  @NonNull
  public final LinearLayout enterpriseNameLayout;

  @NonNull
  public final TextView idCardStartTips;

  /**
   * isUnderAge and noUnderAge are the two buttons whose ids are mapped next to underAgeRadioGroup;
   * this class only exposes them and sets no checked state.
   */
  @NonNull
  public final RadioButton isUnderAge;

  @NonNull
  public final RadioButton noUnderAge;

  @NonNull
  public final BLTextView socialCreditCode;

  @NonNull
  public final LinearLayout socialCreditCodeLayout;

  @NonNull
  public final TextView socialCreditCodeTips;

  @NonNull
  public final RadioGroup underAgeRadioGroup;

  @NonNull
  public final LinearLayout underAgeRadioGroupLayout;

  @NonNull
  public final BLTextView userAddress;

  @NonNull
  public final LinearLayout userAddressLayout;

  /**
   * Stores the views exactly as the subclass passes them, and the parameters run in alphabetical
   * field order rather than layout order. A subclass must keep that order, because many
   * neighbouring parameters share a type and a swap would still compile. _localFieldCount goes
   * straight to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ApplyMediatePeopleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView applyPeopleIdCard, LinearLayout applyPeopleIdCardLayout,
      BLTextView applyPeopleName, LinearLayout applyPeopleNameLayout,
      BLTextView applyPeoplePhone, LinearLayout applyPeoplePhoneLayout,
      BLTextView applyPeopleType, TextView applyPeopleTypeLabel, ImageView deleteItemImage,
      BLTextView enterpriseAddress, LinearLayout enterpriseAddressLayout,
      BLTextView enterpriseDbName, LinearLayout enterpriseDbNameLayout,
      BLTextView enterpriseName, LinearLayout enterpriseNameLayout, TextView idCardStartTips,
      RadioButton isUnderAge, RadioButton noUnderAge, BLTextView socialCreditCode,
      LinearLayout socialCreditCodeLayout, TextView socialCreditCodeTips,
      RadioGroup underAgeRadioGroup, LinearLayout underAgeRadioGroupLayout,
      BLTextView userAddress, LinearLayout userAddressLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPeopleIdCard = applyPeopleIdCard;
    this.applyPeopleIdCardLayout = applyPeopleIdCardLayout;
    this.applyPeopleName = applyPeopleName;
    this.applyPeopleNameLayout = applyPeopleNameLayout;
    this.applyPeoplePhone = applyPeoplePhone;
    this.applyPeoplePhoneLayout = applyPeoplePhoneLayout;
    this.applyPeopleType = applyPeopleType;
    this.applyPeopleTypeLabel = applyPeopleTypeLabel;
    this.deleteItemImage = deleteItemImage;
    this.enterpriseAddress = enterpriseAddress;
    this.enterpriseAddressLayout = enterpriseAddressLayout;
    this.enterpriseDbName = enterpriseDbName;
    this.enterpriseDbNameLayout = enterpriseDbNameLayout;
    this.enterpriseName = enterpriseName;
    this.enterpriseNameLayout = enterpriseNameLayout;
    this.idCardStartTips = idCardStartTips;
    this.isUnderAge = isUnderAge;
    this.noUnderAge = noUnderAge;
    this.socialCreditCode = socialCreditCode;
    this.socialCreditCodeLayout = socialCreditCodeLayout;
    this.socialCreditCodeTips = socialCreditCodeTips;
    this.underAgeRadioGroup = underAgeRadioGroup;
    this.underAgeRadioGroupLayout = underAgeRadioGroupLayout;
    this.userAddress = userAddress;
    this.userAddressLayout = userAddressLayout;
  }

  /**
   * With attachToRoot false the parent only supplies layout params for the new root. With true,
   * the root is added to the parent and the binding is still what comes back.
   */
  @NonNull
  public static ApplyMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets a caller supply its own binding component; the other inflate forms
   * funnel into this one or into the two-argument variant.
   */
  @Deprecated
  @NonNull
  public static ApplyMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.apply_mediate_people_info and creates the binding. The
    // type argument only fixes the return type, so the layout id here must belong to this binding
    // class.
    return ViewDataBinding.<ApplyMediatePeopleInfoBinding>inflateInternal(inflater, R.layout.apply_mediate_people_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no parent layout params.
   */
  @NonNull
  public static ApplyMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, so the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<ApplyMediatePeopleInfoBinding>inflateInternal(inflater, R.layout.apply_mediate_people_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ApplyMediatePeopleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyMediatePeopleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited static bind returns a plain ViewDataBinding, chosen
    // by the layout id.
    return (ApplyMediatePeopleInfoBinding)bind(component, view, R.layout.apply_mediate_people_info);
  }
}
