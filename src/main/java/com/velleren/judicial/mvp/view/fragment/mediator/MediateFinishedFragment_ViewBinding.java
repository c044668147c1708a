/*
 * Finds the views of a mediation-finished fragment's layout, stores each one in a matching field
 * of that fragment, and clears those fields again on unbind. The constructor searches the inflated
 * view tree once for each resource id using ButterKnife's Utils.findRequiredViewAsType, which
 * throws an IllegalStateException if a view is absent or of the wrong class. The only state is the
 * fragment's own fields: the constructor writes them and unbind nulls the same set in the same
 * order. The constructor must run before the fragment reads any bound field, and unbind may run at
 * most once afterwards.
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
 * Implements Unbinder so the owner can keep this object and call unbind when the fragment's view
 * is torn down.
 */
public class MediateFinishedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Unbind treats null here as the sign that
   * the bindings were already released.
   */
  private MediateFinishedFragment target;

  /**
   * source is the root of the fragment's inflated layout, and every lookup below searches only its
   * subtree. It must therefore be a view that contains all of these ids.
   */
  public MediateFinishedFragment_ViewBinding(MediateFinishedFragment target, View source) {
    this.target = target;

    // The quoted string names the field and is used only in the error message. A missing id, or a
    // view of another class, stops binding at that line with an IllegalStateException, and the
    // fields after it stay unset.
    target.mediateRecordLayout = Utils.findRequiredViewAsType(source, R.id.mediateRecordLayout, "field 'mediateRecordLayout'", LinearLayout.class);
    target.agreementExecuteCase = Utils.findRequiredViewAsType(source, R.id.agreementExecuteCase, "field 'agreementExecuteCase'", BLTextView.class);
    target.caseVisit = Utils.findRequiredViewAsType(source, R.id.caseVisit, "field 'caseVisit'", BLTextView.class);
    // Bound as an editable BLEditTextView rather than a plain TextView, so the layout element at
    // this id must be a BLEditTextView or a subclass of it.
    target.caseMoneyTv = Utils.findRequiredViewAsType(source, R.id.caseMoneyTv, "field 'caseMoneyTv'", BLEditTextView.class);
    target.agreementWay = Utils.findRequiredViewAsType(source, R.id.agreementWay, "field 'agreementWay'", BLTextView.class);
    // The radio group and its two buttons are bound separately, so the fragment can read the
    // checked state through the group or through each button.
    target.judicialSureRadioGroup = Utils.findRequiredViewAsType(source, R.id.judicialSureRadioGroup, "field 'judicialSureRadioGroup'", RadioGroup.class);
    target.isJudicialSure = Utils.findRequiredViewAsType(source, R.id.isJudicialSure, "field 'isJudicialSure'", RadioButton.class);
    target.noJudicialSure = Utils.findRequiredViewAsType(source, R.id.noJudicialSure, "field 'noJudicialSure'", RadioButton.class);
    target.mediateLevel = Utils.findRequiredViewAsType(source, R.id.mediateLevel, "field 'mediateLevel'", BLTextView.class);
    target.mediateTitleTv = Utils.findRequiredViewAsType(source, R.id.mediateTitleTv, "field 'mediateTitleTv'", TextView.class);
    target.reservationNumberTv = Utils.findRequiredViewAsType(source, R.id.reservationNumberTv, "field 'reservationNumberTv'", TextView.class);
    target.mediateTimeTv = Utils.findRequiredViewAsType(source, R.id.mediateTimeTv, "field 'mediateTimeTv'", TextView.class);
    target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.applyTimeTv, "field 'applyTimeTv'", TextView.class);
    target.disputeTypeTv = Utils.findRequiredViewAsType(source, R.id.disputeTypeTv, "field 'disputeTypeTv'", TextView.class);
    target.mediateWayTv = Utils.findRequiredViewAsType(source, R.id.mediateWayTv, "field 'mediateWayTv'", TextView.class);
    target.applyNumTv = Utils.findRequiredViewAsType(source, R.id.applyNumTv, "field 'applyNumTv'", TextView.class);
    target.courtCaseNo = Utils.findRequiredViewAsType(source, R.id.courtCaseNo, "field 'courtCaseNo'", TextView.class);
    // The resource id is lawCaseNo while the field is lawCaseNoTv, so field names and ids need not
    // match. Renaming either side means editing this line and its matching line in unbind.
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
    // The two query-more views, for applicants here and respondents further down, are bound as
    // BLTextView. The layout must use that class at these ids or the type check fails.
    target.queryMoreApplyPeopleTv = Utils.findRequiredViewAsType(source, R.id.queryMoreApplyPeopleTv, "field 'queryMoreApplyPeopleTv'", BLTextView.class);
    target.beApplyPeopleTv = Utils.findRequiredViewAsType(source, R.id.beApplyPeopleTv, "field 'beApplyPeopleTv'", TextView.class);
    target.beApplyPeopleJobTv = Utils.findRequiredViewAsType(source, R.id.beApplyPeopleJobTv, "field 'beApplyPeopleJobTv'", TextView.class);
    target.beApplyPeopleIDCardTv = Utils.findRequiredViewAsType(source, R.id.beApplyPeopleIDCardTv, "field 'beApplyPeopleIDCardTv'", TextView.class);
    target.beApplyPeopleSiteTv = Utils.findRequiredViewAsType(source, R.id.beApplyPeopleSiteTv, "field 'beApplyPeopleSiteTv'", TextView.class);
    target.beApplyPeoplePhoneTv = Utils.findRequiredViewAsType(source, R.id.beApplyPeoplePhoneTv, "field 'beApplyPeoplePhoneTv'", TextView.class);
    target.queryMoreBeApplyPeopleTv = Utils.findRequiredViewAsType(source, R.id.queryMoreBeApplyPeopleTv, "field 'queryMoreBeApplyPeopleTv'", BLTextView.class);
    // These three content views are editable, and each has a separate tips TextView bound a few
    // lines below.
    target.mediateContentTv = Utils.findRequiredViewAsType(source, R.id.mediateContentTv, "field 'mediateContentTv'", BLEditTextView.class);
    target.mediateAgreeContentTv = Utils.findRequiredViewAsType(source, R.id.mediateAgreeContentTv, "field 'mediateAgreeContentTv'", BLEditTextView.class);
    target.executeWayTv = Utils.findRequiredViewAsType(source, R.id.executeWayTv, "field 'executeWayTv'", BLEditTextView.class);
    target.mediateContentTipsTv = Utils.findRequiredViewAsType(source, R.id.mediateContentTipsTv, "field 'mediateContentTipsTv'", TextView.class);
    target.mediateAgreeContentTipsTv = Utils.findRequiredViewAsType(source, R.id.mediateAgreeContentTipsTv, "field 'mediateAgreeContentTipsTv'", TextView.class);
    target.executeWayTipsTv = Utils.findRequiredViewAsType(source, R.id.executeWayTipsTv, "field 'executeWayTipsTv'", TextView.class);
    // Signature images are bound as plain ImageView, so any ImageView subclass in the layout
    // passes the type check.
    target.mediatorSignIv = Utils.findRequiredViewAsType(source, R.id.mediatorSignIv, "field 'mediatorSignIv'", ImageView.class);
    target.expertSignIv = Utils.findRequiredViewAsType(source, R.id.expertSignIv, "field 'expertSignIv'", ImageView.class);
    target.expertSignLayout = Utils.findRequiredViewAsType(source, R.id.expertSignLayout, "field 'expertSignLayout'", LinearLayout.class);
    target.expertClearSignTv = Utils.findRequiredViewAsType(source, R.id.expertClearSignTv, "field 'expertClearSignTv'", BLTextView.class);
    // Both signature lists must be NoScrollRecyclerView instances. A plain RecyclerView at these
    // ids would fail the class check and abort binding.
    target.applyPeopleSignRv = Utils.findRequiredViewAsType(source, R.id.applyPeopleSignRv, "field 'applyPeopleSignRv'", NoScrollRecyclerView.class);
    target.beApplyPeopleSignRv = Utils.findRequiredViewAsType(source, R.id.beApplyPeopleSignRv, "field 'beApplyPeopleSignRv'", NoScrollRecyclerView.class);
    target.mediateDeptTv = Utils.findRequiredViewAsType(source, R.id.mediateDeptTv, "field 'mediateDeptTv'", TextView.class);
    target.mediateFinishedTimeTv = Utils.findRequiredViewAsType(source, R.id.mediateFinishedTimeTv, "field 'mediateFinishedTimeTv'", TextView.class);
    target.agreeBlankView = Utils.findRequiredViewAsType(source, R.id.agreeBlankView, "field 'agreeBlankView'", FillBlankView.class);
    target.submitBtnTv = Utils.findRequiredViewAsType(source, R.id.submitBtnTv, "field 'submitBtnTv'", BLTextView.class);
    target.pushAgreementAgainTv = Utils.findRequiredViewAsType(source, R.id.pushAgreementAgainTv, "field 'pushAgreementAgainTv'", BLTextView.class);
    target.judicialConfirmApply = Utils.findRequiredViewAsType(source, R.id.judicialConfirmApply, "field 'judicialConfirmApply'", BLTextView.class);
    // Bound as CheckBox, so the element at this id must be a CheckBox or a subclass. The fragment
    // gets a checked-state toggle here that is bound apart from the radio group above.
    target.unsuitableJudicialConfirm = Utils.findRequiredViewAsType(source, R.id.unsuitableJudicialConfirm, "field 'unsuitableJudicialConfirm'", CheckBox.class);
    target.submitBtnLayout = Utils.findRequiredViewAsType(source, R.id.submitBtnLayout, "field 'submitBtnLayout'", LinearLayout.class);
    // The agreement list uses MCommonNoScrollRV, a different list class from the two signature
    // lists, so the layout must use that exact type here.
    target.agreementList = Utils.findRequiredViewAsType(source, R.id.agreementList, "field 'agreementList'", MCommonNoScrollRV.class);
    target.mediationNotice = Utils.findRequiredViewAsType(source, R.id.mediationNotice, "field 'mediationNotice'", BLTextView.class);
  }

  @Override
  public void unbind() {
    // Copies the reference into a local so the member can be nulled first while the fragment's
    // fields are still reachable for clearing.
    MediateFinishedFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference releases this binder's hold on the fragment before its fields are
    // cleared.
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, so the fragment does not
    // keep views from a destroyed layout alive. Adding a binding in the constructor needs a
    // matching line in this list.
    target.mediateRecordLayout = null;
    target.agreementExecuteCase = null;
    target.caseVisit = null;
    target.caseMoneyTv = null;
    target.agreementWay = null;
    target.judicialSureRadioGroup = null;
    target.isJudicialSure = null;
    target.noJudicialSure = null;
    target.mediateLevel = null;
    target.mediateTitleTv = null;
    target.reservationNumberTv = null;
    target.mediateTimeTv = null;
    target.applyTimeTv = null;
    target.disputeTypeTv = null;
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
    target.expertSignIv = null;
    target.expertSignLayout = null;
    target.expertClearSignTv = null;
    target.applyPeopleSignRv = null;
    target.beApplyPeopleSignRv = null;
    target.mediateDeptTv = null;
    target.mediateFinishedTimeTv = null;
    target.agreeBlankView = null;
    target.submitBtnTv = null;
    target.pushAgreementAgainTv = null;
    target.judicialConfirmApply = null;
    target.unsuitableJudicialConfirm = null;
    target.submitBtnLayout = null;
    target.agreementList = null;
    // After this line every bound field of the fragment is null. Code that reads them after unbind
    // gets null until a new binder is constructed.
    target.mediationNotice = null;
  }
}
