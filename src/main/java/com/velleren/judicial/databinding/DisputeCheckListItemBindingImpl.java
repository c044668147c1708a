/*
 * Backs a dispute check list row by placing its four id-carrying views, plus a BLLinearLayout
 * root, into a five-slot array and passing them to the parent binding. Construction ends with
 * invalidateAll, which sets a dirty bit and requests a rebind. The rebind's executeBindings only
 * clears that bit, since there are no variables or observed fields. After that, hasPendingBindings
 * reports false until invalidateAll is called again.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public class DisputeCheckListItemBindingImpl extends DisputeCheckListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 go to title, risk level, time and details in that order; slot 0 is the
        // root, so 5 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disputeTitle, 1);
        sViewsWithIds.put(R.id.disputeRiskLevel, 2);
        sViewsWithIds.put(R.id.disputeTime, 3);
        sViewsWithIds.put(R.id.disputeDetails, 4);
    }
    // views
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout rootLayout;

    public DisputeCheckListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DisputeCheckListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so disputeDetails from slot 4 comes first
        // and disputeTitle from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules a rebind; this works only
        // because every view field is assigned before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so that hasPendingBindings and executeBindings see a
                // consistent value.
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
        // Both arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all that happens on rebind; the row's views get their content
            // from other code.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
