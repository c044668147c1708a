/*
 * Binds the examination paper layout, a LinearLayout root holding a RecyclerView and a TextView,
 * to typed fields. inflate builds the view tree and calls bind, which looks up both children by id
 * in order and throws a NullPointerException naming the first one missing. Otherwise it returns a
 * binding whose getRoot() is the root cast to LinearLayout.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

@SuppressWarnings("all")
public final class ActivityExaminationPaperBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitPaperTv;

  private ActivityExaminationPaperBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView submitPaperTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.submitPaperTv = submitPaperTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExaminationPaperBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExaminationPaperBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the layout root comes back. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_examination_paper_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExaminationPaperBaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    // If both children are missing, only recyclerView is reported, because the first break ends
    // the lookups.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitPaperTv;
      TextView submitPaperTv = rootView.findViewById(id);
      if (submitPaperTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // both children were found.
      return new ActivityExaminationPaperBaseBinding((LinearLayout) rootView, recyclerView,
          submitPaperTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
