/*
 * Binds the questions_single_choice_layout resource to typed fields: its LinearLayout root, the
 * questionNameTv TextView and the radioGroupLayout RadioGroup. inflate builds the tree, and bind
 * resolves the children in a fixed order. The first missing child becomes an exception.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class QuestionsSingleChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionNameTv;

  @NonNull
  public final RadioGroup radioGroupLayout;

  private QuestionsSingleChoiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionNameTv, @NonNull RadioGroup radioGroupLayout) {
    this.rootView = rootView;
    this.questionNameTv = questionNameTv;
    this.radioGroupLayout = radioGroupLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionsSingleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a detached root, without LayoutParams derived from its
    // XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionsSingleChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questions_single_choice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionsSingleChoiceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.questionNameTv;
      TextView questionNameTv = rootView.findViewById(id);
      if (questionNameTv == null) {
        break missingId;
      }

      id = R.id.radioGroupLayout;
      RadioGroup radioGroupLayout = rootView.findViewById(id);
      if (radioGroupLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a tree whose top view is another type throws
      // ClassCastException, even after both children are found.
      return new QuestionsSingleChoiceLayoutBinding((LinearLayout) rootView, questionNameTv,
          radioGroupLayout);
    }
    // Reached only through a break. getResourceName turns the stored ID into a name of the form
    // package:id/radioGroupLayout for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
