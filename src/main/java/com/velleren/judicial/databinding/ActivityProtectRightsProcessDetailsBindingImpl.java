/*
 * Fills the details binding from a 17-slot view tree. The root CoordinatorLayout and a
 * LinearLayout take slots 0 and 1, the header bar and material-files includes take 2 and 3, and 13
 * views with ids take 4 to 16. Every displayed field is a plain view with no variable behind it,
 * so a bind pass only reaches the two included bindings. Bits 0x1 and 0x2 mark a change in each
 * child and 0x4 marks a full invalidate. executeBindings clears all of them and then rebinds both
 * children.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityProtectRightsProcessDetailsBindingImpl extends ActivityProtectRightsProcessDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots are the root, the LinearLayout, two include bindings and 13 views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.module_common_header_bar_view});
        // The material-files include lives inside the LinearLayout in slot 1, and the header
        // include lives directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"mediate_material_image_files_layout"},
            new int[] {3},
            new int[] {com.velleren.judicial.R.layout.mediate_material_image_files_layout});
        // These indices must agree with the casts in the private constructor. For example,
        // applyDateTime sits at 8, so bindings[8] is passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 4);
        sViewsWithIds.put(R.id.unitNameTv, 5);
        sViewsWithIds.put(R.id.processStatus, 6);
        sViewsWithIds.put(R.id.orderNumTv, 7);
        sViewsWithIds.put(R.id.applyDateTime, 8);
        sViewsWithIds.put(R.id.replyDateTime, 9);
        sViewsWithIds.put(R.id.userNameTv, 10);
        sViewsWithIds.put(R.id.userIdCardTv, 11);
        sViewsWithIds.put(R.id.userPhoneTv, 12);
        sViewsWithIds.put(R.id.userAddressTv, 13);
        sViewsWithIds.put(R.id.mediateContent, 14);
        sViewsWithIds.put(R.id.replyContentTipsLayout, 15);
        sViewsWithIds.put(R.id.replyContent, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProtectRightsProcessDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 17 entries, with each slot filled according to the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProtectRightsProcessDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, not the slot order. That is
        // why the list starts with bindings[8] and then bindings[2]. The 2 is the count of local
        // fields, one for each observed child.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[2]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[14]
            , (com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[16]
            , (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[13]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[11]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[12]
            );
        // The includes must be linked to this parent, so that invalidateAll and executeBindings
        // can drive them through this binding.
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mediateMaterialLayout);
        // Tags the root view with this binding, so a later lookup from the root returns it rather
        // than creating a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is not tied to any child, so it is what keeps a pending pass visible
                // after invalidateAll. Each child is invalidated separately on the next lines.
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        mediateMaterialLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either child also counts, so a rebind requested only inside an
            // include is still reported here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (mediateMaterialLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id is reported as set while nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        mediateMaterialLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is headerView and 1 is mediateMaterialLayout, which is the order fixed by
        // the local field count. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
            case 1 :
                return onChangeMediateMaterialLayout((com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        // Only the whole-object id (BR._all) sets the bit. That id is also the one a child binding
        // reports on itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMediateMaterialLayout(com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBinding MediateMaterialLayout, int fieldId) {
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
            // The bits are reset under the lock before the children rebind, so a concurrent change
            // is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
        executeBindingsOn(mediateMaterialLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): mediateMaterialLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
