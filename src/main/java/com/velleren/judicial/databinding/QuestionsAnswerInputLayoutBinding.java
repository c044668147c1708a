/*
 * Gives typed access to the questions_answer_input_layout views, an EditText and a TextView under
 * a LinearLayout root. inflate builds the tree and passes it to bind, which looks up
 * answerInputEdit and then questionNameTv by ID and throws naming the first one absent.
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

public final class QuestionsAnswerInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerInputEdit;

  @NonNull
  public final TextView questionNameTv;

  private QuestionsAnswerInputLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerInputEdit, @NonNull TextView questionNameTv) {
    this.rootView = rootView;
    this.answerInputEdit = answerInputEdit;
    this.questionNameTv = questionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsAnswerInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsAnswerInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The addView below performs attachment when the
    // flag is set and needs a non-null parent then.
    View root = inflater.inflate(R.layout.questions_answer_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsAnswerInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path reports the view that failed. For example,
      // a layout lacking only questionNameTv gets past answerInputEdit and reports questionNameTv.
      id = R.id.answerInputEdit;
      EditText answerInputEdit = rootView.findViewById(R.id.answerInputEdit);
      if (answerInputEdit == null) {
        break missingId;
      }

      id = R.id.questionNameTv;
      TextView questionNameTv = rootView.findViewById(R.id.questionNameTv);
      if (questionNameTv == null) {
        break missingId;
      }

      return new QuestionsAnswerInputLayoutBinding((LinearLayout) rootView, answerInputEdit,
          questionNameTv);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
