/*
 * Finds the login screen's views once, binds no variables of its own, and relays all binding work
 * to the included header binding. Construction maps the view tree into a five-slot array: slot 0
 * is the root, slot 1 the header include, and slots 2 to 4 the views with ids. It then hands the
 * slots to the parent constructor and calls invalidateAll so the first pass runs. Dirty state
 * lives in mDirtyFlags under this object's monitor: invalidateAll and header notifications set
 * bits, hasPendingBindings reads them, and executeBindings clears them before running the header's
 * bindings.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActLoginNewBindingImpl extends ActLoginNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes records that the root view in slot 0 holds one include of
        // navigation_head_layout, stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_head_layout"},
            new int[] {1},
            new int[] {R.layout.navigation_head_layout});
        // Views found by id go into fixed slots; for example, R.id.tab_layout lands in bindings[3]
        // and becomes tabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.login_content, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all five slots before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: 2 is cardview, 1
        // headLayout, 4 loginContent, 3 tabLayout. The 1 means one observed field, local id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.velleren.judicial.databinding.NavigationHeadLayoutBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        // Registers the header as the child at local field 0, so its change notices reach
        // onFieldChange.
        setContainedBinding(this.headLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag, which was only needed to find it during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is kept for header changes.
                mDirtyFlags = 0x2L;
        }
        headLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the header also counts, even when this object's own flags are clear.
        if (headLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and true is returned for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so its own observers follow the same lifecycle.
        headLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadLayout((com.velleren.judicial.databinding.NavigationHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadLayout(com.velleren.judicial.databinding.NavigationHeadLayoutBinding HeadLayout, int fieldId) {
        // Only a whole-object change of the header sets bit 0x1; any other field id sets nothing
        // and returns false.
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
            // Flags are cleared before the child runs, so any bit set during the header's pass
            // survives to the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
