/*
 * Binds one date item by copying itemDate's date label and week label into two TextViews.
 * setItemDate stores the bean, sets dirty bit 0x1, notifies listeners and requests a rebind.
 * executeBindings snapshots and clears the flags, reads both labels from the bean only when it is
 * non-null, and writes both texts together. mapBindings supplies four slots: the root, the inner
 * itemView and the two texts.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class DateListItemBindingImpl extends DateListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // itemView is a LinearLayout in slot 1, distinct from the root LinearLayout in slot 0. The
        // constructor casts slot 1 to LinearLayout accordingly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemView, 1);
        sViewsWithIds.put(R.id.dateItemView, 2);
        sViewsWithIds.put(R.id.weekItemView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DateListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DateListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag, and the 0x3 mask below includes it, so
                // invalidating all reapplies both labels even if itemDate never changed.
                mDirtyFlags = 0x2L;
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
        // Only BR.itemDate is accepted, and other ids return false. A value that is not a DateBean
        // makes the cast throw.
        if (BR.itemDate == variableId) {
            setItemDate((com.velleren.judicial.adapter.ExpertDateAdapter.DateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemDate(@Nullable com.velleren.judicial.adapter.ExpertDateAdapter.DateBean ItemDate) {
        // The bean is stored before the bit is set, so the next binding pass reads the new
        // reference.
        this.mItemDate = ItemDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemDate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resets the flags atomically, so a setItemDate call during this pass marks bit 0x1 for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDateShowDateLabel = null;
        java.lang.String itemDateShowWeekLabel = null;
        com.velleren.judicial.adapter.ExpertDateAdapter.DateBean itemDate = mItemDate;

        // The mask 0x3 combines 0x1 (itemDate) and 0x2 (full rebind). For example, a fresh
        // setItemDate leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so the labels are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null itemDate both labels stay null and neither getter is called, so both
                // TextViews receive null text.
                if (itemDate != null) {
                    // read itemDate.showDateLabel
                    itemDateShowDateLabel = itemDate.getShowDateLabel();
                    // read itemDate.showWeekLabel
                    itemDateShowWeekLabel = itemDate.getShowWeekLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateItemView, itemDateShowDateLabel);
            // Both texts are written under the same mask, so the date and week labels are
            // refreshed together from one snapshot of the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekItemView, itemDateShowWeekLabel);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemDate
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
