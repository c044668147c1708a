/*
 * Finds every view of the fragment_xz_mediate_failed_mediator layout in one pass, hands them to
 * the parent constructor and keeps the included applyPeopleLayout binding in step with this one.
 * mDirtyFlags records pending work under a lock on this: bit 0x2 marks a full invalidate and bit
 * 0x1 marks a change reported by the included binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass the call on to the included binding, so the two
 * are refreshed and run together.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public class FragmentXzMediateFailedMediatorBindingImpl extends FragmentXzMediateFailedMediatorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot array has 21 entries: 0 is the NestedScrollView root, 1 is the container of the
        // include, 2 is the included binding, and 3 to 20 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The include sits inside the view in slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"apply_people_info_item"},
            new int[] {2},
            new int[] {R.layout.apply_people_info_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediateType, 3);
        sViewsWithIds.put(R.id.mediateStatus, 4);
        sViewsWithIds.put(R.id.reservationNumberTv, 5);
        sViewsWithIds.put(R.id.applyAddressTv, 6);
        sViewsWithIds.put(R.id.applyTimeTv, 7);
        sViewsWithIds.put(R.id.mediateTimeTv, 8);
        sViewsWithIds.put(R.id.argueTypeTv, 9);
        sViewsWithIds.put(R.id.mediateWayTv, 10);
        sViewsWithIds.put(R.id.mediateFailedReasonLayout, 11);
        sViewsWithIds.put(R.id.mediateFailedReasonTv, 12);
        sViewsWithIds.put(R.id.solvePathTips, 13);
        sViewsWithIds.put(R.id.solvePathTv, 14);
        sViewsWithIds.put(R.id.assist_radio_group, 15);
        sViewsWithIds.put(R.id.assist_Rb, 16);
        sViewsWithIds.put(R.id.no_assist_Rb, 17);
        sViewsWithIds.put(R.id.cityTv, 18);
        sViewsWithIds.put(R.id.townshipTv, 19);
        sViewsWithIds.put(R.id.companyTv, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout mboundView1;

    public FragmentXzMediateFailedMediatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentXzMediateFailedMediatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so the included binding can be observed as field 0. The
        // casts follow the parent's parameter order, not slot order: slot 3, mediateType, is the
        // thirteenth view argument.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[18]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[14]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[19]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind also reaches its views.
        applyPeopleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer flags may be clear while the included binding still has work, and that also
        // counts as pending.
        if (applyPeopleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding follows the same lifecycle owner.
        applyPeopleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeApplyPeopleLayout((com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true so a rebind is scheduled; any other field id is ignored.
     * Example: after invalidateAll the flags are 0x2, a whole change makes them 0x3, and
     * executeBindings resets them to 0.
     */
    private boolean onChangeApplyPeopleLayout(com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding applyPeopleLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the included binding runs. A change
            // arriving during that run sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(applyPeopleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyPeopleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
