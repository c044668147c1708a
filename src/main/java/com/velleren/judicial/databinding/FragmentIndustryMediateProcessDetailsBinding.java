/*
 * Declares typed references to every named view and nested binding of the
 * fragment_industry_mediate_process_details layout, and offers static factories that produce them.
 * The inflate variants inflate that layout id through ViewDataBinding.inflateInternal, and the
 * bind variants attach to a view already inflated from it. Both kinds return whatever binding the
 * data binding library creates for that layout. A subclass fills the fields through the protected
 * constructor.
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
import com.sky.fly.viewbackgroundlib.view.BLTextView;

/**
 * Callers hold this abstract type, and the concrete subclass it is created as supplies the rebind
 * logic. Every field is final and set once in the constructor, so the references never change for
 * the life of the binding.
 */
public abstract class FragmentIndustryMediateProcessDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyDateTime;

  /**
   * Nested binding for an included layout; applyPeopleLayout and beApplyPeopleLayout share this
   * binding type but each refers to its own included copy.
   */
  @NonNull
  public final IndustryMediateUserMoreItemBinding applyPeopleLayout;

  @NonNull
  public final IndustryMediateUserMoreItemBinding beApplyPeopleLayout;

  @NonNull
  public final TextView courtCaseNo;

  @NonNull
  public final TextView industryCommittee;

  @NonNull
  public final TextView lawCaseNo;

  /**
   * Held as a plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View mediateFailedDividerLayout;

  @NonNull
  public final MediateFailedItemLayoutBinding mediateFailedItemLayout;

  @NonNull
  public final MediateMaterialImageFilesLayoutBinding mediateMaterialLayout;

  @NonNull
  public final View mediateRoomDividerLayout;

  @NonNull
  public final MediateRoomItemLayoutBinding mediateRoomItemLayout;

  @NonNull
  public final TextView mediateStatus;

  @NonNull
  public final TextView mediateType;

  @NonNull
  public final TextView mediateWay;

  @NonNull
  public final BLTextView mediationNotice;

  @NonNull
  public final TextView reservationNumber;

  @NonNull
  public final BLTextView submitData;

  /**
   * Parameters are taken by position, so a subclass must pass views in exactly this order;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentIndustryMediateProcessDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyDateTime, IndustryMediateUserMoreItemBinding applyPeopleLayout,
      IndustryMediateUserMoreItemBinding beApplyPeopleLayout, TextView courtCaseNo,
      TextView industryCommittee, TextView lawCaseNo, View mediateFailedDividerLayout,
      MediateFailedItemLayoutBinding mediateFailedItemLayout,
      MediateMaterialImageFilesLayoutBinding mediateMaterialLayout, View mediateRoomDividerLayout,
      MediateRoomItemLayoutBinding mediateRoomItemLayout, TextView mediateStatus,
      TextView mediateType, TextView mediateWay, BLTextView mediationNotice,
      TextView reservationNumber, BLTextView submitData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyDateTime = applyDateTime;
    this.applyPeopleLayout = applyPeopleLayout;
    this.beApplyPeopleLayout = beApplyPeopleLayout;
    this.courtCaseNo = courtCaseNo;
    this.industryCommittee = industryCommittee;
    this.lawCaseNo = lawCaseNo;
    this.mediateFailedDividerLayout = mediateFailedDividerLayout;
    this.mediateFailedItemLayout = mediateFailedItemLayout;
    this.mediateMaterialLayout = mediateMaterialLayout;
    this.mediateRoomDividerLayout = mediateRoomDividerLayout;
    this.mediateRoomItemLayout = mediateRoomItemLayout;
    this.mediateStatus = mediateStatus;
    this.mediateType = mediateType;
    this.mediateWay = mediateWay;
    this.mediationNotice = mediationNotice;
    this.reservationNumber = reservationNumber;
    this.submitData = submitData;
  }

  /**
   * Uses the default component set on DataBindingUtil, and attachToRoot decides whether the
   * inflated tree is added to root.
   */
  @NonNull
  public static FragmentIndustryMediateProcessDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndustryMediateProcessDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryMediateProcessDetailsBinding>inflateInternal(inflater, R.layout.fragment_industry_mediate_process_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentIndustryMediateProcessDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndustryMediateProcessDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryMediateProcessDetailsBinding>inflateInternal(inflater, R.layout.fragment_industry_mediate_process_details, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_industry_mediate_process_details layout, and
   * the result is cast to this type.
   */
  public static FragmentIndustryMediateProcessDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndustryMediateProcessDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIndustryMediateProcessDetailsBinding)bind(component, view, R.layout.fragment_industry_mediate_process_details);
  }
}
