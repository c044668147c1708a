/*
 * Gives typed access to the notary_service_letter_layout views: a LinearLayout root and the
 * tv_letter TextView inside it. inflate builds the tree and hands it to bind, which checks only
 * tv_letter and throws naming it if absent.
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

public final class NotaryServiceLetterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final TextView tvLetter;

  private NotaryServiceLetterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTopTitle, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.llTopTitle = llTopTitle;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotaryServiceLetterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotaryServiceLetterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notary_service_letter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotaryServiceLetterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so it needs no ID check and cannot trigger the
      // missing-view error. id is first set on the next step.
      LinearLayout llTopTitle = (LinearLayout) rootView;

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(R.id.tv_letter);
      if (tvLetter == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llTopTitle.
      return new NotaryServiceLetterLayoutBinding((LinearLayout) rootView, llTopTitle, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
