/*
 * Gives typed access to the two views with ids in industry_mediate_header_layout, a TextView label
 * and a BLTextView. It offers the same inflate and bind overloads as the other bindings here: the
 * overloads without a component forward DataBindingUtil.getDefaultComponent(), and every path ends
 * in ViewDataBinding.inflateInternal or bind with this layout's id. This layout includes no other
 * layout, so the binding holds only views.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class IndustryMediateHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyPeopleTypeLabel;

  @NonNull
  public final BLTextView committeeType;

  /**
   * The arguments are stored exactly as given; IndustryMediateHeaderLayoutBindingImpl supplies
   * them from slots 1 and 2, with a local field count of 0.
   */
  protected IndustryMediateHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyPeopleTypeLabel, BLTextView committeeType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPeopleTypeLabel = applyPeopleTypeLabel;
    this.committeeType = committeeType;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the inflated tree is added to
   * it.
   */
  @NonNull
  public static IndustryMediateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryMediateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndustryMediateHeaderLayoutBinding>inflateInternal(inflater, R.layout.industry_mediate_header_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root must be attached by the caller.
   */
  @NonNull
  public static IndustryMediateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryMediateHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndustryMediateHeaderLayoutBinding>inflateInternal(inflater, R.layout.industry_mediate_header_layout, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from industry_mediate_header_layout, since bind looks the
   * view up by that id.
   */
  @NonNull
  public static IndustryMediateHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndustryMediateHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndustryMediateHeaderLayoutBinding)bind(component, view, R.layout.industry_mediate_header_layout);
  }
}
