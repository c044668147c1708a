/*
 * Exposes the sign_img_layout layout as a typed binding with a BLTextView, an ImageView and a
 * TextView, all found by id. Every inflate and bind overload ends in ViewDataBinding with this
 * layout id. DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

/**
 * Typed holder for the views of sign_img_layout, looked up by view id; written by hand in the
 * generated style (no variables, no expressions).
 */
public abstract class SignImgLayoutBinding extends ViewDataBinding {
  /**
   * Typed as BLTextView, so the view with id rejectSignBtn must be of that class or the cast in
   * the subclass fails.
   */
  @NonNull
  public final BLTextView rejectSignBtn;

  @NonNull
  public final ImageView signImageView;

  @NonNull
  public final TextView userNameTv;

  /**
   * This parameter order differs from slot order: the subclass holds userNameTv in slot 1 and
   * rejectSignBtn in slot 3, so it passes bindings[3], [2] and [1]. Changing only one of the two
   * orders would mismatch views and fields, or fail a cast.
   */
  protected SignImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView rejectSignBtn,
      ImageView signImageView,
      TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rejectSignBtn = rejectSignBtn;
    this.signImageView = signImageView;
    this.userNameTv = userNameTv;
  }

  @NonNull
  public static SignImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignImgLayoutBinding>inflateInternal(inflater, R.layout.sign_img_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SignImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached until the caller adds it to a
    // container.
    return ViewDataBinding.<SignImgLayoutBinding>inflateInternal(inflater, R.layout.sign_img_layout, null, false, component);
  }

  public static SignImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignImgLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an inflated sign_img_layout.
    return (SignImgLayoutBinding)bind(component, view, R.layout.sign_img_layout);
  }
}
