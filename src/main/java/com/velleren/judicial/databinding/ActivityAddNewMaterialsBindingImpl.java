/*
 * Resolves the views of activity_add_new_materials into the abstract binding's fields and drives
 * rebinding, which for this layout consists only of refreshing three nested bindings. A static
 * table of includes and view ids tells mapBindings which slot of a 20-element array each view or
 * nested binding lands in. The private constructor then casts those slots into the superclass
 * fields. A single mDirtyFlags long, guarded by synchronizing on this, records pending work:
 * invalidateAll and onFieldChange set bits, and executeBindings clears them before running each
 * nested binding.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public class ActivityAddNewMaterialsBindingImpl extends ActivityAddNewMaterialsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 20 matches the array size passed to mapBindings. Slots 0-2 hold the root
        // and two containers, 3-5 the included layouts, and 6-19 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The root in slot 0 contains the header bar include, which mapBindings stores as a nested
        // binding in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {3},
            new int[] {com.velleren.judicial.R.layout.module_common_header_bar_view});
        // The two user item includes sit inside containers 1 and 2, so one layout yields separate
        // bindings in slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"industry_mediate_user_more_item"},
            new int[] {4},
            new int[] {com.velleren.judicial.R.layout.industry_mediate_user_more_item});
        sIncludes.setIncludes(2, 
            new String[] {"industry_mediate_user_more_item"},
            new int[] {5},
            new int[] {com.velleren.judicial.R.layout.industry_mediate_user_more_item});
        // Each view id maps to a slot that the constructor reads back; for example,
        // R.id.submitBtnTv goes to slot 19 and becomes submitBtnTv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateType, 6);
        sViewsWithIds.put(com.velleren.judicial.R.id.reservationNumberTv, 7);
        sViewsWithIds.put(com.velleren.judicial.R.id.courtCaseNo, 8);
        sViewsWithIds.put(com.velleren.judicial.R.id.lawCaseNo, 9);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyAddressTv, 10);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyTimeTv, 11);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateWay, 12);
        sViewsWithIds.put(com.velleren.judicial.R.id.industryCommittee, 13);
        sViewsWithIds.put(com.velleren.judicial.R.id.imageTipsTv, 14);
        sViewsWithIds.put(com.velleren.judicial.R.id.imageNineGridView, 15);
        sViewsWithIds.put(com.velleren.judicial.R.id.fileTipsTv, 16);
        sViewsWithIds.put(com.velleren.judicial.R.id.addFileLayout, 17);
        sViewsWithIds.put(com.velleren.judicial.R.id.fileRecyclerView, 18);
        sViewsWithIds.put(com.velleren.judicial.R.id.submitBtnTv, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The containers in slots 1 and 2 have no id and no public field. They are held here, and the
     * constructor clears their tags.
     */
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout mboundView1;
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout mboundView2;

    public ActivityAddNewMaterialsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 20-slot array using sIncludes and
        // sViewsWithIds; the private constructor then consumes that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewMaterialsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching localFieldIds 0-2 in
        // onFieldChange. Each cast must use the slot the static tables assigned; for example,
        // applyPeopleLayout comes from slot 4.
        super(bindingComponent, root, 3
            , (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (ModuleCommonHeaderBarViewBinding) bindings[3]
            , (com.lwkandroid.widget.ninegridview.NineGridView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[19]
            );
        // Registers each nested binding with this one as its container, so its change notices and
        // pending rebinds go through this binding.
        setContainedBinding(this.applyPeopleLayout);
        setContainedBinding(this.beApplyPeopleLayout);
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so later lookups on that root return this
        // instance.
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll replaces them with
        // 0x8 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 (flag 3) belongs to no nested binding, and on
                // its own it keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, because they hold all of the bound content.
        headerView.invalidateAll();
        applyPeopleLayout.invalidateAll();
        beApplyPeopleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the own flags under the same lock the setters use, then checks each nested
            // binding in turn and stops at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (applyPeopleLayout.hasPendingBindings()) {
            return true;
        }
        if (beApplyPeopleLayout.hasPendingBindings()) {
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
        // Passes the same owner to each nested binding, so any lifecycle-aware data they observe
        // follows this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        applyPeopleLayout.setLifecycleOwner(lifecycleOwner);
        beApplyPeopleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is headerView, 1 is applyPeopleLayout and 2 is beApplyPeopleLayout,
        // matching bits 0x1, 0x2 and 0x4. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((ModuleCommonHeaderBarViewBinding) object, fieldId);
            case 1 :
                return onChangeApplyPeopleLayout((com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) object, fieldId);
            case 2 :
                return onChangeBeApplyPeopleLayout((com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        // fieldId 0 is the whole-object change, and only it marks the header dirty. Returning true
        // lets the base class request a rebind; every other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplyPeopleLayout(com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding ApplyPeopleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Worked example: after invalidateAll the flags are 0x8, and a whole-object
                    // change here makes them 0x8 | 0x2 = 0xA.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBeApplyPeopleLayout(com.velleren.judicial.databinding.IndustryMediateUserMoreItemBinding BeApplyPeopleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern on bit 0x4, so a change in either user item layout can be told
                    // apart from the other in the flags.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run. A change that arrives during
            // execution therefore sets a fresh bit and stays pending instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own. Executing means running each nested
        // binding's pending work, in this order: header, then the two user item layouts.
        executeBindingsOn(headerView);
        executeBindingsOn(applyPeopleLayout);
        executeBindingsOn(beApplyPeopleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): applyPeopleLayout
        flag 2 (0x4L): beApplyPeopleLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
