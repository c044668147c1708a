/*
 * Concrete binding for the union header. mapBindings fills a ten-slot array from the static
 * tables, and the private constructor casts each slot into the parent's fields. The root
 * LinearLayout doubles as contentContainerLayout. With no variables declared, the only binding
 * work is forwarding to the included list-item binding. A 64-bit dirty mask, guarded by
 * synchronizing on this, decides when that runs: invalidateAll sets it, a change in the child ORs
 * in a bit, and executeBindings clears it and rebinds the child.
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

public class QnzUnionHeaderLayoutBindingImpl extends QnzUnionHeaderLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 the root, 1 the included list item inside it, 2 to 9 the eight id-bearing
        // views below.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"qnz_union_list_item_layout"},
            new int[] {1},
            new int[] { R.layout.qnz_union_list_item_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order the views appear in the static table, not the alphabetical
        // order of the constructor's parameters.
        sViewsWithIds.put(R.id.arbitrationLogoIv, 2);
        sViewsWithIds.put(R.id.arbitrationNameTv, 3);
        sViewsWithIds.put(R.id.queryMoreArbitration, 4);
        sViewsWithIds.put(R.id.arbitrationUserName, 5);
        sViewsWithIds.put(R.id.arbitrationPhone, 6);
        sViewsWithIds.put(R.id.arbitrationAddress, 7);
        sViewsWithIds.put(R.id.unionServiceLogo, 8);
        sViewsWithIds.put(R.id.unionOnlineLiveLogo, 9);
    }

    public QnzUnionHeaderLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal the IncludedLayouts size, or the casts below index past the
        // array or read the wrong entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QnzUnionHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor: arbitrationAddress from slot 7 comes first, the
        // root from slot 0 goes in sixth as contentContainerLayout, and unionServiceLogo from slot
        // 8 comes last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (com.velleren.judicial.databinding.QnzUnionListItemLayoutBinding) bindings[1]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // The root is reached through contentContainerLayout, since no separate root field exists.
        this.contentContainerLayout.setTag(null);
        // Links the included item to this binding, so its invalidations arrive at onFieldChange.
        setContainedBinding(this.qnzUnionLayout);
        setRootTag(root);
        // Runs after qnzUnionLayout is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces both the all-ones start value and any partial bit 0x1
                // with one full-rebind flag.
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
        // A clear own mask still reports pending work if the included item has any.
        if (qnzUnionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored, since this layout has no variables to store.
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
                // Local field 0 is the included list-item binding; other ids fall through to
                // false.
                return onChangeQnzUnionLayout((com.velleren.judicial.databinding.QnzUnionListItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQnzUnionLayout(com.velleren.judicial.databinding.QnzUnionListItemLayoutBinding QnzUnionLayout, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change sets bit 0x1 and asks for a rebind; other field ids return
            // false.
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
            // Cleared under the lock before the child executes, so bits set during the pass
            // trigger another one.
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
