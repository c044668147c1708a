/*
 * Concrete binding for the header bar layout, which has no variables or expressions. The public
 * constructor has mapBindings fill a six-slot array: sViewsWithIds places each view with an id at
 * its slot, and the root goes in slot 0. The slots are then passed to the parent's fields.
 * Rebinding is driven by mDirtyFlags under a lock on this: invalidateAll sets flag 1 and requests
 * a rebind, and executeBindings clears it without applying anything.
 */
package com.sky.kotlin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sky.kotlin.common.R;
import com.sky.kotlin.common.ui.banner.MCommonBanner;

/**
 * module_common_header_bar_view: AppBarLayout root (slot 0) holding the CollapsingToolbarLayout
 * module_common_toolbar_layout (1), which holds the MCommonBanner module_common_header_banner (2,
 * hidden until banner data is set) and the Toolbar module_common_toolbar (3) with the ImageView
 * module_common_back_img (4) and the TextView module_common_toolbar_title (5).
 */
public class ModuleCommonHeaderBarViewBindingImpl extends ModuleCommonHeaderBarViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers must match the indexes read in the private constructor; changing one
        // without the other casts the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.module_common_toolbar_layout, 1);
        sViewsWithIds.put(R.id.module_common_header_banner, 2);
        sViewsWithIds.put(R.id.module_common_toolbar, 3);
        sViewsWithIds.put(R.id.module_common_back_img, 4);
        sViewsWithIds.put(R.id.module_common_toolbar_title, 5);
    }

    // views
    @NonNull
    private final AppBarLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ModuleCommonHeaderBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModuleCommonHeaderBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (MCommonBanner) bindings[2]
            , (Toolbar) bindings[3]
            , (CollapsingToolbarLayout) bindings[1]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (AppBarLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root, so a later lookup returns it instead of binding again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing resets all flags to the single "everything changed"
                // bit.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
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
        synchronized(this) {
            // Flags are read and cleared under the same lock, so a concurrent invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
