/*
 * Gives typed access to the fragment_expert_consult layout: two lists, a SmartRefreshLayout, and
 * the nested binding of an included empty layout. The inflate overloads route to inflateInternal
 * with that layout id, and the bind overloads route to the base bind with the same id. The caller
 * gets the concrete subclass with every field filled. Overloads without a component supply
 * DataBindingUtil's default component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentExpertConsultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dateRv;

  /**
   * This is a nested binding, not a view; reach the included layout's root through that binding.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final RecyclerView expertRv;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The subclass passes 1 as _localFieldCount, because the included binding is observed as a local
   * field.
   */
  protected FragmentExpertConsultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dateRv, EmptyLayoutBinding emptyLayout,
      RecyclerView expertRv, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRv = dateRv;
    this.emptyLayout = emptyLayout;
    this.expertRv = expertRv;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so all three-argument calls share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is true, the inflated tree is also added
    // to it.
    return ViewDataBinding.<FragmentExpertConsultBinding>inflateInternal(inflater, R.layout.fragment_expert_consult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpertConsultBinding>inflateInternal(inflater, R.layout.fragment_expert_consult, null, false, component);
  }

  /**
   * Binds an existing tree inflated from fragment_expert_consult.
   */
  public static FragmentExpertConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertConsultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExpertConsultBinding)bind(component, view, R.layout.fragment_expert_consult);
  }
}
