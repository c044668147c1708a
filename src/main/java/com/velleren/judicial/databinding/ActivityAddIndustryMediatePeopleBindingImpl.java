/*
 * Binds the add industry mediation person screen. It maps the view tree into a 15-slot array,
 * passes the header sub-binding and thirteen id-tagged views to the base class, and tracks pending
 * work in a bit mask. A header change sets bit 0, and invalidateAll sets bit 1 and cascades to the
 * header. executeBindings clears the mask and flushes the header, since the layout declares no
 * variables and binds nothing else.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityAddIndustryMediatePeopleBindingImpl extends ActivityAddIndustryMediatePeopleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has fifteen slots: 0 is the root, 1 is the header include inside the root, and
        // 2 to 14 are the id-tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"module_common_header_bar_view"}, new int[]{1}, new int[]{R.layout.module_common_header_bar_view});
        // Slots follow the listing order, from the enterprise row at 2 through the confirm button
        // at 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enterpriseNameLayout, 2);
        sViewsWithIds.put(R.id.enterpriseName, 3);
        sViewsWithIds.put(R.id.applyPeopleNameLayout, 4);
        sViewsWithIds.put(R.id.applyPeopleNameLabel, 5);
        sViewsWithIds.put(R.id.applyPeopleNameTips, 6);
        sViewsWithIds.put(R.id.applyPeopleName, 7);
        sViewsWithIds.put(R.id.applyPeoplePhoneLayout, 8);
        sViewsWithIds.put(R.id.applyPeoplePhone, 9);
        sViewsWithIds.put(R.id.applyPeopleIdCardLayout, 10);
        sViewsWithIds.put(R.id.idCardLabel, 11);
        sViewsWithIds.put(R.id.idCardLabelTips, 12);
        sViewsWithIds.put(R.id.applyPeopleIdCard, 13);
        sViewsWithIds.put(R.id.sureBtn, 14);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAddIndustryMediatePeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes back filled by slot, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityAddIndustryMediatePeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, since only the header (id 0) is observed. Arguments
        // follow field order, not slot order: applyPeopleIdCard comes from slot 13, while
        // enterpriseNameLayout, ninth in line, comes from slot 2.
        super(bindingComponent, root, 1
                , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[8]
                , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[1]
                , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[14]
        );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; the binding itself is then stored
        // by setRootTag.
        this.mboundView0.setTag(null);
        setContainedBinding(this.mediateHeaderView);
        // Stores this binding on the root view so it can later be looked up from that view.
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
        mediateHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit in this binding's own mask means work is pending, before the header
            // is even asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report true.
        if (mediateHeaderView.hasPendingBindings()) {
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
        mediateHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 is not observed and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeMediateHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMediateHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding MediateHeaderView, int fieldId) {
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
        executeBindingsOn(mediateHeaderView);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): mediateHeaderView
        flag 1 (0x2L): null
    flag mapping end*/
}
