/*
 * Binding type for the activity_expert_consult layout, exposing a FrameLayout content area and an
 * included header bar binding. Its inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to deprecated Object-typed versions. Those
 * versions pass the activity_expert_consult layout id to ViewDataBinding's inflateInternal or
 * bind. ActivityExpertConsultBindingImpl supplies the mapped views to the protected constructor.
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

public abstract class ActivityExpertConsultBinding extends ViewDataBinding {
  /**
   * Container view exposed to the caller; this binding binds nothing inside it.
   */
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Included header layout held as its own binding; the subclass registers it as a contained
   * binding.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  /**
   * _localFieldCount is 1 when called from the Impl subclass, covering only headerView.
   */
  protected ActivityExpertConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ModuleCommonHeaderBarViewBinding headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headerView = headerView;
  }

  /**
   * attachToRoot decides whether the tree is added to root or root only supplies layout params.
   */
  @NonNull
  public static ActivityExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertConsultBinding>inflateInternal(inflater, R.layout.activity_expert_consult, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so root-level layout params from the XML are not
   * applied.
   */
  @NonNull
  public static ActivityExpertConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertConsultBinding>inflateInternal(inflater, R.layout.activity_expert_consult, null, false, component);
  }

  /**
   * The view is matched against this layout's id, so it should be the root of an
   * activity_expert_consult tree.
   */
  public static ActivityExpertConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExpertConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned base binding is cast, so a binding of another layout type would throw
    // ClassCastException here.
    return (ActivityExpertConsultBinding)bind(component, view, R.layout.activity_expert_consult);
  }
}
