/*
 * Declares non-null references for the mediate-failed fragment layout and the static methods that
 * inflate or bind it. Alongside plain views it exposes three included layouts as their own binding
 * objects: two of type ApplyPeopleInfoItemBinding and one MediateInfoHeaderViewBinding. Their
 * views are reached through those child bindings rather than through fields here. Every inflate
 * overload resolves through inflateInternal with R.layout.fragment_mediate_failed, and the
 * constructor only stores what it is given.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentMediateFailedBinding extends ViewDataBinding {
  /**
   * An included layout exposed as its own binding, so its inner views are reached through this
   * object.
   */
  @NonNull
  public final ApplyPeopleInfoItemBinding applyPeopleLayout;

  @NonNull
  public final ImageView applyPeopleSignIv;

  @NonNull
  public final LinearLayout applyPeopleSignLayout;

  @NonNull
  public final ImageView beApplyPeopleSignIv;

  @NonNull
  public final LinearLayout beApplyPeopleSignLayout;

  /**
   * The included header, held as a MediateInfoHeaderViewBinding rather than as a view.
   */
  @NonNull
  public final MediateInfoHeaderViewBinding headerLayout;

  @NonNull
  public final LinearLayout mediateFailedReasonLayout;

  @NonNull
  public final BLEditTextView mediateFailedReasonTv;

  @NonNull
  public final TextView notReachedMediateTips;

  /**
   * The same binding type as applyPeopleLayout, but a separate instance for a second include, so
   * each field updates only its own copy.
   */
  @NonNull
  public final ApplyPeopleInfoItemBinding otherPeopleLayout;

  @NonNull
  public final BLTextView submitBtnTv;

  /**
   * The order of the arguments is fixed. applyPeopleLayout and otherPeopleLayout share a type, and
   * so do the pairs of ImageViews and LinearLayouts, so a swap would compile yet bind the wrong
   * include or view.
   */
  protected FragmentMediateFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApplyPeopleInfoItemBinding applyPeopleLayout, ImageView applyPeopleSignIv,
      LinearLayout applyPeopleSignLayout, ImageView beApplyPeopleSignIv,
      LinearLayout beApplyPeopleSignLayout, MediateInfoHeaderViewBinding headerLayout,
      LinearLayout mediateFailedReasonLayout, BLEditTextView mediateFailedReasonTv,
      TextView notReachedMediateTips, ApplyPeopleInfoItemBinding otherPeopleLayout,
      BLTextView submitBtnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPeopleLayout = applyPeopleLayout;
    this.applyPeopleSignIv = applyPeopleSignIv;
    this.applyPeopleSignLayout = applyPeopleSignLayout;
    this.beApplyPeopleSignIv = beApplyPeopleSignIv;
    this.beApplyPeopleSignLayout = beApplyPeopleSignLayout;
    this.headerLayout = headerLayout;
    this.mediateFailedReasonLayout = mediateFailedReasonLayout;
    this.mediateFailedReasonTv = mediateFailedReasonTv;
    this.notReachedMediateTips = notReachedMediateTips;
    this.otherPeopleLayout = otherPeopleLayout;
    this.submitBtnTv = submitBtnTv;
  }

  @NonNull
  public static FragmentMediateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mediate_failed, and the runtime builds the concrete binding, including the
    // child bindings for the three includes.
    return ViewDataBinding.<FragmentMediateFailedBinding>inflateInternal(inflater, R.layout.fragment_mediate_failed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediateFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no parent layout params are generated for the root view.
    return ViewDataBinding.<FragmentMediateFailedBinding>inflateInternal(inflater, R.layout.fragment_mediate_failed, null, false, component);
  }

  public static FragmentMediateFailedBinding bind(@NonNull View view) {
    // Uses the default component so that callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediateFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_mediate_failed layout, since that layout id picks
    // the binding that is built for it.
    return (FragmentMediateFailedBinding)bind(component, view, R.layout.fragment_mediate_failed);
  }
}
