/*
 * Holds typed, final references to the views of the activity_add_new_materials layout, including
 * three nested bindings for included layouts. It offers static entry points that either inflate
 * that layout or attach to a view tree that is already inflated. Each short overload fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component. That
 * overload passes the layout id to the ViewDataBinding helpers, which build the concrete binding
 * and return it as this type.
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
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

/**
 * Declares fields only; ActivityAddNewMaterialsBindingImpl supplies the view lookup, the dirty
 * tracking and the rebinding.
 */
public abstract class ActivityAddNewMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout addFileLayout;

  @NonNull
  public final TextView applyAddressTv;

  /**
   * A nested binding for an included layout rather than a plain view, so the views inside that
   * layout are reached through this object's own fields.
   */
  @NonNull
  public final IndustryMediateUserMoreItemBinding applyPeopleLayout;

  @NonNull
  public final TextView applyTimeTv;

  /**
   * A second binding of the same included layout type, kept apart from applyPeopleLayout so the
   * two copies are filled independently.
   */
  @NonNull
  public final IndustryMediateUserMoreItemBinding beApplyPeopleLayout;

  @NonNull
  public final TextView courtCaseNo;

  @NonNull
  public final NoScrollRecyclerView fileRecyclerView;

  @NonNull
  public final TextView fileTipsTv;

  /**
   * The header bar's nested binding, reached the same way as the other included layouts.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  @NonNull
  public final NineGridView imageNineGridView;

  @NonNull
  public final TextView imageTipsTv;

  @NonNull
  public final TextView industryCommittee;

  @NonNull
  public final TextView lawCaseNo;

  @NonNull
  public final TextView mediateType;

  @NonNull
  public final TextView mediateWay;

  @NonNull
  public final TextView reservationNumberTv;

  @NonNull
  public final BLTextView submitBtnTv;

  /**
   * Receives every view already resolved by the subclass, with parameters in alphabetical order of
   * field name. _localFieldCount tells the base class how many observed local fields to track, so
   * it must match the ids the subclass handles in onFieldChange.
   */
  protected ActivityAddNewMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout addFileLayout, TextView applyAddressTv,
      IndustryMediateUserMoreItemBinding applyPeopleLayout, TextView applyTimeTv,
      IndustryMediateUserMoreItemBinding beApplyPeopleLayout, TextView courtCaseNo,
      NoScrollRecyclerView fileRecyclerView, TextView fileTipsTv,
      ModuleCommonHeaderBarViewBinding headerView, NineGridView imageNineGridView,
      TextView imageTipsTv, TextView industryCommittee, TextView lawCaseNo, TextView mediateType,
      TextView mediateWay, TextView reservationNumberTv, BLTextView submitBtnTv) {
    // The base constructor must run first; only then are the final view fields assigned, once
    // each, so an instance stays tied to a single inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFileLayout = addFileLayout;
    this.applyAddressTv = applyAddressTv;
    this.applyPeopleLayout = applyPeopleLayout;
    this.applyTimeTv = applyTimeTv;
    this.beApplyPeopleLayout = beApplyPeopleLayout;
    this.courtCaseNo = courtCaseNo;
    this.fileRecyclerView = fileRecyclerView;
    this.fileTipsTv = fileTipsTv;
    this.headerView = headerView;
    this.imageNineGridView = imageNineGridView;
    this.imageTipsTv = imageTipsTv;
    this.industryCommittee = industryCommittee;
    this.lawCaseNo = lawCaseNo;
    this.mediateType = mediateType;
    this.mediateWay = mediateWay;
    this.reservationNumberTv = reservationNumberTv;
    this.submitBtnTv = submitBtnTv;
  }

  @NonNull
  public static ActivityAddNewMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that substitutes the default component and otherwise behaves exactly
    // like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns its binding. With attachToRoot true the
    // new tree is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddNewMaterialsBinding>inflateInternal(inflater, R.layout.activity_add_new_materials, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated tree without a parent, so the caller
    // attaches binding.getRoot() itself.
    return ViewDataBinding.<ActivityAddNewMaterialsBinding>inflateInternal(inflater, R.layout.activity_add_new_materials, null, false, component);
  }

  @NonNull
  public static ActivityAddNewMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind for this layout id, for a view hierarchy that was inflated
    // elsewhere and only needs a binding attached.
    return (ActivityAddNewMaterialsBinding)bind(component, view, R.layout.activity_add_new_materials);
  }
}
