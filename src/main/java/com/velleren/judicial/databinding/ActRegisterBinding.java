/*
 * Declares the typed view handles for the act_register layout and the static inflate and bind
 * entry points for it. The handles are four EditText fields, three BLTextView views, a check box,
 * an image, a text view, a card, a linear layout, a plain View and the included header binding.
 * Every overload resolves through ViewDataBinding with R.layout.act_register. The ones without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that
 * take it.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class ActRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText actInputCaptcha;

  @NonNull
  public final EditText actInputPw;

  /**
   * BLTextView comes from the viewbackgroundlib library; exposing it with its own type spares
   * callers a cast.
   */
  @NonNull
  public final BLTextView actLgBtn;

  @NonNull
  public final LinearLayout actLgLayout2;

  @NonNull
  public final EditText actLoginPhone;

  @NonNull
  public final EditText actRgAccout;

  @NonNull
  public final BLTextView actRgLogin;

  @NonNull
  public final BLTextView agreeContentTv;

  @NonNull
  public final TextView captchaBtn;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Binding object of the included navigation header rather than a view; here it is named
   * headerLayout, while the login screen's is named headLayout.
   */
  @NonNull
  public final NavigationHeadLayoutBinding headerLayout;

  @NonNull
  public final ImageView hidePw;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line3;

  /**
   * Parameters follow the field order above. The subclass maps each array slot to its place, so a
   * new view must be added both here and there in matching position.
   */
  protected ActRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText actInputCaptcha, EditText actInputPw, BLTextView actLgBtn,
      LinearLayout actLgLayout2, EditText actLoginPhone, EditText actRgAccout,
      BLTextView actRgLogin, BLTextView agreeContentTv, TextView captchaBtn, CardView cardview,
      CheckBox checkBox, NavigationHeadLayoutBinding headerLayout, ImageView hidePw, View line3) {
    // _localFieldCount counts observed slots; the subclass passes 1, for the header binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actInputCaptcha = actInputCaptcha;
    this.actInputPw = actInputPw;
    this.actLgBtn = actLgBtn;
    this.actLgLayout2 = actLgLayout2;
    this.actLoginPhone = actLoginPhone;
    this.actRgAccout = actRgAccout;
    this.actRgLogin = actRgLogin;
    this.agreeContentTv = agreeContentTv;
    this.captchaBtn = captchaBtn;
    this.cardview = cardview;
    this.checkBox = checkBox;
    this.headerLayout = headerLayout;
    this.hidePw = hidePw;
    this.line3 = line3;
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the view is returned
    // detached.
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false always give a view with no parent.
    return ViewDataBinding.<ActRegisterBinding>inflateInternal(inflater, R.layout.act_register, null, false, component);
  }

  @NonNull
  public static ActRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from act_register; the cast relies on the lookup being keyed
    // by that layout id.
    return (ActRegisterBinding)bind(component, view, R.layout.act_register);
  }
}
