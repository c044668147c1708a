/*
 * Binds the detail fragment's fields to widgets in its inflated layout and releases them on
 * unbind, following the same pattern as the finished-mediation binding. The constructor resolves
 * each resource id in the source view, checks the widget's class and stores it in the target
 * fragment. unbind nulls the same fields in the same order. The target reference is the only
 * state: the constructor sets it once and the first unbind clears it, so the object supports a
 * single bind-unbind cycle.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

/**
 * Held by the fragment as an Unbinder. It binds eight container layouts first, then the text,
 * button, grid and list views.
 */
public class MediateDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and null after it.
   */
  private MediateDetailsFragment target;

  /**
   * source must already contain every id listed. Each lookup throws on a missing id or on a widget
   * of another class, and names the field in the message.
   */
  public MediateDetailsFragment_ViewBinding(MediateDetailsFragment target, View source) {
    this.target = target;

    // The first eight fields are LinearLayout sections. A LinearLayout or one of its subclasses in
    // the XML passes the type check, but any other ViewGroup type does not.
    target.mediateRoomLayout = Utils.findRequiredViewAsType(source, R.id.mediateRoomLayout, "field 'mediateRoomLayout'", LinearLayout.class);
    target.mediateFailedReasonLayout = Utils.findRequiredViewAsType(source, R.id.mediateFailedReasonLayout, "field 'mediateFailedReasonLayout'", LinearLayout.class);
    target.refuseReasonLayout = Utils.findRequiredViewAsType(source, R.id.refuseReasonLayout, "field 'refuseReasonLayout'", LinearLayout.class);
    target.mediateTimeLayout = Utils.findRequiredViewAsType(source, R.id.mediateTimeLayout, "field 'mediateTimeLayout'", LinearLayout.class);
    target.mediateAddressLayout = Utils.findRequiredViewAsType(source, R.id.mediateAddressLayout, "field 'mediateAddressLayout'", LinearLayout.class);
    target.submitBtnLayout = Utils.findRequiredViewAsType(source, R.id.submitBtnLayout, "field 'submitBtnLayout'", LinearLayout.class);
    target.caseMoneyLayout = Utils.findRequiredViewAsType(source, R.id.caseMoneyLayout, "field 'caseMoneyLayout'", LinearLayout.class);
    target.approveBtnLayout = Utils.findRequiredViewAsType(source, R.id.approveBtnLayout, "field 'approveBtnLayout'", LinearLayout.class);
    // caseMoneyTv is an editable BLEditTextView, so its layout entry must keep that class or the
    // lookup throws.
    target.caseMoneyTv = Utils.findRequiredViewAsType(source, R.id.caseMoneyTv, "field 'caseMoneyTv'", BLEditTextView.class);
    target.submitBtnTv = Utils.findRequiredViewAsType(source, R.id.submitBtnTv, "field 'submitBtnTv'", BLTextView.class);
    target.reservationNumberTv = Utils.findRequiredViewAsType(source, R.id.reservationNumberTv, "field 'reservationNumberTv'", TextView.class);
    target.courtCaseNo = Utils.findRequiredViewAsType(source, R.id.courtCaseNo, "field 'courtCaseNo'", TextView.class);
    // The resource id lawCaseNo is stored in the field lawCaseNoTv, the same mismatch between id
    // and field name as in the finished-mediation binding.
    target.lawCaseNoTv = Utils.findRequiredViewAsType(source, R.id.lawCaseNo, "field 'lawCaseNoTv'", TextView.class);
    target.applyAddressTv = Utils.findRequiredViewAsType(source, R.id.applyAddressTv, "field 'applyAddressTv'", TextView.class);
    target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.applyTimeTv, "field 'applyTimeTv'", TextView.class);
    target.disputeTypeTv = Utils.findRequiredViewAsType(source, R.id.disputeTypeTv, "field 'disputeTypeTv'", TextView.class);
    target.mediateRoomTips = Utils.findRequiredViewAsType(source, R.id.mediateRoomTips, "field 'mediateRoomTips'", BLTextView.class);
    target.mediateRoomTv = Utils.findRequiredViewAsType(source, R.id.mediateRoomTv, "field 'mediateRoomTv'", TextView.class);
    // mediatorTv and mediateTimeTv are bound as BLTextView here, while the finished fragment binds
    // ids of the same names as TextView. Each binding checks only against its own layout.
    target.mediatorTv = Utils.findRequiredViewAsType(source, R.id.mediatorTv, "field 'mediatorTv'", BLTextView.class);
    target.mediateTimeTv = Utils.findRequiredViewAsType(source, R.id.mediateTimeTv, "field 'mediateTimeTv'", BLTextView.class);
    target.expertNameTv = Utils.findRequiredViewAsType(source, R.id.expertNameTv, "field 'expertNameTv'", BLTextView.class);
    target.intoMediateRoomTv = Utils.findRequiredViewAsType(source, R.id.intoMediateRoomTv, "field 'intoMediateRoomTv'", BLTextView.class);
    target.applyMediateAddressTv = Utils.findRequiredViewAsType(source, R.id.applyMediateAddressTv, "field 'applyMediateAddressTv'", BLEditTextView.class);
    target.mediateContentTv = Utils.findRequiredViewAsType(source, R.id.mediateContentTv, "field 'mediateContentTv'", BLTextView.class);
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuseReasonTv, "field 'refuseReasonTv'", BLEditTextView.class);
    target.applyMediateTimeTv = Utils.findRequiredViewAsType(source, R.id.applyMediateTimeTv, "field 'applyMediateTimeTv'", BLTextView.class);
    target.mediateSuccessTv = Utils.findRequiredViewAsType(source, R.id.mediateSuccessTv, "field 'mediateSuccessTv'", BLTextView.class);
    target.mediateFailedTv = Utils.findRequiredViewAsType(source, R.id.mediateFailedTv, "field 'mediateFailedTv'", BLTextView.class);
    target.addNewMaterials = Utils.findRequiredViewAsType(source, R.id.addNewMaterials, "field 'addNewMaterials'", BLTextView.class);
    target.mediateFailedReasonTv = Utils.findRequiredViewAsType(source, R.id.mediateFailedReasonTv, "field 'mediateFailedReasonTv'", BLEditTextView.class);
    target.refuseBtnTv = Utils.findRequiredViewAsType(source, R.id.refuseBtnTv, "field 'refuseBtnTv'", BLTextView.class);
    target.acceptBtnTv = Utils.findRequiredViewAsType(source, R.id.acceptBtnTv, "field 'acceptBtnTv'", BLTextView.class);
    target.expertAssistTv = Utils.findRequiredViewAsType(source, R.id.expertAssistTv, "field 'expertAssistTv'", BLTextView.class);
    target.mediationNotice = Utils.findRequiredViewAsType(source, R.id.mediationNotice, "field 'mediationNotice'", BLTextView.class);
    // The image grid is a NineGridView and the file list is a NoScrollRecyclerView. Neither
    // receives data or an adapter at this point.
    target.imageNineGridView = Utils.findRequiredViewAsType(source, R.id.imageNineGridView, "field 'imageNineGridView'", NineGridView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", NoScrollRecyclerView.class);
  }

  /**
   * Nulls every widget field of the fragment, so the fragment no longer refers to any of these
   * views.
   */
  @Override
  public void unbind() {
    MediateDetailsFragment target = this.target;
    // Throws when called a second time, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference goes first, so any later unbind fails at the check above even
    // though the field resets follow.
    this.target = null;

    // Clearing follows the constructor's order field by field. The two lists must stay in step
    // whenever a field is added or removed.
    target.mediateRoomLayout = null;
    target.mediateFailedReasonLayout = null;
    target.refuseReasonLayout = null;
    target.mediateTimeLayout = null;
    target.mediateAddressLayout = null;
    target.submitBtnLayout = null;
    target.caseMoneyLayout = null;
    target.approveBtnLayout = null;
    target.caseMoneyTv = null;
    target.submitBtnTv = null;
    target.reservationNumberTv = null;
    target.courtCaseNo = null;
    target.lawCaseNoTv = null;
    target.applyAddressTv = null;
    target.applyTimeTv = null;
    target.disputeTypeTv = null;
    target.mediateRoomTips = null;
    target.mediateRoomTv = null;
    target.mediatorTv = null;
    target.mediateTimeTv = null;
    target.expertNameTv = null;
    target.intoMediateRoomTv = null;
    target.applyMediateAddressTv = null;
    target.mediateContentTv = null;
    target.refuseReasonTv = null;
    target.applyMediateTimeTv = null;
    target.mediateSuccessTv = null;
    target.mediateFailedTv = null;
    target.addNewMaterials = null;
    target.mediateFailedReasonTv = null;
    target.refuseBtnTv = null;
    target.acceptBtnTv = null;
    target.expertAssistTv = null;
    target.mediationNotice = null;
    target.imageNineGridView = null;
    // After this, all of the fragment's widget fields are null until a new binding is created for
    // a fresh view.
    target.fileRecyclerView = null;
  }
}
