/*
 * Builds the people-mediation binding from an inflated tree of three mapped slots. mapBindings
 * fills the array from the include table and the id table, and the constructor casts the slots
 * into headerView and mediateInfoRv. The dirty-flag methods keep this binding and the header
 * binding in step. With no variables in the layout, executeBindings only clears the flags and runs
 * the header's pending work.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public class ActivityApplyPeopleMediateBindingImpl extends ActivityApplyPeopleMediateBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root CoordinatorLayout, slot 1 the header include and slot 2
        // mediateInfoRv. The same 3 is passed to mapBindings.
        sIncludes = new IncludedLayouts(3);
        // Declares that the header include sits under the root, slot 0, and that its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {1},
            new int[] {R.layout.module_common_header_bar_view});
        sViewsWithIds = new SparseIntArray();
        // The only plain view with an id that this binding keeps.
        sViewsWithIds.put(R.id.mediateInfoRv, 2);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public ActivityApplyPeopleMediateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree once; the private constructor then reads the returned array by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityApplyPeopleMediateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 sets one observed field, the header; the casts fail at runtime if the layout puts
        // a different view type at slot 1 or 2.
        super(bindingComponent, root, 1
            , (ModuleCommonHeaderBarViewBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Needs headerView, so it runs after super. It ties the header's rebind requests to this
        // binding.
        setContainedBinding(this.headerView);

        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the mapping tag on the root; setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Resets mDirtyFlags from all ones to 0x2 and requests the first rebind; it must run after
        // headerView is set because it touches the header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Keeps the header on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
        // Reacts only to BR._all, setting bit 0x1.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // 0x1L: headerView changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
