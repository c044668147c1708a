/*
 * Finds the abstinence center screen's views once, binds no variables, and forwards binding work
 * to the included header bar. Construction maps the tree into four slots: the CoordinatorLayout
 * root at 0, the header include at 1, the refresh layout at 2 and the list at 3. It then registers
 * the header as a child and calls invalidateAll. mDirtyFlags, guarded by this object's monitor, is
 * set by invalidateAll and header notices, read by hasPendingBindings, and cleared by
 * executeBindings before the header's own pass.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityAbstinenceCenterBindingImpl extends ActivityAbstinenceCenterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; setIncludes records that the root in slot 0 includes
        // module_common_header_bar_view, stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {1},
            new int[] {R.layout.module_common_header_bar_view});
        // For example, R.id.dynamicRv maps to slot 3, which becomes dynamicRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.dynamicRv, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAbstinenceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAbstinenceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slot 3 is the list, 1 the header binding, 2 the
        // refresh layout. The 1 is the single observed field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Makes headerView the child at local field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that was only needed to find the CoordinatorLayout root during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later bind lookups.
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is for header changes.
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the header counts as pending here as well.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its observers share this lifecycle.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        // Only a whole-object header change sets bit 0x1; other field ids leave the flags alone.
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
            // Cleared before the header's pass, so any bit set during that pass remains for the
            // next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
