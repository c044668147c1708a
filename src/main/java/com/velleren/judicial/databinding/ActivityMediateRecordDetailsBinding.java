/*
 * Typed holder for the activity_mediate_record_details layout: one included header binding and a
 * FrameLayout. The inflate and bind overloads without a component fetch the default component and
 * forward to the deprecated ones, which hand this layout id to the data binding base class. The
 * concrete subclass then fills both final fields through the protected constructor.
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

import com.velleren.judicial.R;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityMediateRecordDetailsBinding extends ViewDataBinding {
  /**
   * headerView is the binding of an included layout from a shared common module, so its views sit
   * one level down in its own fields.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  @NonNull
  public final FrameLayout mediateRecordLayout;

  /**
   * The subclass passes 1 as the local field count, for the single included binding.
   */
  protected ActivityMediateRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleCommonHeaderBarViewBinding headerView,
      FrameLayout mediateRecordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.mediateRecordLayout = mediateRecordLayout;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new root is added to the parent.
   */
  @NonNull
  public static ActivityMediateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mediate_record_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMediateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediateRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_mediate_record_details, root, attachToRoot, component);
  }

  /**
   * Detached inflation: the overload it reaches passes a null parent and false.
   */
  @NonNull
  public static ActivityMediateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mediate_record_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMediateRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediateRecordDetailsBinding>inflateInternal(inflater, R.layout.activity_mediate_record_details, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static ActivityMediateRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMediateRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result, which assumes the view came from
    // activity_mediate_record_details.
    return (ActivityMediateRecordDetailsBinding)bind(component, view, R.layout.activity_mediate_record_details);
  }
}
