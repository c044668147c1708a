/*
 * Declares typed handles for the fragment_law_village layout: an included empty-state binding, a
 * RecyclerView, a SmartRefreshLayout, a tips label and a top button. It also supplies static
 * factories to inflate that layout or bind an already inflated tree. The protected constructor
 * stores each handle once, and a concrete subclass supplies the views.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentLawVillageBinding extends ViewDataBinding {
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipsLabel;

  @NonNull
  public final BLTextView topBtn;

  /**
   * Stores each argument as given; _localFieldCount goes to ViewDataBinding to size its table of
   * observed fields, and super must run first.
   */
  protected FragmentLawVillageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyLayoutBinding emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tipsLabel, BLTextView topBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tipsLabel = tipsLabel;
    this.topBtn = topBtn;
  }

  /**
   * Uses the default component; the tree is added to parent only when attachToParent is true.
   */
  @NonNull
  public static FragmentLawVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads that take a component both end in inflateInternal with this layout's
   * resource id.
   */
  @NonNull
  @Deprecated
  public static FragmentLawVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentLawVillageBinding>inflateInternal(inflater, R.layout.fragment_law_village, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root's XML layout parameters are not applied and the caller must
   * attach the returned root.
   */
  @NonNull
  public static FragmentLawVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLawVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLawVillageBinding>inflateInternal(inflater, R.layout.fragment_law_village, null, false, component);
  }

  /**
   * For a view already inflated from fragment_law_village; the cast assumes that layout.
   */
  public static FragmentLawVillageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLawVillageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLawVillageBinding)bind(component, view, R.layout.fragment_law_village);
  }
}
