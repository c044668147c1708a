/*
 * Binds the women federation main layout: a CoordinatorLayout root, an app bar, toolbar, back
 * image and title, and a collapsing toolbar that includes the header layout, whose binding is
 * nested here. The constructor maps the tree into seven slots, hands them to the superclass fields
 * and invalidates. Invalidation, pending checks, lifecycle owner and executeBindings are all
 * forwarded to the nested header binding, and its whole-binding changes set dirty flag 0.
 */
package com.velleren.judicial.databinding;

import com.velleren.judicial.R;
import com.velleren.judicial.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityWomenFederationMainBindingImpl extends ActivityWomenFederationMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the collapsing layout, 2 the included header binding, and
        // 3 to 6 the views registered by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Inside slot 1, qnz_women_federation_header_layout is included and its binding goes into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"qnz_women_federation_header_layout"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.qnz_women_federation_header_layout});
        // Each id maps to a slot index; these indexes must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.module_common_app_bar, 3);
        sViewsWithIds.put(R.id.module_common_toolbar, 4);
        sViewsWithIds.put(R.id.module_common_back_img, 5);
        sViewsWithIds.put(R.id.module_common_toolbar_title, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWomenFederationMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must equal the highest slot used, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWomenFederationMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the header binding, local field 0, is
        // observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.velleren.judicial.databinding.QnzWomenFederationHeaderLayoutBinding) bindings[2]
            );
        setContainedBinding(this.qnzWomenHeaderLayout);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The collapsing layout has no id, so it was found by its binding tag, which is cleared
        // here like the root's.
        this.moduleCommonToolbarLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which stands for no variable; setting it schedules this binding's
                // rebind, while the header is invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        qnzWomenHeaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qnzWomenHeaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        qnzWomenHeaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQnzWomenHeaderLayout((com.velleren.judicial.databinding.QnzWomenFederationHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQnzWomenHeaderLayout(com.velleren.judicial.databinding.QnzWomenFederationHeaderLayoutBinding QnzWomenHeaderLayout, int fieldId) {
        // Only BR._all, a whole-binding change of the header, marks flag 0 and returns true; any
        // other field id returns false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(qnzWomenHeaderLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qnzWomenHeaderLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
