/*
 * Binds the activity_mass_letters_details layout to an object holding its LinearLayout root, two
 * TextViews and an EditText. Either inflate overload creates the tree from the resource and passes
 * it to bind. bind looks up commitBtnTv, then letterInputEdit, then totalTv, and returns the
 * binding only when all three are present. The first missing one raises a NullPointerException
 * with its resource name.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActivityMassLettersDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitBtnTv;

  @NonNull
  public final EditText letterInputEdit;

  @NonNull
  public final TextView totalTv;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private ActivityMassLettersDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitBtnTv, @NonNull EditText letterInputEdit, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.commitBtnTv = commitBtnTv;
    this.letterInputEdit = letterInputEdit;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMassLettersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassLettersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, and attaching to parent is done on the
    // next line only when requested.
    View root = inflater.inflate(R.layout.activity_mass_letters_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassLettersDetailsBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up, so the error path can name it after a break.
    int id;
    missingId: {
      id = R.id.commitBtnTv;
      TextView commitBtnTv = rootView.findViewById(id);
      if (commitBtnTv == null) {
        break missingId;
      }

      // Checked only after commitBtnTv was found. For example, if both letterInputEdit and totalTv
      // are absent, the message names letterInputEdit.
      id = R.id.letterInputEdit;
      EditText letterInputEdit = rootView.findViewById(id);
      if (letterInputEdit == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws instead of returning a binding.
      return new ActivityMassLettersDetailsBinding((LinearLayout) rootView, commitBtnTv,
          letterInputEdit, totalTv);
    }
    // getResourceName gives the package-qualified resource name of the failed ID, so the exception
    // points to the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
