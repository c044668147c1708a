/*
 * Binds the frag_per_center layout: a ConstraintLayout root holding a plain View, a FrameLayout
 * and a RecyclerView, each found by id. Both inflate overloads end in bind, which checks line,
 * persion_container and rv_list in that order. It throws a NullPointerException with the first
 * absent id's name, so a returned binding always holds all three views. rv_list is the same
 * resource id that FragHomeBinding looks up, but here it is resolved only within this root.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class FragPerCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Typed as FrameLayout, so the element with this id must be a FrameLayout or a subclass, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final FrameLayout persionContainer;

  @NonNull
  public final RecyclerView rvList;

  private FragPerCenterBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull FrameLayout persionContainer, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.line = line;
    this.persionContainer = persionContainer;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the root is attached through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_per_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPerCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: with line and persion_container present but rv_list absent, id is R.id.rv_list at
    // the break and the message names it.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.persion_container;
      FrameLayout persionContainer = rootView.findViewById(id);
      if (persionContainer == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a wrong root type throws
      // ClassCastException here rather than the missing-view message.
      return new FragPerCenterBinding((ConstraintLayout) rootView, line, persionContainer, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
