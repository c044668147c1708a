/*
 * Binding type for the activity_dispute_check_detail layout. It exposes the layout's views as
 * final fields and offers static inflate and bind entry points that all resolve to the same layout
 * resource id. The overloads without a component argument pass DataBindingUtil's default component
 * to their deprecated Object-typed twins. Those twins hand the layout id to ViewDataBinding's
 * inflateInternal or bind. The concrete subclass ActivityDisputeCheckDetailBindingImpl maps the
 * inflated view tree and calls the protected constructor, which stores each view once; the fields
 * are never reassigned afterwards.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityDisputeCheckDetailBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView contentLayoutView;

  @NonNull
  public final BLTextView disputeCheckStatusTv;

  @NonNull
  public final BLTextView disputeContent;

  @NonNull
  public final BLTextView disputeTime;

  @NonNull
  public final BLTextView disputeTitle;

  @NonNull
  public final BLTextView disputeType;

  /**
   * Included layout held as its own binding rather than a View; the subclass registers it as a
   * contained binding so that its changes reach this binding.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayoutView;

  /**
   * Header bar include, also held as a binding of type ModuleCommonHeaderBarViewBinding rather
   * than as a View.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  @NonNull
  public final BLTextView riskLevelTv;

  @NonNull
  public final BLTextView saveBtn;

  /**
   * Fields are filled in parameter order, which is sorted by name and unrelated to each view's
   * slot in the mapped array. _localFieldCount is the number of observed included bindings, and
   * the Impl subclass passes 2.
   */
  protected ActivityDisputeCheckDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView contentLayoutView, BLTextView disputeCheckStatusTv, BLTextView disputeContent,
      BLTextView disputeTime, BLTextView disputeTitle, BLTextView disputeType,
      EmptyLayoutBinding emptyLayoutView, ModuleCommonHeaderBarViewBinding headerView,
      BLTextView riskLevelTv, BLTextView saveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayoutView = contentLayoutView;
    this.disputeCheckStatusTv = disputeCheckStatusTv;
    this.disputeContent = disputeContent;
    this.disputeTime = disputeTime;
    this.disputeTitle = disputeTitle;
    this.disputeType = disputeType;
    this.emptyLayoutView = emptyLayoutView;
    this.headerView = headerView;
    this.riskLevelTv = riskLevelTv;
    this.saveBtn = saveBtn;
  }

  /**
   * When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
   * params for the tree's root view.
   */
  @NonNull
  public static ActivityDisputeCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDisputeCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeCheckDetailBinding>inflateInternal(inflater, R.layout.activity_dispute_check_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout params declared on the XML root are
   * not applied until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityDisputeCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDisputeCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDisputeCheckDetailBinding>inflateInternal(inflater, R.layout.activity_dispute_check_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The lookup is keyed by this layout's id, so the view
   * should be the root of an activity_dispute_check_detail tree.
   */
  public static ActivityDisputeCheckDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDisputeCheckDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base binding returned by ViewDataBinding.bind is cast here, so a binding of any other
    // type would throw ClassCastException.
    return (ActivityDisputeCheckDetailBinding)bind(component, view, R.layout.activity_dispute_check_detail);
  }
}
