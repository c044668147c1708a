/*
 * Builds the concrete binding for industry_mediate_process_details_finished by resolving each view
 * once, by id, and handing the views to the abstract parent's constructor. The static table
 * sViewsWithIds gives each view id a slot from 1 to 51. mapBindings walks the root tree once and
 * fills a 52-slot array, with slot 0 holding the root NestedScrollView. The private constructor
 * then casts each slot to the parent's field type. The layout has no variables and no expressions,
 * so the dirty flag only records whether a rebind is pending, and executeBindings writes nothing
 * to the views.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public class IndustryMediateProcessDetailsFinishedBindingImpl extends IndustryMediateProcessDetailsFinishedBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create for this
     * tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The key is a view's resource id and the value is its slot in the bindings array. Each
        // slot must be unique and lie below the 52 passed to mapBindings. For example,
        // R.id.agreeBlankView maps to 44, so bindings[44] becomes the first view argument and ends
        // up in the parent's agreeBlankView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediateType, 1);
        sViewsWithIds.put(R.id.mediateStatus, 2);
        sViewsWithIds.put(R.id.reservationNumberTv, 3);
        sViewsWithIds.put(R.id.courtCaseNo, 4);
        sViewsWithIds.put(R.id.lawCaseNo, 5);
        sViewsWithIds.put(R.id.applyTimeTv, 6);
        sViewsWithIds.put(R.id.mediateTimeTv, 7);
        sViewsWithIds.put(R.id.industryCommittee, 8);
        sViewsWithIds.put(R.id.mediateWayTv, 9);
        sViewsWithIds.put(R.id.mediationNotice, 10);
        // The resource id is layout_1 while the parent's field is layout1; slot 11 is what
        // connects the two.
        sViewsWithIds.put(R.id.layout_1, 11);
        sViewsWithIds.put(R.id.contactMediator, 12);
        sViewsWithIds.put(R.id.mediateTitleTv, 13);
        sViewsWithIds.put(R.id.applyNumTv, 14);
        sViewsWithIds.put(R.id.applyMediateTimeTv, 15);
        sViewsWithIds.put(R.id.mediateAddressTv, 16);
        sViewsWithIds.put(R.id.mediatorTv, 17);
        sViewsWithIds.put(R.id.recorderTv, 18);
        sViewsWithIds.put(R.id.applyPeopleTv, 19);
        sViewsWithIds.put(R.id.queryMoreApplyPeopleTv, 20);
        sViewsWithIds.put(R.id.applyPeopleJobTv, 21);
        sViewsWithIds.put(R.id.applyPeopleIDCardTv, 22);
        sViewsWithIds.put(R.id.applyPeopleSiteTv, 23);
        sViewsWithIds.put(R.id.applyPeoplePhoneTv, 24);
        sViewsWithIds.put(R.id.beApplyPeopleTv, 25);
        sViewsWithIds.put(R.id.queryMoreBeApplyPeopleTv, 26);
        sViewsWithIds.put(R.id.beContactPeopleTv, 27);
        sViewsWithIds.put(R.id.beApplyPeopleJobTv, 28);
        sViewsWithIds.put(R.id.beApplyPeopleIDCardTv, 29);
        sViewsWithIds.put(R.id.beApplyPeopleSiteTv, 30);
        sViewsWithIds.put(R.id.beApplyPeoplePhoneTv, 31);
        sViewsWithIds.put(R.id.mediateContentTipsTv, 32);
        sViewsWithIds.put(R.id.mediateContentTv, 33);
        sViewsWithIds.put(R.id.mediateAgreeContentTipsTv, 34);
        sViewsWithIds.put(R.id.mediateAgreeContentTv, 35);
        sViewsWithIds.put(R.id.executeWayTipsTv, 36);
        sViewsWithIds.put(R.id.executeWayTv, 37);
        sViewsWithIds.put(R.id.judicialSureLayout, 38);
        sViewsWithIds.put(R.id.judicialSureRadioGroup, 39);
        sViewsWithIds.put(R.id.isJudicialSure, 40);
        sViewsWithIds.put(R.id.noJudicialSure, 41);
        sViewsWithIds.put(R.id.unsuitableJudicialConfirm, 42);
        sViewsWithIds.put(R.id.judicialConfirmApply, 43);
        sViewsWithIds.put(R.id.agreeBlankView, 44);
        sViewsWithIds.put(R.id.applyPeopleSignRv, 45);
        sViewsWithIds.put(R.id.beApplyPeopleSignRv, 46);
        sViewsWithIds.put(R.id.mediatorSignIv, 47);
        sViewsWithIds.put(R.id.mediateDeptTv, 48);
        sViewsWithIds.put(R.id.mediateFinishedTimeTv, 49);
        sViewsWithIds.put(R.id.saveToNative, 50);
        sViewsWithIds.put(R.id.agreementList, 51);
    }
    /**
     * The parent has no field for the root, so the root is kept here, taken from slot 0 of the
     * bindings array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    /**
     * The flag starts at -1, which has every bit set, so the binding counts as pending even before
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * 52 is the size of the bindings array: one more than the highest slot, 51, with slot 0
     * reserved for the root.
     */
    public IndustryMediateProcessDetailsFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private IndustryMediateProcessDetailsFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means no observable is tracked. The arguments follow the parent's
        // parameter order, not the slot numbers. For example, slot 44 comes first, slot 51
        // (agreementList) comes second and slot 15 (applyMediateTimeTv) comes third.
        super(bindingComponent, root, 0
            , (com.velleren.judicial.view.FillBlankView) bindings[44]
            , (com.sky.kotlin.common.ui.MCommonNoScrollRV) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[46]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioButton) bindings[40]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[43]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[41]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[20]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[50]
            , (android.widget.CheckBox) bindings[42]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's plain tag is cleared after mapBindings has used the layout's tags to find
        // views. setRootTag then records this binding on root, so DataBindingUtil.getBinding(root)
        // can return it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Marks a rebind as pending. Because there are no variables, the scheduled pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on the binding so that this write, the read in hasPendingBindings and the clear in
        // executeBindings never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This call is made outside the lock and schedules the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1. There are no child
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored, and the call reports true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass because there are no expressions to evaluate.
            // Afterwards hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
