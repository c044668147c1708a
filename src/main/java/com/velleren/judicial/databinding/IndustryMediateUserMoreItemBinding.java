/*
 * Holds the eight views of industry_mediate_user_more_item as public final fields, which a
 * subclass sets once through the protected constructor. The inflate and bind overloads work like
 * those of the other binding class: the forms without a component add
 * DataBindingUtil.getDefaultComponent() and forward. Every path ends in
 * ViewDataBinding.inflateInternal or bind for this layout's id.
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

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class IndustryMediateUserMoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyIdCardTv;

  @NonNull
  public final TextView applyPeopleTv;

  @NonNull
  public final TextView applyPeopleType;

  @NonNull
  public final TextView applyPhoneTv;

  @NonNull
  public final TextView enterpriseName;

  /**
   * itemLayoutView is both a field and the layout's root view; the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout itemLayoutView;

  @NonNull
  public final BLTextView queryMoreTv;

  @NonNull
  public final LinearLayout tipsLayout;

  /**
   * The parameters follow the field order and are stored unchanged. _localFieldCount is the number
   * of observable fields tracked.
   */
  protected IndustryMediateUserMoreItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyIdCardTv, TextView applyPeopleTv,
      TextView applyPeopleType, TextView applyPhoneTv, TextView enterpriseName,
      LinearLayout itemLayoutView, BLTextView queryMoreTv, LinearLayout tipsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyIdCardTv = applyIdCardTv;
    this.applyPeopleTv = applyPeopleTv;
    this.applyPeopleType = applyPeopleType;
    this.applyPhoneTv = applyPhoneTv;
    this.enterpriseName = enterpriseName;
    this.itemLayoutView = itemLayoutView;
    this.queryMoreTv = queryMoreTv;
    this.tipsLayout = tipsLayout;
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller has to attach the returned root view
   * itself.
   */
  @NonNull
  public static IndustryMediateUserMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryMediateUserMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is typed Object, and a non-null value must be a DataBindingComponent for the
    // library to accept it.
    return ViewDataBinding.<IndustryMediateUserMoreItemBinding>inflateInternal(inflater, R.layout.industry_mediate_user_more_item, null, false, component);
  }

  @NonNull
  public static IndustryMediateUserMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndustryMediateUserMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent with attachToRoot false applies that parent's layout params to the root without
    // adding the view to it.
    return ViewDataBinding.<IndustryMediateUserMoreItemBinding>inflateInternal(inflater, R.layout.industry_mediate_user_more_item, root, attachToRoot, component);
  }

  public static IndustryMediateUserMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndustryMediateUserMoreItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast turns the library's ViewDataBinding result into this type. The view must be
    // inflated from industry_mediate_user_more_item.
    return (IndustryMediateUserMoreItemBinding)bind(component, view, R.layout.industry_mediate_user_more_item);
  }
}
