/*
 * Exposes the four views of mediate_input_apply_info_view_layout as final fields: a label, a
 * NoScrollRecyclerView, and the addLayout and addTv pair. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.mediate_input_apply_info_view_layout, and the bind
 * overloads resolve to ViewDataBinding.bind with the same id. Nothing here sets an adapter or
 * listeners; the fields only give access to the views.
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

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;

public abstract class MediateInputApplyInfoViewLayoutBinding extends ViewDataBinding {
  /**
   * A BLLinearLayout from the viewbackgroundlib package. It is a different view from the layout's
   * root, which has the same type.
   */
  @NonNull
  public final BLLinearLayout addLayout;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView applyPeopleLabel;

  /**
   * Typed as the app's NoScrollRecyclerView, so the layout must declare that class for this id, or
   * the cast in the concrete subclass fails.
   */
  @NonNull
  public final NoScrollRecyclerView applyPeopleRv;

  /**
   * Views are stored exactly as passed; the concrete subclass picks which mapped slot feeds each
   * parameter.
   */
  protected MediateInputApplyInfoViewLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLLinearLayout addLayout, TextView addTv, TextView applyPeopleLabel,
      NoScrollRecyclerView applyPeopleRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLayout = addLayout;
    this.addTv = addTv;
    this.applyPeopleLabel = applyPeopleLabel;
    this.applyPeopleRv = applyPeopleRv;
  }

  @NonNull
  public static MediateInputApplyInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediateInputApplyInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediateInputApplyInfoViewLayoutBinding>inflateInternal(inflater, R.layout.mediate_input_apply_info_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MediateInputApplyInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediateInputApplyInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MediateInputApplyInfoViewLayoutBinding>inflateInternal(inflater, R.layout.mediate_input_apply_info_view_layout, null, false, component);
  }

  public static MediateInputApplyInfoViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediateInputApplyInfoViewLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first, matching the argument order of ViewDataBinding.bind.
    return (MediateInputApplyInfoViewLayoutBinding)bind(component, view, R.layout.mediate_input_apply_info_view_layout);
  }
}
