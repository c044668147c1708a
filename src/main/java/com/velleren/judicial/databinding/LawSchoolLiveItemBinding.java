/*
 * Binds the law_school_live_item layout to a rounded image view, a tips row with its text, and a
 * top layout. bind looks up liveBgIV, tipsLayout and tipsTv by id, but takes the top layout from
 * the root itself, so getRoot and topCustomRelativeLayout return the same object. A
 * NullPointerException names the first of the three ids not found. The root is never looked up, so
 * it cannot cause that exception, though a root that is not a CustomRelativeLayout fails the
 * casts.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.CustomRelativeLayout;
import com.velleren.judicial.view.RoundRectImageView;

public final class LawSchoolLiveItemBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final RoundRectImageView liveBgIV;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView tipsTv;

  /**
   * This is the same instance as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final CustomRelativeLayout topCustomRelativeLayout;

  private LawSchoolLiveItemBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull RoundRectImageView liveBgIV, @NonNull LinearLayout tipsLayout,
      @NonNull TextView tipsTv, @NonNull CustomRelativeLayout topCustomRelativeLayout) {
    this.rootView = rootView;
    this.liveBgIV = liveBgIV;
    this.tipsLayout = tipsLayout;
    this.tipsTv = tipsTv;
    this.topCustomRelativeLayout = topCustomRelativeLayout;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LawSchoolLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LawSchoolLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.law_school_live_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LawSchoolLiveItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.liveBgIV;
      // The generic lookup is cast to RoundRectImageView on assignment. A view with this id of
      // another class therefore throws ClassCastException here instead of taking the break.
      RoundRectImageView liveBgIV = rootView.findViewById(id);
      if (liveBgIV == null) {
        break missingId;
      }

      id = R.id.tipsLayout;
      LinearLayout tipsLayout = rootView.findViewById(id);
      if (tipsLayout == null) {
        break missingId;
      }

      id = R.id.tipsTv;
      TextView tipsTv = rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      // The root view itself doubles as the top layout.
      CustomRelativeLayout topCustomRelativeLayout = (CustomRelativeLayout) rootView;

      return new LawSchoolLiveItemBinding((CustomRelativeLayout) rootView, liveBgIV, tipsLayout,
          tipsTv, topCustomRelativeLayout);
    }
    // Reached only after a break, so id names liveBgIV, tipsLayout or tipsTv, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
