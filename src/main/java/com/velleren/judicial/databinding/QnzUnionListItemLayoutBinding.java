/*
 * Exposes the seven views of the union list item as public final fields: logo, name, contact
 * person, phone, address, a query-more label and an entry layout. Static factories inflate
 * R.layout.qnz_union_list_item_layout or bind to an existing view, each short overload forwarding
 * with DataBindingUtil's default component. The same type is also used as an included child
 * binding by QnzWomenFederationHeaderLayoutBinding.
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

/**
 * Its fields are filled only through the protected constructor, so each concrete binding must
 * locate every view first.
 */
public abstract class QnzUnionListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout intoUnionZXRoomLayout;

  @NonNull
  public final TextView queryMoreUnion;

  @NonNull
  public final TextView unionAddress;

  @NonNull
  public final ImageView unionLogoIv;

  @NonNull
  public final TextView unionNameTv;

  @NonNull
  public final TextView unionPhone;

  @NonNull
  public final TextView unionUserName;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * QnzUnionListItemLayoutBindingImpl passes 0.
   */
  protected QnzUnionListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout intoUnionZXRoomLayout, TextView queryMoreUnion, TextView unionAddress, ImageView unionLogoIv, TextView unionNameTv, TextView unionPhone, TextView unionUserName) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.intoUnionZXRoomLayout = intoUnionZXRoomLayout;
    this.queryMoreUnion = queryMoreUnion;
    this.unionAddress = unionAddress;
    this.unionLogoIv = unionLogoIv;
    this.unionNameTv = unionNameTv;
    this.unionPhone = unionPhone;
    this.unionUserName = unionUserName;
  }

  @NonNull
  public static QnzUnionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates under root with the default component, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QnzUnionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the item layout and returns its binding, typed as this class.
    return ViewDataBinding.<QnzUnionListItemLayoutBinding>inflateInternal(inflater, R.layout.qnz_union_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QnzUnionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QnzUnionListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the item detached until it is added to a container.
    return ViewDataBinding.<QnzUnionListItemLayoutBinding>inflateInternal(inflater, R.layout.qnz_union_list_item_layout, null, false, component);
  }

  public static QnzUnionListItemLayoutBinding bind(@NonNull View view) {
    // Binds an existing item view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QnzUnionListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves through qnz_union_list_item_layout, so the cast only holds for views
    // from that layout.
    return (QnzUnionListItemLayoutBinding)bind(component, view, R.layout.qnz_union_list_item_layout);
  }
}
