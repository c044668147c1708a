/*
 * Holds final references to the nine TextViews of mediate_info_header_view, so callers can reach
 * each one directly without a lookup. The inflate overloads inflate
 * R.layout.mediate_info_header_view through ViewDataBinding.inflateInternal, and bind wraps an
 * existing tree through ViewDataBinding.bind. The shorter overloads only add the default
 * component, or a null parent with no attaching. No binding variables are declared, so the views
 * change only through these fields.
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

public abstract class MediateInfoHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyAddressTv;

  @NonNull
  public final TextView applyTimeTv;

  @NonNull
  public final TextView courtCaseNo;

  @NonNull
  public final TextView disputeTypeTv;

  @NonNull
  public final TextView lawCaseNo;

  @NonNull
  public final TextView mediateAmountTv;

  @NonNull
  public final TextView mediateTimeTv;

  @NonNull
  public final TextView mediateWayTv;

  @NonNull
  public final TextView reservationNumberTv;

  /**
   * All nine views share the TextView type and are passed by position, so the compiler cannot
   * catch a swapped argument. The slot choices in the concrete subclass are the only thing that
   * keeps each field pointing at the right view.
   */
  protected MediateInfoHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyAddressTv, TextView applyTimeTv, TextView courtCaseNo,
      TextView disputeTypeTv, TextView lawCaseNo, TextView mediateAmountTv, TextView mediateTimeTv,
      TextView mediateWayTv, TextView reservationNumberTv) {
    // Forwards _localFieldCount unchanged; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyAddressTv = applyAddressTv;
    this.applyTimeTv = applyTimeTv;
    this.courtCaseNo = courtCaseNo;
    this.disputeTypeTv = disputeTypeTv;
    this.lawCaseNo = lawCaseNo;
    this.mediateAmountTv = mediateAmountTv;
    this.mediateTimeTv = mediateTimeTv;
    this.mediateWayTv = mediateWayTv;
    this.reservationNumberTv = reservationNumberTv;
  }

  @NonNull
  public static MediateInfoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediateInfoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect; when root is given and the flag is true, the
    // new tree is added to it at once.
    return ViewDataBinding.<MediateInfoHeaderViewBinding>inflateInternal(inflater, R.layout.mediate_info_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static MediateInfoHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and a null, unattached parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediateInfoHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediateInfoHeaderViewBinding>inflateInternal(inflater, R.layout.mediate_info_header_view, null, false, component);
  }

  public static MediateInfoHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediateInfoHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must be the one the view tree was inflated from for the cast to
    // hold.
    return (MediateInfoHeaderViewBinding)bind(component, view, R.layout.mediate_info_header_view);
  }
}
