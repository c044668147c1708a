/*
 * Gives typed access to the question_list_item layout, two TextViews under a LinearLayout root.
 * inflate builds the tree and passes it to bind, which looks up itemNameTv and then itemSubNameTv
 * by ID and throws naming the first one absent.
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

public final class QuestionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemSubNameTv;

  private QuestionListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemNameTv,
      @NonNull TextView itemSubNameTv) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
    this.itemSubNameTv = itemSubNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so the parent only shapes layout
    // params until the addView below attaches it. A null parent with the flag set throws there.
    View root = inflater.inflate(R.layout.question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both TextViews are missing, the message names itemNameTv, since its check comes first.
      id = R.id.itemNameTv;
      TextView itemNameTv = rootView.findViewById(R.id.itemNameTv);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.itemSubNameTv;
      TextView itemSubNameTv = rootView.findViewById(R.id.itemSubNameTv);
      if (itemSubNameTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root is cast to LinearLayout unchecked.
      return new QuestionListItemBinding((LinearLayout) rootView, itemNameTv, itemSubNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
