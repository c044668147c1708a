/*
 * Binds a fragment layout in which one LinearLayout in slot 1 holds five nested layouts as child
 * bindings: a failed item, a room item, two copies of industry_mediate_user_more_item and a
 * material file list. mapBindings fills a 19-slot array once, the constructor casts the slots into
 * the parent's typed fields, and mDirtyFlags holds one bit per child plus a catch-all bit.
 * invalidateAll pushes staleness down to all five children, their BR._all notices come back
 * through onFieldChange, and executeBindings clears the flags and runs each child.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class FragmentIndustryMediateProcessDetailsBindingImpl extends FragmentIndustryMediateProcessDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: 0 is the root NestedScrollView, 1 is the LinearLayout holding every
        // include, 2 to 6 are the five included bindings, and 7 to 18 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // All five includes sit inside slot 1. Layout names and slot numbers pair up by position,
        // so the two industry_mediate_user_more_item entries land in slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"mediate_failed_item_layout", "mediate_room_item_layout", "industry_mediate_user_more_item", "industry_mediate_user_more_item", "mediate_material_image_files_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.mediate_failed_item_layout, R.layout.mediate_room_item_layout, R.layout.industry_mediate_user_more_item, R.layout.industry_mediate_user_more_item, R.layout.mediate_material_image_files_layout});
        // Ids map to slots 7 to 18, and each number must match the slot the constructor reads for
        // that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediateType, 7);
        sViewsWithIds.put(R.id.mediateStatus, 8);
        sViewsWithIds.put(R.id.reservationNumber, 9);
        sViewsWithIds.put(R.id.courtCaseNo, 10);
        sViewsWithIds.put(R.id.lawCaseNo, 11);
        sViewsWithIds.put(R.id.applyDateTime, 12);
        sViewsWithIds.put(R.id.industryCommittee, 13);
        sViewsWithIds.put(R.id.mediateWay, 14);
        sViewsWithIds.put(R.id.mediationNotice, 15);
        sViewsWithIds.put(R.id.mediateFailedDividerLayout, 16);
        sViewsWithIds.put(R.id.mediateRoomDividerLayout, 17);
        sViewsWithIds.put(R.id.submitData, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentIndustryMediateProcessDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentIndustryMediateProcessDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, one per child binding. onFieldChange
        // numbers them 0 to 4 in its own order, which differs from the slot order. Arguments
        // follow the parent's parameter order, so slot 12 (applyDateTime) is passed first.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[12]
            , (com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) bindings[4]
            , (com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (com.velleren.judicial.databinding.MediateFailedItemLayoutBinding) bindings[2]
            , (com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBinding) bindings[6]
            , (android.view.View) bindings[17]
            , (com.velleren.judicial.databinding.MediateRoomItemLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[18]
            );
        // Each child is marked as contained in this binding so that its rebind requests go through
        // this one; all five are linked before the first invalidateAll.
        setContainedBinding(this.applyPeopleLayout);
        setContainedBinding(this.beApplyPeopleLayout);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mediateFailedItemLayout);
        setContainedBinding(this.mediateMaterialLayout);
        setContainedBinding(this.mediateRoomItemLayout);
        // Tags the root with this binding and then starts the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 is the catch-all flag, one above the five child bits, and assigning it drops any
     * earlier child bits. All five children are invalidated too before requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mediateFailedItemLayout.invalidateAll();
        mediateRoomItemLayout.invalidateAll();
        applyPeopleLayout.invalidateAll();
        beApplyPeopleLayout.invalidateAll();
        mediateMaterialLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Checks the own bits first, then each child in turn, and stops at the first one with pending
     * work; only the read of the flags is locked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediateFailedItemLayout.hasPendingBindings()) {
            return true;
        }
        if (mediateRoomItemLayout.hasPendingBindings()) {
            return true;
        }
        if (applyPeopleLayout.hasPendingBindings()) {
            return true;
        }
        if (beApplyPeopleLayout.hasPendingBindings()) {
            return true;
        }
        if (mediateMaterialLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mediateFailedItemLayout.setLifecycleOwner(lifecycleOwner);
        mediateRoomItemLayout.setLifecycleOwner(lifecycleOwner);
        applyPeopleLayout.setLifecycleOwner(lifecycleOwner);
        beApplyPeopleLayout.setLifecycleOwner(lifecycleOwner);
        mediateMaterialLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps local field ids to children: 0 is the room item, 1 the failed item, 2 the material
     * list, 3 applyPeopleLayout and 4 beApplyPeopleLayout. Id n sets bit 1 << n in its handler, so
     * beApplyPeopleLayout (id 4) sets 0x10, which is 16. Unknown ids report false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMediateRoomItemLayout((com.velleren.judicial.databinding.MediateRoomItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMediateFailedItemLayout((com.velleren.judicial.databinding.MediateFailedItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMediateMaterialLayout((com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBinding) object, fieldId);
            case 3 :
                return onChangeApplyPeopleLayout((com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) object, fieldId);
            case 4 :
                return onChangeBeApplyPeopleLayout((com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all: it sets its bit and returns true so the base class
     * schedules a rebind. Other field ids return false and leave the flags alone.
     */
    private boolean onChangeMediateRoomItemLayout(com.velleren.judicial.databinding.MediateRoomItemLayoutBinding MediateRoomItemLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2, so after the room item (0x1) and this child report, the flags read 0x3.
     */
    private boolean onChangeMediateFailedItemLayout(com.velleren.judicial.databinding.MediateFailedItemLayoutBinding MediateFailedItemLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, and with all five children reporting, the flags read 0x1F.
     */
    private boolean onChangeMediateMaterialLayout(com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBinding MediateMaterialLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeApplyPeopleLayout(com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding ApplyPeopleLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBeApplyPeopleLayout(com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding BeApplyPeopleLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared before the children run, so a notice arriving mid-pass leaves a bit
     * for the next pass. The children run in the same order their layouts are listed in the
     * include table, starting with the failed item.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mediateFailedItemLayout);
        executeBindingsOn(mediateRoomItemLayout);
        executeBindingsOn(applyPeopleLayout);
        executeBindingsOn(beApplyPeopleLayout);
        executeBindingsOn(mediateMaterialLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mediateRoomItemLayout
        flag 1 (0x2L): mediateFailedItemLayout
        flag 2 (0x4L): mediateMaterialLayout
        flag 3 (0x8L): applyPeopleLayout
        flag 4 (0x10L): beApplyPeopleLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
