/*
 * Wraps sfjd_head_layout, whose root is CustomRelativeLayout, and exposes only that root, since
 * the binding declares no child views. inflate builds the tree, and bind skips ID lookups
 * entirely: it rejects a null root and casts the rest.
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

public final class SfjdHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  private SfjdHeadLayoutBinding(@NonNull CustomRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfjdHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfjdHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done by the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sfjd_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfjdHeadLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored and returned
    // by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CustomRelativeLayout.
    return new SfjdHeadLayoutBinding((CustomRelativeLayout) rootView);
  }
}
