/*
 * Holds the two views of layout fragment_mediate_input, a SwipeRefreshLayout and a RecyclerView,
 * as public final fields. Its static factories either inflate that layout or attach to a view tree
 * that already exists. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin, which does the work
 * through ViewDataBinding with R.layout.fragment_mediate_input. FragmentMediateInputBindingImpl
 * fills the fields through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.R;

public abstract class FragmentMediateInputBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pmRvList;

  @NonNull
  public final SwipeRefreshLayout pmSwipeLayout;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree;
   * _localFieldCount is the number of observable fields the base class should watch.
   */
  protected FragmentMediateInputBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView pmRvList, SwipeRefreshLayout pmSwipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pmRvList = pmRvList;
    this.pmSwipeLayout = pmSwipeLayout;
  }

  @NonNull
  public static FragmentMediateInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediateInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mediate_input under root, attaching it only when attachToRoot is true, and
    // returns the binding made for the new tree.
    return ViewDataBinding.<FragmentMediateInputBinding>inflateInternal(inflater, R.layout.fragment_mediate_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediateInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns an unattached tree whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentMediateInputBinding>inflateInternal(inflater, R.layout.fragment_mediate_input, null, false, component);
  }

  public static FragmentMediateInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediateInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_mediate_input tree, because
    // the binding class is picked by that layout id.
    return (FragmentMediateInputBinding)bind(component, view, R.layout.fragment_mediate_input);
  }
}
