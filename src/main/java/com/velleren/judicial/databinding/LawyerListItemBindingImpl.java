/*
 * Concrete binding for lawyer_list_item. mapBindings places the root in slot 0 and the five ids
 * from the static table in slots 1 to 5. The private constructor then casts every slot, including
 * the root, into the parent's fields. The dirty flag only tracks whether a rebind pass is pending,
 * because no variables are bound and executeBindings writes no view.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class LawyerListItemBindingImpl extends LawyerListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the mapped ids start at 1.
        sViewsWithIds.put(R.id.lawyerHeadImage, 1);
        sViewsWithIds.put(R.id.lawyerNameTv, 2);
        sViewsWithIds.put(R.id.contactPhoneTv, 3);
        sViewsWithIds.put(R.id.zyzNumTv, 4);
        sViewsWithIds.put(R.id.scTypeTv, 5);
    }

    private LawyerListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The root in slot 0 becomes itemLayoutView. The parent's remaining order, contactPhoneTv,
        // lawyerHeadImage, lawyerNameTv, scTypeTv, zyzNumTv, maps to slots 3, 1, 2, 5 and 4.
        super(bindingComponent, root, 0 , (TextView) bindings[3], (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        // Every bit is dirty until invalidateAll sets the flags to 1.
        this.mDirtyFlags = -1L;
        // The root is itemLayoutView itself, so its plain tag is cleared through that field before
        // setRootTag links this binding to it.
        this.itemLayoutView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public LawyerListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots hold the root plus five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit under the lock, then schedules a rebind pass that ends in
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
            // No expressions are evaluated, so a rebind only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so no change ever requests a rebind.
        return false;
    }
}
