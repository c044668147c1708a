/*
 * Binds the act_not_reached_base layout to typed fields: five TextViews and a LinearLayout under a
 * ConstraintLayout root. That root type makes it the only one among these bindings whose root is
 * not a LinearLayout. inflate builds the tree and passes it to bind, which resolves six IDs in a
 * fixed order and returns a holder only when all are present.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActNotReachedBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actMTime;

  @NonNull
  public final TextView actMType;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView mNumber;

  @NonNull
  public final TextView mPending;

  @NonNull
  public final TextView reserveDContent;

  private ActNotReachedBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actMTime, @NonNull TextView actMType, @NonNull LinearLayout layout2,
      @NonNull TextView mNumber, @NonNull TextView mPending, @NonNull TextView reserveDContent) {
    this.rootView = rootView;
    this.actMTime = actMTime;
    this.actMType = actMType;
    this.layout2 = layout2;
    this.mNumber = mNumber;
    this.mPending = mPending;
    this.reserveDContent = reserveDContent;
  }

  /**
   * getRoot narrows the ViewBinding return type to ConstraintLayout, so callers get the root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNotReachedBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNotReachedBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the addView call below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_not_reached_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNotReachedBaseBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so the first null breaks out with id naming that
    // view; with act_m_time found and act_m_type missing, the message names act_m_type.
    missingId: {
      id = R.id.act_m_time;
      TextView actMTime = rootView.findViewById(id);
      if (actMTime == null) {
        break missingId;
      }

      id = R.id.act_m_type;
      TextView actMType = rootView.findViewById(id);
      if (actMType == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.m_number;
      TextView mNumber = rootView.findViewById(id);
      if (mNumber == null) {
        break missingId;
      }

      id = R.id.m_pending;
      TextView mPending = rootView.findViewById(id);
      if (mPending == null) {
        break missingId;
      }

      id = R.id.reserve_d_content;
      TextView reserveDContent = rootView.findViewById(id);
      if (reserveDContent == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another class fails here with
      // ClassCastException rather than with the missing-ID exception.
      return new ActNotReachedBaseBinding((ConstraintLayout) rootView, actMTime, actMType, layout2,
          mNumber, mPending, reserveDContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
