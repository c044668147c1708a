/*
 * Wraps an inflated date-item layout so that its root and three id-tagged child views are found
 * once and then held as typed references. The public constructor maps the view tree into a
 * four-slot array. The private constructor casts those slots into fields and tags the root. The
 * layout binds no expressions, so the dirty flag only records whether a rebind has been requested.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class AppointmentDateItemLayoutBindingImpl extends AppointmentDateItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the root, which is read back as mboundView0.
        sViewsWithIds.put(R.id.itemDateTimeView, 1);
        sViewsWithIds.put(R.id.itemDayView, 2);
        sViewsWithIds.put(R.id.itemCircleView, 3);
    }
    // views
    @NonNull
    private final com.sky.kotlin.common.ui.MCommonCustomRLayout mboundView0;

    public AppointmentDateItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppointmentDateItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 3, 1 and 2 in its own parameter order, so each cast must
        // match the view type mapped to that slot.
        super(bindingComponent, root, 0
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.sky.kotlin.common.ui.MCommonCustomRLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can reuse it instead
        // of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
