/*
 * Binds a layout whose root scroll view wraps a linear layout that holds two includes of the same
 * layout, plus 24 views found by id. The constructor maps the inflated tree into a 28-slot array,
 * hands the slots to the parent class, registers the two included bindings as observed fields 0
 * and 1, then invalidates everything. After that, a change notice from an include or a call to
 * invalidateAll sets bits in mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings clears the bits and runs both includes, because this layout binds no expressions
 * of its own.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class FragmentPeopleMediateRecordBindingImpl extends FragmentPeopleMediateRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the view that contains the includes. Its two includes fill slots 2 and 3 and
        // use the same layout resource, so each one gets its own binding instance. 28 is the total
        // slot count that mapBindings uses below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"mediate_input_apply_info_view_layout", "mediate_input_apply_info_view_layout"},
            new int[] {2, 3},
            new int[] {com.velleren.judicial.R.layout.mediate_input_apply_info_view_layout, com.velleren.judicial.R.layout.mediate_input_apply_info_view_layout});
        // Maps each view id to its slot, using slots 4 to 27 so none collides with the root at 0,
        // the container at 1 or the includes at 2 and 3. The private constructor reads these slots
        // by index, so changing a number here means changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disputeType, 4);
        sViewsWithIds.put(R.id.caseMoney, 5);
        sViewsWithIds.put(R.id.mediateContent, 6);
        sViewsWithIds.put(R.id.imageNineGridView, 7);
        sViewsWithIds.put(R.id.mediateDateTime, 8);
        sViewsWithIds.put(R.id.mediateState, 9);
        sViewsWithIds.put(R.id.successMediateLayout, 10);
        sViewsWithIds.put(R.id.judicialSureLayout, 11);
        sViewsWithIds.put(R.id.judicialSureRadioGroup, 12);
        sViewsWithIds.put(R.id.isJudicialSure, 13);
        sViewsWithIds.put(R.id.noJudicialSure, 14);
        sViewsWithIds.put(R.id.judicialConfirmLayout, 15);
        sViewsWithIds.put(R.id.judicialConfirmApply, 16);
        sViewsWithIds.put(R.id.courtLayout, 17);
        sViewsWithIds.put(R.id.courtTv, 18);
        sViewsWithIds.put(R.id.clearTextBtn, 19);
        sViewsWithIds.put(R.id.judicialConfirmMaterialLayout, 20);
        sViewsWithIds.put(R.id.addFileLayout, 21);
        sViewsWithIds.put(R.id.fileRecyclerView, 22);
        sViewsWithIds.put(R.id.signLayout, 23);
        sViewsWithIds.put(R.id.applyPeopleSignRv, 24);
        sViewsWithIds.put(R.id.beApplyPeopleSignRv, 25);
        sViewsWithIds.put(R.id.mediatorSignIv, 26);
        sViewsWithIds.put(R.id.submitData, 27);
    }
    /**
     * Slots 0 and 1 are not in the id map, so they are held here rather than in public fields of
     * the parent class.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * localFieldId is the index given at registration: 0 for the first include and 1 for the
     * second. Any other index returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplyPeopleInfo((com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeBeApplyPeopleInfo((com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BR._all) marks the first include dirty; a per-field notice
     * returns false and leaves the flags alone. Example: with mDirtyFlags at 0, a BR._all notice
     * makes it 0x1 and returns true, which asks for a rebind.
     */
    private boolean onChangeApplyPeopleInfo(com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding ApplyPeopleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the handler above, but it sets bit 0x2. If bit 0x1 is already set, the result is
     * 0x3.
     */
    private boolean onChangeBeApplyPeopleInfo(com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding BeApplyPeopleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks root and fills a 28-element array, with sIncludes and sViewsWithIds
     * deciding which view lands in which slot. The private constructor then consumes that array.
     */
    public FragmentPeopleMediateRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleMediateRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's parameter order, not in slot order, so each
        // cast names its slot. For example, the first argument is slot 21, which sViewsWithIds
        // assigns to addFileLayout. The leading 2 is the number of observed local fields, one per
        // include.
        super(bindingComponent, root, 2
            , (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[21]
            , (com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding) bindings[2]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[24]
            , (com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding) bindings[3]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[25]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[18]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[4]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[22]
            , (com.lwkandroid.widget.ninegridview.NineGridView) bindings[7]
            , (android.widget.RadioButton) bindings[13]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[6]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[8]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[9]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            );
        // setContainedBinding attaches each include to this binding as its container.
        setContainedBinding(this.applyPeopleInfo);
        setContainedBinding(this.beApplyPeopleInfo);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings read to place these two views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root. invalidateAll runs last, after the includes
        // are assigned, because it calls into both of them.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with exactly 0x4, the full-refresh bit, rather than ORing it in. It then
     * invalidates both includes and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        applyPeopleInfo.invalidateAll();
        beApplyPeopleInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then asks each include outside the lock. Work pending
     * anywhere makes this return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (applyPeopleInfo.hasPendingBindings()) {
            return true;
        }
        if (beApplyPeopleInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner on to both includes so that all three bindings use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        applyPeopleInfo.setLifecycleOwner(lifecycleOwner);
        beApplyPeopleInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears all bits first, then runs any pending bindings of each include, first and then
     * second.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(applyPeopleInfo);
        executeBindingsOn(beApplyPeopleInfo);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flags to 0x4. Bit 0x1 tracks the first include and 0x2 the second.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyPeopleInfo
        flag 1 (0x2L): beApplyPeopleInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
