/*
 * Wraps apply_people_info_item_layout, whose only view with an id is a FillBlankView exposed as
 * applyPeopleInfo. The factories without a component take DataBindingUtil's default component and
 * delegate to the component forms. Those forms let ViewDataBinding build the concrete subclass,
 * which sets the field.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.FillBlankView;

public abstract class ApplyPeopleInfoItemLayoutBinding extends ViewDataBinding {
  /**
   * This binding only holds the reference and never configures the FillBlankView.
   */
  @NonNull
  public final FillBlankView applyPeopleInfo;

  /**
   * A subclass passes the looked-up FillBlankView and the count of observable fields it tracks.
   */
  protected ApplyPeopleInfoItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillBlankView applyPeopleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPeopleInfo = applyPeopleInfo;
  }

  /**
   * With attachToRoot true the root is added to the parent, and the binding is still returned
   * rather than the parent.
   */
  @NonNull
  public static ApplyPeopleInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyPeopleInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.apply_people_info_item_layout so that ViewDataBinding creates the matching
    // binding.
    return ViewDataBinding.<ApplyPeopleInfoItemLayoutBinding>inflateInternal(inflater, R.layout.apply_people_info_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyPeopleInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyPeopleInfoItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach return a detached root.
    return ViewDataBinding.<ApplyPeopleInfoItemLayoutBinding>inflateInternal(inflater, R.layout.apply_people_info_item_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout.
   */
  public static ApplyPeopleInfoItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyPeopleInfoItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (ApplyPeopleInfoItemLayoutBinding)bind(component, view, R.layout.apply_people_info_item_layout);
  }
}
