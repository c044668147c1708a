/*
 * Abstract binding for apply_mediate_material_image_file that exposes five views: addFileLayout,
 * fileRecyclerView, fileTipsTv, imageNineGridView and imageTipsTv. Static inflate overloads create
 * it through ViewDataBinding.inflateInternal with this layout id, and bind wraps an existing view.
 * Overloads without a component use DataBindingUtil's default.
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

import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;

public abstract class ApplyMediateMaterialImageFileBinding extends ViewDataBinding {
  /**
   * Each field is final, set once from the subclass constructor's view array, and all five are
   * marked non-null.
   */
  @NonNull
  public final BLLinearLayout addFileLayout;

  @NonNull
  public final NoScrollRecyclerView fileRecyclerView;

  @NonNull
  public final TextView fileTipsTv;

  @NonNull
  public final NineGridView imageNineGridView;

  @NonNull
  public final TextView imageTipsTv;

  /**
   * Parameters follow alphabetical field order; each is assigned to the field of the same name
   * without checks, so a subclass must pass its mapped views in exactly this order.
   */
  protected ApplyMediateMaterialImageFileBinding(Object _bindingComponent, View _root, int _localFieldCount, BLLinearLayout addFileLayout, NoScrollRecyclerView fileRecyclerView, TextView fileTipsTv, NineGridView imageNineGridView, TextView imageTipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFileLayout = addFileLayout;
    this.fileRecyclerView = fileRecyclerView;
    this.fileTipsTv = fileTipsTv;
    this.imageNineGridView = imageNineGridView;
    this.imageTipsTv = imageTipsTv;
  }

  @NonNull
  public static ApplyMediateMaterialImageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyMediateMaterialImageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that inflateInternal builds, returned as this type.
    return ViewDataBinding.<ApplyMediateMaterialImageFileBinding>inflateInternal(inflater, R.layout.apply_mediate_material_image_file, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyMediateMaterialImageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyMediateMaterialImageFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is detached.
    return ViewDataBinding.<ApplyMediateMaterialImageFileBinding>inflateInternal(inflater, R.layout.apply_mediate_material_image_file, null, false, component);
  }

  public static ApplyMediateMaterialImageFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyMediateMaterialImageFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is a root of this layout.
    return (ApplyMediateMaterialImageFileBinding)bind(component, view, R.layout.apply_mediate_material_image_file);
  }
}
