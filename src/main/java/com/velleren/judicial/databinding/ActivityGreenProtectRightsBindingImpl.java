/*
 * Binds the green protect rights screen layout. A CoordinatorLayout root holds an included header
 * bar and a LinearLayout that hosts an included top image banner. It also holds an introduction
 * text, a show-more text and three rows, each a layout with a tips text and a right arrow. Static
 * tables map the view tree into fifteen slots, the private constructor hands them to the base
 * fields, and the lifecycle methods pass on to both included bindings. mDirtyFlags, guarded by the
 * instance lock, records header changes in bit 0x1, banner changes in 0x2 and a full refresh in
 * 0x4 until executeBindings clears it.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityGreenProtectRightsBindingImpl extends ActivityGreenProtectRightsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root, 1 the banner container, 2 the header include, 3 the banner
        // include, and 4 to 14 the views with ids, fifteen in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The header is included directly in the root view at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.module_common_header_bar_view});
        // The banner include sits inside the view at slot 1, which is why the banner container
        // gets a slot without being listed among the ids.
        sIncludes.setIncludes(1, 
            new String[] {"top_image_banner_layout"},
            new int[] {3},
            new int[] {com.velleren.judicial.R.layout.top_image_banner_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.introduceTv, 4);
        sViewsWithIds.put(com.velleren.judicial.R.id.showMore, 5);
        sViewsWithIds.put(com.velleren.judicial.R.id.qnzUnionLayout, 6);
        sViewsWithIds.put(com.velleren.judicial.R.id.qnzUnionTips, 7);
        sViewsWithIds.put(com.velleren.judicial.R.id.qnzUnionRightArrow, 8);
        sViewsWithIds.put(com.velleren.judicial.R.id.qnzWomanChildrenLayout, 9);
        sViewsWithIds.put(com.velleren.judicial.R.id.qnzWomanChildrenTips, 10);
        sViewsWithIds.put(com.velleren.judicial.R.id.qnzWomanChildrenRightArrow, 11);
        sViewsWithIds.put(com.velleren.judicial.R.id.qnzCommitteeLayout, 12);
        sViewsWithIds.put(com.velleren.judicial.R.id.qnzCommitteeTips, 13);
        sViewsWithIds.put(com.velleren.judicial.R.id.qnzCommitteeRightArrow, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout bannerContainer;

    public ActivityGreenProtectRightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGreenProtectRightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the local fields, the header as 0 and the banner as 1, matching the cases
        // in onFieldChange. Arguments follow the base field order, so slots are read out of order;
        // for example, the committee layout from slot 12 comes third.
        super(bindingComponent, root, 2
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[2]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (TopImageBannerLayoutBinding) bindings[3]
            );
        setContainedBinding(this.headerView);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerContainer = (android.widget.LinearLayout) bindings[1];
        // The tags on the root and the container are cleared because mapping no longer needs them.
        this.bannerContainer.setTag(null);
        // Registers the banner binding as contained, as done for the header above, so both
        // included bindings are children of this binding.
        setContainedBinding(this.topBannerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which overwrites any pending 0x1 or 0x2 bits.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, so each redoes its own bindings on the next pass.
        headerView.invalidateAll();
        topBannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        // Checked after the header; if either include has pending work, the whole screen reports
        // pending.
        if (topBannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so the data they observe follows this screen's
        // lifecycle.
        topBannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
            case 1 :
                // Any local field id other than 0 or 1 falls through and reports no change.
                return onChangeTopBannerLayout((TopImageBannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopBannerLayout(TopImageBannerLayoutBinding TopBannerLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Example: with the flags at 0, a banner change with field id 0 gives 0x2, and
                    // a header change after it gives 0x3. Other field ids leave the flags alone
                    // and return false.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout declares no variables, so execution only clears the flags and runs both
            // included bindings, header first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
        executeBindingsOn(topBannerLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and the result is true for any variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): topBannerLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
