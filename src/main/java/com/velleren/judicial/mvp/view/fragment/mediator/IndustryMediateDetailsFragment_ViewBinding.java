/*
 * Binds the views of the mediation details fragment's layout to that fragment's fields, and later
 * clears them. The constructor finds each view by id in the given source hierarchy and stores it
 * in the fragment. Those fields are then usable until unbind runs. The `target` reference records
 * whether the binding is still live, so unbind must follow construction and may run only once.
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

public class IndustryMediateDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the "still bound" flag and sets it
   * to null.
   */
  private IndustryMediateDetailsFragment target;

  /**
   * `source` must be the root holding every id below, normally the fragment's inflated view; the
   * lookups are independent, so their order does not matter.
   */
  public IndustryMediateDetailsFragment_ViewBinding(IndustryMediateDetailsFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` fails if an id is absent or holds a different view type, and the
    // quoted field name appears in that error; a layout missing any of these views breaks the
    // whole bind.
    target.mediateRoomLayout = Utils.findRequiredViewAsType(source, R.id.mediateRoomLayout, "field 'mediateRoomLayout'", LinearLayout.class);
    target.mediateFailedReasonLayout = Utils.findRequiredViewAsType(source, R.id.mediateFailedReasonLayout, "field 'mediateFailedReasonLayout'", LinearLayout.class);
    target.refuseReasonLayout = Utils.findRequiredViewAsType(source, R.id.refuseReasonLayout, "field 'refuseReasonLayout'", LinearLayout.class);
    target.mediateTimeLayout = Utils.findRequiredViewAsType(source, R.id.mediateTimeLayout, "field 'mediateTimeLayout'", LinearLayout.class);
    target.mediateAddressLayout = Utils.findRequiredViewAsType(source, R.id.mediateAddressLayout, "field 'mediateAddressLayout'", LinearLayout.class);
    target.submitBtnLayout = Utils.findRequiredViewAsType(source, R.id.submitBtnLayout, "field 'submitBtnLayout'", LinearLayout.class);
    target.approveBtnLayout = Utils.findRequiredViewAsType(source, R.id.approveBtnLayout, "field 'approveBtnLayout'", LinearLayout.class);
    // Several fields use the `BLTextView` and `BLEditTextView` library types, so the layout must
    // declare exactly those classes (or subclasses) for the typed lookup to succeed.
    target.submitBtnTv = Utils.findRequiredViewAsType(source, R.id.submitBtnTv, "field 'submitBtnTv'", BLTextView.class);
    target.mediateStatus = Utils.findRequiredViewAsType(source, R.id.mediateStatus, "field 'mediateStatus'", TextView.class);
    target.reservationNumberTv = Utils.findRequiredViewAsType(source, R.id.reservationNumberTv, "field 'reservationNumberTv'", TextView.class);
    target.courtCaseNo = Utils.findRequiredViewAsType(source, R.id.courtCaseNo, "field 'courtCaseNo'", TextView.class);
    target.lawCaseNo = Utils.findRequiredViewAsType(source, R.id.lawCaseNo, "field 'lawCaseNo'", TextView.class);
    target.applyAddressTv = Utils.findRequiredViewAsType(source, R.id.applyAddressTv, "field 'applyAddressTv'", TextView.class);
    target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.applyTimeTv, "field 'applyTimeTv'", TextView.class);
    target.industryCommittee = Utils.findRequiredViewAsType(source, R.id.industryCommittee, "field 'industryCommittee'", TextView.class);
    target.mediateWay = Utils.findRequiredViewAsType(source, R.id.mediateWay, "field 'mediateWay'", TextView.class);
    target.mediateRoomTv = Utils.findRequiredViewAsType(source, R.id.mediateRoomTv, "field 'mediateRoomTv'", TextView.class);
    target.mediatorTv = Utils.findRequiredViewAsType(source, R.id.mediatorTv, "field 'mediatorTv'", TextView.class);
    target.mediateTimeTv = Utils.findRequiredViewAsType(source, R.id.mediateTimeTv, "field 'mediateTimeTv'", TextView.class);
    // This and the other two reason/address inputs are bound as `BLEditTextView`, unlike the
    // display labels around them.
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
    target.mediationNotice = Utils.findRequiredViewAsType(source, R.id.mediationNotice, "field 'mediationNotice'", BLTextView.class);
    target.intoMediateRoomTv = Utils.findRequiredViewAsType(source, R.id.intoMediateRoomTv, "field 'intoMediateRoomTv'", BLTextView.class);
    // The last two views are library and app custom widgets; changing their class in the layout
    // means changing the type here too.
    target.imageNineGridView = Utils.findRequiredViewAsType(source, R.id.imageNineGridView, "field 'imageNineGridView'", NineGridView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", NoScrollRecyclerView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the instance field can be cleared before the view
    // fields are nulled.
    IndustryMediateDetailsFragment target = this.target;
    // A second `unbind` finds `target` already null and throws, which keeps double-unbinding from
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding views of a destroyed hierarchy; fragment
    // code that reads these fields after unbind gets null.
    target.mediateRoomLayout = null;
    target.mediateFailedReasonLayout = null;
    target.refuseReasonLayout = null;
    target.mediateTimeLayout = null;
    target.mediateAddressLayout = null;
    target.submitBtnLayout = null;
    target.approveBtnLayout = null;
    target.submitBtnTv = null;
    target.mediateStatus = null;
    target.reservationNumberTv = null;
    target.courtCaseNo = null;
    target.lawCaseNo = null;
    target.applyAddressTv = null;
    target.applyTimeTv = null;
    target.industryCommittee = null;
    target.mediateWay = null;
    target.mediateRoomTv = null;
    target.mediatorTv = null;
    target.mediateTimeTv = null;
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
    target.mediationNotice = null;
    target.intoMediateRoomTv = null;
    target.imageNineGridView = null;
    target.fileRecyclerView = null;
  }
}
