/*
 * Gives typed access to the views of activity_mediator_mediate_record: an included header bar
 * binding, a FrameLayout named mediateRecordLayout and a BLTextView named mediateTypeTv. An
 * instance comes either from the inflate overloads, which inflate the layout, or from the bind
 * overloads, which wrap an existing tree. Overloads without a component fall back to
 * DataBindingUtil's default component. The Impl subclass maps the views and keeps the header in
 * step.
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
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityMediatorMediateRecordBinding extends ViewDataBinding {
  /**
   * An included binding, not a View, so the header's views are reached through its own fields.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  /**
   * Exposed as a bare FrameLayout; nothing in this binding sets anything on it.
   */
  @NonNull
  public final FrameLayout mediateRecordLayout;

  @NonNull
  public final BLTextView mediateTypeTv;

  /**
   * Parameter order is header, frame, text. The subclass passes slots 1, 3 and 2 in that order, so
   * the order here and there must change together.
   */
  protected ActivityMediatorMediateRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleCommonHeaderBarViewBinding headerView,
      FrameLayout mediateRecordLayout, BLTextView mediateTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.mediateRecordLayout = mediateRecordLayout;
    this.mediateTypeTv = mediateTypeTv;
  }

  @NonNull
  public static ActivityMediatorMediateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediatorMediateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediatorMediateRecordBinding>inflateInternal(inflater, R.layout.activity_mediator_mediate_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityMediatorMediateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediatorMediateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediatorMediateRecordBinding>inflateInternal(inflater, R.layout.activity_mediator_mediate_record, null, false, component);
  }

  public static ActivityMediatorMediateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediatorMediateRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_mediator_mediate_record.
    return (ActivityMediatorMediateRecordBinding)bind(component, view, R.layout.activity_mediator_mediate_record);
  }
}
