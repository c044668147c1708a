/*
 * Binds the questions_spinner_choice_layout resource to typed fields: its LinearLayout root and
 * two TextViews, questionNameTv and spinnerChoiceTv. inflate produces the tree, and bind resolves
 * both children before building the instance, so a returned binding never holds a null field.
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

public final class QuestionsSpinnerChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionNameTv;

  @NonNull
  public final TextView spinnerChoiceTv;

  private QuestionsSpinnerChoiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionNameTv, @NonNull TextView spinnerChoiceTv) {
    this.rootView = rootView;
    this.questionNameTv = questionNameTv;
    this.spinnerChoiceTv = spinnerChoiceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsSpinnerChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsSpinnerChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up LayoutParams from that
    // parent. The separate addView step is what joins it to the parent, and it throws if parent is
    // null while attachToParent is true.
    View root = inflater.inflate(R.layout.questions_spinner_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsSpinnerChoiceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run questionNameTv, then spinnerChoiceTv. If both are missing, only questionNameTv
    // is reported, because the first break ends the block.
    missingId: {
      id = R.id.questionNameTv;
      TextView questionNameTv = rootView.findViewById(id);
      if (questionNameTv == null) {
        break missingId;
      }

      id = R.id.spinnerChoiceTv;
      TextView spinnerChoiceTv = rootView.findViewById(id);
      if (spinnerChoiceTv == null) {
        break missingId;
      }

      return new QuestionsSpinnerChoiceLayoutBinding((LinearLayout) rootView, questionNameTv,
          spinnerChoiceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
