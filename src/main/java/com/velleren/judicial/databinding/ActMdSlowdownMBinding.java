/*
 * Wraps the act_md_slowdown_m layout, whose root is a ConstraintLayout, with no child views bound,
 * so the binding only gives typed access to that root.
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

public final class ActMdSlowdownMBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActMdSlowdownMBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMdSlowdownMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMdSlowdownMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same inflate-then-bind path as the sibling bindings, but bind searches for
    // nothing inside the layout.
    View root = inflater.inflate(R.layout.act_md_slowdown_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMdSlowdownMBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation; the cast below then
    // requires a ConstraintLayout, else ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActMdSlowdownMBinding((ConstraintLayout) rootView);
  }
}
