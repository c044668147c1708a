/*
 * Concrete binding for apply_industry_mediate_people_info. mapBindings fills a 10-slot array with
 * the RelativeLayout root in slot 0 and nine views found by id in slots 1 to 9. The private
 * constructor hands slots 1 to 9 to the superclass fields in alphabetical field order. With no
 * variables or observed fields, the one dirty flag only marks an empty rebind as pending.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

/**
 * Binding for apply_industry_mediate_people_info that declares no variables: it only holds views.
 */
public class ApplyIndustryMediatePeopleInfoBindingImpl extends ApplyIndustryMediatePeopleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot that the constructor's casts must name; for example,
        // R.id.applyPeopleIdCard is slot 7 and arrives as the first superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enterpriseNameLayout, 1);
        sViewsWithIds.put(R.id.enterpriseName, 2);
        sViewsWithIds.put(R.id.applyPeopleNameTips, 3);
        sViewsWithIds.put(R.id.applyPeopleName, 4);
        sViewsWithIds.put(R.id.idCardTips, 5);
        sViewsWithIds.put(R.id.idCardLabel, 6);
        sViewsWithIds.put(R.id.applyPeopleIdCard, 7);
        sViewsWithIds.put(R.id.applyPeoplePhone, 8);
        sViewsWithIds.put(R.id.deleteItemImage, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ApplyIndustryMediatePeopleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ApplyIndustryMediatePeopleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[7]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root; its binding tag is cleared, and root is then tagged with this
        // binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 keeps hasPendingBindings true until executeBindings resets it.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
