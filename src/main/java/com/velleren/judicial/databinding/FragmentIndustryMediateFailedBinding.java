/*
 * Gives typed access to the twenty views of the fragment_industry_mediate_failed layout and
 * provides static factories that produce it. Two fields, applyPeopleLayout and
 * beApplyPeopleLayout, are nested bindings of the same included item type, one per include; the
 * rest are views. The inflate overloads all end in inflateInternal with this layout id, and the
 * bind overloads end in the base bind with the same id. The caller therefore receives a concrete
 * subclass whose constructor has assigned every final field. Overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentIndustryMediateFailedBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyAddressTv;

  /**
   * A nested binding, so the included item's views are reached through its own fields, not as
   * direct views of this layout.
   */
  @NonNull
  public final IndustryMediateUserMoreItemBinding applyPeopleLayout;

  @NonNull
  public final ImageView applyPeopleSignIv;

  @NonNull
  public final LinearLayout applyPeopleSignLayout;

  @NonNull
  public final TextView applyTimeTv;

  /**
   * The same binding type as applyPeopleLayout, filled from a different include of that item
   * layout.
   */
  @NonNull
  public final IndustryMediateUserMoreItemBinding beApplyPeopleLayout;

  @NonNull
  public final ImageView beApplyPeopleSignIv;

  @NonNull
  public final LinearLayout beApplyPeopleSignLayout;

  @NonNull
  public final TextView courtCaseNo;

  @NonNull
  public final TextView industryCommittee;

  @NonNull
  public final TextView lawCaseNo;

  @NonNull
  public final LinearLayout mediateFailedReasonLayout;

  /**
   * Typed as BLEditTextView, unlike the plain TextView fields around it, so code that reads it
   * must use this type.
   */
  @NonNull
  public final BLEditTextView mediateFailedReasonTv;

  @NonNull
  public final TextView mediateStatus;

  @NonNull
  public final TextView mediateTimeTv;

  @NonNull
  public final TextView mediateType;

  @NonNull
  public final TextView mediateWayTv;

  @NonNull
  public final TextView notReachedMediateTips;

  @NonNull
  public final TextView reservationNumberTv;

  /**
   * Typed as BLTextView, not a plain TextView.
   */
  @NonNull
  public final BLTextView submitBtnTv;

  /**
   * Parameters follow the fields in alphabetical order, not layout order. Many neighbours share
   * the TextView type, so swapping two of them still compiles but binds the wrong view. There are
   * twenty views in total, plus the base arguments.
   */
  protected FragmentIndustryMediateFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyAddressTv,
      IndustryMediateUserMoreItemBinding applyPeopleLayout, ImageView applyPeopleSignIv,
      LinearLayout applyPeopleSignLayout, TextView applyTimeTv,
      IndustryMediateUserMoreItemBinding beApplyPeopleLayout, ImageView beApplyPeopleSignIv,
      LinearLayout beApplyPeopleSignLayout, TextView courtCaseNo, TextView industryCommittee,
      TextView lawCaseNo, LinearLayout mediateFailedReasonLayout,
      BLEditTextView mediateFailedReasonTv, TextView mediateStatus, TextView mediateTimeTv,
      TextView mediateType, TextView mediateWayTv, TextView notReachedMediateTips,
      TextView reservationNumberTv, BLTextView submitBtnTv) {
    // The base class receives the observed-field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyAddressTv = applyAddressTv;
    this.applyPeopleLayout = applyPeopleLayout;
    this.applyPeopleSignIv = applyPeopleSignIv;
    this.applyPeopleSignLayout = applyPeopleSignLayout;
    this.applyTimeTv = applyTimeTv;
    this.beApplyPeopleLayout = beApplyPeopleLayout;
    this.beApplyPeopleSignIv = beApplyPeopleSignIv;
    this.beApplyPeopleSignLayout = beApplyPeopleSignLayout;
    this.courtCaseNo = courtCaseNo;
    this.industryCommittee = industryCommittee;
    this.lawCaseNo = lawCaseNo;
    this.mediateFailedReasonLayout = mediateFailedReasonLayout;
    this.mediateFailedReasonTv = mediateFailedReasonTv;
    this.mediateStatus = mediateStatus;
    this.mediateTimeTv = mediateTimeTv;
    this.mediateType = mediateType;
    this.mediateWayTv = mediateWayTv;
    this.notReachedMediateTips = notReachedMediateTips;
    this.reservationNumberTv = reservationNumberTv;
    this.submitBtnTv = submitBtnTv;
  }

  @NonNull
  public static FragmentIndustryMediateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates, so every three-argument call uses one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndustryMediateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view later.
    return ViewDataBinding.<FragmentIndustryMediateFailedBinding>inflateInternal(inflater, R.layout.fragment_industry_mediate_failed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndustryMediateFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndustryMediateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root with attachToRoot false, so the tree stays detached.
    return ViewDataBinding.<FragmentIndustryMediateFailedBinding>inflateInternal(inflater, R.layout.fragment_industry_mediate_failed, null, false, component);
  }

  /**
   * Binds an existing tree inflated from fragment_industry_mediate_failed instead of inflating a
   * new one.
   */
  public static FragmentIndustryMediateFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndustryMediateFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to this layout before the result is cast to this binding type.
    return (FragmentIndustryMediateFailedBinding)bind(component, view, R.layout.fragment_industry_mediate_failed);
  }
}
