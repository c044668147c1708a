/*
 * Binds the act_mediation_book_content layout, rooted in a LinearLayout, to three TextViews:
 * disputeContent, erformContent and reachContent. inflate hands the fresh view to bind. bind
 * resolves the three ids in order and returns the binding only when all exist, otherwise throwing
 * with the missing id's name.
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

public final class ActMediationBookContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is the TextView found under the snake_case form of its name, resolved once in bind
   * and never changed.
   */
  @NonNull
  public final TextView disputeContent;

  @NonNull
  public final TextView erformContent;

  @NonNull
  public final TextView reachContent;

  private ActMediationBookContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disputeContent, @NonNull TextView erformContent,
      @NonNull TextView reachContent) {
    this.rootView = rootView;
    this.disputeContent = disputeContent;
    this.erformContent = erformContent;
    this.reachContent = reachContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMediationBookContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMediationBookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides whether parent.addView runs below, so it must not be true with a
    // null parent.
    View root = inflater.inflate(R.layout.act_mediation_book_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMediationBookContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Example: if dispute_content exists but erform_content does not, the exception names
    // erform_content, and reach_content is never looked up.
    missingId: {
      id = R.id.dispute_content;
      TextView disputeContent = rootView.findViewById(id);
      if (disputeContent == null) {
        break missingId;
      }

      id = R.id.erform_content;
      TextView erformContent = rootView.findViewById(id);
      if (erformContent == null) {
        break missingId;
      }

      id = R.id.reach_content;
      TextView reachContent = rootView.findViewById(id);
      if (reachContent == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException
      // even though all three views were found.
      return new ActMediationBookContentBinding((LinearLayout) rootView, disputeContent,
          erformContent, reachContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
