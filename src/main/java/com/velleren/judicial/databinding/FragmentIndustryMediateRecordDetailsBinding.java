/*
 * Declares typed handles for the views of the fragment_industry_mediate_record_details layout,
 * plus static factories that inflate or bind it. The protected constructor sets each final field
 * once, and the concrete subclass below resolves the views and passes them in. Callers get an
 * instance through inflate, for a new view tree, or through bind, for a tree already inflated from
 * that layout. Two fields hold bindings of included layouts rather than plain views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.ui.MCommonNoScrollRV;

public abstract class FragmentIndustryMediateRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MCommonNoScrollRV agreementList;

  @NonNull
  public final TextView applyAddressTv;

  /**
   * A nested binding of an included layout, not a view; the subclass registers it as contained and
   * passes invalidation and lifecycle calls on to it.
   */
  @NonNull
  public final IndustryMediateUserMoreItemBinding applyPeopleLayout;

  @NonNull
  public final NoScrollRecyclerView applyPeopleSignRv;

  @NonNull
  public final TextView applyTimeTv;

  /**
   * A second copy of the same included layout as applyPeopleLayout; the two differ only in the
   * slot they come from.
   */
  @NonNull
  public final IndustryMediateUserMoreItemBinding beApplyPeopleLayout;

  @NonNull
  public final NoScrollRecyclerView beApplyPeopleSignRv;

  @NonNull
  public final LinearLayout courtLayout;

  @NonNull
  public final BLTextView courtTv;

  @NonNull
  public final NineGridView imageNineGridView;

  @NonNull
  public final TextView industryCommittee;

  @NonNull
  public final RadioButton isJudicialSure;

  @NonNull
  public final BLTextView judicialConfirmApply;

  @NonNull
  public final LinearLayout judicialConfirmLayout;

  @NonNull
  public final LinearLayout judicialSureLayout;

  @NonNull
  public final RadioGroup judicialSureRadioGroup;

  @NonNull
  public final BLTextView mediateContentTv;

  @NonNull
  public final LinearLayout mediateFailedReasonLayout;

  @NonNull
  public final BLTextView mediateFailedReasonTv;

  @NonNull
  public final TextView mediateStatus;

  @NonNull
  public final TextView mediateType;

  @NonNull
  public final RadioButton noJudicialSure;

  @NonNull
  public final BLTextView reconcileRewardMoneyTv;

  /**
   * Also the root view of the layout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView reservationNumberTv;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final LinearLayout successMediateLayout;

  protected FragmentIndustryMediateRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MCommonNoScrollRV agreementList, TextView applyAddressTv,
      IndustryMediateUserMoreItemBinding applyPeopleLayout,
      NoScrollRecyclerView applyPeopleSignRv, TextView applyTimeTv,
      IndustryMediateUserMoreItemBinding beApplyPeopleLayout,
      NoScrollRecyclerView beApplyPeopleSignRv, LinearLayout courtLayout, BLTextView courtTv,
      NineGridView imageNineGridView, TextView industryCommittee, RadioButton isJudicialSure,
      BLTextView judicialConfirmApply, LinearLayout judicialConfirmLayout,
      LinearLayout judicialSureLayout, RadioGroup judicialSureRadioGroup,
      BLTextView mediateContentTv, LinearLayout mediateFailedReasonLayout,
      BLTextView mediateFailedReasonTv, TextView mediateStatus, TextView mediateType,
      RadioButton noJudicialSure, BLTextView reconcileRewardMoneyTv,
      SwipeRefreshLayout refreshLayout, TextView reservationNumberTv, LinearLayout signLayout,
      LinearLayout successMediateLayout) {
    // Must come first: the parent keeps the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementList = agreementList;
    this.applyAddressTv = applyAddressTv;
    this.applyPeopleLayout = applyPeopleLayout;
    this.applyPeopleSignRv = applyPeopleSignRv;
    this.applyTimeTv = applyTimeTv;
    this.beApplyPeopleLayout = beApplyPeopleLayout;
    this.beApplyPeopleSignRv = beApplyPeopleSignRv;
    this.courtLayout = courtLayout;
    this.courtTv = courtTv;
    this.imageNineGridView = imageNineGridView;
    this.industryCommittee = industryCommittee;
    this.isJudicialSure = isJudicialSure;
    this.judicialConfirmApply = judicialConfirmApply;
    this.judicialConfirmLayout = judicialConfirmLayout;
    this.judicialSureLayout = judicialSureLayout;
    this.judicialSureRadioGroup = judicialSureRadioGroup;
    this.mediateContentTv = mediateContentTv;
    this.mediateFailedReasonLayout = mediateFailedReasonLayout;
    this.mediateFailedReasonTv = mediateFailedReasonTv;
    this.mediateStatus = mediateStatus;
    this.mediateType = mediateType;
    this.noJudicialSure = noJudicialSure;
    this.reconcileRewardMoneyTv = reconcileRewardMoneyTv;
    this.refreshLayout = refreshLayout;
    this.reservationNumberTv = reservationNumberTv;
    this.signLayout = signLayout;
    this.successMediateLayout = successMediateLayout;
  }

  /**
   * Uses the default component; when attachToParent is true, the new tree is added to parent.
   */
  @NonNull
  public static FragmentIndustryMediateRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads that take a component end in inflateInternal with this layout's
   * resource id, which picks the concrete binding class.
   */
  @NonNull
  @Deprecated
  public static FragmentIndustryMediateRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryMediateRecordDetailsBinding>inflateInternal(inflater, R.layout.fragment_industry_mediate_record_details, parent, attachToParent, component);
  }

  /**
   * With no parent, the root's layout parameters from the XML are not applied and the tree is
   * attached nowhere, so the caller must add it to a container.
   */
  @NonNull
  public static FragmentIndustryMediateRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndustryMediateRecordDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryMediateRecordDetailsBinding>inflateInternal(inflater, R.layout.fragment_industry_mediate_record_details, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the cast assumes that layout, so a
   * view from another layout does not give this type.
   */
  public static FragmentIndustryMediateRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndustryMediateRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIndustryMediateRecordDetailsBinding)bind(component, view, R.layout.fragment_industry_mediate_record_details);
  }
}
