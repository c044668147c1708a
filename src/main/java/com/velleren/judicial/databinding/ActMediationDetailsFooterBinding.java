/*
 * Exposes the act_mediation_details_footer layout as typed references: four TextViews, two
 * LinearLayouts and three ImageViews under a LinearLayout root. Inflation produces the tree, and
 * bind resolves the nine IDs in a fixed order. bind then either constructs the holder or throws a
 * NullPointerException naming the first absent ID. Fields are final and set once in the private
 * constructor, so the references stay fixed for the life of the holder.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActMediationDetailsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actMdBtn;

  @NonNull
  public final LinearLayout applyerSignature;

  @NonNull
  public final TextView completeTime;

  @NonNull
  public final LinearLayout mediatorSignature;

  @NonNull
  public final TextView organization;

  @NonNull
  public final ImageView respondentSignature;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ImageView sigApplyImage;

  @NonNull
  public final ImageView signatureImage;

  private ActMediationDetailsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actMdBtn, @NonNull LinearLayout applyerSignature,
      @NonNull TextView completeTime, @NonNull LinearLayout mediatorSignature,
      @NonNull TextView organization, @NonNull ImageView respondentSignature,
      @NonNull TextView saveButton, @NonNull ImageView sigApplyImage,
      @NonNull ImageView signatureImage) {
    this.rootView = rootView;
    this.actMdBtn = actMdBtn;
    this.applyerSignature = applyerSignature;
    this.completeTime = completeTime;
    this.mediatorSignature = mediatorSignature;
    this.organization = organization;
    this.respondentSignature = respondentSignature;
    this.saveButton = saveButton;
    this.sigApplyImage = sigApplyImage;
    this.signatureImage = signatureImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMediationDetailsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMediationDetailsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params; attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_mediation_details_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMediationDetailsFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first failure, so when several views are missing
    // only the earliest is reported; with both save_button and signatureImage absent, id ends as
    // save_button.
    missingId: {
      id = R.id.act_md_btn;
      TextView actMdBtn = rootView.findViewById(id);
      if (actMdBtn == null) {
        break missingId;
      }

      id = R.id.applyer_signature;
      LinearLayout applyerSignature = rootView.findViewById(id);
      if (applyerSignature == null) {
        break missingId;
      }

      id = R.id.complete_time;
      TextView completeTime = rootView.findViewById(id);
      if (completeTime == null) {
        break missingId;
      }

      id = R.id.mediator_signature;
      LinearLayout mediatorSignature = rootView.findViewById(id);
      if (mediatorSignature == null) {
        break missingId;
      }

      id = R.id.organization;
      TextView organization = rootView.findViewById(id);
      if (organization == null) {
        break missingId;
      }

      // respondent_signature is taken as an ImageView, while applyer_signature and
      // mediator_signature above are LinearLayouts. findViewById's generic result is cast to the
      // variable's type, so a different view class for this ID throws ClassCastException here.
      id = R.id.respondent_signature;
      ImageView respondentSignature = rootView.findViewById(id);
      if (respondentSignature == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sigApplyImage;
      ImageView sigApplyImage = rootView.findViewById(id);
      if (sigApplyImage == null) {
        break missingId;
      }

      id = R.id.signatureImage;
      ImageView signatureImage = rootView.findViewById(id);
      if (signatureImage == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned non-null, which is what lets every field carry
      // @NonNull.
      return new ActMediationDetailsFooterBinding((LinearLayout) rootView, actMdBtn,
          applyerSignature, completeTime, mediatorSignature, organization, respondentSignature,
          saveButton, sigApplyImage, signatureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
