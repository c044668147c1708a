/*
 * Binds the frag_login_pw layout: a ConstraintLayout root and eleven views found by id, namely a
 * Button, three LinearLayouts, two EditTexts, two TextViews, an ImageView and two plain Views.
 * Both inflate overloads lead to bind, which searches the ids in declaration order. bind stops at
 * the first absent id with a NullPointerException naming it and builds the binding only when all
 * eleven are present. Several ids, such as act_lg_btn and forget_pw, are the same resource ids
 * that FragLoginCaptchaBinding uses, but each binding resolves them only within its own root.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class FragLoginPwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
  public final EditText actLoginPw;

  @NonNull
  public final TextView forgetPw;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView loginRegister;

  private FragLoginPwBinding(@NonNull ConstraintLayout rootView, @NonNull Button actLgBtn,
      @NonNull LinearLayout actLgLayout1, @NonNull LinearLayout actLgLayout2,
      @NonNull LinearLayout actLgLayout3, @NonNull EditText actLoginPhone,
      @NonNull EditText actLoginPw, @NonNull TextView forgetPw, @NonNull ImageView imageView2,
      @NonNull View line2, @NonNull View line3, @NonNull TextView loginRegister) {
    this.rootView = rootView;
    this.actLgBtn = actLgBtn;
    this.actLgLayout1 = actLgLayout1;
    this.actLgLayout2 = actLgLayout2;
    this.actLgLayout3 = actLgLayout3;
    this.actLoginPhone = actLoginPhone;
    this.actLoginPw = actLoginPw;
    this.forgetPw = forgetPw;
    this.imageView2 = imageView2;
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
  public static FragLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent LayoutParams are applied to the root and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; the root is attached through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_login_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups follow any attach, so a failure here leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragLoginPwBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: if every id through act_login_phone resolves but act_login_pw is absent, the break
    // carries id = R.id.act_login_pw to the throw and forget_pw onward are not searched.
    missingId: {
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

      id = R.id.act_login_pw;
      EditText actLoginPw = rootView.findViewById(id);
      if (actLoginPw == null) {
        break missingId;
      }

      id = R.id.forget_pw;
      TextView forgetPw = rootView.findViewById(id);
      if (forgetPw == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // An element with this id that is not an ImageView throws ClassCastException at this
      // assignment, before the null check.
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line2;
      // Plain View type, so any element with id line2 is accepted.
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

      // The root is cast to ConstraintLayout only now, after every lookup, so a wrong root type
      // surfaces as ClassCastException here.
      return new FragLoginPwBinding((ConstraintLayout) rootView, actLgBtn, actLgLayout1,
          actLgLayout2, actLgLayout3, actLoginPhone, actLoginPw, forgetPw, imageView2, line2, line3,
          loginRegister);
    }
    // The message carries the package:type/entry name that getResourceName gives for the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
