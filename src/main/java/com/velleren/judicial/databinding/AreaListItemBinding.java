/*
 * Exposes the icon, label and background container of an area list item as public final fields. It
 * provides static inflate and bind entry points for R.layout.area_list_item. The concrete subclass
 * supplies the three views to the constructor. Each static helper delegates to ViewDataBinding and
 * uses DataBindingUtil's default component unless one is passed.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class AreaListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView areaItemIcon;

  @NonNull
  public final TextView areaItemTv;

  @NonNull
  public final RelativeLayout itemBgLayout;

  /**
   * Views are assigned once here and never replaced, so they stay tied to the layout instance this
   * binding was made for.
   */
  protected AreaListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView areaItemIcon, TextView areaItemTv, RelativeLayout itemBgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaItemIcon = areaItemIcon;
    this.areaItemTv = areaItemTv;
    this.itemBgLayout = itemBgLayout;
  }

  @NonNull
  public static AreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<AreaListItemBinding>inflateInternal(inflater, R.layout.area_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AreaListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AreaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created without container layout parameters.
    return ViewDataBinding.<AreaListItemBinding>inflateInternal(inflater, R.layout.area_list_item, null, false, component);
  }

  public static AreaListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an area_list_item layout.
    return (AreaListItemBinding)bind(component, view, R.layout.area_list_item);
  }
}
