/*
 * Declares the typed fields of the fragment_xz_mediate_finished_mediator layout and the static
 * entry points that create or attach an instance. The protected constructor stores each argument
 * once into its final field, and a subclass supplies the views found in the inflated tree. The
 * inflate overloads share one layout resource through inflateInternal, and bind wraps a view tree
 * inflated elsewhere. Either way callers reach the views through these fields rather than by id
 * lookups.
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
import com.velleren.judicial.view.FillBlankView;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentXzMediateFinishedMediatorBinding extends ViewDataBinding {
  /**
   * The fields are ordered alphabetically by name, not by position in the layout, and the
   * constructor takes them in the same order.
   */
  @NonNull
  public final FillBlankView agreeNumBlankView;

  @NonNull
  public final FillBlankView applyPeopleBlankView;

  /**
   * Nothing in this class sets an adapter or data for this view; whatever fills it works through
   * this field.
   */
  @NonNull
  public final NoScrollRecyclerView applyPeopleSignRv;

  @NonNull
  public final FillBlankView argueContentBlankView;

  @NonNull
  public final FillBlankView avoidanceItemsBlankView;

  @NonNull
  public final FillBlankView beApplyPeopleBlankView;

  @NonNull
  public final BLTextView beApplyPeopleClearSignTv;

  @NonNull
  public final ImageView beApplyPeopleSignIv;

  @NonNull
  public final TextView executeWayTipsTv;

  @NonNull
  public final BLEditTextView executeWayTv;

  @NonNull
  public final TextView findOutContentTips;

  @NonNull
  public final BLEditTextView findOutContentTv;

  @NonNull
  public final TextView mediateAgreeContentTipsTv;

  @NonNull
  public final BLEditTextView mediateAgreeContentTv;

  @NonNull
  public final BLTextView mediateCenterClearSignTv;

  @NonNull
  public final FillBlankView mediateCenterNameBlankView;

  @NonNull
  public final ImageView mediateCenterSignIv;

  @NonNull
  public final LinearLayout mediateCenterSignLayout;

  @NonNull
  public final FillBlankView mediateContentBlankView;

  @NonNull
  public final TextView mediateDeptTv;

  @NonNull
  public final TextView mediateFinishedTimeTv;

  @NonNull
  public final ImageView mediatorSignIv;

  @NonNull
  public final BLTextView proxyUserClearSignTv;

  @NonNull
  public final ImageView proxyUserSignIv;

  @NonNull
  public final LinearLayout proxyUserSignLayout;

  @NonNull
  public final BLTextView pushAgreementAgainTv;

  @NonNull
  public final TextView reservationNumber;

  @NonNull
  public final BLTextView submitBtnTv;

  /**
   * A binding object for an included layout rather than a View; its views are reached through its
   * own fields.
   */
  @NonNull
  public final XzMediateDocumentHeaderLayoutBinding xzMediateDocumentHeader;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass will watch, and
   * the view arguments follow in field-name order. Swapping two arguments of the same type, such
   * as two FillBlankView arguments, would still compile but bind the wrong views.
   */
  protected FragmentXzMediateFinishedMediatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillBlankView agreeNumBlankView, FillBlankView applyPeopleBlankView,
      NoScrollRecyclerView applyPeopleSignRv, FillBlankView argueContentBlankView,
      FillBlankView avoidanceItemsBlankView, FillBlankView beApplyPeopleBlankView,
      BLTextView beApplyPeopleClearSignTv, ImageView beApplyPeopleSignIv, TextView executeWayTipsTv,
      BLEditTextView executeWayTv, TextView findOutContentTips, BLEditTextView findOutContentTv,
      TextView mediateAgreeContentTipsTv, BLEditTextView mediateAgreeContentTv,
      BLTextView mediateCenterClearSignTv, FillBlankView mediateCenterNameBlankView,
      ImageView mediateCenterSignIv, LinearLayout mediateCenterSignLayout,
      FillBlankView mediateContentBlankView, TextView mediateDeptTv, TextView mediateFinishedTimeTv,
      ImageView mediatorSignIv, BLTextView proxyUserClearSignTv, ImageView proxyUserSignIv,
      LinearLayout proxyUserSignLayout, BLTextView pushAgreementAgainTv, TextView reservationNumber,
      BLTextView submitBtnTv, XzMediateDocumentHeaderLayoutBinding xzMediateDocumentHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeNumBlankView = agreeNumBlankView;
    this.applyPeopleBlankView = applyPeopleBlankView;
    this.applyPeopleSignRv = applyPeopleSignRv;
    this.argueContentBlankView = argueContentBlankView;
    this.avoidanceItemsBlankView = avoidanceItemsBlankView;
    this.beApplyPeopleBlankView = beApplyPeopleBlankView;
    this.beApplyPeopleClearSignTv = beApplyPeopleClearSignTv;
    this.beApplyPeopleSignIv = beApplyPeopleSignIv;
    this.executeWayTipsTv = executeWayTipsTv;
    this.executeWayTv = executeWayTv;
    this.findOutContentTips = findOutContentTips;
    this.findOutContentTv = findOutContentTv;
    this.mediateAgreeContentTipsTv = mediateAgreeContentTipsTv;
    this.mediateAgreeContentTv = mediateAgreeContentTv;
    this.mediateCenterClearSignTv = mediateCenterClearSignTv;
    this.mediateCenterNameBlankView = mediateCenterNameBlankView;
    this.mediateCenterSignIv = mediateCenterSignIv;
    this.mediateCenterSignLayout = mediateCenterSignLayout;
    this.mediateContentBlankView = mediateContentBlankView;
    this.mediateDeptTv = mediateDeptTv;
    this.mediateFinishedTimeTv = mediateFinishedTimeTv;
    this.mediatorSignIv = mediatorSignIv;
    this.proxyUserClearSignTv = proxyUserClearSignTv;
    this.proxyUserSignIv = proxyUserSignIv;
    this.proxyUserSignLayout = proxyUserSignLayout;
    this.pushAgreementAgainTv = pushAgreementAgainTv;
    this.reservationNumber = reservationNumber;
    this.submitBtnTv = submitBtnTv;
    this.xzMediateDocumentHeader = xzMediateDocumentHeader;
  }

  /**
   * Short form with a parent; the default component from DataBindingUtil is used.
   */
  @NonNull
  public static FragmentXzMediateFinishedMediatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXzMediateFinishedMediatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters. Either way the returned binding covers the layout's root.
    return ViewDataBinding.<FragmentXzMediateFinishedMediatorBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_finished_mediator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentXzMediateFinishedMediatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the layout is inflated detached, because the overload below passes a null
    // root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXzMediateFinishedMediatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a new view tree on each call, so each returned binding has its own views.
    return ViewDataBinding.<FragmentXzMediateFinishedMediatorBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_finished_mediator, null, false, component);
  }

  /**
   * Binds to a view already inflated from fragment_xz_mediate_finished_mediator, using the default
   * component, instead of inflating one.
   */
  public static FragmentXzMediateFinishedMediatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXzMediateFinishedMediatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is narrowed here to this type for callers.
    return (FragmentXzMediateFinishedMediatorBinding)bind(component, view, R.layout.fragment_xz_mediate_finished_mediator);
  }
}
