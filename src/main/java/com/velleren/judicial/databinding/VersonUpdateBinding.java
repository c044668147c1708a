/*
 * Wraps the verson_update layout, a RelativeLayout with a ProgressBar, three TextViews and a plain
 * View, as typed fields. inflate creates the tree and calls bind. bind checks the five children in
 * field order and constructs the instance only when all are found. Otherwise it throws naming the
 * first missing id.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class VersonUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView textView2;

  private VersonUpdateBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull TextView percentage, @NonNull ProgressBar progressBar,
      @NonNull TextView progressValue, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.line = line;
    this.percentage = percentage;
    this.progressBar = progressBar;
    this.progressValue = progressValue;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersonUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersonUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attachment happens next, and then the parent must not
    // be null.
    View root = inflater.inflate(R.layout.verson_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersonUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      // The field is typed as plain View, so any widget carrying the line id passes this check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The ProgressBar is checked third, after line and percentage. If those are also absent, the
      // error names line rather than progressBar.
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressValue;
      TextView progressValue = rootView.findViewById(id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException for other root types.
      return new VersonUpdateBinding((RelativeLayout) rootView, line, percentage, progressBar,
          progressValue, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
