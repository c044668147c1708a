/*
 * Gives typed access to the views of the fragment_convenient_service layout and provides static
 * factories that build it. Every inflate overload ends in inflateInternal with that layout id.
 * Every bind overload ends in the base bind with the same id. The caller therefore receives a
 * concrete subclass whose constructor has already filled the five final view fields. Overloads
 * without a component argument supply DataBindingUtil's default component, so the component-taking
 * overloads are the shared endpoint.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentConvenientServiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chargeRecyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyNameView;

  @NonNull
  public final BLTextView rechargeRecordBtn;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only a concrete subclass calls this. It passes views already located in the inflated tree,
   * plus the number of observed local fields, which the base class uses to set up one
   * change-listener slot per field.
   */
  protected FragmentConvenientServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chargeRecyclerView, LinearLayout emptyLayout, TextView emptyNameView,
      BLTextView rechargeRecordBtn, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeRecyclerView = chargeRecyclerView;
    this.emptyLayout = emptyLayout;
    this.emptyNameView = emptyNameView;
    this.rechargeRecordBtn = rechargeRecordBtn;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentConvenientServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved here, so three-argument and four-argument callers reach
    // the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConvenientServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and the caller adds the view later.
    return ViewDataBinding.<FragmentConvenientServiceBinding>inflateInternal(inflater, R.layout.fragment_convenient_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvenientServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout root's XML layout parameters are not applied until the
    // view is placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConvenientServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConvenientServiceBinding>inflateInternal(inflater, R.layout.fragment_convenient_service, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from fragment_convenient_service; nothing new is
   * inflated.
   */
  public static FragmentConvenientServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConvenientServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the lookup to this layout before the result is cast to this binding type.
    return (FragmentConvenientServiceBinding)bind(component, view, R.layout.fragment_convenient_service);
  }
}
