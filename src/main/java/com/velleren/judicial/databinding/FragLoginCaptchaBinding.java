/*
 * Binds the frag_login_captcha layout: a ConstraintLayout root plus eleven views found by id,
 * namely two EditTexts, a Button, three LinearLayouts, three TextViews and two plain Views.
 * inflate inflates the layout and delegates to bind. bind looks up the ids in declaration order
 * and calls the private constructor only after all eleven are found, so each public field of a
 * returned binding is non-null. The first absent id stops the lookup and is reported in a
 * NullPointerException.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class FragLoginCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText actInputCaptcha;

  @NonNull
  public final Button actLgBtn;

  @NonNull
  public final LinearLayout actLgLayout1;

  @NonNull
  public final LinearLayout actLgLayout2;

  @NonNull
  public final LinearLayout actLgLayout3;

  @NonNull
  public final EditText actLoginPhone;

  @NonNull
  public final TextView captchaBtn;

  @NonNull
  public final TextView forgetPw;

  /**
   * Typed only as View, so callers must cast it themselves to use widget-specific methods.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView loginRegister;

  private FragLoginCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText actInputCaptcha, @NonNull Button actLgBtn,
      @NonNull LinearLayout actLgLayout1, @NonNull LinearLayout actLgLayout2,
      @NonNull LinearLayout actLgLayout3, @NonNull EditText actLoginPhone,
      @NonNull TextView captchaBtn, @NonNull TextView forgetPw, @NonNull View line2,
      @NonNull View line3, @NonNull TextView loginRegister) {
    this.rootView = rootView;
    this.actInputCaptcha = actInputCaptcha;
    this.actLgBtn = actLgBtn;
    this.actLgLayout1 = actLgLayout1;
    this.actLgLayout2 = actLgLayout2;
    this.actLgLayout3 = actLgLayout3;
    this.actLoginPhone = actLoginPhone;
    this.captchaBtn = captchaBtn;
    this.forgetPw = forgetPw;
    this.line2 = line2;
    this.line3 = line3;
    this.loginRegister = loginRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only gives the inflater LayoutParams for the root; attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_login_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragLoginCaptchaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if act_input_captcha and act_lg_btn resolve but act_lg_layout1 is missing, the
    // break leaves id at R.id.act_lg_layout1 and the later ids are never searched.
    missingId: {
      id = R.id.act_input_captcha;
      // The generic findViewById result is cast to EditText on assignment, so an element with this
      // id of another type throws ClassCastException here instead of reaching the break.
      EditText actInputCaptcha = rootView.findViewById(id);
      if (actInputCaptcha == null) {
        break missingId;
      }

      id = R.id.act_lg_btn;
      Button actLgBtn = rootView.findViewById(id);
      if (actLgBtn == null) {
        break missingId;
      }

      id = R.id.act_lg_layout1;
      LinearLayout actLgLayout1 = rootView.findViewById(id);
      if (actLgLayout1 == null) {
        break missingId;
      }

      id = R.id.act_lg_layout2;
      LinearLayout actLgLayout2 = rootView.findViewById(id);
      if (actLgLayout2 == null) {
        break missingId;
      }

      id = R.id.act_lg_layout3;
      LinearLayout actLgLayout3 = rootView.findViewById(id);
      if (actLgLayout3 == null) {
        break missingId;
      }

      id = R.id.act_login_phone;
      EditText actLoginPhone = rootView.findViewById(id);
      if (actLoginPhone == null) {
        break missingId;
      }

      id = R.id.captcha_btn;
      TextView captchaBtn = rootView.findViewById(id);
      if (captchaBtn == null) {
        break missingId;
      }

      id = R.id.forget_pw;
      TextView forgetPw = rootView.findViewById(id);
      if (forgetPw == null) {
        break missingId;
      }

      // line2 and line3 accept any View, so these two lookups fail only when the id is absent,
      // never because of the element's type.
      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.login_register;
      TextView loginRegister = rootView.findViewById(id);
      if (loginRegister == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied to the root only here, after all eleven lookups have
      // succeeded.
      return new FragLoginCaptchaBinding((ConstraintLayout) rootView, actInputCaptcha, actLgBtn,
          actLgLayout1, actLgLayout2, actLgLayout3, actLoginPhone, captchaBtn, forgetPw, line2,
          line3, loginRegister);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
