/*
 * Binds the judicial confirmation screen: static tables tell mapBindings which of 13 slots each
 * view lands in, and the constructor casts those slots into the parent's typed fields. A single
 * dirty-flag word records when a rebind is due. The screen has no variables or expressions of its
 * own, so a rebind only clears the flags and runs the included header binding. Invalidation,
 * pending checks and the lifecycle owner are all passed on to that header, so parent and child
 * stay in step.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import com.velleren.judicial.R;

public class ActivityJudicialConfirmationBindingImpl extends ActivityJudicialConfirmationBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 for the root CoordinatorLayout, 1 for the included header and 2
        // through 12 for the views listed below. The same count is passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The header layout is included directly under slot 0, and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {1},
            new int[] {com.velleren.judicial.R.layout.module_common_header_bar_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot. For example, submitBtnTv lands in slot 12 and is
        // later cast to BLTextView.
        sViewsWithIds.put(R.id.applyPeopleListView, 2);
        sViewsWithIds.put(R.id.proxyUserNameBlankView, 3);
        sViewsWithIds.put(R.id.disputeTypeBlankView, 4);
        sViewsWithIds.put(R.id.mediateContentBlankView, 5);
        sViewsWithIds.put(R.id.reqItemsBlankView, 6);
        sViewsWithIds.put(R.id.applyPeoplePromise, 7);
        sViewsWithIds.put(R.id.tipsLabel, 8);
        sViewsWithIds.put(R.id.courtNameTv, 9);
        sViewsWithIds.put(R.id.applyPeopleSignRv, 10);
        sViewsWithIds.put(R.id.dateTv, 11);
        sViewsWithIds.put(R.id.submitBtnTv, 12);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityJudicialConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the views in slot order, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityJudicialConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observed field for the header binding. Each cast
        // must match the view type in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.sky.kotlin.common.ui.MCommonNoScrollRV) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.sky.kotlin.common.ui.MCommonNoScrollRV) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.velleren.judicial.view.FillBlankView) bindings[4]
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[1]
            , (com.velleren.judicial.view.FillBlankView) bindings[5]
            , (com.velleren.judicial.view.FillBlankView) bindings[3]
            , (com.velleren.judicial.view.FillBlankView) bindings[6]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the header's container, so the header's rebinds are driven from here.
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root view now that mapBindings has located it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value rather than ORing into it, leaving only
                // the full-rebind bit 0x2. The header bit 0x1 is left to onChangeHeaderView.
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
        // The screen counts as pending while the header still has work, even when its own flags
        // are clear.
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only observed field; any other id returns false, so no rebind is
                // scheduled.
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This binding holds no variables, so any id is accepted, nothing is stored, and the
        // result is true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before the header runs, so a header change arriving
            // during the pass sets a fresh bit and is not wiped.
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
