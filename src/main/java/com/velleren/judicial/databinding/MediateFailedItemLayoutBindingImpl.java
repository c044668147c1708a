/*
 * Concrete binding for mediate_failed_item_layout. The root LinearLayout is handed to the
 * superclass as mediateFailedLayout instead of being kept in a private field. The two id-bearing
 * views fill slots 1 and 2. There are no variables or observed fields, so the dirty-flag methods
 * only track whether a rebind is pending, and executeBindings just resets that state.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class MediateFailedItemLayoutBindingImpl extends MediateFailedItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root has no entry here because mapBindings places it at slot 0 itself. The two ids
        // take slots 1 and 2, which gives an array size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mediateFailedLabel, 1);
        sViewsWithIds.put(R.id.mediateFailedReasonTv, 2);
    }

    public MediateFailedItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MediateFailedItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass fields, not slot order: slot 1 first, then the
        // root at slot 0, then slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
            );
        // Clears the root's tag through the superclass field, since the root has no private field
        // in this class.
        this.mediateFailedLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so the flag stays at
        // 0x1 until that pass runs.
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
        // Returns true for every variable id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
