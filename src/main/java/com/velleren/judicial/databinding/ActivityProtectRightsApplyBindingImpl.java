/*
 * Wires a 12-slot view tree into the fields of its abstract parent binding. The static tables tell
 * mapBindings where each view and each included layout lands in the bindings array, and the
 * private constructor reads the fields back from those slots. The layout declares no variables, so
 * a bind pass only forwards to the two included bindings. A long of dirty bits records pending
 * work: invalidateAll sets one bit and schedules a pass, onFieldChange sets a bit per child, and
 * executeBindings clears all the bits before it rebinds the children.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityProtectRightsApplyBindingImpl extends ActivityProtectRightsApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 hold the CoordinatorLayout root and the LinearLayout. Slots 2 and 3 hold
        // the two included bindings, and slots 4 to 11 hold the views with ids, so the table needs
        // a size of 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The first argument is the slot of the parent view. The header bar include sits directly
        // under the root in slot 0, and its binding is stored at index 2.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.module_common_header_bar_view});
        // The material-files include sits inside the LinearLayout in slot 1, and its binding is
        // stored at index 3.
        sIncludes.setIncludes(1, 
            new String[] {"mediate_material_image_files_layout"},
            new int[] {3},
            new int[] {com.velleren.judicial.R.layout.mediate_material_image_files_layout});
        // Each id maps to the array index that the private constructor reads. Changing an index
        // here without changing the matching cast below puts the wrong view into a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectAreaTv, 4);
        sViewsWithIds.put(R.id.selectDeptUnitTv, 5);
        sViewsWithIds.put(R.id.userNameEdit, 6);
        sViewsWithIds.put(R.id.userIdCardEdit, 7);
        sViewsWithIds.put(R.id.userPhone, 8);
        sViewsWithIds.put(R.id.userAddress, 9);
        sViewsWithIds.put(R.id.mediateContent, 10);
        sViewsWithIds.put(R.id.submitData, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProtectRightsApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 12 entries, using both
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProtectRightsApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields. Field 0 is headerView and field 1 is
        // mediateMaterialLayout, which match the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[2]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[10]
            , (com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBinding) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[4]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[11]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[9]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[7]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[6]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[8]
            );
        // Links the included binding to this parent, so that the child's rebinds run as part of
        // this binding's pass.
        setContainedBinding(this.headerView);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapping used to find this view, which has no id.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mediateMaterialLayout);
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only bit 0x4. The value is still
                // nonzero, so hasPendingBindings reports true until the scheduled pass runs.
                mDirtyFlags = 0x4L;
        }
        headerView.invalidateAll();
        mediateMaterialLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked under the lock. The children are asked outside it,
        // and the first pending one short-circuits the result.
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
        // No variables exist, so nothing is stored. The result is true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so observers inside them follow this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
        mediateMaterialLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
            case 1 :
                return onChangeMediateMaterialLayout((com.velleren.judicial.databinding.MediateMaterialImageFilesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        // Only a whole-object change of the child sets its bit. Any other fieldId returns false
        // and schedules no rebind.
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
            // The bits are cleared before the children are rebound. A change that arrives during
            // the pass therefore sets its bit again, which leaves a later pass to run.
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
