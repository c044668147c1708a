/*
 * Exposes the views of mediate_failed_item_layout as final fields: a label, the reason text view
 * and the LinearLayout that holds them. Instances come from two sources: the inflate overloads,
 * which inflate R.layout.mediate_failed_item_layout, and bind, which wraps a tree already inflated
 * from that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate. As a result, every path reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class MediateFailedItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mediateFailedLabel;

  /**
   * This layout field is also the root view; the concrete subclass fills it from slot 0 of the
   * mapped array.
   */
  @NonNull
  public final LinearLayout mediateFailedLayout;

  @NonNull
  public final BLTextView mediateFailedReasonTv;

  /**
   * Fields are assigned in parameter order. The concrete subclass decides which mapped view goes
   * into each parameter.
   */
  protected MediateFailedItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mediateFailedLabel, LinearLayout mediateFailedLayout,
      BLTextView mediateFailedReasonTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediateFailedLabel = mediateFailedLabel;
    this.mediateFailedLayout = mediateFailedLayout;
    this.mediateFailedReasonTv = mediateFailedReasonTv;
  }

  @NonNull
  public static MediateFailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediateFailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediateFailedItemLayoutBinding>inflateInternal(inflater, R.layout.mediate_failed_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MediateFailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation does not apply the root's layout_ attributes; the caller supplies
    // layout params when it adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediateFailedItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediateFailedItemLayoutBinding>inflateInternal(inflater, R.layout.mediate_failed_item_layout, null, false, component);
  }

  public static MediateFailedItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediateFailedItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, matching the argument order of ViewDataBinding.bind.
    return (MediateFailedItemLayoutBinding)bind(component, view, R.layout.mediate_failed_item_layout);
  }
}
