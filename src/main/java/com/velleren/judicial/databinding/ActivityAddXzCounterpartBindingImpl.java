/*
 * Resolves the views of activity_add_xz_counterpart into the abstract binding's fields and keeps
 * its one nested binding, the header bar, in step with this one. Static tables place the included
 * header at slot 1 and the nineteen views with ids at slots 2-20 of a 21-slot array filled by
 * mapBindings. The private constructor casts those slots into the superclass fields. mDirtyFlags,
 * guarded by synchronizing on this, tracks pending work: invalidateAll and onFieldChange set bits,
 * and executeBindings clears them and runs the header binding.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public class ActivityAddXzCounterpartBindingImpl extends ActivityAddXzCounterpartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: 0 for the root, 1 for the header include, and 2-20 for the views
        // with ids. This must equal the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The root in slot 0 includes the header bar layout, which mapBindings stores as a nested
        // binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {1},
            new int[] {com.velleren.judicial.R.layout.module_common_header_bar_view});
        // Each id maps to its slot; for example, R.id.sureBtn maps to 20, which the constructor
        // casts to BLTextView for sureBtn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleTypeLabel, 2);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleType, 3);
        sViewsWithIds.put(com.velleren.judicial.R.id.enterpriseNameLayout, 4);
        sViewsWithIds.put(com.velleren.judicial.R.id.enterpriseName, 5);
        sViewsWithIds.put(com.velleren.judicial.R.id.enterpriseDbNameLayout, 6);
        sViewsWithIds.put(com.velleren.judicial.R.id.enterpriseDbName, 7);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleNameLayout, 8);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleName, 9);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleIdCardLayout, 10);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleIdCard, 11);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeoplePhoneLayout, 12);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeoplePhone, 13);
        sViewsWithIds.put(com.velleren.judicial.R.id.socialCreditCodeLayout, 14);
        sViewsWithIds.put(com.velleren.judicial.R.id.socialCreditCode, 15);
        sViewsWithIds.put(com.velleren.judicial.R.id.enterpriseAddressLayout, 16);
        sViewsWithIds.put(com.velleren.judicial.R.id.enterpriseAddress, 17);
        sViewsWithIds.put(com.velleren.judicial.R.id.userAddressLayout, 18);
        sViewsWithIds.put(com.velleren.judicial.R.id.userAddress, 19);
        sViewsWithIds.put(com.velleren.judicial.R.id.sureBtn, 20);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityAddXzCounterpartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, filling the 21-slot array from sIncludes and
        // sViewsWithIds, and the private constructor then consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddXzCounterpartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header, matches the single case in onFieldChange. Each
        // cast uses its table slot; for example, applyPeopleIdCard comes from slot 11 and
        // applyPeopleIdCardLayout from slot 10.
        super(bindingComponent, root, 1
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (ModuleCommonHeaderBarViewBinding) bindings[1]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[20]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so its change notices and pending rebinds go
        // through this binding.
        setContainedBinding(this.mediateHeaderView);
        // Stores this binding on the root view, so later lookups on that root return this
        // instance.
        setRootTag(root);
        // The field initializer has set every dirty bit. invalidateAll narrows that to 0x2 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 (flag 1), which belongs to no nested binding. On its own it
                // keeps hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, because it holds all of the bound content.
        mediateHeaderView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the own flags under the lock the setters use, then falls back to the header's
            // own pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediateHeaderView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is handled: any id and value is accepted, nothing is stored, and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so any lifecycle-aware data it observes follows this
        // binding's owner.
        mediateHeaderView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the header, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMediateHeaderView((ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediateHeaderView(ModuleCommonHeaderBarViewBinding MediateHeaderView, int fieldId) {
        // fieldId 0 is the whole-object change. It sets bit 0x1 (for example, 0x2 becomes 0x3) and
        // returns true so the base class requests a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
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
            // Clearing before the header runs means a change that arrives mid-execution sets a
            // fresh bit and stays pending.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; executing means running the header binding's
        // pending work.
        executeBindingsOn(mediateHeaderView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediateHeaderView
        flag 1 (0x2L): null
    flag mapping end*/
}
