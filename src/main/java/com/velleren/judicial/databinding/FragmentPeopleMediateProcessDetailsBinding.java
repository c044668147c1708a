/*
 * Holds the single RecyclerView of layout fragment_people_mediate_process_details in
 * processListView. Static factories inflate that layout or bind to an existing root. Each factory
 * without a component argument takes DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload, which works through ViewDataBinding with
 * R.layout.fragment_people_mediate_process_details.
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

public abstract class FragmentPeopleMediateProcessDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView processListView;

  /**
   * A subclass passes in the RecyclerView it found in the tree; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentPeopleMediateProcessDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView processListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.processListView = processListView;
  }

  @NonNull
  public static FragmentPeopleMediateProcessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleMediateProcessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true, then returns
    // the binding for the new tree.
    return ViewDataBinding.<FragmentPeopleMediateProcessDetailsBinding>inflateInternal(inflater, R.layout.fragment_people_mediate_process_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPeopleMediateProcessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPeopleMediateProcessDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false the returned tree is detached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentPeopleMediateProcessDetailsBinding>inflateInternal(inflater, R.layout.fragment_people_mediate_process_details, null, false, component);
  }

  public static FragmentPeopleMediateProcessDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPeopleMediateProcessDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout, because the binding class returned
    // depends on the layout id.
    return (FragmentPeopleMediateProcessDetailsBinding)bind(component, view, R.layout.fragment_people_mediate_process_details);
  }
}
