/*
 * Exposes the remote_meeting_people_list_item layout as a typed binding with three views found by
 * id: a LinearLayout named itemView and two text views. The concrete subclass passes them in.
 * Every inflate and bind overload ends in ViewDataBinding with this layout id, and
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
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

import com.velleren.judicial.R;

public abstract class RemoteMeetingPeopleListItemBinding extends ViewDataBinding {
  /**
   * An inner LinearLayout with its own id, held in a different slot from the root that the base
   * class keeps.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNumTv;

  /**
   * The subclass passes its arguments in slot order: 1 for itemView, 2 for userNameTv and 3 for
   * userNumTv.
   */
  protected RemoteMeetingPeopleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemView, TextView userNameTv, TextView userNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.userNameTv = userNameTv;
    this.userNumTv = userNumTv;
  }

  @NonNull
  public static RemoteMeetingPeopleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteMeetingPeopleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteMeetingPeopleListItemBinding>inflateInternal(inflater, R.layout.remote_meeting_people_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteMeetingPeopleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteMeetingPeopleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller places the view.
    return ViewDataBinding.<RemoteMeetingPeopleListItemBinding>inflateInternal(inflater, R.layout.remote_meeting_people_list_item, null, false, component);
  }

  public static RemoteMeetingPeopleListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteMeetingPeopleListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated remote_meeting_people_list_item.
    return (RemoteMeetingPeopleListItemBinding)bind(component, view, R.layout.remote_meeting_people_list_item);
  }
}
