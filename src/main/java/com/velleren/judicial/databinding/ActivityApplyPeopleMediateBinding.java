/*
 * Gives typed access to the header binding and the list of the people-mediation screen, and
 * creates instances from R.layout.activity_apply_people_mediate. Inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the ones with a component,
 * which call ViewDataBinding.inflateInternal with this layout id. bind wraps a view that was
 * already inflated. The subclass supplies the mapped views to the constructor.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityApplyPeopleMediateBinding extends ViewDataBinding {
  /**
   * The binding of the included header layout, not a View; the header's own views are reached
   * through it.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  /**
   * Declared as a plain RecyclerView, so any adapter or layout manager must be set by the screen
   * that uses it.
   */
  @NonNull
  public final RecyclerView mediateInfoRv;

  /**
   * The subclass passes 1 for _localFieldCount, the single observed slot used for headerView.
   */
  protected ActivityApplyPeopleMediateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleCommonHeaderBarViewBinding headerView, RecyclerView mediateInfoRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.mediateInfoRv = mediateInfoRv;
  }

  @NonNull
  public static ActivityApplyPeopleMediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyPeopleMediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller must add the
    // returned view.
    return ViewDataBinding.<ActivityApplyPeopleMediateBinding>inflateInternal(inflater, R.layout.activity_apply_people_mediate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyPeopleMediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyPeopleMediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no layout params from a container.
    return ViewDataBinding.<ActivityApplyPeopleMediateBinding>inflateInternal(inflater, R.layout.activity_apply_people_mediate, null, false, component);
  }

  public static ActivityApplyPeopleMediateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyPeopleMediateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_apply_people_mediate; the binding built for that
    // layout id is cast to this type.
    return (ActivityApplyPeopleMediateBinding)bind(component, view, R.layout.activity_apply_people_mediate);
  }
}
