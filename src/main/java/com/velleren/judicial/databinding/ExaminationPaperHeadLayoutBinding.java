/*
 * Binds the examination_paper_head_layout layout, a LinearLayout root with two TextViews found by
 * id. Both inflate overloads end in bind, which resolves titleNameTv and then topTipsTv. It builds
 * the binding only when both exist and otherwise throws a NullPointerException naming the first
 * absent id.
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

public final class ExaminationPaperHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final TextView topTipsTv;

  private ExaminationPaperHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleNameTv, @NonNull TextView topTipsTv) {
    this.rootView = rootView;
    this.titleNameTv = titleNameTv;
    this.topTipsTv = topTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExaminationPaperHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExaminationPaperHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root here; the root is attached through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.examination_paper_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExaminationPaperHeadLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Example: with titleNameTv present but topTipsTv absent, id holds R.id.topTipsTv when the
    // break jumps to the throw below.
    missingId: {
      id = R.id.titleNameTv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.topTipsTv;
      // An element with this id that is not a TextView throws ClassCastException at this
      // assignment, before the null check is reached.
      TextView topTipsTv = rootView.findViewById(id);
      if (topTipsTv == null) {
        break missingId;
      }

      // The root cast happens only after both lookups, so a wrong root type with both ids present
      // throws ClassCastException here.
      return new ExaminationPaperHeadLayoutBinding((LinearLayout) rootView, titleNameTv, topTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
