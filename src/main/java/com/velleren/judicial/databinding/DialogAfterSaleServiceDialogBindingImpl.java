/*
 * Wraps the after-sale service dialog layout by handing its five id-carrying views to the parent
 * binding and keeping a dirty flag that never leads to view updates. The constructor first fills
 * an array of views by id with mapBindings. It then passes the typed entries up, tags the root and
 * calls invalidateAll, which marks the flag and asks for a rebind. When the rebind runs,
 * executeBindings only clears the flag, so after that first pass hasPendingBindings reports false.
 * No variables or observable fields are tracked.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public class DialogAfterSaleServiceDialogBindingImpl extends DialogAfterSaleServiceDialogBinding  {

    /**
     * No included layouts, so mapBindings receives null here and places views only by id and tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array mapBindings fills; slot 0 stays free for the root,
        // which is why the constructor asks for 6 slots for 5 ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.afterSalesPhoneItem, 2);
        sViewsWithIds.put(R.id.visualFeedbackItem, 3);
        sViewsWithIds.put(R.id.promptTv, 4);
        sViewsWithIds.put(R.id.sureBtn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogAfterSaleServiceDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAfterSaleServiceDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order:
        // afterSalesPhoneItem from slot 2 comes first, then contentLayout from slot 1.
        super(bindingComponent, root, 0
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
            , (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's plain tag; setRootTag then attaches this binding to root so
        // later lookups from the view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is set; it replaces the all-ones starting value of
        // mDirtyFlags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the lock; the rebind that requestRebind
                // schedules ends in executeBindings, which resets it.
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
        // Ignores both arguments and returns true for any id; no variable field exists here to
        // hold the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags: with no variables and no observed fields there is nothing to
            // write into the views.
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
