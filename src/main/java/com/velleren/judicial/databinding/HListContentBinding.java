/*
 * Binds the h_list_content layout, which holds a plain View named line and a RecyclerView, under a
 * ConstraintLayout root. bind checks line, then rv_h_list, and returns a holder for both or throws
 * naming the first absent id.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class HListContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass-specific methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvHList;

  private HListContentBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvHList) {
    this.rootView = rootView;
    this.line = line;
    this.rvHList = rvHList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HListContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_h_list;
      // The generic findViewById result is cast to RecyclerView on assignment. A view with this id
      // of another class therefore throws ClassCastException here rather than breaking to the
      // missing-id throw.
      RecyclerView rvHList = rootView.findViewById(id);
      if (rvHList == null) {
        break missingId;
      }

      return new HListContentBinding((ConstraintLayout) rootView, line, rvHList);
    }
    // Turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
