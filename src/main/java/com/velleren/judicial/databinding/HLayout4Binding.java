/*
 * Binds the h_layout_4 layout, a ConstraintLayout root holding two LinearLayout entries, caseLibc
 * and law_query. Callers either inflate it or pass an existing view to bind. bind finds both
 * children and returns a holder for them, or throws a NullPointerException naming the missing one.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class HLayout4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout caseLibc;

  @NonNull
  public final LinearLayout lawQuery;

  private HLayout4Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout caseLibc,
      @NonNull LinearLayout lawQuery) {
    this.rootView = rootView;
    this.caseLibc = caseLibc;
    this.lawQuery = lawQuery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HLayout4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HLayout4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below means the inflater returns the layout's own
    // root rather than the parent, and bind then casts that root.
    View root = inflater.inflate(R.layout.h_layout_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HLayout4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caseLibc;
      LinearLayout caseLibc = rootView.findViewById(id);
      if (caseLibc == null) {
        break missingId;
      }

      id = R.id.law_query;
      LinearLayout lawQuery = rootView.findViewById(id);
      if (lawQuery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied view is not a ConstraintLayout, for
      // example when bind is given some other layout that happens to contain both ids.
      return new HLayout4Binding((ConstraintLayout) rootView, caseLibc, lawQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
