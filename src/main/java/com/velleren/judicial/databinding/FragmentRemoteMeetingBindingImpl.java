/*
 * Wires the remote meeting layout into its binding without variables or expressions. The static
 * table gives ten view ids the slots 1 to 10. The public constructor collects them through
 * mapBindings into an eleven-slot array with the root LinearLayout at slot 0, and the private
 * constructor casts them in the base parameter order. Rebinding state lives in one dirty-flag
 * word: it is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class FragmentRemoteMeetingBindingImpl extends FragmentRemoteMeetingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Trace: R.id.appointmentBtnTv takes slot 10 and becomes the first super argument, while
        // onlineBtn in slot 1 is passed seventh, so slot order and parameter order are
        // independent.
        sViewsWithIds.put(R.id.onlineBtn, 1);
        sViewsWithIds.put(R.id.offlineBtn, 2);
        sViewsWithIds.put(R.id.appointmentRecordTv, 3);
        sViewsWithIds.put(R.id.attentionTipsLayout, 4);
        sViewsWithIds.put(R.id.attentionTipsTv, 5);
        sViewsWithIds.put(R.id.showMore, 6);
        sViewsWithIds.put(R.id.yearMonthTv, 7);
        sViewsWithIds.put(R.id.meetingDateView, 8);
        sViewsWithIds.put(R.id.timeIntervalList, 9);
        sViewsWithIds.put(R.id.appointmentBtnTv, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentRemoteMeetingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 covers the ten id slots plus slot 0, and null sIncludes means nothing in
        // the layout is bound as an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRemoteMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[8]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's placeholder tag is cleared, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses; any nonzero value keeps
                // hasPendingBindings true until the next executeBindings.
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
        // Accepts any variable id as handled and keeps nothing, since no variables are declared
        // here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks the binding
        // dirty.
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
}
