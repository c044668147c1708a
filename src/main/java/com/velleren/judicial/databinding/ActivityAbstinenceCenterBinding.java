/*
 * Declares the typed handles for the activity_abstinence_center layout: a RecyclerView inside a
 * SmartRefreshLayout, below a shared header bar binding. It also provides the static inflate and
 * bind entry points. Each entry point resolves through ViewDataBinding with
 * R.layout.activity_abstinence_center. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityAbstinenceCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicRv;

  /**
   * Binding of the included module_common_header_bar_view layout, from the common kotlin module;
   * it is not a view.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  /**
   * SmartRefreshLayout from the scwang refresh library; the subclass keeps it in slot 2 and the
   * list in slot 3.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityAbstinenceCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dynamicRv, ModuleCommonHeaderBarViewBinding headerView,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount counts observed slots; the subclass passes 1, for headerView.
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicRv = dynamicRv;
    this.headerView = headerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityAbstinenceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbstinenceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the view comes back detached.
    return ViewDataBinding.<ActivityAbstinenceCenterBinding>inflateInternal(inflater, R.layout.activity_abstinence_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAbstinenceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbstinenceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false always leave the inflated view without a parent.
    return ViewDataBinding.<ActivityAbstinenceCenterBinding>inflateInternal(inflater, R.layout.activity_abstinence_center, null, false, component);
  }

  @NonNull
  public static ActivityAbstinenceCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAbstinenceCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the lookup using this
    // layout id.
    return (ActivityAbstinenceCenterBinding)bind(component, view, R.layout.activity_abstinence_center);
  }
}
