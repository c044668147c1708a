/*
 * Data-binding base class for the act_forget_pw layout. Its final fields give typed access to
 * three EditText inputs, a TextView, a BLTextView, two LinearLayout rows, a CardView, a plain View
 * and the binding of an included navigation header. The static inflate overloads create the view
 * tree and the binding together, while bind attaches to a view that is already inflated. The
 * overloads taking no component use DataBindingUtil's default.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class ActForgetPwBinding extends ViewDataBinding {
  @NonNull
  public final EditText actInputCaptcha;

  @NonNull
  public final EditText actIpPw;

  @NonNull
  public final BLTextView actLgBtn;

  @NonNull
  public final LinearLayout actLgLayout1;

  @NonNull
  public final LinearLayout actLgLayout2;

  @NonNull
  public final EditText actLoginPhone;

  @NonNull
  public final TextView captchaBtn;

  @NonNull
  public final CardView cardview;

  /**
   * Holds the included layout's own binding, not a view; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final NavigationHeadLayoutBinding headerLayout;

  @NonNull
  public final View line3;

  protected ActForgetPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText actInputCaptcha, EditText actIpPw, BLTextView actLgBtn, LinearLayout actLgLayout1,
      LinearLayout actLgLayout2, EditText actLoginPhone, TextView captchaBtn, CardView cardview,
      NavigationHeadLayoutBinding headerLayout, View line3) {
    // The base constructor keeps the component and root and sizes its observer table by
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.actInputCaptcha = actInputCaptcha;
    this.actIpPw = actIpPw;
    this.actLgBtn = actLgBtn;
    this.actLgLayout1 = actLgLayout1;
    this.actLgLayout2 = actLgLayout2;
    this.actLoginPhone = actLoginPhone;
    this.captchaBtn = captchaBtn;
    this.cardview = cardview;
    this.headerLayout = headerLayout;
    this.line3 = line3;
  }

  @NonNull
  public static ActForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<ActForgetPwBinding>inflateInternal(inflater, R.layout.act_forget_pw, root, attachToRoot, component);
  }

  @NonNull
  public static ActForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the inflate overload with no parent above, but takes an explicit component.
    return ViewDataBinding.<ActForgetPwBinding>inflateInternal(inflater, R.layout.act_forget_pw, null, false, component);
  }

  public static ActForgetPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActForgetPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is an ActForgetPwBinding subclass.
    return (ActForgetPwBinding)bind(component, view, R.layout.act_forget_pw);
  }
}
