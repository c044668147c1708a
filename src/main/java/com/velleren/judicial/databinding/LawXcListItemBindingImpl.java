/*
 * Concrete binding for law_xc_list_item. mapBindings fills a five-slot array from the view tree:
 * the root goes in slot 0 and each id in the static table goes in its own slot. The private
 * constructor casts those slots to the parent's fields. No variables are bound, so the dirty flag
 * only records whether a rebind pass is pending, and executeBindings clears it without updating
 * any view.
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

public class LawXcListItemBindingImpl extends LawXcListItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout. The image and the three text views take slots 1 to 4 in
        // this table's order.
        sViewsWithIds.put(R.id.itemImage, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.itemContentTv, 3);
        sViewsWithIds.put(R.id.itemTimeTv, 4);
    }

    private LawXcListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The parent expects itemContentTv, itemImage, itemTimeTv and titleTv, which are slots 3,
        // 1, 4 and 2 here.
        super(bindingComponent, root, 0 , (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2]);
        // Starts with every bit dirty until invalidateAll resets the flags to 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's plain tag. setRootTag then links this binding to the root for later
        // bind calls.
        linearLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public LawXcListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 5: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit under the lock, then asks the library to schedule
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
            // A rebind pass has no views to update and only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since 0 local fields were passed up, so this never triggers a
        // rebind.
        return false;
    }
}
