/*
 * Declares typed, non-null references to the views of the password-login fragment layout, together
 * with the static entry points that create them. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_login_by_password, and bind wraps a view that has already been inflated.
 * Both return the concrete subclass the data-binding runtime builds for that layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views it receives.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentLoginByPasswordBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView actLgBtn;

  @NonNull
  public final LinearLayout actLgLayout1;

  @NonNull
  public final LinearLayout actLgLayout2;

  @NonNull
  public final EditText actLoginPhone;

  @NonNull
  public final EditText actLoginPw;

  @NonNull
  public final BLTextView forgetPw;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final BLTextView loginRegister;

  /**
   * The parameter order must match the order of the casts in the subclass constructor, because a
   * swap between two views of the same type would compile but bind the wrong view.
   * _localFieldCount is the number of observed fields, and the subclass shown passes 0.
   */
  protected FragmentLoginByPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView actLgBtn, LinearLayout actLgLayout1,
      LinearLayout actLgLayout2, EditText actLoginPhone, EditText actLoginPw, BLTextView forgetPw,
      ImageView imageView2, View line2, View line3, BLTextView loginRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actLgBtn = actLgBtn;
    this.actLgLayout1 = actLgLayout1;
    this.actLgLayout2 = actLgLayout2;
    this.actLoginPhone = actLoginPhone;
    this.actLoginPw = actLoginPw;
    this.forgetPw = forgetPw;
    this.imageView2 = imageView2;
    this.line2 = line2;
    this.line3 = line3;
    this.loginRegister = loginRegister;
  }

  @NonNull
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the LayoutInflater rule: with attachToRoot true the inflated view is added to root,
    // and with false root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout, cast by the runtime to this abstract type.
    return ViewDataBinding.<FragmentLoginByPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_by_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view has no parent layout params
    // until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginByPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginByPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_by_password, null, false, component);
  }

  public static FragmentLoginByPasswordBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginByPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_login_by_password layout, since the layout
    // id passed here selects the binding class that is created.
    return (FragmentLoginByPasswordBinding)bind(component, view, R.layout.fragment_login_by_password);
  }
}
