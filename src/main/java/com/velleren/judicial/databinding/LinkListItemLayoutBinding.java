/*
 * Gives typed access to the two views of link_list_item_layout, a text view and an image view,
 * through final fields set once in the constructor. Callers get an instance in one of two ways:
 * the inflate overloads build a new view tree, and the bind overloads wrap a tree that is already
 * inflated. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.link_list_item_layout.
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

public abstract class LinkListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView vaNameTv;

  @NonNull
  public final ImageView vrImageView;

  /**
   * Both view references arrive already resolved, and the fields never change after this point.
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected LinkListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vaNameTv, ImageView vrImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vaNameTv = vaNameTv;
    this.vrImageView = vrImageView;
  }

  @NonNull
  public static LinkListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), so this behaves like the four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkListItemLayoutBinding>inflateInternal(inflater, R.layout.link_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LinkListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkListItemLayoutBinding>inflateInternal(inflater, R.layout.link_list_item_layout, null, false, component);
  }

  public static LinkListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, matching the argument order of ViewDataBinding.bind rather than
    // this method's own order.
    return (LinkListItemLayoutBinding)bind(component, view, R.layout.link_list_item_layout);
  }
}
