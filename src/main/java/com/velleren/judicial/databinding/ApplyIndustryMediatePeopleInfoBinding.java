/*
 * Abstract view holder for apply_industry_mediate_people_info. Nine final view fields are filled
 * once by the subclass constructor, and static inflate and bind overloads create a binding for
 * that layout through ViewDataBinding. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking ones, which do the work.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

/**
 * Typed holder for the views of apply_industry_mediate_people_info, looked up by view id; written by hand in the
 * generated style (no variables, no expressions).
 */
public abstract class ApplyIndustryMediatePeopleInfoBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it cannot be swapped after
   * binding.
   */
  @NonNull
  public final BLTextView applyPeopleIdCard;

  @NonNull
  public final BLTextView applyPeopleName;

  @NonNull
  public final TextView applyPeopleNameTips;

  @NonNull
  public final BLTextView applyPeoplePhone;

  @NonNull
  public final ImageView deleteItemImage;

  @NonNull
  public final BLTextView enterpriseName;

  @NonNull
  public final LinearLayout enterpriseNameLayout;

  @NonNull
  public final TextView idCardLabel;

  @NonNull
  public final TextView idCardTips;

  /**
   * Parameters follow alphabetical field order, not layout order: the subclass passes slots 7, 4,
   * 3, 8, 9, 2, 1, 6, 5 in this sequence, so reordering here means reordering there.
   */
  protected ApplyIndustryMediatePeopleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView applyPeopleIdCard,
      BLTextView applyPeopleName,
      TextView applyPeopleNameTips,
      BLTextView applyPeoplePhone,
      ImageView deleteItemImage,
      BLTextView enterpriseName,
      LinearLayout enterpriseNameLayout,
      TextView idCardLabel,
      TextView idCardTips) {
    // The local field count goes to the superclass; the subclass passes 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPeopleIdCard = applyPeopleIdCard;
    this.applyPeopleName = applyPeopleName;
    this.applyPeopleNameTips = applyPeopleNameTips;
    this.applyPeoplePhone = applyPeoplePhone;
    this.deleteItemImage = deleteItemImage;
    this.enterpriseName = enterpriseName;
    this.enterpriseNameLayout = enterpriseNameLayout;
    this.idCardLabel = idCardLabel;
    this.idCardTips = idCardTips;
  }

  @NonNull
  public static ApplyIndustryMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyIndustryMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates apply_industry_mediate_people_info under root; if root is null, attachToRoot has no
    // parent to attach to.
    return ViewDataBinding.<ApplyIndustryMediatePeopleInfoBinding>inflateInternal(inflater, R.layout.apply_industry_mediate_people_info, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyIndustryMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplyIndustryMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent, so no layout params are taken from one.
    return ViewDataBinding.<ApplyIndustryMediatePeopleInfoBinding>inflateInternal(inflater, R.layout.apply_industry_mediate_people_info, null, false, component);
  }

  public static ApplyIndustryMediatePeopleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyIndustryMediatePeopleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (ApplyIndustryMediatePeopleInfoBinding)bind(component, view, R.layout.apply_industry_mediate_people_info);
  }
}
