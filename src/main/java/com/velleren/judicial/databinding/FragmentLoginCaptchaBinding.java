/*
 * Declares non-null view references for the captcha-login fragment layout, along with factory
 * methods that inflate or bind it. The inflate overloads all reach inflateInternal with
 * R.layout.fragment_login_captcha, and bind attaches a binding to a view that is already inflated.
 * The runtime returns the concrete subclass for that layout. Calls that omit the component use
 * DataBindingUtil.getDefaultComponent(). The constructor only assigns the views passed in.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentLoginCaptchaBinding extends ViewDataBinding {
  @NonNull
  public final EditText actInputCaptcha;

  @NonNull
  public final BLTextView actLgBtn;

  @NonNull
  public final LinearLayout actLgLayout1;

  @NonNull
  public final LinearLayout actLgLayout2;

  @NonNull
  public final EditText actLoginPhone;

  /**
   * Unlike the other buttons, this one is a plain TextView, so the subclass casts it as TextView
   * at slot 6.
   */
  @NonNull
  public final TextView captchaBtn;

  @NonNull
  public final BLTextView forgetPw;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final BLTextView loginRegister;

  /**
   * The subclass supplies these views in this order, and views of the same type such as the two
   * EditTexts would swap silently if the order changed.
   */
  protected FragmentLoginCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText actInputCaptcha, BLTextView actLgBtn, LinearLayout actLgLayout1,
      LinearLayout actLgLayout2, EditText actLoginPhone, TextView captchaBtn, BLTextView forgetPw,
      View line2, View line3, BLTextView loginRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actInputCaptcha = actInputCaptcha;
    this.actLgBtn = actLgBtn;
    this.actLgLayout1 = actLgLayout1;
    this.actLgLayout2 = actLgLayout2;
    this.actLoginPhone = actLoginPhone;
    this.captchaBtn = captchaBtn;
    this.forgetPw = forgetPw;
    this.line2 = line2;
    this.line3 = line3;
    this.loginRegister = loginRegister;
  }

  @NonNull
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only to build layout params, and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_login_captcha and returns the binding the runtime builds for it.
    return ViewDataBinding.<FragmentLoginCaptchaBinding>inflateInternal(inflater, R.layout.fragment_login_captcha, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent means no parent layout params are produced.
    return ViewDataBinding.<FragmentLoginCaptchaBinding>inflateInternal(inflater, R.layout.fragment_login_captcha, null, false, component);
  }

  public static FragmentLoginCaptchaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_login_captcha layout, since that layout id
    // decides which binding is built.
    return (FragmentLoginCaptchaBinding)bind(component, view, R.layout.fragment_login_captcha);
  }
}
