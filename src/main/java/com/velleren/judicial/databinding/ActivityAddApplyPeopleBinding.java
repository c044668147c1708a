/*
 * Declares the typed handles for the activity_add_apply_people layout and the static entry points
 * that build them. The layout holds two nested bindings and one view: an applicant-info input
 * block, a shared header bar and a BLTextView. Every inflate and bind call resolves through
 * ViewDataBinding with R.layout.activity_add_apply_people. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component.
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
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityAddApplyPeopleBinding extends ViewDataBinding {
  /**
   * Binding of the included mediate_input_apply_people_info layout rather than a view; its input
   * views are reached through this object.
   */
  @NonNull
  public final MediateInputApplyPeopleInfoBinding applyPeopleInfo;

  /**
   * Header bar binding from the common kotlin module, shared with other screens such as the
   * abstinence center.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding mediateHeaderView;

  /**
   * BLTextView from the viewbackgroundlib library, exposed with its own type so callers need no
   * cast.
   */
  @NonNull
  public final BLTextView sureBtn;

  protected ActivityAddApplyPeopleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediateInputApplyPeopleInfoBinding applyPeopleInfo,
      ModuleCommonHeaderBarViewBinding mediateHeaderView, BLTextView sureBtn) {
    // _localFieldCount is the number of observed slots that a concrete subclass passes up.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPeopleInfo = applyPeopleInfo;
    this.mediateHeaderView = mediateHeaderView;
    this.sureBtn = sureBtn;
  }

  @NonNull
  public static ActivityAddApplyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddApplyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only gives layout params and the view is returned detached.
    return ViewDataBinding.<ActivityAddApplyPeopleBinding>inflateInternal(inflater, R.layout.activity_add_apply_people, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddApplyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddApplyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false always leave the new view without a parent.
    return ViewDataBinding.<ActivityAddApplyPeopleBinding>inflateInternal(inflater, R.layout.activity_add_apply_people, null, false, component);
  }

  @NonNull
  public static ActivityAddApplyPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddApplyPeopleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the lookup being keyed by
    // this layout id.
    return (ActivityAddApplyPeopleBinding)bind(component, view, R.layout.activity_add_apply_people);
  }
}
