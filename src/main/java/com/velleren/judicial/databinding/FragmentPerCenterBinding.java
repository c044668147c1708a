/*
 * Holds typed references to seven views of the fragment_per_center layout and offers static ways
 * to obtain them. The inflate overloads create a new view tree, optionally inside a parent, while
 * bind wraps a tree that already exists. All of them resolve the same layout and cast the result
 * to this type. The protected constructor stores each view in its final field.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.ui.MCommonCircleIV;

public abstract class FragmentPerCenterBinding extends ViewDataBinding {
  @NonNull
  public final MCommonCircleIV avatarImg;

  @NonNull
  public final LinearLayout hasLoginLayout;

  @NonNull
  public final BLTextView noLoginLayout;

  @NonNull
  public final TextView pPhoneNum;

  @NonNull
  public final BLTextView pVerified;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BLTextView userRoleTv;

  /**
   * _localFieldCount goes to the parent unchanged. Each view argument is stored in the field of
   * the same name and is never reassigned.
   */
  protected FragmentPerCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MCommonCircleIV avatarImg, LinearLayout hasLoginLayout, BLTextView noLoginLayout,
      TextView pPhoneNum, BLTextView pVerified, RecyclerView rvList, BLTextView userRoleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImg = avatarImg;
    this.hasLoginLayout = hasLoginLayout;
    this.noLoginLayout = noLoginLayout;
    this.pPhoneNum = pPhoneNum;
    this.pVerified = pVerified;
    this.rvList = rvList;
    this.userRoleTv = userRoleTv;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentPerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPerCenterBinding>inflateInternal(inflater, com.velleren.judicial.R.layout.fragment_per_center, root, attachToRoot, component);
  }

  /**
   * Goes through the overload that passes a null parent and attachToRoot false, so the new tree is
   * returned unattached.
   */
  @NonNull
  public static FragmentPerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPerCenterBinding>inflateInternal(inflater, com.velleren.judicial.R.layout.fragment_per_center, null, false, component);
  }

  /**
   * For a view already inflated from fragment_per_center, using the default component.
   */
  public static FragmentPerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPerCenterBinding)bind(component, view, com.velleren.judicial.R.layout.fragment_per_center);
  }
}
