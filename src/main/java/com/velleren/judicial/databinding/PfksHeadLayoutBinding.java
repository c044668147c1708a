/*
 * Wraps the pfks_head_layout, whose root is a CustomRelativeLayout and which exposes no child
 * views. inflate builds the tree and hands it to bind, which checks for null and casts the root.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.CustomRelativeLayout;

public final class PfksHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  private PfksHeadLayoutBinding(@NonNull CustomRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PfksHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PfksHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pfks_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PfksHeadLayoutBinding bind(@NonNull View rootView) {
    // A Java cast of null succeeds, so without this check a null root would yield a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new PfksHeadLayoutBinding((CustomRelativeLayout) rootView);
  }
}
