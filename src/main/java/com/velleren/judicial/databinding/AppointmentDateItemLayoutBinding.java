/*
 * Exposes the three views with ids in appointment_date_item_layout (a BLTextView, a BLLinearLayout
 * and a TextView) and the factories that inflate or bind that layout. The overloads without a
 * component fetch the default one and route through ViewDataBinding, which creates the concrete
 * subclass that fills the fields.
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
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class AppointmentDateItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView itemCircleView;

  @NonNull
  public final BLLinearLayout itemDateTimeView;

  @NonNull
  public final TextView itemDayView;

  /**
   * Subclasses must pass the three views in this alphabetical order, together with their count of
   * observable fields.
   */
  protected AppointmentDateItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView itemCircleView, BLLinearLayout itemDateTimeView,
      TextView itemDayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCircleView = itemCircleView;
    this.itemDateTimeView = itemDateTimeView;
    this.itemDayView = itemDayView;
  }

  /**
   * With attachToRoot false the parent only supplies layout params for the inflated root.
   */
  @NonNull
  public static AppointmentDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointmentDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.appointment_date_item_layout and returns the binding that ViewDataBinding
    // creates for it.
    return ViewDataBinding.<AppointmentDateItemLayoutBinding>inflateInternal(inflater, R.layout.appointment_date_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params.
   */
  @NonNull
  public static AppointmentDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppointmentDateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the root detached for the caller to add.
    return ViewDataBinding.<AppointmentDateItemLayoutBinding>inflateInternal(inflater, R.layout.appointment_date_item_layout, null, false, component);
  }

  /**
   * The view must come from this layout, because the lookup below uses
   * R.layout.appointment_date_item_layout.
   */
  public static AppointmentDateItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentDateItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (AppointmentDateItemLayoutBinding)bind(component, view, R.layout.appointment_date_item_layout);
  }
}
