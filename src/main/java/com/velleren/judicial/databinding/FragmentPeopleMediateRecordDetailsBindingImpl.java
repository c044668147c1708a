/*
 * Connects the views of a layout rooted at a SwipeRefreshLayout to the fields declared by its
 * parent binding. The root's child linear layout holds two includes of the same item layout, and
 * 26 more views are found by id. The constructor maps the tree into 30 slots, passes them up,
 * registers the includes as observed fields 0 and 1, and invalidates everything. Change notices
 * from the includes set bits in mDirtyFlags. executeBindings clears those bits and runs the
 * includes' own bindings, because this layout binds no expressions itself.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class FragmentPeopleMediateRecordDetailsBindingImpl extends FragmentPeopleMediateRecordDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the container of the includes, which occupy slots 2 and 3 and share the
        // apply_people_info_item layout. 30 is the total slot count that mapBindings uses below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"apply_people_info_item", "apply_people_info_item"},
            new int[] {2, 3},
            new int[] {com.velleren.judicial.R.layout.apply_people_info_item, com.velleren.judicial.R.layout.apply_people_info_item});
        // Slots 4 to 29 follow the includes. Each number here must match the index read by the
        // matching cast in the private constructor; for example, agreementList is slot 29 and is
        // the first view argument passed up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediateType, 4);
        sViewsWithIds.put(R.id.mediateStatusTv, 5);
        sViewsWithIds.put(R.id.reservationNumberTv, 6);
        sViewsWithIds.put(R.id.applyAddressTv, 7);
        sViewsWithIds.put(R.id.applyTimeTv, 8);
        sViewsWithIds.put(R.id.disputeTypeTv, 9);
        sViewsWithIds.put(R.id.mediateContentTv, 10);
        sViewsWithIds.put(R.id.imageNineGridView, 11);
        sViewsWithIds.put(R.id.caseMoneyLayout, 12);
        sViewsWithIds.put(R.id.caseMoneyTv, 13);
        sViewsWithIds.put(R.id.reconcileRewardMoneyTv, 14);
        sViewsWithIds.put(R.id.successMediateLayout, 15);
        sViewsWithIds.put(R.id.judicialSureLayout, 16);
        sViewsWithIds.put(R.id.judicialSureRadioGroup, 17);
        sViewsWithIds.put(R.id.isJudicialSure, 18);
        sViewsWithIds.put(R.id.noJudicialSure, 19);
        sViewsWithIds.put(R.id.judicialConfirmLayout, 20);
        sViewsWithIds.put(R.id.judicialConfirmApply, 21);
        sViewsWithIds.put(R.id.courtLayout, 22);
        sViewsWithIds.put(R.id.courtTv, 23);
        sViewsWithIds.put(R.id.signLayout, 24);
        sViewsWithIds.put(R.id.applyPeopleSignRv, 25);
        sViewsWithIds.put(R.id.beApplyPeopleSignRv, 26);
        sViewsWithIds.put(R.id.mediateFailedReasonLayout, 27);
        sViewsWithIds.put(R.id.mediateFailedReasonTv, 28);
        sViewsWithIds.put(R.id.agreementList, 29);
    }
    /**
     * Slot 1 is not in the id map, so it is kept here. Slot 0 needs no field of its own because it
     * is passed up as refreshLayout.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * localFieldId is 0 for the first include and 1 for the second, the order used at
     * registration. Any other id requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplyPeopleLayout((com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeBeApplyPeopleLayout((com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all; a per-field notice returns false and changes nothing. Example: flags
     * at 0x4 become 0x5, and true is returned to ask for a rebind.
     */
    private boolean onChangeApplyPeopleLayout(com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding ApplyPeopleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Counterpart for the second include: flags at 0x4 become 0x6, or 0x7 if the first include has
     * also reported.
     */
    private boolean onChangeBeApplyPeopleLayout(com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding BeApplyPeopleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings fills a 30-element array from the view tree before the private constructor runs,
     * so all fields are set from one pass.
     */
    public FragmentPeopleMediateRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleMediateRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list, not slot order, which is why
        // the root at slot 0 appears near the end as refreshLayout. The leading 2 reserves the two
        // observed local fields.
        super(bindingComponent, root, 2
            , (com.sky.kotlin.common.ui.MCommonNoScrollRV) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding) bindings[2]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding) bindings[3]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (com.lwkandroid.widget.ninegridview.NineGridView) bindings[11]
            , (android.widget.RadioButton) bindings[18]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[17]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[19]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Both includes are attached to this binding as their container before invalidateAll
        // reaches them.
        setContainedBinding(this.applyPeopleLayout);
        setContainedBinding(this.beApplyPeopleLayout);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The root's tag is cleared through its public field, because slot 0 is stored as
        // refreshLayout rather than in a private view field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x4, which drops bits 0x1 and 0x2. It then cascades to both
     * includes and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        applyPeopleLayout.invalidateAll();
        beApplyPeopleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Its own flags are checked under the lock. The includes are asked afterwards, outside the
     * lock, and either one having work makes this return true.
     */
    @Override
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
     * Sets the owner here first, then forwards it to both includes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        applyPeopleLayout.setLifecycleOwner(lifecycleOwner);
        beApplyPeopleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Resets all bits, then runs the pending bindings of each include, first and then second.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(applyPeopleLayout);
        executeBindingsOn(beApplyPeopleLayout);
    }
    /**
     * All bits start set, and invalidateAll only narrows them to 0x4, so hasPendingBindings stays
     * true until the first executeBindings. Bits 0x1 and 0x2 are the includes, and 0x4 is a full
     * refresh.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyPeopleLayout
        flag 1 (0x2L): beApplyPeopleLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
