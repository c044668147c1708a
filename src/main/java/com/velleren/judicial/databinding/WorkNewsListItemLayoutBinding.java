/*
 * Gives typed access to the ImageView and two TextViews of R.layout.work_news_list_item_layout,
 * with the static entry points that yield a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in the
 * library's bind with the same id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass hands the views in through the protected
 * constructor.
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

public abstract class WorkNewsListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView itemTextView;

  @NonNull
  public final TextView itemTimeView;

  /**
   * The view fields are final and assigned only here, so a subclass must have found all three
   * views before it calls this constructor.
   */
  protected WorkNewsListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLogo, TextView itemTextView, TextView itemTimeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLogo = imageLogo;
    this.itemTextView = itemTextView;
    this.itemTimeView = itemTimeView;
  }

  @NonNull
  public static WorkNewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkNewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the new view is not added to it.
    return ViewDataBinding.<WorkNewsListItemLayoutBinding>inflateInternal(inflater, R.layout.work_news_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WorkNewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkNewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WorkNewsListItemLayoutBinding>inflateInternal(inflater, R.layout.work_news_list_item_layout, null, false, component);
  }

  public static WorkNewsListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkNewsListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of work_news_list_item_layout, since the lookup is made with
    // that layout id.
    return (WorkNewsListItemLayoutBinding)bind(component, view, R.layout.work_news_list_item_layout);
  }
}
