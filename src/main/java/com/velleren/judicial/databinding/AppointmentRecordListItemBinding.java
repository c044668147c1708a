/*
 * Holds typed references to the eleven views of the appointment record list item. It offers static
 * ways to get them, either by inflating R.layout.appointment_record_list_item or by binding a view
 * already inflated from it. The fields are final and set once in the constructor from whatever the
 * concrete subclass passes. Every inflate and bind path ends in ViewDataBinding, and the
 * non-deprecated overloads supply DataBindingUtil's default component.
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
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class AppointmentRecordListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentMeetingPeopleTv;

  @NonNull
  public final TextView appointmentNumTv;

  @NonNull
  public final TextView appointmentRoomNumTv;

  @NonNull
  public final BLTextView appointmentStatusTv;

  @NonNull
  public final TextView appointmentTimeTv;

  @NonNull
  public final TextView appointmentTypeTv;

  @NonNull
  public final BLTextView intoRoomBtnTv;

  @NonNull
  public final TextView refuseReasonTv;

  @NonNull
  public final BLTextView revokeMeetingBtnTv;

  @NonNull
  public final TextView revokeTimeTv;

  @NonNull
  public final TextView submitTimeTv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Arguments are stored by
   * position, so a subclass must pass the views in exactly this parameter order or fields end up
   * holding the wrong views.
   */
  protected AppointmentRecordListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentMeetingPeopleTv, TextView appointmentNumTv,
      TextView appointmentRoomNumTv, BLTextView appointmentStatusTv, TextView appointmentTimeTv,
      TextView appointmentTypeTv, BLTextView intoRoomBtnTv, TextView refuseReasonTv,
      BLTextView revokeMeetingBtnTv, TextView revokeTimeTv, TextView submitTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentMeetingPeopleTv = appointmentMeetingPeopleTv;
    this.appointmentNumTv = appointmentNumTv;
    this.appointmentRoomNumTv = appointmentRoomNumTv;
    this.appointmentStatusTv = appointmentStatusTv;
    this.appointmentTimeTv = appointmentTimeTv;
    this.appointmentTypeTv = appointmentTypeTv;
    this.intoRoomBtnTv = intoRoomBtnTv;
    this.refuseReasonTv = refuseReasonTv;
    this.revokeMeetingBtnTv = revokeMeetingBtnTv;
    this.revokeTimeTv = revokeTimeTv;
    this.submitTimeTv = submitTimeTv;
  }

  @NonNull
  public static AppointmentRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null.
    return ViewDataBinding.<AppointmentRecordListItemBinding>inflateInternal(inflater, R.layout.appointment_record_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is added to one.
    return ViewDataBinding.<AppointmentRecordListItemBinding>inflateInternal(inflater, R.layout.appointment_record_list_item, null, false, component);
  }

  public static AppointmentRecordListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentRecordListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an appointment_record_list_item layout.
    return (AppointmentRecordListItemBinding)bind(component, view, R.layout.appointment_record_list_item);
  }
}
