/*
 * Holds typed references to the views of the qnz_union_header_layout layout. These are text and
 * image views for an arbitration block, a BLTextView, two logo ImageViews, the root LinearLayout
 * and an included list-item binding. Static inflate and bind overloads send this layout's resource
 * id through ViewDataBinding, with DataBindingUtil's default component filled in by the short
 * forms. The constructor passes bookkeeping to super, then stores each reference in the order its
 * parameters list them, which is alphabetical and unrelated to where the views sit in the layout.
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

public abstract class QnzUnionHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView arbitrationAddress;

  @NonNull
  public final ImageView arbitrationLogoIv;

  @NonNull
  public final TextView arbitrationNameTv;

  @NonNull
  public final TextView arbitrationPhone;

  @NonNull
  public final TextView arbitrationUserName;

  /**
   * The concrete subclass fills this with the binding's root view.
   */
  @NonNull
  public final LinearLayout contentContainerLayout;

  /**
   * A nested binding; the included item's own views and rebinding go through it.
   */
  @NonNull
  public final QnzUnionListItemLayoutBinding qnzUnionLayout;

  /**
   * A BLTextView from com.sky.fly.viewbackgroundlib, held here like the plain TextViews.
   */
  @NonNull
  public final BLTextView queryMoreArbitration;

  @NonNull
  public final ImageView unionOnlineLiveLogo;

  @NonNull
  public final ImageView unionServiceLogo;

  protected QnzUnionHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arbitrationAddress, ImageView arbitrationLogoIv, TextView arbitrationNameTv,
      TextView arbitrationPhone, TextView arbitrationUserName, LinearLayout contentContainerLayout,
      QnzUnionListItemLayoutBinding qnzUnionLayout, BLTextView queryMoreArbitration,
      ImageView unionOnlineLiveLogo, ImageView unionServiceLogo) {
    // The base class receives the number of observable children the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.arbitrationAddress = arbitrationAddress;
    this.arbitrationLogoIv = arbitrationLogoIv;
    this.arbitrationNameTv = arbitrationNameTv;
    this.arbitrationPhone = arbitrationPhone;
    this.arbitrationUserName = arbitrationUserName;
    this.contentContainerLayout = contentContainerLayout;
    this.qnzUnionLayout = qnzUnionLayout;
    this.queryMoreArbitration = queryMoreArbitration;
    this.unionOnlineLiveLogo = unionOnlineLiveLogo;
    this.unionServiceLogo = unionServiceLogo;
  }

  @NonNull
  public static QnzUnionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true attaches the root to parent; false only borrows its layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QnzUnionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QnzUnionHeaderLayoutBinding>inflateInternal(inflater, R.layout.qnz_union_header_layout, parent, attachToParent, component);
  }

  @NonNull
  public static QnzUnionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QnzUnionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no parent-derived layout parameters.
    return ViewDataBinding.<QnzUnionHeaderLayoutBinding>inflateInternal(inflater, R.layout.qnz_union_header_layout, null, false, component);
  }

  public static QnzUnionHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QnzUnionHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from qnz_union_header_layout.
    return (QnzUnionHeaderLayoutBinding)bind(component, view, R.layout.qnz_union_header_layout);
  }
}
