/*
 * Binds a scrolling form layout whose wrapper LinearLayout holds two copies of one included
 * sub-layout, kept as applyPeopleInfo and beApplyPeopleInfo. The layout has no variables or
 * expressions of its own, so this binding only does bookkeeping. It maps the inflated tree into
 * slots, hands the typed views to the parent class, then passes invalidation, lifecycle owner and
 * rebind passes on to the two includes. One dirty-flag word, guarded by this object's lock,
 * records whether either include changed or a full refresh is pending.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class FragmentIndustryMediateRecordBindingImpl extends FragmentIndustryMediateRecordBinding  {

    /**
     * For each parent slot, lists the included layouts inside it and the slots their nested
     * bindings take; mapBindings uses it to build those bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the total slot count: the root at 0, the wrapper LinearLayout at 1, the includes
        // at 2 and 3, and id views at 4–34. It must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Both entries use the same layout resource, so they differ only in their target slots;
        // the constructor casts slot 2 to applyPeopleInfo and slot 3 to beApplyPeopleInfo.
        sIncludes.setIncludes(1, 
            new String[] {"mediate_input_apply_info_view_layout", "mediate_input_apply_info_view_layout"},
            new int[] {2, 3},
            new int[] {R.layout.mediate_input_apply_info_view_layout, R.layout.mediate_input_apply_info_view_layout});
        // Maps view resource ids to slots; each slot must be unique and below 35, or a view would
        // overwrite another slot or fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.committeeType, 4);
        sViewsWithIds.put(R.id.mediateContent, 5);
        sViewsWithIds.put(R.id.imageNineGridView, 6);
        sViewsWithIds.put(R.id.mediateDateTime, 7);
        sViewsWithIds.put(R.id.mediateState, 8);
        sViewsWithIds.put(R.id.successMediateLayout, 9);
        sViewsWithIds.put(R.id.judicialSureLayout, 10);
        sViewsWithIds.put(R.id.judicialSureRadioGroup, 11);
        sViewsWithIds.put(R.id.isJudicialSure, 12);
        sViewsWithIds.put(R.id.noJudicialSure, 13);
        sViewsWithIds.put(R.id.judicialConfirmLayout, 14);
        sViewsWithIds.put(R.id.judicialConfirmApply, 15);
        sViewsWithIds.put(R.id.courtLayout, 16);
        sViewsWithIds.put(R.id.courtTv, 17);
        sViewsWithIds.put(R.id.clearTextBtn, 18);
        sViewsWithIds.put(R.id.judicialConfirmMaterialLayout, 19);
        sViewsWithIds.put(R.id.addFileLayout, 20);
        sViewsWithIds.put(R.id.fileRecyclerView, 21);
        sViewsWithIds.put(R.id.signLayout, 22);
        sViewsWithIds.put(R.id.applyPeopleSignRv, 23);
        sViewsWithIds.put(R.id.beApplyPeopleSignRv, 24);
        sViewsWithIds.put(R.id.mediatorSignIv, 25);
        sViewsWithIds.put(R.id.submitData, 26);
        sViewsWithIds.put(R.id.disputeType, 27);
        sViewsWithIds.put(R.id.executeOptionLayout, 28);
        sViewsWithIds.put(R.id.fileTitleLayout, 29);
        sViewsWithIds.put(R.id.judicialGroup, 30);
        sViewsWithIds.put(R.id.judicialLayout, 31);
        sViewsWithIds.put(R.id.mediateCommitteeAddress, 32);
        sViewsWithIds.put(R.id.mediatorSignDateTime, 33);
        sViewsWithIds.put(R.id.timeSelectLayout, 34);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root and the wrapper are neither in the id map nor passed to the parent constructor, so
     * they are held privately here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns a 35-slot array with each found view or nested
     * binding at its slot.
     */
    public FragmentIndustryMediateRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 is the count of observed local fields, matching the two cases in onFieldChange. Each
     * argument is a slot cast to the type the parent declares, so renumbering a slot without
     * updating this list fails at run time.
     */
    private FragmentIndustryMediateRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[20]
            , (com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding) bindings[2]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[23]
            , (com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding) bindings[3]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[17]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[21]
            , (com.lwkandroid.widget.ninegridview.NineGridView) bindings[6]
            , (android.widget.RadioButton) bindings[12]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[11]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[7]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[27]
            , (android.widget.RadioGroup) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            );
        // Must follow super, which is what stores the two include bindings in the inherited
        // fields.
        setContainedBinding(this.applyPeopleInfo);
        setContainedBinding(this.beApplyPeopleInfo);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker mapBindings used to find this view, so the view's tag no longer
        // carries binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root, so that looking up the binding from the view returns this
        // instance.
        setRootTag(root);
        // Runs last, once every field is set, so the flags, both includes and the rebind request
        // all start fully dirty.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit tied to no include. Plain assignment drops any include bits,
                // which does no harm because executeBindings refreshes both includes anyway.
                mDirtyFlags = 0x4L;
        }
        applyPeopleInfo.invalidateAll();
        beApplyPeopleInfo.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are read under the lock and the include checks run outside it. Example: after a
     * BR._all change on beApplyPeopleInfo sets 0x2, the first check returns true without asking
     * either include.
     */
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

    /**
     * The layout declares no variables, so nothing is stored, and every call returns true whatever
     * variableId is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes the same owner to both includes, so their observers follow the same lifecycle as this
     * binding.
     */
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        applyPeopleInfo.setLifecycleOwner(lifecycleOwner);
        beApplyPeopleInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is applyPeopleInfo and 1 is beApplyPeopleInfo, as in the flag mapping; any
     * other id returns false and marks nothing.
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
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true; a change to a single
     * field id returns false and leaves the flags as they were.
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
    private boolean onChangeBeApplyPeopleInfo(com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding BeApplyPeopleInfo, int fieldId) {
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
            // Clearing the flags before the includes run means a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being wiped. No bit is tested,
            // because this layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(applyPeopleInfo);
        executeBindingsOn(beApplyPeopleInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyPeopleInfo
        flag 1 (0x2L): beApplyPeopleInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
