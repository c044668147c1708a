/*
 * Finds the record item's root LinearLayout and eleven id-tagged views in one pass over the
 * inflated tree and hands them to AppointmentRecordListItemBinding as typed fields. The static
 * table gives each id a slot, and the public constructor fills a twelve-slot array from it. The
 * private constructor then casts the slots in the superclass's parameter order. The layout binds
 * no expressions, so its dirty flag only records whether a rebind has been requested.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class AppointmentRecordListItemBindingImpl extends AppointmentRecordListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.submitTimeTv, 1);
        sViewsWithIds.put(R.id.appointmentStatusTv, 2);
        sViewsWithIds.put(R.id.appointmentTypeTv, 3);
        sViewsWithIds.put(R.id.appointmentNumTv, 4);
        sViewsWithIds.put(R.id.appointmentTimeTv, 5);
        sViewsWithIds.put(R.id.appointmentMeetingPeopleTv, 6);
        sViewsWithIds.put(R.id.revokeMeetingBtnTv, 7);
        sViewsWithIds.put(R.id.appointmentRoomNumTv, 8);
        sViewsWithIds.put(R.id.intoRoomBtnTv, 9);
        sViewsWithIds.put(R.id.revokeTimeTv, 10);
        // Slots 1 to 11 are taken here and slot 0 is left for the root, which is why the array
        // size below is 12.
        sViewsWithIds.put(R.id.refuseReasonTv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppointmentRecordListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AppointmentRecordListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers. For
        // example, the first parameter, appointmentMeetingPeopleTv, comes from slot 6, where that
        // id was registered above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so repeated calls leave the same single pending
                // bit 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // Always false: 0 observed fields were passed to super, so no field change can dirty this
        // binding.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
