/*
 * Declares typed references to the views of the fragment_people_mediate_record_details layout,
 * along with the static factories that produce them. Each public field holds one view, except the
 * two ApplyPeopleInfoItemBinding fields, which each hold a whole included binding. The protected
 * constructor sets every field once. Callers either inflate a new tree through an inflate overload
 * or wrap an already inflated view with bind. Every route resolves the same layout id and casts
 * the result to this type.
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

import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.ui.MCommonNoScrollRV;

/**
 * Abstract: the fields are filled by a subclass constructor that knows which view sits in which
 * slot.
 */
public abstract class FragmentPeopleMediateRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MCommonNoScrollRV agreementList;

  @NonNull
  public final TextView applyAddressTv;

  /**
   * An included layout is exposed as its own binding object rather than as a view, so callers
   * reach that layout's views through it.
   */
  @NonNull
  public final ApplyPeopleInfoItemBinding applyPeopleLayout;

  @NonNull
  public final NoScrollRecyclerView applyPeopleSignRv;

  @NonNull
  public final TextView applyTimeTv;

  /**
   * A second instance of the same included binding type; the two are separate objects over
   * separate included trees.
   */
  @NonNull
  public final ApplyPeopleInfoItemBinding beApplyPeopleLayout;

  @NonNull
  public final NoScrollRecyclerView beApplyPeopleSignRv;

  @NonNull
  public final LinearLayout caseMoneyLayout;

  @NonNull
  public final BLTextView caseMoneyTv;

  @NonNull
  public final LinearLayout courtLayout;

  @NonNull
  public final BLTextView courtTv;

  @NonNull
  public final TextView disputeTypeTv;

  @NonNull
  public final NineGridView imageNineGridView;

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
  public final TextView mediateStatusTv;

  @NonNull
  public final TextView mediateType;

  @NonNull
  public final RadioButton noJudicialSure;

  @NonNull
  public final BLTextView reconcileRewardMoneyTv;

  /**
   * This is the layout's root view, exposed as a field like the others.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView reservationNumberTv;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final LinearLayout successMediateLayout;

  /**
   * _localFieldCount tells the parent class how many observable fields the subclass tracks. The
   * remaining arguments are stored one-to-one in the fields of the same name, and they arrive in
   * alphabetical order.
   */
  protected FragmentPeopleMediateRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MCommonNoScrollRV agreementList, TextView applyAddressTv,
      ApplyPeopleInfoItemBinding applyPeopleLayout, NoScrollRecyclerView applyPeopleSignRv,
      TextView applyTimeTv, ApplyPeopleInfoItemBinding beApplyPeopleLayout,
      NoScrollRecyclerView beApplyPeopleSignRv, LinearLayout caseMoneyLayout,
      BLTextView caseMoneyTv, LinearLayout courtLayout, BLTextView courtTv,
      TextView disputeTypeTv, NineGridView imageNineGridView, RadioButton isJudicialSure,
      BLTextView judicialConfirmApply, LinearLayout judicialConfirmLayout,
      LinearLayout judicialSureLayout, RadioGroup judicialSureRadioGroup,
      BLTextView mediateContentTv, LinearLayout mediateFailedReasonLayout,
      BLTextView mediateFailedReasonTv, TextView mediateStatusTv, TextView mediateType,
      RadioButton noJudicialSure, BLTextView reconcileRewardMoneyTv,
      SwipeRefreshLayout refreshLayout, TextView reservationNumberTv, LinearLayout signLayout,
      LinearLayout successMediateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementList = agreementList;
    this.applyAddressTv = applyAddressTv;
    this.applyPeopleLayout = applyPeopleLayout;
    this.applyPeopleSignRv = applyPeopleSignRv;
    this.applyTimeTv = applyTimeTv;
    this.beApplyPeopleLayout = beApplyPeopleLayout;
    this.beApplyPeopleSignRv = beApplyPeopleSignRv;
    this.caseMoneyLayout = caseMoneyLayout;
    this.caseMoneyTv = caseMoneyTv;
    this.courtLayout = courtLayout;
    this.courtTv = courtTv;
    this.disputeTypeTv = disputeTypeTv;
    this.imageNineGridView = imageNineGridView;
    this.isJudicialSure = isJudicialSure;
    this.judicialConfirmApply = judicialConfirmApply;
    this.judicialConfirmLayout = judicialConfirmLayout;
    this.judicialSureLayout = judicialSureLayout;
    this.judicialSureRadioGroup = judicialSureRadioGroup;
    this.mediateContentTv = mediateContentTv;
    this.mediateFailedReasonLayout = mediateFailedReasonLayout;
    this.mediateFailedReasonTv = mediateFailedReasonTv;
    this.mediateStatusTv = mediateStatusTv;
    this.mediateType = mediateType;
    this.noJudicialSure = noJudicialSure;
    this.reconcileRewardMoneyTv = reconcileRewardMoneyTv;
    this.refreshLayout = refreshLayout;
    this.reservationNumberTv = reservationNumberTv;
    this.signLayout = signLayout;
    this.successMediateLayout = successMediateLayout;
  }

  /**
   * Convenience form that supplies DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentPeopleMediateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleMediateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns its binding typed as this class.
    return ViewDataBinding.<FragmentPeopleMediateRecordDetailsBinding>inflateInternal(inflater, com.velleren.judicial.R.layout.fragment_people_mediate_record_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new tree is neither attached nor given layout params from a
   * container.
   */
  @NonNull
  public static FragmentPeopleMediateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleMediateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPeopleMediateRecordDetailsBinding>inflateInternal(inflater, com.velleren.judicial.R.layout.fragment_people_mediate_record_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static FragmentPeopleMediateRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleMediateRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the layout id on the given view and casts it to this type.
    return (FragmentPeopleMediateRecordDetailsBinding)bind(component, view, com.velleren.judicial.R.layout.fragment_people_mediate_record_details);
  }
}
