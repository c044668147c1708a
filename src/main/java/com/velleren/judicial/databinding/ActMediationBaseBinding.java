/*
 * Binds the act_mediation_base layout, rooted in a LinearLayout, to five TextViews, applyTime
 * through mediationTime. inflate hands the new root to bind, which checks each id in order. The
 * binding is built only if all five exist; otherwise bind throws, naming the first missing one.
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

public final class ActMediationBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field holds the TextView found under the matching snake_case id, for example applyTime
   * under R.id.apply_time. Callers set text on them directly.
   */
  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView bespeakNum;

  @NonNull
  public final TextView bespeakStatus;

  @NonNull
  public final TextView disputeType;

  @NonNull
  public final TextView mediationTime;

  private ActMediationBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView applyTime,
      @NonNull TextView bespeakNum, @NonNull TextView bespeakStatus, @NonNull TextView disputeType,
      @NonNull TextView mediationTime) {
    this.rootView = rootView;
    this.applyTime = applyTime;
    this.bespeakNum = bespeakNum;
    this.bespeakStatus = bespeakStatus;
    this.disputeType = disputeType;
    this.mediationTime = mediationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMediationBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMediationBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added afterward only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.act_mediation_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMediationBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Example: if apply_time and bespeak_num exist but bespeak_status does not, id stays
    // R.id.bespeak_status, and dispute_type and mediation_time are never searched.
    missingId: {
      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.bespeak_num;
      TextView bespeakNum = rootView.findViewById(id);
      if (bespeakNum == null) {
        break missingId;
      }

      id = R.id.bespeak_status;
      TextView bespeakStatus = rootView.findViewById(id);
      if (bespeakStatus == null) {
        break missingId;
      }

      id = R.id.dispute_type;
      TextView disputeType = rootView.findViewById(id);
      if (disputeType == null) {
        break missingId;
      }

      id = R.id.mediation_time;
      TextView mediationTime = rootView.findViewById(id);
      if (mediationTime == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ActMediationBaseBinding((LinearLayout) rootView, applyTime, bespeakNum,
          bespeakStatus, disputeType, mediationTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
