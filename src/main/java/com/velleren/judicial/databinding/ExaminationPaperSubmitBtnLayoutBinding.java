/*
 * Binds the examination_paper_submit_btn_layout layout, whose root is itself a TextView. No child
 * lookups happen: bind casts the root and stores it in both fields, so submitPaperTv and getRoot
 * return the same view.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ExaminationPaperSubmitBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView submitPaperTv;

  private ExaminationPaperSubmitBtnLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView submitPaperTv) {
    this.rootView = rootView;
    this.submitPaperTv = submitPaperTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExaminationPaperSubmitBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExaminationPaperSubmitBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.examination_paper_submit_btn_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExaminationPaperSubmitBtnLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView"; a root that is not a
    // TextView throws ClassCastException at the next cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView submitPaperTv = (TextView) rootView;

    return new ExaminationPaperSubmitBtnLayoutBinding((TextView) rootView, submitPaperTv);
  }
}
