/*
 * Declares the typed view fields of the fragment_xz_mediate_failed_mediator layout and the static
 * ways to get an instance of it. Each field is final and is set once by the constructor from views
 * that a subclass finds in the inflated tree. applyPeopleLayout is a nested binding, not a view.
 * The inflate overloads end in inflateInternal with the same layout resource, while bind wraps a
 * tree that is already inflated, and both return an object typed as this class.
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
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentXzMediateFailedMediatorBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyAddressTv;

  /**
   * A binding object for an included layout, not a View; its own views are reached through its
   * fields.
   */
  @NonNull
  public final ApplyPeopleInfoItemBinding applyPeopleLayout;

  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final TextView argueTypeTv;

  @NonNull
  public final RadioGroup assistRadioGroup;

  @NonNull
  public final RadioButton assistRb;

  @NonNull
  public final BLTextView cityTv;

  @NonNull
  public final BLTextView companyTv;

  @NonNull
  public final LinearLayout mediateFailedReasonLayout;

  @NonNull
  public final BLTextView mediateFailedReasonTv;

  @NonNull
  public final TextView mediateStatus;

  @NonNull
  public final TextView mediateTimeTv;

  @NonNull
  public final TextView mediateType;

  @NonNull
  public final TextView mediateWayTv;

  @NonNull
  public final RadioButton noAssistRb;

  @NonNull
  public final TextView reservationNumberTv;

  @NonNull
  public final TextView solvePathTips;

  @NonNull
  public final BLTextView solvePathTv;

  @NonNull
  public final BLTextView townshipTv;

  /**
   * Parameters after _localFieldCount come in alphabetical field-name order, not in the order the
   * views sit in the layout. A subclass must pass each view to the parameter of the same name.
   */
  protected FragmentXzMediateFailedMediatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyAddressTv, ApplyPeopleInfoItemBinding applyPeopleLayout,
      TextView applyTimeTv, TextView argueTypeTv, RadioGroup assistRadioGroup,
      RadioButton assistRb, BLTextView cityTv, BLTextView companyTv,
      LinearLayout mediateFailedReasonLayout, BLTextView mediateFailedReasonTv,
      TextView mediateStatus, TextView mediateTimeTv, TextView mediateType, TextView mediateWayTv,
      RadioButton noAssistRb, TextView reservationNumberTv, TextView solvePathTips,
      BLTextView solvePathTv, BLTextView townshipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyAddressTv = applyAddressTv;
    this.applyPeopleLayout = applyPeopleLayout;
    // Links the included binding to this one as its container, so a rebind it requests is handed
    // up to this binding.
    setContainedBinding(this.applyPeopleLayout);
    this.applyTimeTv = applyTimeTv;
    this.argueTypeTv = argueTypeTv;
    this.assistRadioGroup = assistRadioGroup;
    this.assistRb = assistRb;
    this.cityTv = cityTv;
    this.companyTv = companyTv;
    this.mediateFailedReasonLayout = mediateFailedReasonLayout;
    this.mediateFailedReasonTv = mediateFailedReasonTv;
    this.mediateStatus = mediateStatus;
    this.mediateTimeTv = mediateTimeTv;
    this.mediateType = mediateType;
    this.mediateWayTv = mediateWayTv;
    this.noAssistRb = noAssistRb;
    this.reservationNumberTv = reservationNumberTv;
    this.solvePathTips = solvePathTips;
    this.solvePathTv = solvePathTv;
    this.townshipTv = townshipTv;
  }

  /**
   * Uses the default component set through DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static FragmentXzMediateFailedMediatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXzMediateFailedMediatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. With attachToRoot false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentXzMediateFailedMediatorBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_failed_mediator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXzMediateFailedMediatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXzMediateFailedMediatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXzMediateFailedMediatorBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_failed_mediator, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentXzMediateFailedMediatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXzMediateFailedMediatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is narrowed here to this type.
    return (FragmentXzMediateFailedMediatorBinding)bind(component, view, R.layout.fragment_xz_mediate_failed_mediator);
  }
}
