/*
 * Describes the news list layout: a RecyclerView and an included empty-state layout. The included
 * part is exposed as its own EmptyLayoutBinding, so callers reach the empty view's handles through
 * that nested binding. Every inflate overload routes to ViewDataBinding.inflateInternal with
 * R.layout.fragment_union_work_news_list_layout, and bind wraps an existing root of that layout;
 * the overloads without a component use DataBindingUtil's default.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;

public abstract class FragmentUnionWorkNewsListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dynamicRv;

  /**
   * A nested binding rather than a View; its own root comes from emptyLayout.getRoot(), and the
   * subclass registers it so its refreshes follow this binding.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  /**
   * _localFieldCount is passed on to ViewDataBinding to size its observer table; the subclass
   * passes 1 so the nested binding can be observed.
   */
  protected FragmentUnionWorkNewsListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dynamicRv, EmptyLayoutBinding emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicRv = dynamicRv;
    this.emptyLayout = emptyLayout;
  }

  @NonNull
  public static FragmentUnionWorkNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnionWorkNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnionWorkNewsListLayoutBinding>inflateInternal(inflater, R.layout.fragment_union_work_news_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnionWorkNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnionWorkNewsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnionWorkNewsListLayoutBinding>inflateInternal(inflater, R.layout.fragment_union_work_news_list_layout, null, false, component);
  }

  public static FragmentUnionWorkNewsListLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast in the overload below fails if the
    // layout maps to another binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnionWorkNewsListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUnionWorkNewsListLayoutBinding)bind(component, view, R.layout.fragment_union_work_news_list_layout);
  }
}
