/*
 * Holds direct references to the eight views of the expert-time screen and offers static ways to
 * get an instance, either by inflating R.layout.activity_apply_expert_time or by binding a view
 * that was already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. As a result,
 * every inflate path ends in ViewDataBinding.inflateInternal with the same layout id. A concrete
 * subclass finds the views and hands them to the protected constructor, which only stores them.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

/**
 * Abstract because the view lookup and rebind logic live in the subclass; callers hold this type
 * and read the public fields.
 */
public abstract class ActivityApplyExpertTimeBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollRecyclerView caseList;

  @NonNull
  public final BLTextView caseType;

  @NonNull
  public final LinearLayout choiceCaseTypeLayout;

  @NonNull
  public final TextView dateTipsTv;

  /**
   * Like caseList, this is a NoScrollRecyclerView, so the two are told apart only by their ids in
   * the layout.
   */
  @NonNull
  public final NoScrollRecyclerView expertTimeRv;

  /**
   * Unlike the other fields, this is the binding of the included header layout, not a plain view,
   * so the header's own views are reached through it.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  @NonNull
  public final BLTextView sureBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * _localFieldCount is the number of observed slots the base class tracks; the subclass passes 1,
   * which covers the header binding. The view arguments arrive already cast by the subclass, so
   * their order here must match the casts there.
   */
  protected ActivityApplyExpertTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollRecyclerView caseList, BLTextView caseType,
      LinearLayout choiceCaseTypeLayout, TextView dateTipsTv, NoScrollRecyclerView expertTimeRv,
      ModuleCommonHeaderBarViewBinding headerView, BLTextView sureBtn,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseList = caseList;
    this.caseType = caseType;
    this.choiceCaseTypeLayout = choiceCaseTypeLayout;
    this.dateTipsTv = dateTipsTv;
    this.expertTimeRv = expertTimeRv;
    this.headerView = headerView;
    this.sureBtn = sureBtn;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static ActivityApplyExpertTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the three-argument form is the one to call from screens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyExpertTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root; with
    // false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<ActivityApplyExpertTimeBinding>inflateInternal(inflater, R.layout.activity_apply_expert_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyExpertTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyExpertTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view has no parent and gets no layout params
    // from a container.
    return ViewDataBinding.<ActivityApplyExpertTimeBinding>inflateInternal(inflater, R.layout.activity_apply_expert_time, null, false, component);
  }

  public static ActivityApplyExpertTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyExpertTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_apply_expert_time; the library builds the binding for that
    // layout id from the view, and the result is cast to this type.
    return (ActivityApplyExpertTimeBinding)bind(component, view, R.layout.activity_apply_expert_time);
  }
}
