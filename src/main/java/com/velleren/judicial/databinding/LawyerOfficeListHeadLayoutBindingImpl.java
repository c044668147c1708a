/*
 * Concrete binding for lawyer_office_list_head_layout. mapBindings puts the root LinearLayout in
 * slot 0 and the four ids from the static table in slots 1 to 4. The private constructor casts
 * those slots into the parent's fields. No variables or observed fields are bound, so the
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a dirty flag.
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

public class LawyerOfficeListHeadLayoutBindingImpl extends LawyerOfficeListHeadLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 because slot 0 is kept for the root.
        sViewsWithIds.put(R.id.titleImage, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.lineView, 3);
        sViewsWithIds.put(R.id.headerContentTv, 4);
    }

    private LawyerOfficeListHeadLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The parent wants headerContentTv, lineView, titleImage and titleTv, which are slots 4,
        // 3, 1 and 2.
        super(bindingComponent, root, 0 , (TextView) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        // Every bit is dirty until invalidateAll below sets the flags to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's plain tag, then setRootTag stores this binding on the root for later
        // bind calls.
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public LawyerOfficeListHeadLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks the single bit dirty under the lock, then requests a rebind that later reaches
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
            // There is nothing to evaluate, so a rebind only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so this always returns no change.
        return false;
    }
}
