/*
 * Declares typed view fields for the activity_judicial_confirmation layout and the static inflate
 * and bind entry points. The fields include two MCommonNoScrollRV lists, four FillBlankView
 * fields, several text views, a BLTextView submit button and an included header binding. Inflation
 * goes through ViewDataBinding.inflateInternal and binding goes through the base bind lookup, both
 * keyed by that layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The generated subclass finds the views and passes them to
 * the protected constructor, which sets each final field once.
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
import com.velleren.judicial.view.FillBlankView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;
import com.sky.kotlin.common.ui.MCommonNoScrollRV;

public abstract class ActivityJudicialConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final MCommonNoScrollRV applyPeopleListView;

  @NonNull
  public final TextView applyPeoplePromise;

  @NonNull
  public final MCommonNoScrollRV applyPeopleSignRv;

  @NonNull
  public final TextView courtNameTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final FillBlankView disputeTypeBlankView;

  /**
   * Included header binding; unlike the other fields, it is a binding and not a view.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  @NonNull
  public final FillBlankView mediateContentBlankView;

  @NonNull
  public final FillBlankView proxyUserNameBlankView;

  @NonNull
  public final FillBlankView reqItemsBlankView;

  @NonNull
  public final BLTextView submitBtnTv;

  @NonNull
  public final TextView tipsLabel;

  /**
   * Parameters come in field-name order, not layout order, and the subclass must match this order
   * when casting its slots.
   */
  protected ActivityJudicialConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MCommonNoScrollRV applyPeopleListView, TextView applyPeoplePromise,
      MCommonNoScrollRV applyPeopleSignRv, TextView courtNameTv, TextView dateTv,
      FillBlankView disputeTypeBlankView, ModuleCommonHeaderBarViewBinding headerView,
      FillBlankView mediateContentBlankView, FillBlankView proxyUserNameBlankView,
      FillBlankView reqItemsBlankView, BLTextView submitBtnTv, TextView tipsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPeopleListView = applyPeopleListView;
    this.applyPeoplePromise = applyPeoplePromise;
    this.applyPeopleSignRv = applyPeopleSignRv;
    this.courtNameTv = courtNameTv;
    this.dateTv = dateTv;
    this.disputeTypeBlankView = disputeTypeBlankView;
    this.headerView = headerView;
    this.mediateContentBlankView = mediateContentBlankView;
    this.proxyUserNameBlankView = proxyUserNameBlankView;
    this.reqItemsBlankView = reqItemsBlankView;
    this.submitBtnTv = submitBtnTv;
    this.tipsLabel = tipsLabel;
  }

  @NonNull
  public static ActivityJudicialConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on with the default component; if attachToRoot is true, the inflated layout is added
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJudicialConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is handed to the inflated binding.
    return ViewDataBinding.<ActivityJudicialConfirmationBinding>inflateInternal(inflater, R.layout.activity_judicial_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJudicialConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Used for inflating without a parent, for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJudicialConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the layout root's layout parameters are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityJudicialConfirmationBinding>inflateInternal(inflater, R.layout.activity_judicial_confirmation, null, false, component);
  }

  public static ActivityJudicialConfirmationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJudicialConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of activity_judicial_confirmation.
    return (ActivityJudicialConfirmationBinding)bind(component, view, R.layout.activity_judicial_confirmation);
  }
}
