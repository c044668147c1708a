/*
 * Concrete binding for the communist-youth header. mapBindings fills four slots from the static
 * tables, and the private constructor casts them into the parent's fields. Unlike the screens with
 * a separate root field, here the root LinearLayout is passed as contentContainerLayout. No
 * variables are declared, so rebinding consists of forwarding to the included list-item binding,
 * tracked by a dirty mask guarded by synchronizing on this.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class QnzCommunistYouthHeaderLayoutBindingImpl extends QnzCommunistYouthHeaderLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 the included list item placed inside it, 2 and 3 the two logo
        // ImageViews.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"qnz_union_list_item_layout"},
            new int[] {1},
            new int[] { R.layout.qnz_union_list_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.communistYouthServiceLogo, 2);
        sViewsWithIds.put(R.id.onlineLiveLogo, 3);
    }

    public QnzCommunistYouthHeaderLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 here must match the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QnzCommunistYouthHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: slot 2 comes first as
        // communistYouthServiceLogo, then the root from slot 0, then slot 3 and the include from
        // slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.velleren.judicial.databinding.QnzUnionListItemLayoutBinding) bindings[1]
            );
        // The root is reached through contentContainerLayout, since no separate root field exists.
        this.contentContainerLayout.setTag(null);
        setContainedBinding(this.qnzUnionLayout);
        setRootTag(root);
        // Comes after qnzUnionLayout is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value and any partial bits with a
                // full-rebind flag.
                mDirtyFlags = 0x2L;
        }
        qnzUnionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item also counts as pending here.
        if (qnzUnionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qnzUnionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included list-item binding; other ids return false.
                return onChangeQnzUnionLayout((com.velleren.judicial.databinding.QnzUnionListItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQnzUnionLayout(com.velleren.judicial.databinding.QnzUnionListItemLayoutBinding QnzUnionLayout, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change marks bit 0x1 and asks for a rebind; any other field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child runs, so changes that arrive mid-pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(qnzUnionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qnzUnionLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
