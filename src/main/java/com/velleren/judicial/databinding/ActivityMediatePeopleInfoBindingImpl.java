/*
 * Concrete binding for the activity_mediate_people_info layout. A static table maps its two
 * include sites and two id-bearing views to slots in an array of 5; the base class fills that
 * array from the view tree, and the private constructor casts the slots into the parent's fields.
 * With no variables in the layout, the binding keeps only a dirty-flag word under its lock.
 * Invalidation, pending checks, the lifecycle owner and execution are forwarded to headLayout and
 * emptyLayout.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityMediatePeopleInfoBindingImpl extends ActivityMediatePeopleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: the root (0), the two includes (1 and 2) and the two views with ids (3 and 4);
        // this must match the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes sit directly in the root; array order gives navigation_head_layout slot 1
        // and empty_layout slot 2, which the constructor reads as headLayout and emptyLayout.
        sIncludes.setIncludes(0, 
            new String[] {"navigation_head_layout", "empty_layout"},
            new int[] {1, 2},
            new int[] {R.layout.navigation_head_layout,
                R.layout.empty_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.applyTipsTv, 3);
        sViewsWithIds.put(R.id.applyPeopleRv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMediatePeopleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMediatePeopleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two cases in onFieldChange; slots are cast in the parent
        // constructor's parameter order, so slot 4 comes before slot 3.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.velleren.judicial.view.TextDrawable) bindings[3]
            , (com.velleren.judicial.databinding.EmptyLayoutBinding) bindings[2]
            , (com.velleren.judicial.databinding.NavigationHeadLayoutBinding) bindings[1]
            );
        setContainedBinding(this.emptyLayout);
        setContainedBinding(this.headLayout);
        // The root has no id, so it is kept only in a private field and its tag is cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every bit; invalidateAll narrows that to 0x4 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only flag 2 (0x4), dropping the per-include bits, because each include
                // is invalidated on its own just below.
                mDirtyFlags = 0x4L;
        }
        headLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns at the first include with pending work, after this binding's own flags were
        // found clear.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on after the base class stores it, so both includes share this
        // binding's lifecycle.
        headLayout.setLifecycleOwner(lifecycleOwner);
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is headLayout and 1 is emptyLayout; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.velleren.judicial.databinding.NavigationHeadLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEmptyLayout((com.velleren.judicial.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(com.velleren.judicial.databinding.NavigationHeadLayoutBinding HeadLayout, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the include dirty; a change to a specific field is ignored and
            // reports false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.velleren.judicial.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the includes run, so a change raised during their pass sets its bit again
        // instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headLayout);
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): emptyLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
