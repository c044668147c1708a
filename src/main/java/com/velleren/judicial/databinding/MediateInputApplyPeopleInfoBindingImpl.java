/*
 * Concrete binding for mediate_input_apply_people_info. The public constructor has mapBindings
 * walk the tree into a 22-slot array: slot 0 is the root LinearLayout and slots 1 to 21 come from
 * the ids in sViewsWithIds. It then hands slots 1 to 21 to the parent constructor as typed views.
 * Because no values are bound, invalidateAll sets a single dirty bit. executeBindings clears that
 * bit without touching any view, which ends hasPendingBindings.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

/**
 * Binding for mediate_input_apply_people_info that declares no variables: it only holds views.
 */
public class MediateInputApplyPeopleInfoBindingImpl extends MediateInputApplyPeopleInfoBinding  {

    /**
     * No included layouts, so mapBindings handles only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot from 1 to 21, in the order the views appear in the map; 0
        // stays free for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyPeopleTypeLabel, 1);
        sViewsWithIds.put(R.id.applyPeopleType, 2);
        sViewsWithIds.put(R.id.applyPeopleNameLayout, 3);
        sViewsWithIds.put(R.id.applyPeopleName, 4);
        sViewsWithIds.put(R.id.applyPeopleIdCardLayout, 5);
        sViewsWithIds.put(R.id.idCardTips, 6);
        sViewsWithIds.put(R.id.applyPeopleIdCard, 7);
        sViewsWithIds.put(R.id.underAgeRadioGroupLayout, 8);
        sViewsWithIds.put(R.id.underAgeRadioGroup, 9);
        sViewsWithIds.put(R.id.isUnderAge, 10);
        sViewsWithIds.put(R.id.noUnderAge, 11);
        sViewsWithIds.put(R.id.enterpriseNameLayout, 12);
        sViewsWithIds.put(R.id.enterpriseName, 13);
        sViewsWithIds.put(R.id.enterpriseDbNameLayout, 14);
        sViewsWithIds.put(R.id.enterpriseDbName, 15);
        sViewsWithIds.put(R.id.socialCreditCodeLayout, 16);
        sViewsWithIds.put(R.id.socialCreditCode, 17);
        sViewsWithIds.put(R.id.enterpriseAddressLayout, 18);
        sViewsWithIds.put(R.id.enterpriseAddress, 19);
        sViewsWithIds.put(R.id.applyPeoplePhoneLayout, 20);
        sViewsWithIds.put(R.id.applyPeoplePhone, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediateInputApplyPeopleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the root slot plus 21 id slots; adding an id means raising this count past its new
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MediateInputApplyPeopleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the id names, not the slot numbers: slot
        // 7, applyPeopleIdCard, comes first, and slot 8, underAgeRadioGroupLayout, comes last.
        // Each cast must fit the parameter type at that position.
        super(bindingComponent, root, 0
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Slot 0 is the root view, which is not a named id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings read, once mapping is finished.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so binding the view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the one bit 0x1, and requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true right after construction until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every id, because zero local fields were passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears without reading first, since nothing depends on which bit was set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
