/*
 * Binds a header layout whose seven text views are located by id and handed to the base binding's
 * fields; the layout has no variables or observable fields to bind. The constructor has
 * mapBindings fill an eight-slot array, where slot 0 is the root layout and slots 1 to 7 are the
 * ids listed in the static block. The dirty flags start fully set, invalidateAll sets them to one
 * bit and requests a rebind, and executeBindings only clears them.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public class XzMediateDocumentHeaderLayoutBindingImpl extends XzMediateDocumentHeaderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root layout, so the
        // count of 8 passed to mapBindings covers it plus these seven.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediateType, 1);
        sViewsWithIds.put(R.id.mediateStatus, 2);
        sViewsWithIds.put(R.id.reservationNumberTv, 3);
        sViewsWithIds.put(R.id.applyTimeTv, 4);
        sViewsWithIds.put(R.id.mediateTimeTv, 5);
        sViewsWithIds.put(R.id.argueTypeTv, 6);
        sViewsWithIds.put(R.id.mediateWayTv, 7);
    }
    // views
    @NonNull
    private final com.sky.fly.viewbackgroundlib.view.BLLinearLayout rootLayout;

    public XzMediateDocumentHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private XzMediateDocumentHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the slots in this order, starting with slot 4
        // (applyTimeTv), so the argument position, not the slot number, decides which field gets
        // which view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit marks a pending rebind; requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id and value and returns true without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so this only clears the flags and hasPendingBindings turns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
