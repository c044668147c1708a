/*
 * Holds the views of layout fragment_people_mediate_record as public final fields, set once
 * through the protected constructor by a subclass. Besides plain views such as text fields, radio
 * buttons, image views and several NoScrollRecyclerView lists, two fields are themselves bindings
 * of type MediateInputApplyInfoViewLayoutBinding. Callers reach nested views through those objects
 * rather than directly. The static factories follow the same pattern as the other bindings:
 * overloads without a component fetch DataBindingUtil.getDefaultComponent() and hand off to
 * deprecated overloads, which call ViewDataBinding with R.layout.fragment_people_mediate_record.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;

public abstract class FragmentPeopleMediateRecordBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout addFileLayout;

  /**
   * A nested binding object; the views inside it are reached as applyPeopleInfo.someView, not as
   * fields of this class.
   */
  @NonNull
  public final MediateInputApplyInfoViewLayoutBinding applyPeopleInfo;

  @NonNull
  public final NoScrollRecyclerView applyPeopleSignRv;

  /**
   * Same binding type as applyPeopleInfo but a separate instance, so the two groups of views never
   * share fields.
   */
  @NonNull
  public final MediateInputApplyInfoViewLayoutBinding beApplyPeopleInfo;

  @NonNull
  public final NoScrollRecyclerView beApplyPeopleSignRv;

  /**
   * Text input views here are BLEditTextView or BLTextView from com.sky.fly.viewbackgroundlib, so
   * code that reads or writes them uses those types rather than the plain framework widgets.
   */
  @NonNull
  public final BLEditTextView caseMoney;

  @NonNull
  public final ImageView clearTextBtn;

  @NonNull
  public final LinearLayout courtLayout;

  @NonNull
  public final BLTextView courtTv;

  @NonNull
  public final BLTextView disputeType;

  /**
   * addFileLayout, fileRecyclerView and imageNineGridView have the same names and types as the
   * fields of MediateMaterialImageFilesLayoutBinding, so code written against one set can be
   * repeated for the other.
   */
  @NonNull
  public final NoScrollRecyclerView fileRecyclerView;

  @NonNull
  public final NineGridView imageNineGridView;

  /**
   * Exposed apart from judicialSureRadioGroup, so callers can check or read this button directly
   * as well as through the group.
   */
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

  /**
   * The group holding the checked state; a checked-change listener set here reports the id of the
   * chosen button.
   */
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

  /**
   * The second radio button next to isJudicialSure; both are plain RadioButton fields.
   */
  @NonNull
  public final RadioButton noJudicialSure;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final BLTextView submitData;

  @NonNull
  public final LinearLayout successMediateLayout;

  /**
   * The parameters come in alphabetical order of field name, and a subclass must pass its views in
   * exactly this order, because two arguments of the same type in swapped positions would still
   * compile.
   */
  protected FragmentPeopleMediateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, BLLinearLayout addFileLayout, MediateInputApplyInfoViewLayoutBinding applyPeopleInfo, NoScrollRecyclerView applyPeopleSignRv, MediateInputApplyInfoViewLayoutBinding beApplyPeopleInfo, NoScrollRecyclerView beApplyPeopleSignRv, BLEditTextView caseMoney, ImageView clearTextBtn, LinearLayout courtLayout, BLTextView courtTv, BLTextView disputeType, NoScrollRecyclerView fileRecyclerView, NineGridView imageNineGridView, RadioButton isJudicialSure, BLTextView judicialConfirmApply, LinearLayout judicialConfirmLayout, LinearLayout judicialConfirmMaterialLayout, LinearLayout judicialSureLayout, RadioGroup judicialSureRadioGroup, BLEditTextView mediateContent, BLTextView mediateDateTime, BLTextView mediateState, ImageView mediatorSignIv, RadioButton noJudicialSure, LinearLayout signLayout, BLTextView submitData, LinearLayout successMediateLayout) {
    // The base class is set up first, then each view is stored once; the fields are final, so they
    // cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.addFileLayout = addFileLayout;
    this.applyPeopleInfo = applyPeopleInfo;
    this.applyPeopleSignRv = applyPeopleSignRv;
    this.beApplyPeopleInfo = beApplyPeopleInfo;
    this.beApplyPeopleSignRv = beApplyPeopleSignRv;
    this.caseMoney = caseMoney;
    this.clearTextBtn = clearTextBtn;
    this.courtLayout = courtLayout;
    this.courtTv = courtTv;
    this.disputeType = disputeType;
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
  }

  @NonNull
  public static FragmentPeopleMediateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleMediateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_people_mediate_record under root, attaching only when attachToRoot is
    // true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentPeopleMediateRecordBinding>inflateInternal(inflater, R.layout.fragment_people_mediate_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleMediateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleMediateRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree; the caller adds it to a container.
    return ViewDataBinding.<FragmentPeopleMediateRecordBinding>inflateInternal(inflater, R.layout.fragment_people_mediate_record, null, false, component);
  }

  public static FragmentPeopleMediateRecordBinding bind(@NonNull View view) {
    // Uses the default component when binding a tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleMediateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the binding class is
    // chosen by layout id.
    return (FragmentPeopleMediateRecordBinding)bind(component, view, R.layout.fragment_people_mediate_record);
  }
}
