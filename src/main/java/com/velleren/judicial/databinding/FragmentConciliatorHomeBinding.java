/*
 * Binds the fragment_conciliator_home layout, exposing an image view, a FrameLayout, a
 * LinearLayout and two text views under a RelativeLayout root. inflate creates the tree detached,
 * optionally adds it to a parent, and delegates to bind. bind checks five ids in sequence. It
 * returns an immutable binding when all resolve and otherwise throws a NullPointerException naming
 * the first unresolved id.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

/**
 * Implements ViewBinding, so getRoot returns the RelativeLayout that callers place on screen.
 */
public final class FragmentConciliatorHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView advImageView;

  @NonNull
  public final FrameLayout mediateListLayout;

  /**
   * Found through the id mediate_tab_layout, whose spelling differs from this field's name;
   * renaming either side must keep the lookup in bind in step.
   */
  @NonNull
  public final LinearLayout mediateTabLayout;

  @NonNull
  public final TextView offlineMediateTv;

  @NonNull
  public final TextView onLineMediateTv;

  private FragmentConciliatorHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView advImageView, @NonNull FrameLayout mediateListLayout,
      @NonNull LinearLayout mediateTabLayout, @NonNull TextView offlineMediateTv,
      @NonNull TextView onLineMediateTv) {
    this.rootView = rootView;
    this.advImageView = advImageView;
    this.mediateListLayout = mediateListLayout;
    this.mediateTabLayout = mediateTabLayout;
    this.offlineMediateTv = offlineMediateTv;
    this.onLineMediateTv = onLineMediateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConciliatorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciliatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; parent only supplies layout parameters,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_conciliator_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConciliatorHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.advImageView;
      ImageView advImageView = rootView.findViewById(id);
      if (advImageView == null) {
        break missingId;
      }

      id = R.id.mediateListLayout;
      FrameLayout mediateListLayout = rootView.findViewById(id);
      if (mediateListLayout == null) {
        break missingId;
      }

      // If advImageView and mediateListLayout resolve but this lookup fails, the break leaves id
      // at R.id.mediate_tab_layout, and the exception message carries that resource's name.
      id = R.id.mediate_tab_layout;
      LinearLayout mediateTabLayout = rootView.findViewById(id);
      if (mediateTabLayout == null) {
        break missingId;
      }

      id = R.id.offlineMediateTv;
      TextView offlineMediateTv = rootView.findViewById(id);
      if (offlineMediateTv == null) {
        break missingId;
      }

      id = R.id.onLineMediateTv;
      TextView onLineMediateTv = rootView.findViewById(id);
      if (onLineMediateTv == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; bind on any other root type throws
      // ClassCastException after all lookups succeed.
      return new FragmentConciliatorHomeBinding((RelativeLayout) rootView, advImageView,
          mediateListLayout, mediateTabLayout, offlineMediateTv, onLineMediateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
