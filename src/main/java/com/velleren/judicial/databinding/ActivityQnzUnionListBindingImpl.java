/*
 * Binds the list screen layout, which declares no variables. A static table tells mapBindings
 * where to put each view in the bindings array: the root coordinator layout at 0, the relative
 * content layout at 1, the included header bar at 2, the empty layout at 3, the refresh layout at
 * 4 and the recycler view at 5. The constructor passes these slots to the abstract parent,
 * registers both includes as observed children and marks everything dirty. A binding pass only
 * runs the two child bindings; the dirty flags record whether such a pass is still pending.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityQnzUnionListBindingImpl extends ActivityQnzUnionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count given to mapBindings; slots 0 and 1 are the layouts that
        // contain the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header bar include sits directly under the root (slot 0), and its binding is stored
        // at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {2},
            new int[] {R.layout.module_common_header_bar_view});
        // The empty layout include sits inside the content layout (slot 1), and its binding is
        // stored at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {R.layout.empty_layout});
        // Views found by id rather than by binding tag, each mapped to its index in the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.dynamicRv, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public ActivityQnzUnionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQnzUnionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: the two includes, which use ids 0 and 1 in
        // onFieldChange. Arguments follow the parent constructor's order, not index order, so the
        // recycler view at index 5 comes first.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velleren.judicial.databinding.EmptyLayoutBinding) bindings[3]
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag left on the view during inflation; the content layout below gets
        // the same treatment.
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registering each include lets a change in it reach onFieldChange under its local field
        // id.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.headerView);
        setRootTag(root);
        // Every flag starts set, and invalidateAll then narrows this to 0x4 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no field behind it. Setting only this flag asks for a full
                // refresh without marking either include as changed.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so their own bindings run when executeBindingsOn
        // reaches them.
        headerView.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the children are asked
            // only after the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner goes to both includes, so any LiveData they observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty layout and 1 is the header view; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.velleren.judicial.databinding.EmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.velleren.judicial.databinding.EmptyLayoutBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) counts. It sets flag 0x1 and returns true,
            // which tells the base class to schedule a rebind; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Same rule as for the empty layout, but the header owns flag 0x2.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a fresh flag and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The header runs before the empty layout, in the same order that invalidateAll uses.
        executeBindingsOn(headerView);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): headerView
        flag 2 (0x4L): null
    flag mapping end*/
}
