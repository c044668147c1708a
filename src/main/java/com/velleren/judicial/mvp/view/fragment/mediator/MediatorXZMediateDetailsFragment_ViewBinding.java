/*
 * Connects the views of an inflated layout to the view fields of a
 * MediatorXZMediateDetailsFragment, and later drops those references. The constructor looks up
 * each view under the source root by its resource id, checks it against a class, and stores it
 * straight into the fragment's field. unbind clears those same fields and the held target. The
 * constructor must run once the layout exists, and unbind may run at most once after it, because a
 * second call finds no target and throws.
 */
package com.velleren.judicial.mvp.view.fragment.mediator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

/**
 * Implementing Butterknife's Unbinder lets the owner keep this object and call unbind without
 * knowing the fragment type.
 */
public class MediatorXZMediateDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields are filled. It is non-null from construction until the first
     * unbind, and unbind uses its null value to detect a repeated call.
     */
    private MediatorXZMediateDetailsFragment target;

    /**
     * source is the root searched for every id. Each lookup is independent, in the order written.
     * If a view is missing or has another class, findRequiredViewAsType throws, and every field
     * after the failing line stays unassigned.
     */
    public MediatorXZMediateDetailsFragment_ViewBinding(MediatorXZMediateDetailsFragment target, View source) {
        this.target = target;

        // The quoted string only names the field in the error message; the id and the class decide
        // what is found and cast.
        target.mediateRoomLayout = Utils.findRequiredViewAsType(source, R.id.mediateRoomLayout, "field 'mediateRoomLayout'", LinearLayout.class);
        target.mediateFailedReasonLayout = Utils.findRequiredViewAsType(source, R.id.mediateFailedReasonLayout, "field 'mediateFailedReasonLayout'", LinearLayout.class);
        target.refuseReasonLayout = Utils.findRequiredViewAsType(source, R.id.refuseReasonLayout, "field 'refuseReasonLayout'", LinearLayout.class);
        target.mediateTimeLayout = Utils.findRequiredViewAsType(source, R.id.mediateTimeLayout, "field 'mediateTimeLayout'", LinearLayout.class);
        target.mediateAddressLayout = Utils.findRequiredViewAsType(source, R.id.mediateAddressLayout, "field 'mediateAddressLayout'", LinearLayout.class);
        target.submitBtnLayout = Utils.findRequiredViewAsType(source, R.id.submitBtnLayout, "field 'submitBtnLayout'", LinearLayout.class);
        target.approveBtnLayout = Utils.findRequiredViewAsType(source, R.id.approveBtnLayout, "field 'approveBtnLayout'", LinearLayout.class);
        // The class argument must be assignable to the fragment field's declared type. submitBtnTv
        // and several later fields need BLTextView rather than plain TextView.
        target.submitBtnTv = Utils.findRequiredViewAsType(source, R.id.submitBtnTv, "field 'submitBtnTv'", BLTextView.class);
        target.reservationNumberTv = Utils.findRequiredViewAsType(source, R.id.reservationNumberTv, "field 'reservationNumberTv'", TextView.class);
        target.applyAddressTv = Utils.findRequiredViewAsType(source, R.id.applyAddressTv, "field 'applyAddressTv'", TextView.class);
        target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.applyTimeTv, "field 'applyTimeTv'", TextView.class);
        target.argueTypeTv = Utils.findRequiredViewAsType(source, R.id.argueTypeTv, "field 'argueTypeTv'", TextView.class);
        target.mediateWay = Utils.findRequiredViewAsType(source, R.id.mediateWay, "field 'mediateWay'", TextView.class);
        target.mediateStatus = Utils.findRequiredViewAsType(source, R.id.mediateStatus, "field 'mediateStatus'", TextView.class);
        // The two radio buttons are bound as separate fields, so nothing here links their checked
        // states.
        target.assist_Rb = Utils.findRequiredViewAsType(source, R.id.assist_Rb, "field 'assist_Rb'", RadioButton.class);
        target.no_assist_Rb = Utils.findRequiredViewAsType(source, R.id.no_assist_Rb, "field 'no_assist_Rb'", RadioButton.class);
        target.cityTv = Utils.findRequiredViewAsType(source, R.id.cityTv, "field 'cityTv'", BLTextView.class);
        target.townshipTv = Utils.findRequiredViewAsType(source, R.id.townshipTv, "field 'townshipTv'", BLTextView.class);
        target.companyTv = Utils.findRequiredViewAsType(source, R.id.companyTv, "field 'companyTv'", BLTextView.class);
        target.argueContentTv = Utils.findRequiredViewAsType(source, R.id.argueContentTv, "field 'argueContentTv'", BLTextView.class);
        target.avoidanceItems = Utils.findRequiredViewAsType(source, R.id.avoidanceItems, "field 'avoidanceItems'", BLTextView.class);
        target.mediateRoomTv = Utils.findRequiredViewAsType(source, R.id.mediateRoomTv, "field 'mediateRoomTv'", TextView.class);
        target.mediatorTv = Utils.findRequiredViewAsType(source, R.id.mediatorTv, "field 'mediatorTv'", TextView.class);
        target.mediateTimeTv = Utils.findRequiredViewAsType(source, R.id.mediateTimeTv, "field 'mediateTimeTv'", TextView.class);
        // applyMediateAddressTv, refuseReasonTv, mediateFailedReasonTv and solvePathTv are bound
        // as editable BLEditTextView. Code reading them should treat them as input fields whatever
        // their suffix.
        target.applyMediateAddressTv = Utils.findRequiredViewAsType(source, R.id.applyMediateAddressTv, "field 'applyMediateAddressTv'", BLEditTextView.class);
        target.mediateContentTv = Utils.findRequiredViewAsType(source, R.id.mediateContentTv, "field 'mediateContentTv'", BLTextView.class);

        target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuseReasonTv, "field 'refuseReasonTv'", BLEditTextView.class);

        target.applyMediateTimeTv = Utils.findRequiredViewAsType(source, R.id.applyMediateTimeTv, "field 'applyMediateTimeTv'", BLTextView.class);
        target.mediateSuccessTv = Utils.findRequiredViewAsType(source, R.id.mediateSuccessTv, "field 'mediateSuccessTv'", BLTextView.class);
        target.mediateFailedTv = Utils.findRequiredViewAsType(source, R.id.mediateFailedTv, "field 'mediateFailedTv'", BLTextView.class);
        target.mediateFailedReasonTv = Utils.findRequiredViewAsType(source, R.id.mediateFailedReasonTv, "field 'mediateFailedReasonTv'", BLEditTextView.class);
        target.mediateFailedReasonTips = Utils.findRequiredViewAsType(source, R.id.mediateFailedReasonTips, "field 'mediateFailedReasonTips'", TextView.class);
        target.solvePathTv = Utils.findRequiredViewAsType(source, R.id.solvePathTv, "field 'solvePathTv'", BLEditTextView.class);
        target.solvePathTips = Utils.findRequiredViewAsType(source, R.id.solvePathTips, "field 'solvePathTips'", TextView.class);
        target.refuseBtnTv = Utils.findRequiredViewAsType(source, R.id.refuseBtnTv, "field 'refuseBtnTv'", BLTextView.class);
        target.acceptBtnTv = Utils.findRequiredViewAsType(source, R.id.acceptBtnTv, "field 'acceptBtnTv'", BLTextView.class);
        target.intoMediateRoomTv = Utils.findRequiredViewAsType(source, R.id.intoMediateRoomTv, "field 'intoMediateRoomTv'", BLTextView.class);
        // Only the references to the grid and the list are bound; no adapter or data is attached
        // in this class.
        target.imageNineGridView = Utils.findRequiredViewAsType(source, R.id.imageNineGridView, "field 'imageNineGridView'", NineGridView.class);
        target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", NoScrollRecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local first, so the field can be cleared before the view fields are
        // and the rest of the method still reaches the fragment.
        MediatorXZMediateDetailsFragment target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the fragment keeps no references to views of a
        // layout that is gone. A binding added to the constructor needs a matching line in this
        // list, or that field keeps its view after unbind.
        target.mediateRoomLayout = null;
        target.mediateFailedReasonLayout = null;
        target.refuseReasonLayout = null;
        target.mediateTimeLayout = null;
        target.mediateAddressLayout = null;
        target.submitBtnLayout = null;
        target.approveBtnLayout = null;
        target.submitBtnTv = null;
        target.reservationNumberTv = null;
        target.applyAddressTv = null;
        target.applyTimeTv = null;
        target.argueTypeTv = null;
        target.mediateWay = null;
        target.mediateStatus = null;
        target.assist_Rb = null;
        target.no_assist_Rb = null;
        target.cityTv = null;
        target.townshipTv = null;
        target.companyTv = null;
        target.argueContentTv = null;
        target.avoidanceItems = null;
        target.mediateRoomTv = null;
        target.mediatorTv = null;
        target.mediateTimeTv = null;
        target.applyMediateAddressTv = null;
        target.mediateContentTv = null;
        target.refuseReasonTv = null;
        target.applyMediateTimeTv = null;
        target.mediateSuccessTv = null;
        target.mediateFailedTv = null;
        target.mediateFailedReasonTv = null;
        target.mediateFailedReasonTips = null;
        target.solvePathTv = null;
        target.solvePathTips = null;
        target.refuseBtnTv = null;
        target.acceptBtnTv = null;
        target.intoMediateRoomTv = null;
        target.imageNineGridView = null;
        // This is the last field bound in the constructor, so the two lists end on the same view.
        target.fileRecyclerView = null;
    }
}
