/*
 * Concrete binding for apply_people_info_item: it maps ten views with ids, plus the root, into a
 * slot array and passes them to the parent in parameter order. The root here has an id and becomes
 * the public itemLayoutView field, so no private root field is kept. No variables or observable
 * fields exist, so the dirty flag only tracks whether a rebind was requested.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class ApplyPeopleInfoItemBindingImpl extends ApplyPeopleInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow the ids below; mapBindings puts the root in slot 0 without an entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyPeopleType, 1);
        sViewsWithIds.put(R.id.queryMoreTv, 2);
        sViewsWithIds.put(R.id.applyPeopleTv, 3);
        sViewsWithIds.put(R.id.applyIdCardTv, 4);
        sViewsWithIds.put(R.id.enterpriseName, 5);
        sViewsWithIds.put(R.id.enterpriseDb, 6);
        sViewsWithIds.put(R.id.applyPhoneTv, 7);
        sViewsWithIds.put(R.id.socialCreditCode, 8);
        sViewsWithIds.put(R.id.enterpriseAddress, 9);
        sViewsWithIds.put(R.id.userAddress, 10);
    }

    public ApplyPeopleInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one root slot plus ten id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ApplyPeopleInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as itemLayoutView. As an example of the ordering,
        // bindings[4] is applyIdCardTv, the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // itemLayoutView is the root, so its tag is cleared here before setRootTag records this
        // binding on it.
        this.itemLayoutView.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single dirty bit, set no matter what changed.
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
        // Any variable id is accepted and ignored, because nothing is bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
