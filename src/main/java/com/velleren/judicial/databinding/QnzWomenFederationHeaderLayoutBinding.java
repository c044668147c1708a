/*
 * Exposes the women's federation header's views: the root container, two logo images and the
 * included union item as its own nested binding. Static factories inflate
 * R.layout.qnz_women_federation_header_layout or bind to an existing view, each short overload
 * forwarding with DataBindingUtil's default component. A subclass fills the fields through the
 * protected constructor, including the child binding that owns the union item's views.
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

public abstract class QnzWomenFederationHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentContainerLayout;

  @NonNull
  public final ImageView onlineLiveLogo;

  /**
   * A binding, not a view: reach the union item's views through its fields, for example
   * qnzUnionLayout.unionNameTv.
   */
  @NonNull
  public final QnzUnionListItemLayoutBinding qnzUnionLayout;

  @NonNull
  public final ImageView womenFederationServiceLogo;

  /**
   * _localFieldCount counts the observed fields; QnzWomenFederationHeaderLayoutBindingImpl passes
   * 1 so that the included binding can be observed.
   */
  protected QnzWomenFederationHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentContainerLayout, ImageView onlineLiveLogo, QnzUnionListItemLayoutBinding qnzUnionLayout, ImageView womenFederationServiceLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainerLayout = contentContainerLayout;
    this.onlineLiveLogo = onlineLiveLogo;
    this.qnzUnionLayout = qnzUnionLayout;
    this.womenFederationServiceLogo = womenFederationServiceLogo;
  }

  @NonNull
  public static QnzWomenFederationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates under root with the default component, attaching only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QnzWomenFederationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the header layout, including the union item, and returns the
    // binding.
    return ViewDataBinding.<QnzWomenFederationHeaderLayoutBinding>inflateInternal(inflater, R.layout.qnz_women_federation_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QnzWomenFederationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QnzWomenFederationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false keeps the header detached until the caller adds it.
    return ViewDataBinding.<QnzWomenFederationHeaderLayoutBinding>inflateInternal(inflater, R.layout.qnz_women_federation_header_layout, null, false, component);
  }

  public static QnzWomenFederationHeaderLayoutBinding bind(@NonNull View view) {
    // Binds an existing header view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QnzWomenFederationHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves through qnz_women_federation_header_layout, so the view must come
    // from that layout.
    return (QnzWomenFederationHeaderLayoutBinding)bind(component, view, R.layout.qnz_women_federation_header_layout);
  }
}
