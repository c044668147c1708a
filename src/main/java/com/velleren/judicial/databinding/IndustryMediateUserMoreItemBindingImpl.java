/*
 * Builds the concrete binding for industry_mediate_user_more_item. sViewsWithIds gives the seven
 * views slots 1 to 7, and mapBindings fills an 8-slot array with the root LinearLayout in slot 0.
 * The constructor then passes the slots in the parent's field order. There are no variables or
 * expressions, so the dirty flag only records that a rebind is pending.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public class IndustryMediateUserMoreItemBindingImpl extends IndustryMediateUserMoreItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every slot must stay below 8, the array size passed to mapBindings.
        sViewsWithIds.put(R.id.tipsLayout, 1);
        sViewsWithIds.put(R.id.applyPeopleType, 2);
        sViewsWithIds.put(R.id.queryMoreTv, 3);
        sViewsWithIds.put(R.id.enterpriseName, 4);
        sViewsWithIds.put(R.id.applyPeopleTv, 5);
        sViewsWithIds.put(R.id.applyIdCardTv, 6);
        sViewsWithIds.put(R.id.applyPhoneTv, 7);
    }
    private long mDirtyFlags = -1L;

    public IndustryMediateUserMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IndustryMediateUserMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes itemLayoutView, so unlike the other binding no separate root
        // field is needed. For example, slot 6 goes first, into applyIdCardTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root's plain tag is cleared after mapBindings has used it, and setRootTag then
        // stores this binding on the root.
        this.itemLayoutView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, and its value matters only because it is nonzero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flag makes hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
