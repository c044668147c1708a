/*
 * Holds typed references to the views of the qnz_communist_youth_header_layout layout: two
 * ImageViews, a LinearLayout and an included list-item binding. Static inflate and bind overloads
 * hand this layout's resource id to ViewDataBinding. Those without a component use
 * DataBindingUtil's default.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class QnzCommunistYouthHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView communistYouthServiceLogo;

  /**
   * In the concrete subclass this is the same object as the binding's root view.
   */
  @NonNull
  public final LinearLayout contentContainerLayout;

  @NonNull
  public final ImageView onlineLiveLogo;

  /**
   * A nested binding rather than a View, so the included item's views and rebinding are reached
   * through it.
   */
  @NonNull
  public final QnzUnionListItemLayoutBinding qnzUnionLayout;

  protected QnzCommunistYouthHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView communistYouthServiceLogo, LinearLayout contentContainerLayout,
      ImageView onlineLiveLogo, QnzUnionListItemLayoutBinding qnzUnionLayout) {
    // The base class receives the number of observable children the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.communistYouthServiceLogo = communistYouthServiceLogo;
    this.contentContainerLayout = contentContainerLayout;
    this.onlineLiveLogo = onlineLiveLogo;
    this.qnzUnionLayout = qnzUnionLayout;
  }

  @NonNull
  public static QnzCommunistYouthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true attaches the root to parent; false takes only layout parameters from it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QnzCommunistYouthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QnzCommunistYouthHeaderLayoutBinding>inflateInternal(inflater, R.layout.qnz_communist_youth_header_layout, parent, attachToParent, component);
  }

  @NonNull
  public static QnzCommunistYouthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QnzCommunistYouthHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root.
    return ViewDataBinding.<QnzCommunistYouthHeaderLayoutBinding>inflateInternal(inflater, R.layout.qnz_communist_youth_header_layout, null, false, component);
  }

  public static QnzCommunistYouthHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QnzCommunistYouthHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from qnz_communist_youth_header_layout.
    return (QnzCommunistYouthHeaderLayoutBinding)bind(component, view, R.layout.qnz_communist_youth_header_layout);
  }
}
