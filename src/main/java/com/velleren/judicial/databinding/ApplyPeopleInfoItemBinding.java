/*
 * Gives typed access to the views of apply_people_info_item. These are TextViews for type, name,
 * ID card, phone, enterprise, social credit code and address, plus the BLTextView queryMoreTv and
 * the LinearLayout itemLayoutView. The static inflate and bind methods resolve the default
 * component and go through ViewDataBinding, which creates the concrete subclass whose constructor
 * fills these fields.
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

public abstract class ApplyPeopleInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyIdCardTv;

  @NonNull
  public final TextView applyPeopleTv;

  @NonNull
  public final TextView applyPeopleType;

  @NonNull
  public final TextView applyPhoneTv;

  @NonNull
  public final TextView enterpriseAddress;

  @NonNull
  public final TextView enterpriseDb;

  @NonNull
  public final TextView enterpriseName;

  /**
   * The Impl passes the layout's root (bindings[0]) here, so this field and getRoot() refer to the
   * same view.
   */
  @NonNull
  public final LinearLayout itemLayoutView;

  @NonNull
  public final BLTextView queryMoreTv;

  @NonNull
  public final TextView socialCreditCode;

  @NonNull
  public final TextView userAddress;

  /**
   * The parameters run in alphabetical field order, and a subclass must follow it exactly. Nine of
   * the eleven views are plain TextViews, so passing two of them in swapped order would still
   * compile.
   */
  protected ApplyPeopleInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyIdCardTv, TextView applyPeopleTv,
      TextView applyPeopleType, TextView applyPhoneTv, TextView enterpriseAddress,
      TextView enterpriseDb, TextView enterpriseName, LinearLayout itemLayoutView,
      BLTextView queryMoreTv, TextView socialCreditCode, TextView userAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyIdCardTv = applyIdCardTv;
    this.applyPeopleTv = applyPeopleTv;
    this.applyPeopleType = applyPeopleType;
    this.applyPhoneTv = applyPhoneTv;
    this.enterpriseAddress = enterpriseAddress;
    this.enterpriseDb = enterpriseDb;
    this.enterpriseName = enterpriseName;
    this.itemLayoutView = itemLayoutView;
    this.queryMoreTv = queryMoreTv;
    this.socialCreditCode = socialCreditCode;
    this.userAddress = userAddress;
  }

  /**
   * With attachToRoot false the parent only supplies layout params for the row's root.
   */
  @NonNull
  public static ApplyPeopleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyPeopleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves R.layout.apply_people_info_item and returns the binding that ViewDataBinding
    // creates for it.
    return ViewDataBinding.<ApplyPeopleInfoItemBinding>inflateInternal(inflater, R.layout.apply_people_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyPeopleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyPeopleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the root detached until the caller adds it.
    return ViewDataBinding.<ApplyPeopleInfoItemBinding>inflateInternal(inflater, R.layout.apply_people_info_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static ApplyPeopleInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyPeopleInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the inherited bind returns.
    return (ApplyPeopleInfoItemBinding)bind(component, view, R.layout.apply_people_info_item);
  }
}
