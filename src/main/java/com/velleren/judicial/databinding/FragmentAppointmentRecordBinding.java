/*
 * Exposes the empty-state layout, its text view, the RecyclerView and the SmartRefreshLayout of
 * fragment_appointment_record, plus static methods that inflate or bind that layout. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads. Those overloads call inflateInternal with the layout id, or the base bind for an
 * existing view.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velleren.judicial.R;

public abstract class FragmentAppointmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyNameView;

  @NonNull
  public final RecyclerView mediateRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass passes in the four views it found, and _localFieldCount sets how many observed
   * fields the base class tracks.
   */
  protected FragmentAppointmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyLayout, TextView emptyNameView, RecyclerView mediateRecyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.emptyNameView = emptyNameView;
    this.mediateRecyclerView = mediateRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates with the default component, so most callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentAppointmentRecordBinding>inflateInternal(inflater, R.layout.fragment_appointment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<FragmentAppointmentRecordBinding>inflateInternal(inflater, R.layout.fragment_appointment_record, null, false, component);
  }

  /**
   * This works on a view that is already inflated, and that view must be the root of
   * fragment_appointment_record.
   */
  public static FragmentAppointmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppointmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast, so a view from another layout does not yield this type.
    return (FragmentAppointmentRecordBinding)bind(component, view, R.layout.fragment_appointment_record);
  }
}
