/*
 * Gives typed access to the recorded case list layout: a swipe-refresh container, a RecyclerView,
 * and the bindings of two included layouts (a navigation header and an empty-state view). The
 * inflate overloads create the views from R.layout.activity_recorded_case_list. The bind overloads
 * wrap an existing hierarchy. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The fields are final and are filled only through the
 * protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.R;

public abstract class ActivityRecordedCaseListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding emptyLayoutView;

  @NonNull
  public final NavigationHeadLayoutBinding headLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The subclass passes 2 as _localFieldCount, one slot for each included binding.
   */
  protected ActivityRecordedCaseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyLayoutBinding emptyLayoutView,
      NavigationHeadLayoutBinding headLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayoutView = emptyLayoutView;
    this.headLayout = headLayout;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityRecordedCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout params to the inflated root
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordedCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecordedCaseListBinding>inflateInternal(inflater, R.layout.activity_recorded_case_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecordedCaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecordedCaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null here, so the returned hierarchy is detached.
    return ViewDataBinding.<ActivityRecordedCaseListBinding>inflateInternal(inflater, R.layout.activity_recorded_case_list, null, false, component);
  }

  public static ActivityRecordedCaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordedCaseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_recorded_case_list.
    return (ActivityRecordedCaseListBinding)bind(component, view, R.layout.activity_recorded_case_list);
  }
}
