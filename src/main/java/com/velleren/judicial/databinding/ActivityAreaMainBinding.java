/*
 * Exposes the header binding, list and pull-to-refresh container of the area main screen, and
 * creates instances from R.layout.activity_area_main. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the overloads with one, which call
 * ViewDataBinding.inflateInternal with this layout id. bind wraps a view that was already
 * inflated. The subclass passes the mapped views to the constructor, which stores them.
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
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityAreaMainBinding extends ViewDataBinding {
  /**
   * The binding of the included header layout; its views are reached through this object.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  /**
   * Comes from the view with id rv_list; the underscore id appears here as rvList.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds rvList in the layout, so refresh gestures and list scrolling share this container.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The subclass passes 1 as _localFieldCount, which is the observed header slot.
   */
  protected ActivityAreaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModuleCommonHeaderBarViewBinding headerView, RecyclerView rvList,
      SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.rvList = rvList;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityAreaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityAreaMainBinding>inflateInternal(inflater, R.layout.activity_area_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without container layout
    // params.
    return ViewDataBinding.<ActivityAreaMainBinding>inflateInternal(inflater, R.layout.activity_area_main, null, false, component);
  }

  public static ActivityAreaMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_area_main; the binding built for that layout id is cast to
    // this type.
    return (ActivityAreaMainBinding)bind(component, view, R.layout.activity_area_main);
  }
}
