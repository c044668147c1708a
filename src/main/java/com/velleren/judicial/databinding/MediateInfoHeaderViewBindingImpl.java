/*
 * Concrete binding for mediate_info_header_view. mapBindings walks the tree once into a 10-slot
 * array: the root LinearLayout goes in slot 0 and the nine id-bearing text views in slots 1 to 9.
 * The constructor hands these views to the superclass. After recording itself on the root, the
 * constructor calls invalidateAll, which schedules a rebind. Because there are no variables, that
 * rebind only clears the dirty flag.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class MediateInfoHeaderViewBindingImpl extends MediateInfoHeaderViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten slots are needed: the nine ids here plus slot 0 for the root, which is why
        // mapBindings receives 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reservationNumberTv, 1);
        sViewsWithIds.put(R.id.courtCaseNo, 2);
        sViewsWithIds.put(R.id.lawCaseNo, 3);
        sViewsWithIds.put(R.id.applyAddressTv, 4);
        sViewsWithIds.put(R.id.applyTimeTv, 5);
        sViewsWithIds.put(R.id.mediateTimeTv, 6);
        sViewsWithIds.put(R.id.disputeTypeTv, 7);
        sViewsWithIds.put(R.id.mediateWayTv, 8);
        sViewsWithIds.put(R.id.mediateAmountTv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediateInfoHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MediateInfoHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen per field; for example, applyAddressTv is slot 4 and
        // reservationNumberTv is slot 1. Every cast is to TextView, so a wrong slot here raises no
        // error and simply wires the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping is finished; setRootTag then records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock as the writers, so a call from another thread sees the
            // latest flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no variable values need to be copied into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
