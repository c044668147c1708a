/*
 * Binds a fragment layout whose two BLLinearLayout containers each hold a copy of
 * industry_mediate_user_more_item as a child binding. mapBindings fills a 23-slot array once, the
 * constructor casts each slot into a typed field, and mDirtyFlags records what needs a rebind.
 * invalidateAll pushes staleness down to both children, and their change notices come back up
 * through onFieldChange. executeBindings clears the flags and then runs the two children, because
 * this binding has no expressions of its own.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class FragmentIndustryMediateFailedBindingImpl extends FragmentIndustryMediateFailedBinding  {

    /**
     * Both tables are built once in the static block and shared by every instance; mapBindings
     * uses them to decide which slot each view fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: 0 to 2 hold the root and the two containers, 3 and 4 hold the
        // includes, and 5 to 22 hold the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include found inside the container in slot 1 is bound into slot 3, which the
        // constructor later passes on as applyPeopleLayout.
        sIncludes.setIncludes(1, 
            new String[] {"industry_mediate_user_more_item"},
            new int[] {3},
            new int[] {R.layout.industry_mediate_user_more_item});
        sIncludes.setIncludes(2, 
            new String[] {"industry_mediate_user_more_item"},
            new int[] {4},
            new int[] {R.layout.industry_mediate_user_more_item});
        // Each id maps to one slot from 5 to 22, and the constructor reads that slot back by the
        // same number, so renumbering an entry here means changing the matching cast too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediateType, 5);
        sViewsWithIds.put(R.id.mediateStatus, 6);
        sViewsWithIds.put(R.id.reservationNumberTv, 7);
        sViewsWithIds.put(R.id.courtCaseNo, 8);
        sViewsWithIds.put(R.id.lawCaseNo, 9);
        sViewsWithIds.put(R.id.applyAddressTv, 10);
        sViewsWithIds.put(R.id.applyTimeTv, 11);
        sViewsWithIds.put(R.id.mediateTimeTv, 12);
        sViewsWithIds.put(R.id.industryCommittee, 13);
        sViewsWithIds.put(R.id.mediateWayTv, 14);
        sViewsWithIds.put(R.id.mediateFailedReasonLayout, 15);
        sViewsWithIds.put(R.id.notReachedMediateTips, 16);
        sViewsWithIds.put(R.id.mediateFailedReasonTv, 17);
        sViewsWithIds.put(R.id.applyPeopleSignLayout, 18);
        sViewsWithIds.put(R.id.applyPeopleSignIv, 19);
        sViewsWithIds.put(R.id.beApplyPeopleSignLayout, 20);
        sViewsWithIds.put(R.id.beApplyPeopleSignIv, 21);
        sViewsWithIds.put(R.id.submitBtnTv, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout mboundView1;
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout mboundView2;

    public FragmentIndustryMediateFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentIndustryMediateFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, one per child, and it matches ids 0 and
        // 1 in onFieldChange. Arguments go in the parent's parameter order, not slot order: slot
        // 10 comes first and slot 3 second.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[22]
            );
        // Marks each child as contained in this binding, so a rebind the child requests is routed
        // through this one instead of being scheduled on its own.
        setContainedBinding(this.applyPeopleLayout);
        setContainedBinding(this.beApplyPeopleLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is the catch-all flag, and assigning it discards earlier bits instead of adding to
     * them. Both children are invalidated as well, and then requestRebind schedules
     * executeBindings.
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
     * Returns true if any own bit is set or if either child still has pending work; only the read
     * of the flags is locked.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        applyPeopleLayout.setLifecycleOwner(lifecycleOwner);
        beApplyPeopleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is applyPeopleLayout and id 1 is beApplyPeopleLayout; any other id reports false and
     * marks nothing.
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
     * Only BR._all counts: it sets bit 0x1 and returns true so the base class schedules a rebind,
     * while other field ids leave the flags alone. Flags at 0 become 0x1 and stay 0x1 on a repeat
     * notice.
     */
    private boolean onChangeApplyPeopleLayout(com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding ApplyPeopleLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule for the second child with bit 0x2, so when both children report, the
     * flags read 0x3.
     */
    private boolean onChangeBeApplyPeopleLayout(com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding BeApplyPeopleLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared before the children run, so a notice that arrives during the pass sets
     * a fresh bit for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
