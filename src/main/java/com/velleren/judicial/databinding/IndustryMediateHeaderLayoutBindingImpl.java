/*
 * Finds the three views of the industry header layout and tracks one dirty bit for them. A
 * three-slot table puts the BLLinearLayout root at 0 and the two views with ids at 1 and 2. There
 * are no includes and no observed fields. invalidateAll sets the single bit and requests a rebind,
 * and executeBindings only clears it, because this binding sets no view values.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IndustryMediateHeaderLayoutBindingImpl extends IndustryMediateHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so mapBindings is given a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The label goes to slot 1 and committeeType to slot 2, matching the order the constructor
        // reads them in.
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleTypeLabel, 1);
        sViewsWithIds.put(com.velleren.judicial.R.id.committeeType, 2);
    }
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout mboundView0;

    public IndustryMediateHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: root plus two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IndustryMediateHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every id.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
            );
        this.mboundView0 = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[0];
        // Clears the tag by which mapBindings identified the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag. Setting it keeps hasPendingBindings true until the
                // requested rebind runs executeBindings.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
