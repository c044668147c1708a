/*
 * Declares typed references to the 33 named views and nested bindings of the
 * fragment_industry_mediate_record layout, and offers static factories that produce them. The
 * inflate variants inflate that layout id through ViewDataBinding.inflateInternal, with or without
 * a parent, and the bind variants attach to a view already inflated from it. A subclass hands
 * every reference to the protected constructor, which stores each one in a final field.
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
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

/**
 * Callers hold this abstract type, and the subclass created for the layout supplies the rebind
 * logic. The fields are final, so each reference is fixed for the life of the binding.
 */
public abstract class FragmentIndustryMediateRecordBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout addFileLayout;

  /**
   * applyPeopleInfo and beApplyPeopleInfo are nested bindings of the same type, each wrapping its
   * own copy of an included layout.
   */
  @NonNull
  public final MediateInputApplyInfoViewLayoutBinding applyPeopleInfo;

  @NonNull
  public final NoScrollRecyclerView applyPeopleSignRv;

  @NonNull
  public final MediateInputApplyInfoViewLayoutBinding beApplyPeopleInfo;

  @NonNull
  public final NoScrollRecyclerView beApplyPeopleSignRv;

  @NonNull
  public final ImageView clearTextBtn;

  @NonNull
  public final BLTextView committeeType;

  @NonNull
  public final LinearLayout courtLayout;

  @NonNull
  public final BLTextView courtTv;

  @NonNull
  public final NoScrollRecyclerView fileRecyclerView;

  @NonNull
  public final NineGridView imageNineGridView;

  @NonNull
  public final RadioButton isJudicialSure;

  @NonNull
  public final BLTextView judicialConfirmApply;

  @NonNull
  public final LinearLayout judicialConfirmLayout;

  @NonNull
  public final LinearLayout judicialConfirmMaterialLayout;

  @NonNull
  public final LinearLayout judicialSureLayout;

  @NonNull
  public final RadioGroup judicialSureRadioGroup;

  @NonNull
  public final BLEditTextView mediateContent;

  @NonNull
  public final BLTextView mediateDateTime;

  @NonNull
  public final BLTextView mediateState;

  @NonNull
  public final ImageView mediatorSignIv;

  @NonNull
  public final RadioButton noJudicialSure;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final BLTextView submitData;

  @NonNull
  public final LinearLayout successMediateLayout;

  /**
   * The last eight fields break the alphabetical order of the ones above, and the constructor
   * takes them in this same trailing position.
   */
  @NonNull
  public final BLTextView disputeType;

  @NonNull
  public final RadioGroup executeOptionLayout;

  @NonNull
  public final LinearLayout fileTitleLayout;

  @NonNull
  public final LinearLayout judicialGroup;

  @NonNull
  public final LinearLayout judicialLayout;

  @NonNull
  public final BLTextView mediateCommitteeAddress;

  @NonNull
  public final TextView mediatorSignDateTime;

  @NonNull
  public final LinearLayout timeSelectLayout;

  /**
   * Parameters are positional: the first 25 references run alphabetically, and the final eight,
   * from disputeType to timeSelectLayout, follow after successMediateLayout. A subclass must pass
   * them in exactly that order.
   */
  protected FragmentIndustryMediateRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLLinearLayout addFileLayout,
      MediateInputApplyInfoViewLayoutBinding applyPeopleInfo,
      NoScrollRecyclerView applyPeopleSignRv,
      MediateInputApplyInfoViewLayoutBinding beApplyPeopleInfo,
      NoScrollRecyclerView beApplyPeopleSignRv, ImageView clearTextBtn,
      BLTextView committeeType, LinearLayout courtLayout, BLTextView courtTv,
      NoScrollRecyclerView fileRecyclerView, NineGridView imageNineGridView,
      RadioButton isJudicialSure, BLTextView judicialConfirmApply,
      LinearLayout judicialConfirmLayout, LinearLayout judicialConfirmMaterialLayout,
      LinearLayout judicialSureLayout, RadioGroup judicialSureRadioGroup,
      BLEditTextView mediateContent, BLTextView mediateDateTime, BLTextView mediateState,
      ImageView mediatorSignIv, RadioButton noJudicialSure, LinearLayout signLayout,
      BLTextView submitData, LinearLayout successMediateLayout
      , BLTextView disputeType, RadioGroup executeOptionLayout, LinearLayout fileTitleLayout, LinearLayout judicialGroup, LinearLayout judicialLayout, BLTextView mediateCommitteeAddress, TextView mediatorSignDateTime, LinearLayout timeSelectLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFileLayout = addFileLayout;
    this.applyPeopleInfo = applyPeopleInfo;
    this.applyPeopleSignRv = applyPeopleSignRv;
    this.beApplyPeopleInfo = beApplyPeopleInfo;
    this.beApplyPeopleSignRv = beApplyPeopleSignRv;
    this.clearTextBtn = clearTextBtn;
    this.committeeType = committeeType;
    this.courtLayout = courtLayout;
    this.courtTv = courtTv;
    this.fileRecyclerView = fileRecyclerView;
    this.imageNineGridView = imageNineGridView;
    this.isJudicialSure = isJudicialSure;
    this.judicialConfirmApply = judicialConfirmApply;
    this.judicialConfirmLayout = judicialConfirmLayout;
    this.judicialConfirmMaterialLayout = judicialConfirmMaterialLayout;
    this.judicialSureLayout = judicialSureLayout;
    this.judicialSureRadioGroup = judicialSureRadioGroup;
    this.mediateContent = mediateContent;
    this.mediateDateTime = mediateDateTime;
    this.mediateState = mediateState;
    this.mediatorSignIv = mediatorSignIv;
    this.noJudicialSure = noJudicialSure;
    this.signLayout = signLayout;
    this.submitData = submitData;
    this.successMediateLayout = successMediateLayout;
    this.disputeType = disputeType;
    this.executeOptionLayout = executeOptionLayout;
    this.fileTitleLayout = fileTitleLayout;
    this.judicialGroup = judicialGroup;
    this.judicialLayout = judicialLayout;
    this.mediateCommitteeAddress = mediateCommitteeAddress;
    this.mediatorSignDateTime = mediatorSignDateTime;
    this.timeSelectLayout = timeSelectLayout;
  }

  /**
   * Inflates with the default component from DataBindingUtil, and attachToRoot decides whether the
   * new tree is added to root.
   */
  @NonNull
  public static FragmentIndustryMediateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component object and passes it straight to inflateInternal along with the
   * layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentIndustryMediateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryMediateRecordBinding>inflateInternal(inflater, R.layout.fragment_industry_mediate_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root view.
   */
  @NonNull
  public static FragmentIndustryMediateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIndustryMediateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndustryMediateRecordBinding>inflateInternal(inflater, R.layout.fragment_industry_mediate_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_industry_mediate_record layout, and the
   * result is cast to this type.
   */
  public static FragmentIndustryMediateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndustryMediateRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentIndustryMediateRecordBinding)bind(component, view, R.layout.fragment_industry_mediate_record);
  }
}
