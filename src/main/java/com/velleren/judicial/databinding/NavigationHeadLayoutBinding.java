/*
 * Provides typed access to the header bar's back image and title text and offers static factories
 * for R.layout.navigation_head_layout. Each short overload forwards with DataBindingUtil's default
 * component, and the deprecated overloads reach the base class's inflateInternal or bind. A
 * subclass supplies both views through the protected constructor.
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

/**
 * Handles for navigation_head_layout, the header bar included by several screens: the back
 * button and the title.
 */
public abstract class NavigationHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  /**
   * Only a subclass calls this once it has found both views; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected NavigationHeadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static NavigationHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root with the default component, attaching only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the header layout and returns its binding, typed as this class.
    return ViewDataBinding.<NavigationHeadLayoutBinding>inflateInternal(inflater, R.layout.navigation_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NavigationHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the header detached until the caller adds it.
    return ViewDataBinding.<NavigationHeadLayoutBinding>inflateInternal(inflater, R.layout.navigation_head_layout, null, false, component);
  }

  public static NavigationHeadLayoutBinding bind(@NonNull View view) {
    // Binds an existing header view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationHeadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves through navigation_head_layout, so the view must come from that
    // layout for the cast to succeed.
    return (NavigationHeadLayoutBinding)bind(component, view, R.layout.navigation_head_layout);
  }
}
