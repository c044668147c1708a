/*
 * Binds the questions_multiple_choice_layout resource to typed fields: its LinearLayout root, the
 * LinearLayout under answerAreaLayout and the TextView under questionNameTv. Both inflate
 * overloads build the tree and pass it to bind. bind looks up each child once and throws if one is
 * absent. bind also works on a tree inflated elsewhere.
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

public final class QuestionsMultipleChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout answerAreaLayout;

  @NonNull
  public final TextView questionNameTv;

  private QuestionsMultipleChoiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout answerAreaLayout, @NonNull TextView questionNameTv) {
    this.rootView = rootView;
    this.answerAreaLayout = answerAreaLayout;
    this.questionNameTv = questionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsMultipleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsMultipleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams built from it. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.questions_multiple_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsMultipleChoiceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id naming the first missing
    // child for the message thrown below.
    missingId: {
      id = R.id.answerAreaLayout;
      LinearLayout answerAreaLayout = rootView.findViewById(id);
      if (answerAreaLayout == null) {
        break missingId;
      }

      id = R.id.questionNameTv;
      TextView questionNameTv = rootView.findViewById(id);
      if (questionNameTv == null) {
        break missingId;
      }

      return new QuestionsMultipleChoiceLayoutBinding((LinearLayout) rootView, answerAreaLayout,
          questionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
