/*
 * Binds the add-applicant screen. It maps the inflated view tree into an indexed array, passes the
 * header bar and applicant-info sub-bindings to the base class, and keeps a bit mask of pending
 * work. A change reported by either sub-binding sets that sub-binding's bit, and invalidateAll
 * sets a separate bit and cascades to both sub-bindings. executeBindings clears the mask and then
 * flushes each sub-binding, header first; this layout declares no variables of its own, so a
 * rebind only forwards work to the included bindings.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityAddApplyPeopleBindingImpl extends ActivityAddApplyPeopleBinding {

    /**
     * Records which views hold included layouts: slot 0, the root, includes the header bar at
     * binding index 2, and slot 1, the inner LinearLayout, includes the applicant-info layout at
     * index 3. The 5 is the size of the binding array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that are not includes to their binding slot; here that is only the confirm
     * button, at slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"module_common_header_bar_view"}, new int[]{2}, new int[]{R.layout.module_common_header_bar_view});
        sIncludes.setIncludes(1, new String[]{"mediate_input_apply_people_info"}, new int[]{3}, new int[]{R.layout.mediate_input_apply_people_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sureBtn, 4);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddApplyPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array from the tree: slot 0 is the root, 1 the inner
        // layout, 2 the header, 3 the applicant info and 4 the button. The private constructor
        // then reads the array by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAddApplyPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (com.velleren.judicial.databinding.MediateInputApplyPeopleInfoBinding) bindings[3]
                , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[2]
                , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[4]
        );
        // Registering a sub-binding as contained routes its change events into onFieldChange under
        // its local field id.
        setContainedBinding(this.applyPeopleInfo);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mediateHeaderView);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first bind; without it, the included bindings would wait until something
        // else invalidated them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 alone marks a full rebind and replaces the all-ones
            // start value.
            mDirtyFlags = 0x4L;
        }
        mediateHeaderView.invalidateAll();
        applyPeopleInfo.invalidateAll();
        // The rebind is scheduled, not run inline, so several invalidations before the next frame
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first, then each sub-binding; false therefore means neither
            // this binding nor its includes has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediateHeaderView.hasPendingBindings()) {
            return true;
        }
        if (applyPeopleInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables, so any id is accepted, the value is ignored, and true
        // is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps both included bindings tied to the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mediateHeaderView.setLifecycleOwner(lifecycleOwner);
        applyPeopleInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMediateHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
            case 1:
                return onChangeApplyPeopleInfo((com.velleren.judicial.databinding.MediateInputApplyPeopleInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMediateHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding MediateHeaderView, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change sets the header bit (0x1); any other field id returns
            // false and leaves the flags untouched.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeApplyPeopleInfo(com.velleren.judicial.databinding.MediateInputApplyPeopleInfoBinding ApplyPeopleInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the sub-bindings run, so an invalidation raised during that
            // run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mediateHeaderView);
        executeBindingsOn(applyPeopleInfo);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): mediateHeaderView
        flag 1 (0x2L): applyPeopleInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
