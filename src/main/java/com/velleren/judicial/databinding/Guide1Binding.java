/*
 * Binds the guide_1 layout by its ConstraintLayout root alone; no child views are looked up or
 * exposed. inflate builds the tree, attaches it on request, and hands the root to bind, which only
 * checks for null and casts.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class Guide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Guide1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Guide1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_1, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Guide1Binding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException here, so a binding never holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than ConstraintLayout throws ClassCastException.
    return new Guide1Binding((ConstraintLayout) rootView);
  }
}
