/*
 * Binds the law-village fragment layout, which holds one included empty-state layout plus four
 * views found by id. A static table maps each layout id to a slot in a seven-entry bindings array.
 * The constructor fills that array once through mapBindings, passes the typed slots to the
 * superclass and marks everything dirty. mDirtyFlags holds this binding's state: bit 0 is set when
 * the included binding reports a change and bit 1 by invalidateAll. executeBindings clears the
 * flags and then runs the included binding, and hasPendingBindings checks both.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public class FragmentLawVillageBindingImpl extends FragmentLawVillageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same seven slots given to mapBindings: 0 is the root LinearLayout, 1 the
        // RelativeLayout holding the include, 2 the included binding, and 3 to 6 the views found
        // by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include inside the view at slot 1 is inflated from empty_layout and stored at slot
        // 2, which the private constructor casts to EmptyLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"empty_layout"},
            new int[] {2},
            new int[] {R.layout.empty_layout});
        // Each id is given a fixed slot from 3 to 6, and the private constructor reads the same
        // indices, so changing either side alone would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBtn, 3);
        sViewsWithIds.put(R.id.tipsLabel, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentLawVillageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must equal the highest slot index plus one, or mapBindings would have no
        // place to store slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLawVillageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the included emptyLayout, which onFieldChange sees as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.velleren.judicial.databinding.EmptyLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[3]
            );
        // Links the included binding to this one so that its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.emptyLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapping, leaving the tag free once the view is
        // resolved.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind or lookup on the same view returns
        // this instance.
        setRootTag(root);
        // Starting dirty makes the first frame run executeBindings even though no field has
        // changed yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set here. The include is reset by its own invalidateAll on the
                // next line rather than through flag 0.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the include counts too, so this returns true even when this binding's
        // own flags are zero.
        if (emptyLayout.hasPendingBindings()) {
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
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one declared. Any other id falls through and returns false, so
        // no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.velleren.judicial.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(com.velleren.judicial.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 makes hasPendingBindings report true. Any nonzero fieldId returns
                    // false without marking anything dirty.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the include runs, so a change raised while the include
            // binds sets fresh bits instead of being wiped afterwards.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass, so the include is
        // refreshed whenever this binding executes.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
