/*
 * Exposes the treatment_drug_time_interval_item layout as a typed binding that holds an SCardView
 * and a TextView found by id. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id. DataBindingUtil.getDefaultComponent() is used wherever no component is passed.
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

import com.meetsl.scardview.SCardView;
import com.velleren.judicial.R;

public abstract class TreatmentDrugTimeIntervalItemBinding extends ViewDataBinding {
  @NonNull
  public final SCardView timeIntervalLayout;

  @NonNull
  public final TextView timeIntervalTv;

  /**
   * The two parameters have different types, so passing them in the wrong order is caught by a
   * type check or a cast rather than silently swapping the fields.
   */
  protected TreatmentDrugTimeIntervalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SCardView timeIntervalLayout, TextView timeIntervalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeIntervalLayout = timeIntervalLayout;
    this.timeIntervalTv = timeIntervalTv;
  }

  @NonNull
  public static TreatmentDrugTimeIntervalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreatmentDrugTimeIntervalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TreatmentDrugTimeIntervalItemBinding>inflateInternal(inflater, R.layout.treatment_drug_time_interval_item, root, attachToRoot, component);
  }

  @NonNull
  public static TreatmentDrugTimeIntervalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TreatmentDrugTimeIntervalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the view to a container.
    return ViewDataBinding.<TreatmentDrugTimeIntervalItemBinding>inflateInternal(inflater, R.layout.treatment_drug_time_interval_item, null, false, component);
  }

  public static TreatmentDrugTimeIntervalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TreatmentDrugTimeIntervalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated treatment_drug_time_interval_item.
    return (TreatmentDrugTimeIntervalItemBinding)bind(component, view, R.layout.treatment_drug_time_interval_item);
  }
}
