/*
 * Gives typed access to the views of the activity_mediate_record_edit layout: an included
 * navigation head binding and a FrameLayout. Callers get an instance in one of two ways. The
 * inflate overloads inflate the layout. The bind overloads wrap a view tree that already exists.
 * Overloads without a component argument pass DataBindingUtil's default component. The Impl
 * subclass finds the views and tracks changes.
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

@SuppressWarnings("unchecked")
public abstract class ActivityMediateRecordEditBinding extends ViewDataBinding {
  /**
   * Holds the included layout's binding rather than a plain View, so views inside the navigation
   * head are reached through this object's own fields.
   */
  @NonNull
  public final NavigationHeadLayoutBinding headLayout;

  @NonNull
  public final FrameLayout homeContent;

  /**
   * Only subclasses call this. They pass views already located in the inflated tree, and
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityMediateRecordEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NavigationHeadLayoutBinding headLayout, FrameLayout homeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.homeContent = homeContent;
  }

  @NonNull
  public static ActivityMediateRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediateRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediateRecordEditBinding>inflateInternal(inflater, R.layout.activity_mediate_record_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false. The caller must add the
   * returned root view to a container itself.
   */
  @NonNull
  public static ActivityMediateRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediateRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediateRecordEditBinding>inflateInternal(inflater, R.layout.activity_mediate_record_edit, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_mediate_record_edit. The cast in the overload
   * below assumes the library returns this binding type for that layout id.
   */
  public static ActivityMediateRecordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediateRecordEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMediateRecordEditBinding)bind(component, view, R.layout.activity_mediate_record_edit);
  }
}
