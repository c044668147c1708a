/*
 * Concrete binding for apply_mediate_people_info: it finds the layout's views, hands them to the
 * abstract parent and then runs an empty binding cycle. sViewsWithIds gives each view id a slot in
 * the array that mapBindings fills, and the private constructor reads those slots back in the
 * parent's argument order. No variables or observable fields are bound, so the dirty flag only
 * records whether a rebind has been requested. invalidateAll sets the flag, executeBindings clears
 * it and hasPendingBindings reports it.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class ApplyMediatePeopleInfoBindingImpl extends ApplyMediatePeopleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is nothing extra to map.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view, which needs no entry here. For
        // example, applyPeopleTypeLabel lands in bindings[1] and deleteItemImage in bindings[25].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applyPeopleTypeLabel, 1);
        sViewsWithIds.put(R.id.applyPeopleType, 2);
        sViewsWithIds.put(R.id.enterpriseNameLayout, 3);
        sViewsWithIds.put(R.id.enterpriseName, 4);
        sViewsWithIds.put(R.id.enterpriseDbNameLayout, 5);
        sViewsWithIds.put(R.id.enterpriseDbName, 6);
        sViewsWithIds.put(R.id.underAgeRadioGroupLayout, 7);
        sViewsWithIds.put(R.id.underAgeRadioGroup, 8);
        sViewsWithIds.put(R.id.isUnderAge, 9);
        sViewsWithIds.put(R.id.noUnderAge, 10);
        sViewsWithIds.put(R.id.applyPeopleNameLayout, 11);
        sViewsWithIds.put(R.id.applyPeopleName, 12);
        sViewsWithIds.put(R.id.applyPeopleIdCardLayout, 13);
        sViewsWithIds.put(R.id.idCardStartTips, 14);
        sViewsWithIds.put(R.id.applyPeopleIdCard, 15);
        sViewsWithIds.put(R.id.applyPeoplePhoneLayout, 16);
        sViewsWithIds.put(R.id.applyPeoplePhone, 17);
        sViewsWithIds.put(R.id.socialCreditCodeLayout, 18);
        sViewsWithIds.put(R.id.socialCreditCodeTips, 19);
        sViewsWithIds.put(R.id.socialCreditCode, 20);
        sViewsWithIds.put(R.id.enterpriseAddressLayout, 21);
        sViewsWithIds.put(R.id.enterpriseAddress, 22);
        sViewsWithIds.put(R.id.userAddressLayout, 23);
        sViewsWithIds.put(R.id.userAddress, 24);
        sViewsWithIds.put(R.id.deleteItemImage, 25);
    }
    /**
     * The root RelativeLayout has no id, so it is kept here privately instead of as a public field
     * of the parent.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ApplyMediatePeopleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 for the root plus the 25 id slots registered above. Adding
        // a view id means raising this count and adding a matching slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ApplyMediatePeopleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, and casts each slot to the parent's
        // parameter in alphabetical order. For example, bindings[15] is applyPeopleIdCard, the
        // first parameter.
        super(bindingComponent, root, 0
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once even though
        // it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Before this runs, the field starts at all ones,
                // which also counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that the writers use, so a value set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables: the id and value are ignored and true is returned for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are registered, so a change notification never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // No values are pushed to the views; running only resets the flag, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
