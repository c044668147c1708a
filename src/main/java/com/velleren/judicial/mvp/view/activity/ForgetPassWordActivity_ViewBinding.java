/*
 * Connects ForgetPassWordActivity's three text inputs, title and captcha button to views in its
 * layout. It routes taps on the captcha button, act_lg_btn and back to the one onViewClicked
 * method, each through a debouncing listener. unbind clears the fields and removes the listeners.
 * It may run only once, after binding.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class ForgetPassWordActivity_ViewBinding implements Unbinder {
  private ForgetPassWordActivity target;

  private View viewCaptchaBtn;

  private View viewActLgBtn;

  private View viewBack;

  /**
   * Binds against the window's decor view, so the activity's content view must be set first.
   */
  public ForgetPassWordActivity_ViewBinding(ForgetPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassWordActivity_ViewBinding(final ForgetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.actLoginPhone = Utils.findRequiredViewAsType(source, R.id.act_login_phone, "field 'actLoginPhone'", EditText.class);
    target.actIpPw = Utils.findRequiredViewAsType(source, R.id.act_ip_pw, "field 'actIpPw'", EditText.class);
    target.actInputCaptcha = Utils.findRequiredViewAsType(source, R.id.act_input_captcha, "field 'actInputCaptcha'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // captcha_btn is fetched once as a plain view for the listener, then cast for the field, so
    // one view serves both bindings.
    view = Utils.findRequiredView(source, R.id.captcha_btn, "field 'captchaBtn' and method 'onViewClicked'");
    target.captchaBtn = Utils.castView(view, R.id.captcha_btn, "field 'captchaBtn'", TextView.class);
    viewCaptchaBtn = view;
    // All three listeners pass the tapped view to the same method, which can tell them apart by
    // id. Taps that follow an accepted one too quickly are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // act_lg_btn and back get listeners only. The activity keeps no field for them, so they are
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.act_lg_btn, "method 'onViewClicked'");
    viewActLgBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassWordActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run against cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actLoginPhone = null;
    target.actIpPw = null;
    target.actInputCaptcha = null;
    target.title = null;
    target.captchaBtn = null;

    // Each listener is removed so the views no longer hold the activity after unbinding.
    viewCaptchaBtn.setOnClickListener(null);
    viewCaptchaBtn = null;
    viewActLgBtn.setOnClickListener(null);
    viewActLgBtn = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
