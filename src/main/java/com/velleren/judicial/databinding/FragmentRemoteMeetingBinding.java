/*
 * Exposes typed handles to the remote meeting layout's views and the static entry points that
 * create them. The protected constructor only records views that a subclass has already located.
 * Inflating goes through ViewDataBinding.inflateInternal with R.layout.fragment_remote_meeting,
 * and binding looks up an existing root against that id. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent, and the ones that take a component are deprecated.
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

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentRemoteMeetingBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView appointmentBtnTv;

  @NonNull
  public final BLTextView appointmentRecordTv;

  @NonNull
  public final LinearLayout attentionTipsLayout;

  @NonNull
  public final TextView attentionTipsTv;

  /**
   * Typed as NoScrollRecyclerView, as is timeIntervalList, so the subclass casts its slots 8 and 9
   * to that class; a layout that used a plain RecyclerView there would fail those casts at run
   * time.
   */
  @NonNull
  public final NoScrollRecyclerView meetingDateView;

  @NonNull
  public final BLTextView offlineBtn;

  @NonNull
  public final BLTextView onlineBtn;

  @NonNull
  public final TextView showMore;

  @NonNull
  public final NoScrollRecyclerView timeIntervalList;

  @NonNull
  public final TextView yearMonthTv;

  /**
   * The BLTextView and TextView parameters come in runs of the same type, so a subclass that
   * passes two of them in the wrong order still compiles but wires the wrong view to a field.
   */
  protected FragmentRemoteMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView appointmentBtnTv, BLTextView appointmentRecordTv,
      LinearLayout attentionTipsLayout, TextView attentionTipsTv,
      NoScrollRecyclerView meetingDateView, BLTextView offlineBtn, BLTextView onlineBtn,
      TextView showMore, NoScrollRecyclerView timeIntervalList, TextView yearMonthTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentBtnTv = appointmentBtnTv;
    this.appointmentRecordTv = appointmentRecordTv;
    this.attentionTipsLayout = attentionTipsLayout;
    this.attentionTipsTv = attentionTipsTv;
    this.meetingDateView = meetingDateView;
    this.offlineBtn = offlineBtn;
    this.onlineBtn = onlineBtn;
    this.showMore = showMore;
    this.timeIntervalList = timeIntervalList;
    this.yearMonthTv = yearMonthTv;
  }

  /**
   * With attachToRoot false, the parent only shapes layout parameters; pass true to have the
   * inflated root added to root before this returns.
   */
  @NonNull
  public static FragmentRemoteMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteMeetingBinding>inflateInternal(inflater, R.layout.fragment_remote_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemoteMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemoteMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRemoteMeetingBinding>inflateInternal(inflater, R.layout.fragment_remote_meeting, null, false, component);
  }

  public static FragmentRemoteMeetingBinding bind(@NonNull View view) {
    // Expects a view that is the root of fragment_remote_meeting, for example one a fragment
    // already inflated, and fetches the default component each time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemoteMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view's layout resolves to a FragmentRemoteMeetingBinding.
    return (FragmentRemoteMeetingBinding)bind(component, view, R.layout.fragment_remote_meeting);
  }
}
