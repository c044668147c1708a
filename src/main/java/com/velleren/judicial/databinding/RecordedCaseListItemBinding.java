/*
 * Exposes the recorded_case_list_item layout as a typed binding that holds five text views found
 * by id. The concrete subclass passes them to the constructor. Every inflate and bind overload
 * ends in ViewDataBinding with this layout id, and DataBindingUtil.getDefaultComponent() is used
 * when no component is given.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class RecordedCaseListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyPeopleTv;

  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final TextView disputeTypeTv;

  @NonNull
  public final TextView mediateAddressTv;

  @NonNull
  public final TextView mediateStatusTv;

  /**
   * The argument order must match the subclass, which passes slots 1 to 5 in this same order. All
   * five are TextView, so a swap would put views in the wrong fields with no error.
   */
  protected RecordedCaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView applyPeopleTv, TextView applyTimeTv, TextView disputeTypeTv, TextView mediateAddressTv, TextView mediateStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPeopleTv = applyPeopleTv;
    this.applyTimeTv = applyTimeTv;
    this.disputeTypeTv = disputeTypeTv;
    this.mediateAddressTv = mediateAddressTv;
    this.mediateStatusTv = mediateStatusTv;
  }

  @NonNull
  public static RecordedCaseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordedCaseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordedCaseListItemBinding>inflateInternal(inflater, R.layout.recorded_case_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecordedCaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordedCaseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<RecordedCaseListItemBinding>inflateInternal(inflater, R.layout.recorded_case_list_item, null, false, component);
  }

  public static RecordedCaseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordedCaseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated recorded_case_list_item.
    return (RecordedCaseListItemBinding)bind(component, view, R.layout.recorded_case_list_item);
  }
}
