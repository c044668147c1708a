/*
 * Concrete binding for lawfirm_process_list_item. mapBindings fills a four-slot array from the
 * view tree, and the private constructor casts the slots into the three text-view fields of the
 * parent. The dirty flag is set on construction and cleared by executeBindings. No variables or
 * observed fields exist, so no view is ever written.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class LawfirmProcessListItemBindingImpl extends LawfirmProcessListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root LinearLayout takes slot 0, and the three text views take slots 1 to 3 in the
        // order listed.
        sViewsWithIds.put(R.id.lawFirmNameTv, 1);
        sViewsWithIds.put(R.id.submitTimeTv, 2);
        sViewsWithIds.put(R.id.statusTv, 3);
    }

    private LawfirmProcessListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The parent's parameter order is lawFirmNameTv, statusTv, submitTimeTv, which are slots
        // 1, 3 and 2.
        super(bindingComponent, root, 0 , (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Every bit is marked dirty until invalidateAll below sets the flags to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's plain tag, then setRootTag attaches this binding to the root.
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public LawfirmProcessListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            // Flags the single binding bit under the lock, then requests a rebind that later runs
            // executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a rebind only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the count passed up is 0, so this always
        // reports no change.
        return false;
    }
}
