/*
 * Backs an expert-choice case row whose root BLLinearLayout is itself the itemLayout field.
 * mapBindings therefore fills 4 slots: the root in slot 0 and the three text ids in slots 1 to 3.
 * After passing the views up, the constructor tags the root and calls invalidateAll. The rebind
 * that follows only clears the dirty flag, since no variables or observed fields exist.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public class ExpertChoiceCaseListItemLayoutBindingImpl extends ExpertChoiceCaseListItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // applyPeople gets slot 1, applyDisputeType 2 and applyState 3; the root needs no id entry
        // because it is found through its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.applyPeople, 1);
        sViewsWithIds.put(R.id.applyDisputeType, 2);
        sViewsWithIds.put(R.id.applyState, 3);
    }

    public ExpertChoiceCaseListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExpertChoiceCaseListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order: applyDisputeType from slot 2 comes first, and
        // the root from slot 0 comes last as itemLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[0]
            );
        // Clears the root's plain tag through itemLayout; setRootTag then records this binding on
        // root.
        this.itemLayout.setTag(null);
        setRootTag(root);
        // Turns the all-ones starting flags into 0x1 and schedules a rebind; it comes last so
        // every field is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and true is returned, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; the row's text comes from elsewhere.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can make this binding dirty.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
