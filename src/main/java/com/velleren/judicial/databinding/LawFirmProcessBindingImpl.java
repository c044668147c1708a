/*
 * Concrete binding for law_firm_process. The public constructor walks the view tree once with
 * mapBindings, using the id table in the static block to put each view in a slot of an array. The
 * private constructor then casts those slots into the parent's fields. No variables or observed
 * fields are bound, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings
 * only sets and clears a flag and never touches a view.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class LawFirmProcessBindingImpl extends LawFirmProcessBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lawOfficeLayout, 1);
        sViewsWithIds.put(R.id.lawTypeTv, 2);
        sViewsWithIds.put(R.id.swipeLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    private LawFirmProcessBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots follow the id table, not the parameter order. recyclerView is slot 4 and
        // swipeLayout is slot 3, so they are passed in swapped positions.
        super(bindingComponent, root, 0 , (BLLinearLayout) bindings[1], (BLTextView) bindings[2], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        // All bits are set until invalidateAll below narrows the flags to the single bit this
        // class uses.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the plain tag on the root, then setRootTag stores this binding on the root view
        // so that a later bind call can find it.
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public LawFirmProcessBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped ids in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks the one binding bit dirty under the lock, then schedules a rebind pass that
            // ends in executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings pass clears the
            // flags.
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the dirty flags.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so nothing is observed and no change ever asks for
        // a rebind.
        return false;
    }
}
