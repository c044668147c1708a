/*
 * Maps a 7-slot view tree into the toolbar binding. The CoordinatorLayout root is at 0 and the
 * CollapsingToolbarLayout at 1. The included header binding is at 2, and the app bar, toolbar,
 * back image and title are at 3 to 6. Nothing is bound from variables, so a bind pass only rebinds
 * the included header. Bit 0x1 marks a change in that child, and bit 0x2 marks a full invalidate
 * that executeBindings clears.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityQnzCommunistYouthBindingImpl extends ActivityQnzCommunistYouthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots hold the root, the collapsing layout, one include binding and four views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the CollapsingToolbarLayout at slot 1, not under the root, and
        // its binding goes to index 2.
        sIncludes.setIncludes(1, 
            new String[] {"qnz_communist_youth_header_layout"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.qnz_communist_youth_header_layout});
        // Slots 3 to 6 hold the views with ids, which are read back in the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.module_common_app_bar, 3);
        sViewsWithIds.put(R.id.module_common_toolbar, 4);
        sViewsWithIds.put(R.id.module_common_back_img, 5);
        sViewsWithIds.put(R.id.module_common_toolbar_title, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityQnzCommunistYouthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQnzCommunistYouthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, for the included header binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.velleren.judicial.databinding.QnzCommunistYouthHeaderLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is both the include's parent and the exposed toolbar-layout field, so its marker
        // tag is cleared through that field.
        this.moduleCommonToolbarLayout.setTag(null);
        // Links the included header to this binding, so it is rebound during this binding's pass.
        setContainedBinding(this.qnzWomenHeaderLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With only one child, the free bit here is 0x2 rather than 0x4. The nonzero value
                // keeps the pass pending until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        qnzWomenHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass inside the included header also counts as pending here.
        if (qnzWomenHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every call reports success and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qnzWomenHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header binding, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeQnzWomenHeaderLayout((com.velleren.judicial.databinding.QnzCommunistYouthHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQnzWomenHeaderLayout(com.velleren.judicial.databinding.QnzCommunistYouthHeaderLayoutBinding QnzWomenHeaderLayout, int fieldId) {
        // Only a whole-object change of the header marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are reset under the lock before the header rebinds, so a change made during
            // the rebind sets its bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(qnzWomenHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qnzWomenHeaderLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
