/*
 * Concrete binding for mediate_input_apply_info_view_layout. It maps the tree into five slots,
 * with the root BLLinearLayout in slot 0, and passes slots 1 to 4 to the superclass in field
 * order. It keeps the root in a private field, records itself on the root and marks the binding
 * dirty. No variables or observed fields exist, so executeBindings only clears the flag.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class MediateInputApplyInfoViewLayoutBindingImpl extends MediateInputApplyInfoViewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 to 4 and the root takes slot 0, so mapBindings gets a size of 5.
        sViewsWithIds.put(R.id.applyPeopleLabel, 1);
        sViewsWithIds.put(R.id.applyPeopleRv, 2);
        sViewsWithIds.put(R.id.addLayout, 3);
        sViewsWithIds.put(R.id.addTv, 4);
    }
    // views
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout mboundView0;

    public MediateInputApplyInfoViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MediateInputApplyInfoViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // addLayout comes from slot 3 and addTv from slot 4, even though they are the first
        // superclass arguments. addLayout and the root are both BLLinearLayout, so pointing
        // addLayout at slot 0 would still run but would wire the root.
        super(bindingComponent, root, 0
            , (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[2]
            );
        this.mboundView0 = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, before setRootTag records this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit set here is enough for hasPendingBindings to report true until
                // executeBindings clears it.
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
        // Returns true for every id without storing anything, since no variables exist.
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
            // Resetting to 0 is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
