/*
 * Binds the add-dispute-check screen. It maps the view tree into a 9-slot array, passes the header
 * sub-binding and seven id-tagged views to the base class, and tracks pending work in a bit mask.
 * A header change sets bit 0, and invalidateAll sets bit 1 and cascades to the header.
 * executeBindings clears the mask and flushes the header, which is the only binding work this
 * screen does.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityAddDisputeCheckBindingImpl extends ActivityAddDisputeCheckBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has nine slots: 0 is the root, 1 is the header include inside the root, and 2
        // to 8 are the views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"module_common_header_bar_view"}, new int[]{1}, new int[]{R.layout.module_common_header_bar_view});
        // Each id maps to its slot; for example, saveBtn maps to 8, which the private constructor
        // later casts to a BLTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disputeType, 2);
        sViewsWithIds.put(R.id.disputeTime, 3);
        sViewsWithIds.put(R.id.disputeTitle, 4);
        sViewsWithIds.put(R.id.disputeContent, 5);
        sViewsWithIds.put(R.id.riskLevelTv, 6);
        sViewsWithIds.put(R.id.disputeCheckStatusTv, 7);
        sViewsWithIds.put(R.id.saveBtn, 8);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAddDisputeCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes back filled by slot, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityAddDisputeCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, since only the header (id 0) is observed. Arguments
        // follow the base constructor's order, not slot order, so disputeCheckStatusTv, the first
        // argument, comes from slot 7.
        super(bindingComponent, root, 1
                , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[7]
                , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[5]
                , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[3]
                , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[4]
                , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
                , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[1]
                , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[6]
                , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[8]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; the binding itself is then stored
        // by setRootTag.
        this.mboundView0.setTag(null);
        setContainedBinding(this.headerView);
        setRootTag(root);
        // Schedules the first bind so the header is bound without waiting for an outside
        // invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone marks a full rebind and replaces the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report true.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so every id is accepted and ignored, and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the header tied to the same lifecycle as this binding.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is not observed and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change dirties the header bit; specific field ids are ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means an invalidation raised while the header binds sets a new bit
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
