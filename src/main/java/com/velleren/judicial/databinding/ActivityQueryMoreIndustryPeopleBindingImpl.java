/*
 * Implements the binding for the screen that lists more industry people, whose layout declares no
 * variables. The static table puts the root coordinator layout at index 0 and the linear content
 * layout at 1. The header and empty layout includes go to 2 and 3, and the recycler view to 4. The
 * constructor wires these into the parent, observes the empty layout as local field 0 and the
 * header as 1, and marks everything dirty. A binding pass only runs the two child bindings, header
 * first, then the empty layout.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityQueryMoreIndustryPeopleBindingImpl extends ActivityQueryMoreIndustryPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The header include sits directly under the root (slot 0), and its binding is stored at
        // index 2.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {2},
            new int[] {R.layout.module_common_header_bar_view});
        // The empty layout include sits inside the linear content layout (slot 1), and its binding
        // is stored at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {3},
            new int[] {R.layout.empty_layout});
        // The recycler view is the only view found by id; it lands at index 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyPeopleRv, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public ActivityQueryMoreIndustryPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQueryMoreIndustryPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the two includes. Arguments follow the parent's order, so the
        // recycler view comes from index 4 first.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velleren.judicial.databinding.EmptyLayoutBinding) bindings[3]
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[2]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // The content layout is kept only so its binding tag can be cleared; no public handle
        // exposes it.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Registering both includes lets their changes reach onFieldChange under ids 0 and 1.
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no field behind it; setting only this flag marks a full
                // refresh without marking either include as changed.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their own bindings run on the next pass.
        headerView.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under the lock first, then the header, then the
            // empty layout.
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
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so any LiveData they observe follows this screen's
        // lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the empty layout and 1 is the header; any other id reports no change.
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
            // A whole-object change of the empty layout sets flag 0x1 and returns true to request
            // a rebind.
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
            // A whole-object change of the header sets flag 0x2; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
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
            // triggers another pass.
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
