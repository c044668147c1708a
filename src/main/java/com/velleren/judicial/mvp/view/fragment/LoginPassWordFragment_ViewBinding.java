/*
 * Binds a LoginPassWordFragment's phone field, password field and login button, and sends taps on
 * the login, register and forgot-password views to the fragment's single onViewClicked. The
 * constructor fails fast through Butterknife's required-view lookups. unbind clears the three
 * fragment fields and detaches all three listeners, and it may run only once.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class LoginPassWordFragment_ViewBinding implements Unbinder {
  private LoginPassWordFragment target;

  /**
   * Holds the login view only so unbind can clear its listener; the fragment gets the same view as
   * actLgBtn.
   */
  private View actLgBtnView;

  private View loginRegisterView;

  private View forgetPwView;

  public LoginPassWordFragment_ViewBinding(final LoginPassWordFragment target, View source) {
    this.target = target;

    target.actLoginPhone = Utils.findRequiredViewAsType(source, R.id.act_login_phone, "field 'actLoginPhone'", EditText.class);
    target.actLoginPw = Utils.findRequiredViewAsType(source, R.id.act_login_pw, "field 'actLoginPw'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.act_lg_btn, "field 'actLgBtn' and method 'onViewClicked'");
    // castView throws if the layout declares this id as something other than a Button.
    target.actLgBtn = Utils.castView(view, R.id.act_lg_btn, "field 'actLgBtn'", Button.class);
    actLgBtnView = view;
    // Every listener calls the same onViewClicked, so the fragment decides the action from the
    // view it receives.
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
  }

  @Override
  public void unbind() {
    LoginPassWordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind throws the exception above.
    this.target = null;

    target.actLoginPhone = null;
    target.actLoginPw = null;
    target.actLgBtn = null;

    // Detaching the listeners stops the views from referring to the released fragment.
    actLgBtnView.setOnClickListener(null);
    actLgBtnView = null;
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    forgetPwView.setOnClickListener(null);
    forgetPwView = null;
  }
}
