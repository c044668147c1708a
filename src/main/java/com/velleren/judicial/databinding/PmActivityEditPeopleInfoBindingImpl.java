/*
 * Concrete binding for the edit-people-info screen. Static tables tell mapBindings which slot of a
 * six-element array each view fills, and the private constructor casts those slots into the
 * parent's fields. The layout declares no variables, so rebinding only forwards work to the
 * included head binding. A dirty mask, read and written while synchronized on this, records
 * pending work: invalidateAll sets it, a change in the head binding ORs in a bit, and
 * executeBindings clears it before rebinding the child.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class PmActivityEditPeopleInfoBindingImpl extends PmActivityEditPeopleInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 the included head layout, and 2 to 5 the
        // id-bearing views listed below. setIncludes(0, ...) records that the include sits inside
        // slot 0 and fills slot 1.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_head_layout"},
            new int[] {1},
            new int[] { R.layout.navigation_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pm_user_name, 2);
        sViewsWithIds.put(R.id.pm_user_id_card, 3);
        sViewsWithIds.put(R.id.pm_user_phone, 4);
        sViewsWithIds.put(R.id.pm_submit_tv, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PmActivityEditPeopleInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the IncludedLayouts size and the highest slot plus one, or the
        // casts below read missing or wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PmActivityEditPeopleInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 means the head binding is watched as field 0. Arguments follow the
        // parent constructor's order, not slot order: pmUserIdCard comes from slot 3 and
        // pmUserName from slot 2.
        super(bindingComponent, root, 1
            , (com.velleren.judicial.databinding.NavigationHeadLayoutBinding) bindings[1]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root keeps no tag once it is held in a field.
        this.mboundView0.setTag(null);
        // Registers the head binding as a child of this one, so its invalidations reach
        // onFieldChange.
        setContainedBinding(this.headLayout);
        setRootTag(root);
        // Runs last because invalidateAll calls into headLayout, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it in, replacing whatever was pending, including
                // the all-ones start value, with the full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clear mask, pending work in the child counts, so callers wait for both.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the head binding registered in the constructor; any other id falls
                // through to false.
                return onChangeHeadLayout((com.velleren.judicial.databinding.NavigationHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(com.velleren.judicial.databinding.NavigationHeadLayoutBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; any other
            // field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child runs, so a change that arrives
            // during the pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
