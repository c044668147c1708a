/*
 * Declares typed handles to the recharge layout's views and the static ways to get them. The
 * protected constructor stores views that a subclass has already found in the tree. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_recharge, and the bind
 * overloads resolve an already inflated root against that same id. The forms without a component
 * argument supply DataBindingUtil.getDefaultComponent, and the forms that take one are deprecated,
 * so callers normally use the short ones.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.ui.MCommonCheckedImgView;

public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final MCommonCheckedImgView aliPayImgBtn;

  @NonNull
  public final EditText rechargeMoneyEdit;

  @NonNull
  public final RecyclerView rechargeMoneyList;

  @NonNull
  public final BLTextView sureBtnTv;

  @NonNull
  public final TextView tipsTv;

  @NonNull
  public final TextView userAccountTv;

  @NonNull
  public final TextView userBalanceTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNumTv;

  @NonNull
  public final MCommonCheckedImgView weChatPayImgBtn;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields.
   * Several TextView parameters sit next to each other, so swapping two of them in a subclass call
   * would still compile but attach the wrong view to a field.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MCommonCheckedImgView aliPayImgBtn, EditText rechargeMoneyEdit,
      RecyclerView rechargeMoneyList, BLTextView sureBtnTv, TextView tipsTv, TextView userAccountTv,
      TextView userBalanceTv, TextView userNameTv, TextView userNumTv,
      MCommonCheckedImgView weChatPayImgBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayImgBtn = aliPayImgBtn;
    this.rechargeMoneyEdit = rechargeMoneyEdit;
    this.rechargeMoneyList = rechargeMoneyList;
    this.sureBtnTv = sureBtnTv;
    this.tipsTv = tipsTv;
    this.userAccountTv = userAccountTv;
    this.userBalanceTv = userBalanceTv;
    this.userNameTv = userNameTv;
    this.userNumTv = userNumTv;
    this.weChatPayImgBtn = weChatPayImgBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not added to it.
   */
  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_recharge; the default component is looked up
   * on every call.
   */
  public static FragmentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type; a view from another layout
    // would not produce a FragmentRechargeBinding.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
