/*
 * Implements the union service screen binding, whose layout declares no variables. The static
 * table puts the root coordinator layout at index 0 and the header include at 1. The range intro,
 * rights, law aid and content text views take indices 2 to 6. The constructor wires these into the
 * parent and observes the header as local field 0. A binding pass only runs the header's bindings,
 * and the dirty flags just record whether one is pending.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class ActivityQnzUnionServiceBindingImpl extends ActivityQnzUnionServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The header include sits directly under the root (slot 0), and its binding is stored at
        // index 1.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {1},
            new int[] {R.layout.module_common_header_bar_view});
        // Views found by id, each mapped to its index in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.protectRightsRangeIntroBtn, 2);
        sViewsWithIds.put(R.id.lawAidRangeIntroBtn, 3);
        sViewsWithIds.put(R.id.rangeContentView, 4);
        sViewsWithIds.put(R.id.protectRightsBtn, 5);
        sViewsWithIds.put(R.id.needLawAidBtn, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public ActivityQnzUnionServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQnzUnionServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header. Arguments follow the parent's order rather than
        // index order, so lawAidRangeIntroBtn takes bindings[3] and needLawAidBtn takes
        // bindings[6], as set in the table above.
        super(bindingComponent, root, 1
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[1]
            , (BLTextView) bindings[3]
            , (BLTextView) bindings[6]
            , (BLTextView) bindings[5]
            , (BLTextView) bindings[2]
            , (BLTextView) bindings[4]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag left on the root during inflation.
        this.coordinatorLayout.setTag(null);
        // Registered so that a change in the header reaches onFieldChange as local id 0.
        setContainedBinding(this.headerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no field behind it; setting only this flag marks a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so its own bindings run on the next pass.
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's flags are checked under the lock first, and the header is asked only
            // when they are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // This layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes under the same lifecycle as this screen.
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the header sets flag 0x1 and returns true to request a
            // rebind; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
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
            // Flags are cleared before the header runs, so a change that arrives during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerView
        flag 1 (0x2L): null
    flag mapping end*/
}
