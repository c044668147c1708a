/*
 * Concrete binding for the mediate-apply screen. mapBindings fills a three-slot array from the
 * static tables, and the private constructor hands the typed slots to the parent. No variables are
 * declared, so each rebind only runs the included head binding's pending work. A dirty mask,
 * guarded by synchronizing on this, tracks whether that pass is needed.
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

public class PmActivityPeopleMediateApplyBindingImpl extends PmActivityPeopleMediateApplyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root LinearLayout, 1 the included head layout, 2 the RecyclerView
        // with id pm_rv_list.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_head_layout"},
            new int[] {1},
            new int[] { R.layout.navigation_head_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pm_rv_list, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public PmActivityPeopleMediateApplyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed here must match the IncludedLayouts size, or mapBindings builds an array
        // that does not match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PmActivityPeopleMediateApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 covers the one watched child, the head binding as local field 0.
        super(bindingComponent, root, 1
            , (com.velleren.judicial.databinding.NavigationHeadLayoutBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Hooks the child up so its invalidations flow back into onFieldChange.
        setContainedBinding(this.headLayout);
        setRootTag(root);
        // Placed after every field is assigned, because it calls headLayout.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x2, so a full-rebind request replaces any narrower
                // pending bits.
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
        // A clear own mask is not enough; the head binding's pending work also counts.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, any id is accepted and ignored.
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
                // Only local field 0 exists; unknown ids return false and schedule nothing.
                return onChangeHeadLayout((com.velleren.judicial.databinding.NavigationHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(com.velleren.judicial.databinding.NavigationHeadLayoutBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            // A BR._all change on the head binding sets bit 0x1; other field ids return false.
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
            // Clearing before the child executes means updates during the pass are recorded for a
            // later pass rather than lost.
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
