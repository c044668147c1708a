/*
 * Exposes each view of the layout industry_mediate_process_details_finished as a public final
 * field, so callers reach a view directly instead of looking it up by id. The static inflate
 * overloads build a new view tree from that layout, and the bind overloads wrap a tree already
 * inflated from it. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one, so
 * every path ends in ViewDataBinding.inflateInternal or bind with this layout's id. Those library
 * calls create the concrete subclass, which resolves the views and passes them to the protected
 * constructor, where each field is set once.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.velleren.judicial.view.FillBlankView;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.ui.MCommonNoScrollRV;

/**
 * The class is abstract and its constructor protected, so an instance can come only from a
 * subclass that has already resolved every view and passes them in.
 */
public abstract class IndustryMediateProcessDetailsFinishedBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name, and the constructor takes its view parameters in that same order. A
   * subclass that passes two views of the same type in swapped positions compiles but puts each
   * view in the other's field.
   */
  @NonNull
  public final FillBlankView agreeBlankView;

  @NonNull
  public final MCommonNoScrollRV agreementList;

  @NonNull
  public final TextView applyMediateTimeTv;

  @NonNull
  public final TextView applyNumTv;

  @NonNull
  public final TextView applyPeopleIDCardTv;

  @NonNull
  public final TextView applyPeopleJobTv;

  @NonNull
  public final TextView applyPeoplePhoneTv;

  @NonNull
  public final NoScrollRecyclerView applyPeopleSignRv;

  @NonNull
  public final TextView applyPeopleSiteTv;

  @NonNull
  public final TextView applyPeopleTv;

  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final TextView beApplyPeopleIDCardTv;

  @NonNull
  public final TextView beApplyPeopleJobTv;

  @NonNull
  public final TextView beApplyPeoplePhoneTv;

  @NonNull
  public final NoScrollRecyclerView beApplyPeopleSignRv;

  @NonNull
  public final TextView beApplyPeopleSiteTv;

  @NonNull
  public final TextView beApplyPeopleTv;

  @NonNull
  public final TextView beContactPeopleTv;

  @NonNull
  public final BLTextView contactMediator;

  @NonNull
  public final TextView courtCaseNo;

  @NonNull
  public final TextView executeWayTipsTv;

  @NonNull
  public final BLTextView executeWayTv;

  @NonNull
  public final TextView industryCommittee;

  @NonNull
  public final RadioButton isJudicialSure;

  @NonNull
  public final BLTextView judicialConfirmApply;

  @NonNull
  public final LinearLayout judicialSureLayout;

  @NonNull
  public final RadioGroup judicialSureRadioGroup;

  @NonNull
  public final TextView lawCaseNo;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView mediateAddressTv;

  @NonNull
  public final TextView mediateAgreeContentTipsTv;

  @NonNull
  public final BLTextView mediateAgreeContentTv;

  @NonNull
  public final TextView mediateContentTipsTv;

  @NonNull
  public final BLTextView mediateContentTv;

  @NonNull
  public final TextView mediateDeptTv;

  @NonNull
  public final TextView mediateFinishedTimeTv;

  @NonNull
  public final TextView mediateStatus;

  @NonNull
  public final TextView mediateTimeTv;

  @NonNull
  public final TextView mediateTitleTv;

  @NonNull
  public final TextView mediateType;

  @NonNull
  public final TextView mediateWayTv;

  @NonNull
  public final BLTextView mediationNotice;

  @NonNull
  public final ImageView mediatorSignIv;

  @NonNull
  public final TextView mediatorTv;

  @NonNull
  public final RadioButton noJudicialSure;

  @NonNull
  public final BLTextView queryMoreApplyPeopleTv;

  @NonNull
  public final BLTextView queryMoreBeApplyPeopleTv;

  @NonNull
  public final TextView recorderTv;

  @NonNull
  public final TextView reservationNumberTv;

  @NonNull
  public final BLTextView saveToNative;

  @NonNull
  public final CheckBox unsuitableJudicialConfirm;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0. _root is the top view of the inflated layout, and the remaining parameters are the
   * views in field order.
   */
  protected IndustryMediateProcessDetailsFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillBlankView agreeBlankView, MCommonNoScrollRV agreementList,
      TextView applyMediateTimeTv, TextView applyNumTv, TextView applyPeopleIDCardTv,
      TextView applyPeopleJobTv, TextView applyPeoplePhoneTv,
      NoScrollRecyclerView applyPeopleSignRv, TextView applyPeopleSiteTv, TextView applyPeopleTv,
      TextView applyTimeTv, TextView beApplyPeopleIDCardTv, TextView beApplyPeopleJobTv,
      TextView beApplyPeoplePhoneTv, NoScrollRecyclerView beApplyPeopleSignRv,
      TextView beApplyPeopleSiteTv, TextView beApplyPeopleTv, TextView beContactPeopleTv,
      BLTextView contactMediator, TextView courtCaseNo, TextView executeWayTipsTv,
      BLTextView executeWayTv, TextView industryCommittee, RadioButton isJudicialSure,
      BLTextView judicialConfirmApply, LinearLayout judicialSureLayout,
      RadioGroup judicialSureRadioGroup, TextView lawCaseNo, LinearLayout layout1,
      TextView mediateAddressTv, TextView mediateAgreeContentTipsTv,
      BLTextView mediateAgreeContentTv, TextView mediateContentTipsTv,
      BLTextView mediateContentTv, TextView mediateDeptTv, TextView mediateFinishedTimeTv,
      TextView mediateStatus, TextView mediateTimeTv, TextView mediateTitleTv,
      TextView mediateType, TextView mediateWayTv, BLTextView mediationNotice,
      ImageView mediatorSignIv, TextView mediatorTv, RadioButton noJudicialSure,
      BLTextView queryMoreApplyPeopleTv, BLTextView queryMoreBeApplyPeopleTv, TextView recorderTv,
      TextView reservationNumberTv, BLTextView saveToNative, CheckBox unsuitableJudicialConfirm) {
    // The superclass records the component, the root and the field count before any view field is
    // stored, and Java requires this call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed, and no field is written again after the constructor,
    // so the references stay fixed for the binding's whole life.
    this.agreeBlankView = agreeBlankView;
    this.agreementList = agreementList;
    this.applyMediateTimeTv = applyMediateTimeTv;
    this.applyNumTv = applyNumTv;
    this.applyPeopleIDCardTv = applyPeopleIDCardTv;
    this.applyPeopleJobTv = applyPeopleJobTv;
    this.applyPeoplePhoneTv = applyPeoplePhoneTv;
    this.applyPeopleSignRv = applyPeopleSignRv;
    this.applyPeopleSiteTv = applyPeopleSiteTv;
    this.applyPeopleTv = applyPeopleTv;
    this.applyTimeTv = applyTimeTv;
    this.beApplyPeopleIDCardTv = beApplyPeopleIDCardTv;
    this.beApplyPeopleJobTv = beApplyPeopleJobTv;
    this.beApplyPeoplePhoneTv = beApplyPeoplePhoneTv;
    this.beApplyPeopleSignRv = beApplyPeopleSignRv;
    this.beApplyPeopleSiteTv = beApplyPeopleSiteTv;
    this.beApplyPeopleTv = beApplyPeopleTv;
    this.beContactPeopleTv = beContactPeopleTv;
    this.contactMediator = contactMediator;
    this.courtCaseNo = courtCaseNo;
    this.executeWayTipsTv = executeWayTipsTv;
    this.executeWayTv = executeWayTv;
    this.industryCommittee = industryCommittee;
    this.isJudicialSure = isJudicialSure;
    this.judicialConfirmApply = judicialConfirmApply;
    this.judicialSureLayout = judicialSureLayout;
    this.judicialSureRadioGroup = judicialSureRadioGroup;
    this.lawCaseNo = lawCaseNo;
    this.layout1 = layout1;
    this.mediateAddressTv = mediateAddressTv;
    this.mediateAgreeContentTipsTv = mediateAgreeContentTipsTv;
    this.mediateAgreeContentTv = mediateAgreeContentTv;
    this.mediateContentTipsTv = mediateContentTipsTv;
    this.mediateContentTv = mediateContentTv;
    this.mediateDeptTv = mediateDeptTv;
    this.mediateFinishedTimeTv = mediateFinishedTimeTv;
    this.mediateStatus = mediateStatus;
    this.mediateTimeTv = mediateTimeTv;
    this.mediateTitleTv = mediateTitleTv;
    this.mediateType = mediateType;
    this.mediateWayTv = mediateWayTv;
    this.mediationNotice = mediationNotice;
    this.mediatorSignIv = mediatorSignIv;
    this.mediatorTv = mediatorTv;
    this.noJudicialSure = noJudicialSure;
    this.queryMoreApplyPeopleTv = queryMoreApplyPeopleTv;
    this.queryMoreBeApplyPeopleTv = queryMoreBeApplyPeopleTv;
    this.recorderTv = recorderTv;
    this.reservationNumberTv = reservationNumberTv;
    this.saveToNative = saveToNative;
    this.unsuitableJudicialConfirm = unsuitableJudicialConfirm;
  }

  /**
   * Makes a standalone tree: the default component is added, and the call reaches inflateInternal
   * with a null parent and attachToRoot false, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  public static IndustryMediateProcessDetailsFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object; the library checks that a non-null value is a
   * DataBindingComponent before using it.
   */
  @NonNull
  @Deprecated
  public static IndustryMediateProcessDetailsFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater does not apply the root element's layout_ attributes
    // until the view is added to a parent that creates its layout params.
    return ViewDataBinding.<IndustryMediateProcessDetailsFinishedBinding>inflateInternal(inflater, R.layout.industry_mediate_process_details_finished, null, false, component);
  }

  /**
   * root supplies the layout params for the new tree. When attachToRoot is true the tree is also
   * added to root, and in either case the binding for the new tree is returned.
   */
  @NonNull
  public static IndustryMediateProcessDetailsFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added here; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryMediateProcessDetailsFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The same library call as the two-argument form, but with the caller's parent and attach
    // choice instead of null and false.
    return ViewDataBinding.<IndustryMediateProcessDetailsFinishedBinding>inflateInternal(inflater, R.layout.industry_mediate_process_details_finished, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, such as one set through
   * setContentView, without inflating it again.
   */
  public static IndustryMediateProcessDetailsFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryMediateProcessDetailsFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the library method returns the base ViewDataBinding type. The
    // view passed in must come from industry_mediate_process_details_finished so that the library
    // chooses this binding class for it.
    return (IndustryMediateProcessDetailsFinishedBinding)bind(component, view, R.layout.industry_mediate_process_details_finished);
  }
}
