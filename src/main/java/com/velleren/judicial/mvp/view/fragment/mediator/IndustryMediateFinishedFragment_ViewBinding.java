/*
 * Connects the fragment's view fields to the widgets of an already inflated layout, and later
 * detaches them. The constructor looks up each widget in the source view by resource id, checks
 * its class and assigns it to a field of the target fragment. unbind reverses this by nulling the
 * same fields. The only state kept here is the target reference, which unbind clears, so
 * construction must happen once after the layout exists and unbind at most once. The fields bound
 * in the constructor and the fields cleared in unbind are the same set, and both lists must be
 * edited together when the layout changes.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.FillBlankView;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.ui.MCommonNoScrollRV;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and call unbind without
 * knowing which fields were set.
 */
public class IndustryMediateFinishedFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. It is non-null between construction and unbind and
   * null afterwards, which is how a second unbind is detected.
   */
  private IndustryMediateFinishedFragment target;

  /**
   * source must be the root of a layout that contains every id below. The fragment's fields are
   * written directly from this class, so they must be visible to it and cannot be private.
   */
  public IndustryMediateFinishedFragment_ViewBinding(IndustryMediateFinishedFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception instead of returning null when the id is absent or the
    // widget has a different class. The quoted text names the field in that error message, so a
    // missing view is reported by field name.
    target.mediateStatus = Utils.findRequiredViewAsType(source, R.id.mediateStatus, "field 'mediateStatus'", TextView.class);
    target.mediateTitleTv = Utils.findRequiredViewAsType(source, R.id.mediateTitleTv, "field 'mediateTitleTv'", TextView.class);
    target.reservationNumberTv = Utils.findRequiredViewAsType(source, R.id.reservationNumberTv, "field 'reservationNumberTv'", TextView.class);
    target.mediateTimeTv = Utils.findRequiredViewAsType(source, R.id.mediateTimeTv, "field 'mediateTimeTv'", TextView.class);
    target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.applyTimeTv, "field 'applyTimeTv'", TextView.class);
    target.industryCommittee = Utils.findRequiredViewAsType(source, R.id.industryCommittee, "field 'industryCommittee'", TextView.class);
    target.mediateWayTv = Utils.findRequiredViewAsType(source, R.id.mediateWayTv, "field 'mediateWayTv'", TextView.class);
    target.applyNumTv = Utils.findRequiredViewAsType(source, R.id.applyNumTv, "field 'applyNumTv'", TextView.class);
    target.courtCaseNo = Utils.findRequiredViewAsType(source, R.id.courtCaseNo, "field 'courtCaseNo'", TextView.class);
    // Here the id and the field name differ: the widget is R.id.lawCaseNo but the field is
    // lawCaseNoTv, and the error text follows the field name.
    target.lawCaseNoTv = Utils.findRequiredViewAsType(source, R.id.lawCaseNo, "field 'lawCaseNoTv'", TextView.class);
    target.applyMediateTimeTv = Utils.findRequiredViewAsType(source, R.id.applyMediateTimeTv, "field 'applyMediateTimeTv'", TextView.class);
    target.mediateAddressTv = Utils.findRequiredViewAsType(source, R.id.mediateAddressTv, "field 'mediateAddressTv'", TextView.class);
    target.mediatorTv = Utils.findRequiredViewAsType(source, R.id.mediatorTv, "field 'mediatorTv'", TextView.class);
    target.recorderTv = Utils.findRequiredViewAsType(source, R.id.recorderTv, "field 'recorderTv'", TextView.class);
    target.applyPeopleTv = Utils.findRequiredViewAsType(source, R.id.applyPeopleTv, "field 'applyPeopleTv'", TextView.class);
    target.applyPeopleJobTv = Utils.findRequiredViewAsType(source, R.id.applyPeopleJobTv, "field 'applyPeopleJobTv'", TextView.class);
    target.applyPeopleIDCardTv = Utils.findRequiredViewAsType(source, R.id.applyPeopleIDCardTv, "field 'applyPeopleIDCardTv'", TextView.class);
    target.applyPeopleSiteTv = Utils.findRequiredViewAsType(source, R.id.applyPeopleSiteTv, "field 'applyPeopleSiteTv'", TextView.class);
    target.applyPeoplePhoneTv = Utils.findRequiredViewAsType(source, R.id.applyPeoplePhoneTv, "field 'applyPeoplePhoneTv'", TextView.class);
    // A typed lookup must match the widget class used in the layout. This one expects BLTextView,
    // so changing that XML entry to a plain TextView would make binding throw.
    target.queryMoreApplyPeopleTv = Utils.findRequiredViewAsType(source, R.id.queryMoreApplyPeopleTv, "field 'queryMoreApplyPeopleTv'", BLTextView.class);
    target.beApplyPeopleTv = Utils.findRequiredViewAsType(source, R.id.beApplyPeopleTv, "field 'beApplyPeopleTv'", TextView.class);
    target.beContactPeopleTv = Utils.findRequiredViewAsType(source, R.id.beContactPeopleTv, "field 'beContactPeopleTv'", TextView.class);
    target.beApplyPeopleJobTv = Utils.findRequiredViewAsType(source, R.id.beApplyPeopleJobTv, "field 'beApplyPeopleJobTv'", TextView.class);
    target.beApplyPeopleIDCardTv = Utils.findRequiredViewAsType(source, R.id.beApplyPeopleIDCardTv, "field 'beApplyPeopleIDCardTv'", TextView.class);
    target.beApplyPeopleSiteTv = Utils.findRequiredViewAsType(source, R.id.beApplyPeopleSiteTv, "field 'beApplyPeopleSiteTv'", TextView.class);
    target.beApplyPeoplePhoneTv = Utils.findRequiredViewAsType(source, R.id.beApplyPeoplePhoneTv, "field 'beApplyPeoplePhoneTv'", TextView.class);
    target.queryMoreBeApplyPeopleTv = Utils.findRequiredViewAsType(source, R.id.queryMoreBeApplyPeopleTv, "field 'queryMoreBeApplyPeopleTv'", BLTextView.class);
    // These three text areas are bound as BLEditTextView, while their matching tip labels just
    // below are plain TextView.
    target.mediateContentTv = Utils.findRequiredViewAsType(source, R.id.mediateContentTv, "field 'mediateContentTv'", BLEditTextView.class);
    target.mediateAgreeContentTv = Utils.findRequiredViewAsType(source, R.id.mediateAgreeContentTv, "field 'mediateAgreeContentTv'", BLEditTextView.class);
    target.executeWayTv = Utils.findRequiredViewAsType(source, R.id.executeWayTv, "field 'executeWayTv'", BLEditTextView.class);
    target.mediateContentTipsTv = Utils.findRequiredViewAsType(source, R.id.mediateContentTipsTv, "field 'mediateContentTipsTv'", TextView.class);
    target.mediateAgreeContentTipsTv = Utils.findRequiredViewAsType(source, R.id.mediateAgreeContentTipsTv, "field 'mediateAgreeContentTipsTv'", TextView.class);
    target.executeWayTipsTv = Utils.findRequiredViewAsType(source, R.id.executeWayTipsTv, "field 'executeWayTipsTv'", TextView.class);
    target.mediatorSignIv = Utils.findRequiredViewAsType(source, R.id.mediatorSignIv, "field 'mediatorSignIv'", ImageView.class);
    // Both signature lists are located as NoScrollRecyclerView. No adapter or layout manager is
    // attached at binding time.
    target.applyPeopleSignRv = Utils.findRequiredViewAsType(source, R.id.applyPeopleSignRv, "field 'applyPeopleSignRv'", NoScrollRecyclerView.class);
    target.beApplyPeopleSignRv = Utils.findRequiredViewAsType(source, R.id.beApplyPeopleSignRv, "field 'beApplyPeopleSignRv'", NoScrollRecyclerView.class);
    target.mediateDeptTv = Utils.findRequiredViewAsType(source, R.id.mediateDeptTv, "field 'mediateDeptTv'", TextView.class);
    target.mediateFinishedTimeTv = Utils.findRequiredViewAsType(source, R.id.mediateFinishedTimeTv, "field 'mediateFinishedTimeTv'", TextView.class);
    target.agreeBlankView = Utils.findRequiredViewAsType(source, R.id.agreeBlankView, "field 'agreeBlankView'", FillBlankView.class);
    target.submitBtnTv = Utils.findRequiredViewAsType(source, R.id.submitBtnTv, "field 'submitBtnTv'", BLTextView.class);
    target.pushAgreementAgainTv = Utils.findRequiredViewAsType(source, R.id.pushAgreementAgainTv, "field 'pushAgreementAgainTv'", BLTextView.class);
    // The group and both radio buttons get separate fields, and each must exist under its own id
    // in the layout.
    target.judicialSureRadioGroup = Utils.findRequiredViewAsType(source, R.id.judicialSureRadioGroup, "field 'judicialSureRadioGroup'", RadioGroup.class);
    target.isJudicialSure = Utils.findRequiredViewAsType(source, R.id.isJudicialSure, "field 'isJudicialSure'", RadioButton.class);
    target.noJudicialSure = Utils.findRequiredViewAsType(source, R.id.noJudicialSure, "field 'noJudicialSure'", RadioButton.class);
    target.judicialConfirmApply = Utils.findRequiredViewAsType(source, R.id.judicialConfirmApply, "field 'judicialConfirmApply'", BLTextView.class);
    target.unsuitableJudicialConfirm = Utils.findRequiredViewAsType(source, R.id.unsuitableJudicialConfirm, "field 'unsuitableJudicialConfirm'", CheckBox.class);
    target.submitBtnLayout = Utils.findRequiredViewAsType(source, R.id.submitBtnLayout, "field 'submitBtnLayout'", LinearLayout.class);
    // agreementList uses the MCommonNoScrollRV type rather than the NoScrollRecyclerView used
    // above, so the layout must declare that exact class, or a subclass, for this id.
    target.agreementList = Utils.findRequiredViewAsType(source, R.id.agreementList, "field 'agreementList'", MCommonNoScrollRV.class);
    // This is the last lookup. If any earlier lookup throws, the fields bound before it stay set
    // and the constructor exits with the exception.
    target.mediationNotice = Utils.findRequiredViewAsType(source, R.id.mediationNotice, "field 'mediationNotice'", BLTextView.class);
  }

  /**
   * Releases the fragment's widget references, so the views are no longer reachable through the
   * fragment after its view is gone.
   */
  @Override
  public void unbind() {
    IndustryMediateFinishedFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before the fields are nulled, so this object is spent
    // from this line on.
    this.target = null;

    // Every field assigned in the constructor is set back to null. After this, the fragment must
    // not touch these widgets until a new binding is made, or it will get a NullPointerException.
    target.mediateStatus = null;
    target.mediateTitleTv = null;
    target.reservationNumberTv = null;
    target.mediateTimeTv = null;
    target.applyTimeTv = null;
    target.industryCommittee = null;
    target.mediateWayTv = null;
    target.applyNumTv = null;
    target.courtCaseNo = null;
    target.lawCaseNoTv = null;
    target.applyMediateTimeTv = null;
    target.mediateAddressTv = null;
    target.mediatorTv = null;
    target.recorderTv = null;
    target.applyPeopleTv = null;
    target.applyPeopleJobTv = null;
    target.applyPeopleIDCardTv = null;
    target.applyPeopleSiteTv = null;
    target.applyPeoplePhoneTv = null;
    target.queryMoreApplyPeopleTv = null;
    target.beApplyPeopleTv = null;
    target.beContactPeopleTv = null;
    target.beApplyPeopleJobTv = null;
    target.beApplyPeopleIDCardTv = null;
    target.beApplyPeopleSiteTv = null;
    target.beApplyPeoplePhoneTv = null;
    target.queryMoreBeApplyPeopleTv = null;
    target.mediateContentTv = null;
    target.mediateAgreeContentTv = null;
    target.executeWayTv = null;
    target.mediateContentTipsTv = null;
    target.mediateAgreeContentTipsTv = null;
    target.executeWayTipsTv = null;
    target.mediatorSignIv = null;
    target.applyPeopleSignRv = null;
    target.beApplyPeopleSignRv = null;
    target.mediateDeptTv = null;
    target.mediateFinishedTimeTv = null;
    target.agreeBlankView = null;
    target.submitBtnTv = null;
    target.pushAgreementAgainTv = null;
    target.judicialSureRadioGroup = null;
    target.isJudicialSure = null;
    target.noJudicialSure = null;
    target.judicialConfirmApply = null;
    target.unsuitableJudicialConfirm = null;
    target.submitBtnLayout = null;
    target.agreementList = null;
    // This last reset mirrors the last constructor lookup. A field added to only one of the two
    // lists would either stay unset or keep its view after unbind.
    target.mediationNotice = null;
  }
}
