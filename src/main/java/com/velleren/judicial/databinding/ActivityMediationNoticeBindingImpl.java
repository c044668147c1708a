/*
 * Concrete binding for activity_mediation_notice. It finds eighteen views once and then only
 * passes work on to the included header bar binding. mapBindings uses the include table and the id
 * table to fill an array of eighteen slots. The private constructor casts each slot into the
 * parent's fields, registers the header as a contained child and invalidates everything. Later
 * calls to invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings touch this
 * binding's dirty flags and then the header. A whole-object change in the header sets flag 0,
 * which triggers another pass.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;

public class ActivityMediationNoticeBindingImpl extends ActivityMediationNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root CoordinatorLayout, 1 is the included header bar, and 2 to
        // 17 are the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {1},
            new int[] {com.velleren.judicial.R.layout.module_common_header_bar_view});
        // Each id maps to a fixed slot, and these numbers must stay in step with the casts in the
        // private constructor. For example, agreementBlankView is slot 6, so bindings[6] is cast
        // to FillBlankView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.notifyTitleBlankView, 2);
        sViewsWithIds.put(com.velleren.judicial.R.id.notifyTypeTitle, 3);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleBlankView, 4);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyPeopleBlankView, 5);
        sViewsWithIds.put(com.velleren.judicial.R.id.agreementBlankView, 6);
        sViewsWithIds.put(com.velleren.judicial.R.id.agreementBlankView2, 7);
        sViewsWithIds.put(com.velleren.judicial.R.id.zzzxBlankView, 8);
        sViewsWithIds.put(com.velleren.judicial.R.id.zzzxDateTv, 9);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyIdeaBlankView, 10);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleSignIv, 11);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleSignRv, 12);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleDateTv, 13);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyIdeaBlankView, 14);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyPeopleSignIv, 15);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyPeopleSignRv, 16);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyPeopleDateTv, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityMediationNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMediationNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. The first,
        // agreementBlankView, reads bindings[6], and the thirteenth, the header binding, reads
        // bindings[1].
        super(bindingComponent, root, 1
            , (com.velleren.judicial.view.FillBlankView) bindings[6]
            , (com.velleren.judicial.view.FillBlankView) bindings[7]
            , (com.velleren.judicial.view.FillBlankView) bindings[10]
            , (com.velleren.judicial.view.FillBlankView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (com.sky.kotlin.common.ui.MCommonNoScrollRV) bindings[12]
            , (com.velleren.judicial.view.FillBlankView) bindings[14]
            , (com.velleren.judicial.view.FillBlankView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.sky.kotlin.common.ui.MCommonNoScrollRV) bindings[16]
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[1]
            , (com.velleren.judicial.view.FillBlankView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.velleren.judicial.view.FillBlankView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Registering the header makes its changes arrive at onFieldChange as local field 0, which
        // matches the count 1 passed above.
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts a pass on the queue right away, so the header's bindings run on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks flag 1, which has no view behind it, only to make a pass pending. The
                // header is invalidated on its own.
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
        // Pending work in the header counts as pending here too, so callers need only ask the
        // outer binding.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding observes with the same owner as this one.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        // Only BR._all marks flag 0 and returns true to request a rebind. A change to any single
        // field of the header returns false.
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
            // Cleared before the header runs, so a change arriving during the pass sets a fresh
            // flag and leads to another pass.
            mDirtyFlags = 0;
        }
        // Running the header here keeps the nested binding in step with each pass of this one.
        executeBindingsOn(headerView);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing; every id and value yields true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
