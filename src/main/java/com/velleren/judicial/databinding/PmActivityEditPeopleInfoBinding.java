/*
 * Holds typed references to the views of the pm_activity_edit_people_info layout, so callers can
 * reach them without looking up ids: one included navigation-head binding, one BLTextView and
 * three EditText fields. The static inflate and bind methods all end in ViewDataBinding calls that
 * are given this layout's resource id. The shorter overloads fill in DataBindingUtil's default
 * component. The constructor passes the bookkeeping arguments to super and stores each view
 * reference that the concrete subclass hands it.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class PmActivityEditPeopleInfoBinding extends ViewDataBinding {
  /**
   * Typed as the included layout's binding rather than as a View, so the header's own views and
   * rebinding are reached through this object.
   */
  @NonNull
  public final NavigationHeadLayoutBinding headLayout;

  @NonNull
  public final BLTextView pmSubmitTv;

  @NonNull
  public final EditText pmUserIdCard;

  @NonNull
  public final EditText pmUserName;

  @NonNull
  public final EditText pmUserPhone;

  protected PmActivityEditPeopleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NavigationHeadLayoutBinding headLayout, BLTextView pmSubmitTv, EditText pmUserIdCard,
      EditText pmUserName, EditText pmUserPhone) {
    // The base class needs the local field count before the fields are set; the subclass passes
    // how many observable children it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.pmSubmitTv = pmSubmitTv;
    this.pmUserIdCard = pmUserIdCard;
    this.pmUserName = pmUserName;
    this.pmUserPhone = pmUserPhone;
  }

  @NonNull
  public static PmActivityEditPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters. A null parent gives neither.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmActivityEditPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns a binding of the matching
    // type.
    return ViewDataBinding.<PmActivityEditPeopleInfoBinding>inflateInternal(inflater, R.layout.pm_activity_edit_people_info, parent, attachToParent, component);
  }

  @NonNull
  public static PmActivityEditPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PmActivityEditPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is detached and has no parent-derived layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<PmActivityEditPeopleInfoBinding>inflateInternal(inflater, R.layout.pm_activity_edit_people_info, null, false, component);
  }

  public static PmActivityEditPeopleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PmActivityEditPeopleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from pm_activity_edit_people_info, because the
    // layout id passed here decides which binding type is built.
    return (PmActivityEditPeopleInfoBinding)bind(component, view, R.layout.pm_activity_edit_people_info);
  }
}
