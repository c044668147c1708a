/*
 * Concrete binding for the header layout. mapBindings walks the inflated view tree once and fills
 * a six-slot array, which the constructor hands to the base class as typed fields. A dirty-flag
 * long tracks pending work: invalidateAll, field changes from the included banner binding and
 * executeBindings set or clear it. Each of these also forwards to the banner binding, so both
 * rebind together.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AbstinenceCenterHeaderLayoutBindingImpl extends AbstinenceCenterHeaderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots in the bindings array: 0 is the root LinearLayout, 1 is the included banner
        // binding, and 2 to 5 are the views found by id. The 6 here and in mapBindings must match
        // that count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"top_image_banner_layout"},
            new int[] {1},
            new int[] {com.velleren.judicial.R.layout.top_image_banner_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.placeDynamicLayout, 2);
        sViewsWithIds.put(com.velleren.judicial.R.id.convenientServiceLayout, 3);
        sViewsWithIds.put(com.velleren.judicial.R.id.applySeeLayout, 4);
        sViewsWithIds.put(com.velleren.judicial.R.id.drugTreatmentServiceLayout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AbstinenceCenterHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every index used by the private constructor must be one of the slots declared above, or
        // the wrong view is cast into a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AbstinenceCenterHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.velleren.judicial.databinding.TopImageBannerLayoutBinding) bindings[1]
            );
        // Clearing the root's tag before setRootTag lets this binding be stored there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the banner binding as local field 0, which is why onFieldChange handles only
        // id 0.
        setContainedBinding(this.topBannerLayout);
        setRootTag(root);
        // Bit 0x2 marks a full rebind. The field initializer of mDirtyFlags runs after super(...)
        // returns and before this body, so this call replaces the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        topBannerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topBannerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; every variableId is reported as set.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBannerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopBannerLayout((com.velleren.judicial.databinding.TopImageBannerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopBannerLayout(com.velleren.judicial.databinding.TopImageBannerLayoutBinding TopBannerLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change in the included binding, so hasPendingBindings
                        // stays true until executeBindings clears it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topBannerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
