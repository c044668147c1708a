/*
 * Binds layout act_people_m_head_view, a ConstraintLayout root holding one ImageView, to a typed
 * field. The inflate methods create the tree and pass it to bind, which finds legal_head by id and
 * throws a NullPointerException naming that id if it is absent.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActPeopleMHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView legalHead;

  private ActPeopleMHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView legalHead) {
    // Both views reach here only from bind, after the null check.
    this.rootView = rootView;
    this.legalHead = legalHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPeopleMHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPeopleMHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only shapes layout params; a true attachToParent
    // with a null parent throws on the add below.
    View root = inflater.inflate(R.layout.act_people_m_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPeopleMHeadViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.legal_head;
      ImageView legalHead = (ImageView) rootView.findViewById(id);
      if (legalHead == null) {
        break missingId;
      }

      // Throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new ActPeopleMHeadViewBinding((ConstraintLayout) rootView, legalHead);
    }
    // Only legal_head is looked up, so id here is always R.id.legal_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
