/*
 * Implements the main union screen binding, whose layout declares no variables. The static table
 * places the root coordinator layout at index 0, the collapsing toolbar layout at 1 and the
 * included header layout at 2. The app bar, toolbar, back image and title take indices 3 to 6. The
 * constructor hands these to the parent and observes the header include as local field 0. A
 * binding pass only runs the header's own bindings, and the two dirty flags record whether such a
 * pass is pending.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityQnzUnionMainBindingImpl extends ActivityQnzUnionMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count given to mapBindings; slot 1, the collapsing toolbar
        // layout, holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header include sits inside slot 1, and its binding is stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"qnz_union_header_layout"},
            new int[] {2},
            new int[] {R.layout.qnz_union_header_layout});
        // Views found by id, each mapped to its index; slots 0 to 2 are found through binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_common_app_bar, 3);
        sViewsWithIds.put(R.id.module_common_toolbar, 4);
        sViewsWithIds.put(R.id.module_common_back_img, 5);
        sViewsWithIds.put(R.id.module_common_toolbar_title, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityQnzUnionMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQnzUnionMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included header at id 0. Arguments follow the parent's
        // order, so the app bar comes from index 3 and the collapsing toolbar layout from index 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.velleren.judicial.databinding.QnzUnionHeaderLayoutBinding) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // The collapsing toolbar layout is reached through its binding tag, not through
        // sViewsWithIds, so that tag is cleared here just as the root's is.
        this.moduleCommonToolbarLayout.setTag(null);
        // Registered so that a change to the header binding reaches onFieldChange as local id 0.
        setContainedBinding(this.qnzUnionHeaderLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no field behind it; setting only this flag marks a full
                // refresh without marking the header as changed.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own bindings run on the next pass.
        qnzUnionHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under the lock first, and the header is asked only
            // when they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qnzUnionHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes under the same lifecycle as this screen.
        qnzUnionHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeQnzUnionHeaderLayout((com.velleren.judicial.databinding.QnzUnionHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQnzUnionHeaderLayout(com.velleren.judicial.databinding.QnzUnionHeaderLayoutBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the header sets flag 0x1 and returns true to request a
            // rebind; any other field id is ignored.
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
            // Flags are cleared before the header runs, so a change that arrives during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(qnzUnionHeaderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qnzUnionHeaderLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
