/*
 * Holds typed handles to a layout made of a TabLayout and a FrameLayout, plus the static entry
 * points that produce the binding. The protected constructor records both views after a subclass
 * has located them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_work_news_law_statute_layout, and bind resolves an already inflated root of
 * that layout. Overloads without a component take DataBindingUtil.getDefaultComponent, and the
 * ones that accept a component are deprecated.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velleren.judicial.R;

public abstract class FragmentWorkNewsLawStatuteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TabLayout headTabLayout;

  /**
   * Both fields are final, so the views are fixed here, and _localFieldCount goes on to
   * ViewDataBinding to size its table of observed fields.
   */
  protected FragmentWorkNewsLawStatuteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, TabLayout headTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.headTabLayout = headTabLayout;
  }

  @NonNull
  public static FragmentWorkNewsLawStatuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root before the binding is
    // returned; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkNewsLawStatuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkNewsLawStatuteLayoutBinding>inflateInternal(inflater, R.layout.fragment_work_news_law_statute_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkNewsLawStatuteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout parameters until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkNewsLawStatuteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkNewsLawStatuteLayoutBinding>inflateInternal(inflater, R.layout.fragment_work_news_law_statute_layout, null, false, component);
  }

  public static FragmentWorkNewsLawStatuteLayoutBinding bind(@NonNull View view) {
    // Expects the root of an already inflated fragment_work_news_law_statute_layout view; the
    // default component is fetched on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkNewsLawStatuteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout id resolves to a
    // FragmentWorkNewsLawStatuteLayoutBinding.
    return (FragmentWorkNewsLawStatuteLayoutBinding)bind(component, view, R.layout.fragment_work_news_law_statute_layout);
  }
}
