/*
 * Binds a details layout whose root is a SwipeRefreshLayout and which holds two wrapper
 * BLLinearLayouts, each containing one copy of the same included item layout. No variables or
 * expressions are declared. The constructor maps the tree into slots, hands typed views to the
 * parent class and registers the two includes. After that, invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings pass each call on to both includes. One dirty-flag word,
 * guarded by this object's lock, tracks pending work.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class FragmentIndustryMediateRecordDetailsBindingImpl extends FragmentIndustryMediateRecordDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 slots: the root at 0, the wrappers at 1 and 2, the includes at 3 and 4, and id views
        // at 5–28; this count must equal the one passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        // Each wrapper holds exactly one include: slot 1 contains the include bound to slot 3 and
        // slot 2 the one bound to slot 4, both from the same layout.
        sIncludes.setIncludes(1, 
            new String[] {"industry_mediate_user_more_item"},
            new int[] {3},
            new int[] {R.layout.industry_mediate_user_more_item});
        sIncludes.setIncludes(2, 
            new String[] {"industry_mediate_user_more_item"},
            new int[] {4},
            new int[] {R.layout.industry_mediate_user_more_item});
        // Resource id to slot for views reached by id; each slot must be unique and within 5–28 so
        // it does not collide with the root, the wrappers or the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediateType, 5);
        sViewsWithIds.put(R.id.mediateStatus, 6);
        sViewsWithIds.put(R.id.reservationNumberTv, 7);
        sViewsWithIds.put(R.id.applyAddressTv, 8);
        sViewsWithIds.put(R.id.applyTimeTv, 9);
        sViewsWithIds.put(R.id.industryCommittee, 10);
        sViewsWithIds.put(R.id.mediateContentTv, 11);
        sViewsWithIds.put(R.id.imageNineGridView, 12);
        sViewsWithIds.put(R.id.reconcileRewardMoneyTv, 13);
        sViewsWithIds.put(R.id.successMediateLayout, 14);
        sViewsWithIds.put(R.id.judicialSureLayout, 15);
        sViewsWithIds.put(R.id.judicialSureRadioGroup, 16);
        sViewsWithIds.put(R.id.isJudicialSure, 17);
        sViewsWithIds.put(R.id.noJudicialSure, 18);
        sViewsWithIds.put(R.id.judicialConfirmLayout, 19);
        sViewsWithIds.put(R.id.judicialConfirmApply, 20);
        sViewsWithIds.put(R.id.courtLayout, 21);
        sViewsWithIds.put(R.id.courtTv, 22);
        sViewsWithIds.put(R.id.signLayout, 23);
        sViewsWithIds.put(R.id.applyPeopleSignRv, 24);
        sViewsWithIds.put(R.id.beApplyPeopleSignRv, 25);
        sViewsWithIds.put(R.id.mediateFailedReasonLayout, 26);
        sViewsWithIds.put(R.id.mediateFailedReasonTv, 27);
        sViewsWithIds.put(R.id.agreementList, 28);
    }
    // views
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout mboundView1;
    /**
     * The wrappers are kept privately because the parent class declares no fields for them.
     */
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout mboundView2;

    public FragmentIndustryMediateRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by slot, which the private constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentIndustryMediateRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 of onFieldChange.
        // The root at bindings[0] is passed as refreshLayout, so the root view also shows up as a
        // public field.
        super(bindingComponent, root, 2
            , (com.sky.kotlin.common.ui.MCommonNoScrollRV) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) bindings[3]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) bindings[4]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[22]
            , (com.lwkandroid.widget.ninegridview.NineGridView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[17]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioGroup) bindings[16]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[26]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[18]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Can only run after super, because the include bindings are read back from the inherited
        // fields.
        setContainedBinding(this.applyPeopleLayout);
        setContainedBinding(this.beApplyPeopleLayout);
        this.mboundView1 = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // The root is a public field here, so its mapping tag is cleared through refreshLayout
        // rather than through a private field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Placed after every field assignment, so the first rebind sees fully set fields and
        // includes.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment keeps only bit 0x4, the bit tied to no include, and drops any include
                // bits; executeBindings refreshes both includes anyway.
                mDirtyFlags = 0x4L;
        }
        applyPeopleLayout.invalidateAll();
        beApplyPeopleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as the own flags are non-zero; otherwise asks applyPeopleLayout and
     * then beApplyPeopleLayout, outside the lock.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (applyPeopleLayout.hasPendingBindings()) {
            return true;
        }
        if (beApplyPeopleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable exists in this layout, so the value is ignored and true is returned for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Both includes get the same owner as this binding, so their observation starts and stops
     * together.
     */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        applyPeopleLayout.setLifecycleOwner(lifecycleOwner);
        beApplyPeopleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 of the observed fields is applyPeopleLayout and slot 1 is beApplyPeopleLayout; an
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplyPeopleLayout((com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) object, fieldId);
            case 1 :
                return onChangeBeApplyPeopleLayout((com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a BR._all notice from this include ORs 0x1 into the flags and returns true; any
     * narrower field id returns false and marks nothing.
     */
    private boolean onChangeApplyPeopleLayout(com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding ApplyPeopleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeApplyPeopleLayout(com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding BeApplyPeopleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before running the includes, so a change made during the pass leaves a bit set
            // for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(applyPeopleLayout);
        executeBindingsOn(beApplyPeopleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyPeopleLayout
        flag 1 (0x2L): beApplyPeopleLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
