/*
 * Holds typed references to the activity_industry_mediate_details layout: a FrameLayout content
 * container, an included common header bar and a SwipeRefreshLayout. It also provides the inflate
 * and bind entry points. All overloads end in ViewDataBinding with that layout id and use the
 * default component when none is given. The generated subclass passes the found views to the
 * protected constructor.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.R;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityIndustryMediateDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainerLayout;

  /**
   * Binding of the included header; the header's own views are reached through it.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * The fields are final and set only here, in the order the generated subclass passes them.
   */
  protected ActivityIndustryMediateDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentContainerLayout,
      ModuleCommonHeaderBarViewBinding headerView, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerLayout = contentContainerLayout;
    this.headerView = headerView;
    this.swipeLayout = swipeLayout;
  }

  @NonNull
  public static ActivityIndustryMediateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryMediateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false, the result is not added to any parent.
    return ViewDataBinding.<ActivityIndustryMediateDetailsBinding>inflateInternal(inflater, R.layout.activity_industry_mediate_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndustryMediateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIndustryMediateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null root and no attach.
    return ViewDataBinding.<ActivityIndustryMediateDetailsBinding>inflateInternal(inflater, R.layout.activity_industry_mediate_details, null, false, component);
  }

  public static ActivityIndustryMediateDetailsBinding bind(@NonNull View view) {
    // view should be the root view of activity_industry_mediate_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryMediateDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed to the base lookup matching this binding type.
    return (ActivityIndustryMediateDetailsBinding)bind(component, view, R.layout.activity_industry_mediate_details);
  }
}
