/*
 * Binds the act_md_slowdown_base layout, whose root is a LinearLayout, to typed references for its
 * nineteen TextViews so callers avoid repeated lookups. Both inflate overloads lead into bind.
 * bind looks up every id in a fixed order and calls the private constructor only once all are
 * found. The binding holds the same view objects that sit in the inflated tree, so text set
 * through its fields shows on screen. A missing id ends binding with an exception naming that id.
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

public final class ActMdSlowdownBaseBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the same view that bind received, narrowed
   * to LinearLayout by a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public final field refers to a view inside rootView that bind resolved once, so callers
   * read or set it directly without another findViewById.
   */
  @NonNull
  public final TextView aidAddress;

  @NonNull
  public final TextView aidBirData;

  @NonNull
  public final TextView aidCompany;

  @NonNull
  public final TextView aidContract;

  @NonNull
  public final TextView aidIdCard;

  @NonNull
  public final TextView aidLawFirmTv;

  @NonNull
  public final TextView aidName;

  @NonNull
  public final TextView aidNameTv;

  @NonNull
  public final TextView aidNation;

  @NonNull
  public final TextView aidNumber;

  @NonNull
  public final TextView aidPhoneTv;

  @NonNull
  public final TextView aidPostcode;

  @NonNull
  public final TextView aidReason;

  @NonNull
  public final TextView aidRemarkTipTv;

  @NonNull
  public final TextView aidRemarkTv;

  @NonNull
  public final TextView aidSex;

  @NonNull
  public final TextView aidStatus;

  @NonNull
  public final TextView aidTime;

  @NonNull
  public final TextView aidType;

  /**
   * Private so that bind is the only way to get an instance, which means every argument was
   * already found and non-null.
   */
  private ActMdSlowdownBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView aidAddress,
      @NonNull TextView aidBirData, @NonNull TextView aidCompany, @NonNull TextView aidContract,
      @NonNull TextView aidIdCard, @NonNull TextView aidLawFirmTv, @NonNull TextView aidName,
      @NonNull TextView aidNameTv, @NonNull TextView aidNation, @NonNull TextView aidNumber,
      @NonNull TextView aidPhoneTv, @NonNull TextView aidPostcode, @NonNull TextView aidReason,
      @NonNull TextView aidRemarkTipTv, @NonNull TextView aidRemarkTv, @NonNull TextView aidSex,
      @NonNull TextView aidStatus, @NonNull TextView aidTime, @NonNull TextView aidType) {
    this.rootView = rootView;
    this.aidAddress = aidAddress;
    this.aidBirData = aidBirData;
    this.aidCompany = aidCompany;
    this.aidContract = aidContract;
    this.aidIdCard = aidIdCard;
    this.aidLawFirmTv = aidLawFirmTv;
    this.aidName = aidName;
    this.aidNameTv = aidNameTv;
    this.aidNation = aidNation;
    this.aidNumber = aidNumber;
    this.aidPhoneTv = aidPhoneTv;
    this.aidPostcode = aidPostcode;
    this.aidReason = aidReason;
    this.aidRemarkTipTv = aidRemarkTipTv;
    this.aidRemarkTv = aidRemarkTv;
    this.aidSex = aidSex;
    this.aidStatus = aidStatus;
    this.aidTime = aidTime;
    this.aidType = aidType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActMdSlowdownBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMdSlowdownBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterward, so bind
    // always runs on the same freshly inflated root. parent is still passed so the inflater can
    // build layout params for it.
    View root = inflater.inflate(R.layout.act_md_slowdown_base, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from act_md_slowdown_base; findViewById searches rootView
   * itself and all of its descendants.
   */
  @NonNull
  public static ActMdSlowdownBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Each step assigns id before searching, so a break leaves id on the view that failed.
    // Reaching the return means all nineteen lookups succeeded.
    missingId: {
      id = R.id.aid_address;
      TextView aidAddress = rootView.findViewById(id);
      if (aidAddress == null) {
        break missingId;
      }

      id = R.id.aid_bir_data;
      TextView aidBirData = rootView.findViewById(id);
      if (aidBirData == null) {
        break missingId;
      }

      id = R.id.aid_company;
      TextView aidCompany = rootView.findViewById(id);
      if (aidCompany == null) {
        break missingId;
      }

      id = R.id.aid_contract;
      TextView aidContract = rootView.findViewById(id);
      if (aidContract == null) {
        break missingId;
      }

      id = R.id.aid_idCard;
      TextView aidIdCard = rootView.findViewById(id);
      if (aidIdCard == null) {
        break missingId;
      }

      id = R.id.aidLawFirmTv;
      TextView aidLawFirmTv = rootView.findViewById(id);
      if (aidLawFirmTv == null) {
        break missingId;
      }

      id = R.id.aid_name;
      TextView aidName = rootView.findViewById(id);
      if (aidName == null) {
        break missingId;
      }

      id = R.id.aidNameTv;
      TextView aidNameTv = rootView.findViewById(id);
      if (aidNameTv == null) {
        break missingId;
      }

      id = R.id.aid_nation;
      TextView aidNation = rootView.findViewById(id);
      if (aidNation == null) {
        break missingId;
      }

      id = R.id.aid_number;
      TextView aidNumber = rootView.findViewById(id);
      if (aidNumber == null) {
        break missingId;
      }

      id = R.id.aidPhoneTv;
      TextView aidPhoneTv = rootView.findViewById(id);
      if (aidPhoneTv == null) {
        break missingId;
      }

      id = R.id.aid_postcode;
      TextView aidPostcode = rootView.findViewById(id);
      if (aidPostcode == null) {
        break missingId;
      }

      id = R.id.aid_reason;
      TextView aidReason = rootView.findViewById(id);
      if (aidReason == null) {
        break missingId;
      }

      id = R.id.aidRemarkTipTv;
      TextView aidRemarkTipTv = rootView.findViewById(id);
      if (aidRemarkTipTv == null) {
        break missingId;
      }

      id = R.id.aidRemarkTv;
      TextView aidRemarkTv = rootView.findViewById(id);
      if (aidRemarkTv == null) {
        break missingId;
      }

      id = R.id.aid_sex;
      TextView aidSex = rootView.findViewById(id);
      if (aidSex == null) {
        break missingId;
      }

      id = R.id.aid_status;
      TextView aidStatus = rootView.findViewById(id);
      if (aidStatus == null) {
        break missingId;
      }

      id = R.id.aid_time;
      TextView aidTime = rootView.findViewById(id);
      if (aidTime == null) {
        break missingId;
      }

      id = R.id.aid_type;
      TextView aidType = rootView.findViewById(id);
      if (aidType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException here even when every id is present.
      return new ActMdSlowdownBaseBinding((LinearLayout) rootView, aidAddress, aidBirData,
          aidCompany, aidContract, aidIdCard, aidLawFirmTv, aidName, aidNameTv, aidNation, aidNumber,
          aidPhoneTv, aidPostcode, aidReason, aidRemarkTipTv, aidRemarkTv, aidSex, aidStatus,
          aidTime, aidType);
    }
    // Example: if aid_address is found but aid_bir_data is not, id still equals R.id.aid_bir_data.
    // The message then ends with its full name in the form package:id/aid_bir_data.
    // getResourceName itself throws Resources.NotFoundException for an id these resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
