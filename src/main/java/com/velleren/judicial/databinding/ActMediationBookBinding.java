/*
 * Binds the act_mediation_book layout, rooted in a LinearLayout, to eighteen views: one nested
 * LinearLayout, layout1, and seventeen TextViews. Several m fields come in pairs, a plain one and
 * a Be one, each bound from its own id. Both inflate overloads run bind, which walks all eighteen
 * ids in a fixed order. bind builds the binding only if every one is found, else throws naming the
 * first that is missing.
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

public final class ActMediationBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactMediator;

  /**
   * A container rather than a TextView. The id layout_1 is also bound by the slowdown info
   * binding, but each lookup runs only under its own binding's rootView, so the two never collide.
   */
  @NonNull
  public final LinearLayout layout1;

  /**
   * mAddress and mAdress are separate views bound from the distinct ids m_address and m_adress;
   * removing either id from the layout breaks only its own lookup.
   */
  @NonNull
  public final TextView mAddress;

  @NonNull
  public final TextView mAdress;

  @NonNull
  public final TextView mApplicant;

  /**
   * The mBe fields parallel mAdress, mApplicant, mContract, mIDCard and mJobTitle, each bound
   * under an id with be_ inserted, for example mBeIDCard from m_be_ID_card.
   */
  @NonNull
  public final TextView mBeAdress;

  @NonNull
  public final TextView mBeApplicant;

  @NonNull
  public final TextView mBeContract;

  @NonNull
  public final TextView mBeIDCard;

  @NonNull
  public final TextView mBeJobTitle;

  @NonNull
  public final TextView mContract;

  @NonNull
  public final TextView mDate;

  /**
   * The ids behind mIDCard and mJobTitle keep mixed case, m_ID_card and m_Job_title, so a layout
   * that lowercases them would no longer match these lookups.
   */
  @NonNull
  public final TextView mIDCard;

  @NonNull
  public final TextView mJobTitle;

  @NonNull
  public final TextView mMediator;

  @NonNull
  public final TextView mNumbering;

  @NonNull
  public final TextView mRecorder;

  @NonNull
  public final TextView mediationTv;

  /**
   * Argument order must match the call at the end of bind. All parameters except layout1 are
   * TextViews, so swapping two of them would still compile but store each view in the wrong field.
   */
  private ActMediationBookBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactMediator, @NonNull LinearLayout layout1, @NonNull TextView mAddress,
      @NonNull TextView mAdress, @NonNull TextView mApplicant, @NonNull TextView mBeAdress,
      @NonNull TextView mBeApplicant, @NonNull TextView mBeContract, @NonNull TextView mBeIDCard,
      @NonNull TextView mBeJobTitle, @NonNull TextView mContract, @NonNull TextView mDate,
      @NonNull TextView mIDCard, @NonNull TextView mJobTitle, @NonNull TextView mMediator,
      @NonNull TextView mNumbering, @NonNull TextView mRecorder, @NonNull TextView mediationTv) {
    this.rootView = rootView;
    this.contactMediator = contactMediator;
    this.layout1 = layout1;
    this.mAddress = mAddress;
    this.mAdress = mAdress;
    this.mApplicant = mApplicant;
    this.mBeAdress = mBeAdress;
    this.mBeApplicant = mBeApplicant;
    this.mBeContract = mBeContract;
    this.mBeIDCard = mBeIDCard;
    this.mBeJobTitle = mBeJobTitle;
    this.mContract = mContract;
    this.mDate = mDate;
    this.mIDCard = mIDCard;
    this.mJobTitle = mJobTitle;
    this.mMediator = mMediator;
    this.mNumbering = mNumbering;
    this.mRecorder = mRecorder;
    this.mediationTv = mediationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMediationBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMediationBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_mediation_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMediationBookBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Example: if contactMediator, layout_1 and m_address resolve but m_adress does not, id is
    // R.id.m_adress, and the fourteen later ids are never searched.
    missingId: {
      id = R.id.contactMediator;
      TextView contactMediator = rootView.findViewById(id);
      if (contactMediator == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.m_address;
      TextView mAddress = rootView.findViewById(id);
      if (mAddress == null) {
        break missingId;
      }

      id = R.id.m_adress;
      TextView mAdress = rootView.findViewById(id);
      if (mAdress == null) {
        break missingId;
      }

      id = R.id.m_applicant;
      TextView mApplicant = rootView.findViewById(id);
      if (mApplicant == null) {
        break missingId;
      }

      id = R.id.m_be_adress;
      TextView mBeAdress = rootView.findViewById(id);
      if (mBeAdress == null) {
        break missingId;
      }

      id = R.id.m_be_applicant;
      TextView mBeApplicant = rootView.findViewById(id);
      if (mBeApplicant == null) {
        break missingId;
      }

      id = R.id.m_be_contract;
      TextView mBeContract = rootView.findViewById(id);
      if (mBeContract == null) {
        break missingId;
      }

      id = R.id.m_be_ID_card;
      TextView mBeIDCard = rootView.findViewById(id);
      if (mBeIDCard == null) {
        break missingId;
      }

      id = R.id.m_be_Job_title;
      TextView mBeJobTitle = rootView.findViewById(id);
      if (mBeJobTitle == null) {
        break missingId;
      }

      id = R.id.m_contract;
      TextView mContract = rootView.findViewById(id);
      if (mContract == null) {
        break missingId;
      }

      id = R.id.m_date;
      TextView mDate = rootView.findViewById(id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.m_ID_card;
      TextView mIDCard = rootView.findViewById(id);
      if (mIDCard == null) {
        break missingId;
      }

      id = R.id.m_Job_title;
      TextView mJobTitle = rootView.findViewById(id);
      if (mJobTitle == null) {
        break missingId;
      }

      id = R.id.m_mediator;
      TextView mMediator = rootView.findViewById(id);
      if (mMediator == null) {
        break missingId;
      }

      id = R.id.m_numbering;
      TextView mNumbering = rootView.findViewById(id);
      if (mNumbering == null) {
        break missingId;
      }

      id = R.id.m_recorder;
      TextView mRecorder = rootView.findViewById(id);
      if (mRecorder == null) {
        break missingId;
      }

      id = R.id.mediation_tv;
      TextView mediationTv = rootView.findViewById(id);
      if (mediationTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException here
      // after all lookups pass.
      return new ActMediationBookBinding((LinearLayout) rootView, contactMediator, layout1, mAddress,
          mAdress, mApplicant, mBeAdress, mBeApplicant, mBeContract, mBeIDCard, mBeJobTitle,
          mContract, mDate, mIDCard, mJobTitle, mMediator, mNumbering, mRecorder, mediationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
