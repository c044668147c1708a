/*
 * Binds a LoginCaptchaFragment's phone field, captcha field and captcha button, and routes taps on
 * four views (captcha, register, forgot password, login) into the fragment's single onViewClicked
 * method. The constructor looks up each view in the given root view, and Butterknife fails at once
 * if one is missing or has the wrong type. unbind undoes this exactly once: it nulls the
 * fragment's fields and detaches the listeners held in the private view fields.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class LoginCaptchaFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is caught.
   */
  private LoginCaptchaFragment target;

  /**
   * Kept only so unbind can remove its listener; the same view is also stored on the fragment as
   * captchaBtn.
   */
  private View captchaBtnView;

  private View loginRegisterView;

  private View forgetPwView;

  private View actLgBtnView;

  public LoginCaptchaFragment_ViewBinding(final LoginCaptchaFragment target, View source) {
    this.target = target;

    target.actLoginPhone = Utils.findRequiredViewAsType(source, R.id.act_login_phone, "field 'actLoginPhone'", EditText.class);
    target.actInputCaptcha = Utils.findRequiredViewAsType(source, R.id.act_input_captcha, "field 'actInputCaptcha'", EditText.class);
    // The description string appears in Butterknife's error message if the id is not found under
    // source.
    View view = Utils.findRequiredView(source, R.id.captcha_btn, "field 'captchaBtn' and method 'onViewClicked'");
    target.captchaBtn = Utils.castView(view, R.id.captcha_btn, "field 'captchaBtn'", TextView.class);
    captchaBtnView = view;
    // All four listeners pass the tapped view to the same onViewClicked, so the fragment has to
    // tell the buttons apart itself; the debouncing base drops taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register, "method 'onViewClicked'");
    loginRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pw, "method 'onViewClicked'");
    forgetPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.act_lg_btn, "method 'onViewClicked'");
    actLgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginCaptchaFragment target = this.target;
    // Reading the field into a local and then clearing it makes any later call throw here instead
    // of failing on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actLoginPhone = null;
    target.actInputCaptcha = null;
    target.captchaBtn = null;

    // Removing each listener drops the anonymous classes' hold on the old fragment, so the views
    // no longer keep it reachable.
    captchaBtnView.setOnClickListener(null);
    captchaBtnView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    forgetPwView.setOnClickListener(null);
    forgetPwView = null;
    actLgBtnView.setOnClickListener(null);
    actLgBtnView = null;
  }
}
