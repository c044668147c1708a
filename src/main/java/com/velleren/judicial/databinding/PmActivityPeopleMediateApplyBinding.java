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

/**
 * Holds typed references to the views of the pm_activity_people_mediate_apply layout: an included
 * navigation-head binding and a RecyclerView. Static inflate and bind overloads pass this layout's
 * resource id to ViewDataBinding. The overloads without a component use DataBindingUtil's default.
 */
public abstract class PmActivityPeopleMediateApplyBinding extends ViewDataBinding {
  @NonNull
  public final NavigationHeadLayoutBinding headLayout;

  /**
   * The list view only; its adapter and data are set by whichever code owns this binding.
   */
  @NonNull
  public final RecyclerView pmRvList;

  protected PmActivityPeopleMediateApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavigationHeadLayoutBinding headLayout, RecyclerView pmRvList) {
    // The base class receives the number of observable children the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.pmRvList = pmRvList;
  }

  @NonNull
  public static PmActivityPeopleMediateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent; false uses parent only for layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmActivityPeopleMediateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PmActivityPeopleMediateApplyBinding>inflateInternal(inflater, R.layout.pm_activity_people_mediate_apply, parent, attachToParent, component);
  }

  @NonNull
  public static PmActivityPeopleMediateApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmActivityPeopleMediateApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<PmActivityPeopleMediateApplyBinding>inflateInternal(inflater, R.layout.pm_activity_people_mediate_apply, null, false, component);
  }

  public static PmActivityPeopleMediateApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmActivityPeopleMediateApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from pm_activity_people_mediate_apply.
    return (PmActivityPeopleMediateApplyBinding)bind(component, view, R.layout.pm_activity_people_mediate_apply);
  }
}
