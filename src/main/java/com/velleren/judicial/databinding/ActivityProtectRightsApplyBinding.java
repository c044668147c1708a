/*
 * Gives typed access to the views of activity_protect_rights_apply. The layout holds two included
 * bindings, a header bar and a mediate material image files layout, along with five BLEditTextView
 * inputs and three BLTextView views. Instances come from the inflate overloads, which inflate the
 * layout, or from bind, which wraps an existing tree. Overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one.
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
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityProtectRightsApplyBinding extends ViewDataBinding {
  /**
   * An included binding; header views are reached through its fields.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  @NonNull
  public final BLEditTextView mediateContent;

  /**
   * A second included binding. Its views are reached through it, not through this class.
   */
  @NonNull
  public final MediateMaterialImageFilesLayoutBinding mediateMaterialLayout;

  @NonNull
  public final BLTextView selectAreaTv;

  @NonNull
  public final BLTextView selectDeptUnitTv;

  /**
   * A BLTextView, not a button type, so the binding itself attaches no click handling here.
   */
  @NonNull
  public final BLTextView submitData;

  @NonNull
  public final BLEditTextView userAddress;

  @NonNull
  public final BLEditTextView userIdCardEdit;

  @NonNull
  public final BLEditTextView userNameEdit;

  @NonNull
  public final BLEditTextView userPhone;

  /**
   * Parameters follow the alphabetical order of the field names, and a subclass must pass each
   * view in exactly this order. The five BLEditTextView arguments share one type, so a swap among
   * them would still compile.
   */
  protected ActivityProtectRightsApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleCommonHeaderBarViewBinding headerView,
      BLEditTextView mediateContent,
      MediateMaterialImageFilesLayoutBinding mediateMaterialLayout, BLTextView selectAreaTv,
      BLTextView selectDeptUnitTv, BLTextView submitData, BLEditTextView userAddress,
      BLEditTextView userIdCardEdit, BLEditTextView userNameEdit, BLEditTextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.mediateContent = mediateContent;
    this.mediateMaterialLayout = mediateMaterialLayout;
    this.selectAreaTv = selectAreaTv;
    this.selectDeptUnitTv = selectDeptUnitTv;
    this.submitData = submitData;
    this.userAddress = userAddress;
    this.userIdCardEdit = userIdCardEdit;
    this.userNameEdit = userNameEdit;
    this.userPhone = userPhone;
  }

  /**
   * Inflates activity_protect_rights_apply. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityProtectRightsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtectRightsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the binding registered for this layout id; the component is passed through
    // unchanged.
    return ViewDataBinding.<ActivityProtectRightsApplyBinding>inflateInternal(inflater, R.layout.activity_protect_rights_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtectRightsApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtectRightsApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the caller must attach the returned root and it gets no container layout
    // parameters.
    return ViewDataBinding.<ActivityProtectRightsApplyBinding>inflateInternal(inflater, R.layout.activity_protect_rights_apply, null, false, component);
  }

  public static ActivityProtectRightsApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtectRightsApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a tree inflated from this layout, since the cast assumes the library returns
    // this binding type for that id.
    return (ActivityProtectRightsApplyBinding)bind(component, view, R.layout.activity_protect_rights_apply);
  }
}
