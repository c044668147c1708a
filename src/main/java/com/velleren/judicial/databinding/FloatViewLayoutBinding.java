/*
 * Wraps the float_view_layout layout, whose root is a CustomRelativeLayout, and exposes only that
 * root. bind performs no child lookups, so any view that casts to CustomRelativeLayout is
 * accepted.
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

public final class FloatViewLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  private FloatViewLayoutBinding(@NonNull CustomRelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached, and parent must be
    // non-null, only when attachToParent is true.
    View root = inflater.inflate(R.layout.float_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewLayoutBinding bind(@NonNull View rootView) {
    // Null gives NullPointerException with the message "rootView"; a root of any other type gives
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FloatViewLayoutBinding((CustomRelativeLayout) rootView);
  }
}
