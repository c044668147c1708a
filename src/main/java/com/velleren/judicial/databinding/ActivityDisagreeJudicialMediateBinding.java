/*
 * Exposes a header binding and a FrameLayout content container for the disagree-mediation screen,
 * and creates instances from R.layout.activity_disagree_judicial_mediate. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and forward to the overloads with one, which
 * call ViewDataBinding.inflateInternal with this layout id. bind wraps a view that was already
 * inflated. The subclass supplies the mapped views to the constructor, which stores them.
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

public abstract class ActivityDisagreeJudicialMediateBinding extends ViewDataBinding {
  /**
   * The layout gives this FrameLayout no child views of its own, so what it shows is added at
   * runtime by the screen that uses it.
   */
  @NonNull
  public final FrameLayout contentContainerLayout;

  /**
   * The binding of the included header layout; its own views are reached through this object.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  /**
   * The subclass passes 1 as _localFieldCount, the one observed slot used for headerView.
   */
  protected ActivityDisagreeJudicialMediateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentContainerLayout,
      ModuleCommonHeaderBarViewBinding headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerLayout = contentContainerLayout;
    this.headerView = headerView;
  }

  @NonNull
  public static ActivityDisagreeJudicialMediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisagreeJudicialMediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller must add the
    // returned view.
    return ViewDataBinding.<ActivityDisagreeJudicialMediateBinding>inflateInternal(inflater, R.layout.activity_disagree_judicial_mediate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisagreeJudicialMediateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDisagreeJudicialMediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without layout params from a
    // container.
    return ViewDataBinding.<ActivityDisagreeJudicialMediateBinding>inflateInternal(inflater, R.layout.activity_disagree_judicial_mediate, null, false, component);
  }

  public static ActivityDisagreeJudicialMediateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDisagreeJudicialMediateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_disagree_judicial_mediate; the binding the library builds
    // for that layout id is cast to this type.
    return (ActivityDisagreeJudicialMediateBinding)bind(component, view, R.layout.activity_disagree_judicial_mediate);
  }
}
