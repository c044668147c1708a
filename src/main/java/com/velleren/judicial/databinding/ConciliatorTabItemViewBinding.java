/*
 * Describes a tab item with an icon, a text view and an optional rightLine view, plus four
 * bindable values: tabText, tabIndex, hideLineTabIndex and view. Getters read the protected fields
 * directly, while setters are abstract, so storing a value is left to the concrete subclass.
 * Static inflate and bind helpers get the binding for R.layout.conciliator_tab_item_view through
 * ViewDataBinding.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class ConciliatorTabItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mediateTypeIcon;

  @NonNull
  public final TextView mediateTypeTv;

  /**
   * Marked nullable, so callers must check it for null before use.
   */
  @Nullable
  public final View rightLine;

  /**
   * The getter returns whatever a setter last stored, or null before any set.
   */
  @Bindable
  protected String mTabText;

  /**
   * Boxed Integer, so null is a valid value distinct from 0.
   */
  @Bindable
  protected Integer mTabIndex;

  @Bindable
  protected Integer mHideLineTabIndex;

  @Bindable
  protected View mView;

  protected ConciliatorTabItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mediateTypeIcon, TextView mediateTypeTv, View rightLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediateTypeIcon = mediateTypeIcon;
    this.mediateTypeTv = mediateTypeTv;
    this.rightLine = rightLine;
  }

  /**
   * Abstract: storing the value, and any rebind it triggers, are left to the concrete subclass.
   */
  public abstract void setTabText(@Nullable String tabText);

  @Nullable
  public String getTabText() {
    return mTabText;
  }

  public abstract void setTabIndex(@Nullable Integer tabIndex);

  @Nullable
  public Integer getTabIndex() {
    return mTabIndex;
  }

  public abstract void setHideLineTabIndex(@Nullable Integer hideLineTabIndex);

  @Nullable
  public Integer getHideLineTabIndex() {
    return mHideLineTabIndex;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  @NonNull
  public static ConciliatorTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConciliatorTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root; false uses root only for layout parameters.
    return ViewDataBinding.<ConciliatorTabItemViewBinding>inflateInternal(inflater, R.layout.conciliator_tab_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ConciliatorTabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConciliatorTabItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is created without container layout parameters.
    return ViewDataBinding.<ConciliatorTabItemViewBinding>inflateInternal(inflater, R.layout.conciliator_tab_item_view, null, false, component);
  }

  public static ConciliatorTabItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConciliatorTabItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a conciliator_tab_item_view layout.
    return (ConciliatorTabItemViewBinding)bind(component, view, R.layout.conciliator_tab_item_view);
  }
}
