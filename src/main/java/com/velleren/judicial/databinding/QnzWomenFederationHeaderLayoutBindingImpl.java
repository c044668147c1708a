/*
 * Fills the header binding and coordinates it with its included union item binding. mapBindings
 * builds the child binding for the include and collects the two logos by id, and the constructor
 * registers the child as contained and observed field 0. Later calls fan out: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and each bind pass also reach the child. Flag 0x1 records
 * a change reported by the child, and 0x2 records a full invalidation.
 */
package com.velleren.judicial.databinding;

import com.velleren.judicial.R;
import com.velleren.judicial.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class QnzWomenFederationHeaderLayoutBindingImpl extends QnzWomenFederationHeaderLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes table has 4 entries to match the 4 binding slots; index 0 is the root that
        // holds the include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Inside slot 0, the union item layout is inflated as a child binding and stored in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"qnz_union_list_item_layout"},
            new int[] {1},
            new int[] {com.velleren.judicial.R.layout.qnz_union_list_item_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The root and the include fill slots 0 and 1, so the logos take slots 2 and 3.
        sViewsWithIds.put(R.id.womenFederationServiceLogo, 2);
        sViewsWithIds.put(R.id.onlineLiveLogo, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public QnzWomenFederationHeaderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private QnzWomenFederationHeaderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the child binding, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.velleren.judicial.databinding.QnzUnionListItemLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Registers the child so the base class knows it is contained; its changes then arrive
        // here as field 0.
        setContainedBinding(this.qnzUnionLayout);
        // The root is contentContainerLayout itself (slot 0), so its plain mapping tag is cleared
        // here before setRootTag.
        this.contentContainerLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag, while 0x1 is reserved for the child.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one call refreshes both layouts.
        qnzUnionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header also counts as pending while only its child still needs a pass.
        if (qnzUnionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as set without storing a value.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner, so both bindings follow the same lifecycle.
        qnzUnionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the child binding registered in the constructor.
                return onChangeQnzUnionLayout((com.velleren.judicial.databinding.QnzUnionListItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQnzUnionLayout(com.velleren.judicial.databinding.QnzUnionListItemLayoutBinding QnzUnionLayout, int fieldId) {
        // BR._all covers any change in the child; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x1 alongside any existing bits, so a pending 0x2 is kept: 0x2 | 0x1
                    // gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change matters, so it queues a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under one lock, so a child change reported in between
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings as part of this pass, so the included item is bound
        // together with the header.
        executeBindingsOn(qnzUnionLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qnzUnionLayout
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
