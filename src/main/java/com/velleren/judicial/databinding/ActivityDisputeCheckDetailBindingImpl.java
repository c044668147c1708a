/*
 * Concrete binding for the dispute check detail layout. A static table assigns each view a slot:
 * slot 0 is the CoordinatorLayout root, slots 1 and 2 hold the included header bar and empty
 * layout bindings, and slots 3 to 10 hold views found by id. mapBindings fills an 11-element array
 * from that table, and the private constructor hands its entries to the base class. The layout
 * declares no variables or expressions, so the dirty flags track only the two includes plus one
 * bit for a full invalidation. executeBindings just runs the includes' pending work.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityDisputeCheckDetailBindingImpl extends ActivityDisputeCheckDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 11 must equal the count passed to mapBindings, one slot per mapped view or
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes are children of slot 0. "module_common_header_bar_view" lands in slot 1
        // and "empty_layout" in slot 2, matching the casts of bindings[1] and bindings[2] in the
        // constructor.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view", "empty_layout"},
            new int[] {1, 2},
            new int[] {R.layout.module_common_header_bar_view,
                R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot for a view found by id; for example R.id.saveBtn ends up in
        // bindings[10].
        sViewsWithIds.put(R.id.contentLayoutView, 3);
        sViewsWithIds.put(R.id.disputeType, 4);
        sViewsWithIds.put(R.id.disputeTime, 5);
        sViewsWithIds.put(R.id.disputeTitle, 6);
        sViewsWithIds.put(R.id.disputeContent, 7);
        sViewsWithIds.put(R.id.riskLevelTv, 8);
        sViewsWithIds.put(R.id.disputeCheckStatusTv, 9);
        sViewsWithIds.put(R.id.saveBtn, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityDisputeCheckDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDisputeCheckDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 2 covers headerView (local field 0) and emptyLayoutView (local
        // field 1), the ids that onFieldChange switches on. Arguments follow the base
        // constructor's order, not slot order: the second one, disputeCheckStatusTv, comes from
        // bindings[9].
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[9]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[7]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[6]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[4]
            , (com.velleren.judicial.databinding.EmptyLayoutBinding) bindings[2]
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[1]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[8]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
            );
        // Registering both includes ties them to this binding so that their changes arrive through
        // onFieldChange.
        setContainedBinding(this.emptyLayoutView);
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-set initial flags with the full-invalidation bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: the include bits are dropped and 0x4, the
        // full-invalidation bit, is set while the includes are invalidated separately below.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        emptyLayoutView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the includes are queried after the lock
            // is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (emptyLayoutView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        emptyLayoutView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is ignored and the call still reports
        // true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayoutView((com.velleren.judicial.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        // Only a BR._all change sets the header bit 0x1 and counts as handled; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyLayoutView(com.velleren.judicial.databinding.EmptyLayoutBinding EmptyLayoutView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock; there are no expressions of this binding's own to
            // evaluate, only the two includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
        executeBindingsOn(emptyLayoutView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): emptyLayoutView
        flag 2 (0x4L): null
    flag mapping end*/
}
