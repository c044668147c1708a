/*
 * Binds the mediation flow chart screen, which nests two included bindings. The header sits in
 * slot 2, directly under the root CoordinatorLayout at slot 0, and the top banner sits in slot 3,
 * inside the LinearLayout at slot 1. The static tables guide mapBindings to fill ten slots, and
 * the constructor casts them into the parent's fields. Each nested binding owns one dirty bit, 0x1
 * for the banner and 0x2 for the header, while 0x4 requests a full rebind. Invalidation, pending
 * checks, the lifecycle owner and rebinds all fan out to both nested bindings, header first.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import com.velleren.judicial.R;

public class ActivityMediateFlowChartBindingImpl extends ActivityMediateFlowChartBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root, 1 inner LinearLayout, 2 header, 3 banner, and 4 to 9 the views with
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The header is included directly under the root at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.module_common_header_bar_view});
        // The banner is included inside the LinearLayout at slot 1, so its parent differs from the
        // header's.
        sIncludes.setIncludes(1, 
            new String[] {"top_image_banner_layout"},
            new int[] {3},
            new int[] {com.velleren.judicial.R.layout.top_image_banner_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediateNotify, 4);
        sViewsWithIds.put(R.id.appointmentLayout, 5);
        sViewsWithIds.put(R.id.appointmentTitle, 6);
        sViewsWithIds.put(R.id.appointmentIntroLayout, 7);
        sViewsWithIds.put(R.id.mediationRoom, 8);
        sViewsWithIds.put(R.id.flowChartImageView, 9);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Not exposed by the parent class; kept here only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView1;

    public ActivityMediateFlowChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMediateFlowChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two observed fields, ids 0 and 1, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[2]
            , (com.velleren.judicial.view.MarqueeTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.velleren.judicial.databinding.TopImageBannerLayoutBinding) bindings[3]
            );
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // With both nested bindings registered to this container, their rebinds are driven from
        // here.
        setContainedBinding(this.topBanner);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both per-child bits, so a full invalidation stays distinct from
                // either child's change.
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        topBanner.invalidateAll();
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
        // The banner is checked only if the header reports nothing pending.
        if (topBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        topBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the banner and 1 the header, the reverse of their slot order 3 and
                // 2. Each cast must match the binding registered under that id.
                return onChangeTopBanner((com.velleren.judicial.databinding.TopImageBannerLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBanner(com.velleren.judicial.databinding.TopImageBannerLayoutBinding TopBanner, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A header change sets bit 0x2 and leaves the banner's bit 0x1 alone; for
                    // example, flags 0x1 become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so every id is accepted without effect.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
        // The banner rebinds after the header, in the same pass.
        executeBindingsOn(topBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topBanner
        flag 1 (0x2L): headerView
        flag 2 (0x4L): null
    flag mapping end*/
}
