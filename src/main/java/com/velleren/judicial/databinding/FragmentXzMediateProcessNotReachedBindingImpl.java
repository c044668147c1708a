/*
 * Finds the views of the not-reached layout and drives the included header binding, in the same
 * way as the details-finished binding but with a nine-slot table. Slot 0 is the root
 * NestedScrollView, slot 1 the LinearLayout holding the include, slot 2 the header binding, and
 * slots 3 to 8 the six views with ids. mDirtyFlags, guarded by synchronizing on this, has two
 * bits: flag 1 from invalidateAll and flag 0 from a header change. executeBindings clears both
 * bits and then runs the header's pending bindings.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentXzMediateProcessNotReachedBindingImpl extends FragmentXzMediateProcessNotReachedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots in all: root, container, header, and six views. The number must match the count
        // passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The LinearLayout in slot 1 holds one include of xz_mediate_document_header_layout, whose
        // binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"xz_mediate_document_header_layout"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.xz_mediate_document_header_layout});
        // For example, mediatePeopleBlankView goes to slot 4 and mediateContentBlankView to slot
        // 5. That is why the constructor passes bindings[5] before bindings[4]: the parent takes
        // its parameters alphabetically.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.documentTitle, 3);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediatePeopleBlankView, 4);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateContentBlankView, 5);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateDeptTv, 6);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateFinishedTimeTv, 7);
        sViewsWithIds.put(com.velleren.judicial.R.id.saveToNative, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentXzMediateProcessNotReachedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chaining through this(...) lets mapBindings fill the slot array before the required
        // super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentXzMediateProcessNotReachedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (com.velleren.judicial.view.FillBlankView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.velleren.judicial.view.FillBlankView) bindings[4]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[8]
            , (com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag by which mapBindings identified the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the header route its rebinds through this binding instead of scheduling them on
        // its own.
        setContainedBinding(this.xzMediateDocumentHeader);
        setRootTag(root);
        // Leaves flag 1 set and a rebind requested, so the first pending pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops a pending header bit, but executeBindings runs the
                // header regardless.
                mDirtyFlags = 0x2L;
        }
        xzMediateDocumentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while either this binding's flags or the header's own pending state are
        // non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (xzMediateDocumentHeader.hasPendingBindings()) {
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
        // Keeps the header on the same lifecycle owner as this binding.
        xzMediateDocumentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; any other id means nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXzMediateDocumentHeader((com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A full change (fieldId 0) sets 0x1L and returns true to request a rebind; any
     * single-property change is ignored.
     */
    private boolean onChangeXzMediateDocumentHeader(com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding XzMediateDocumentHeader, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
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
            // Clearing before the work means changes made during the header's rebind set fresh
            // bits and are kept.
            mDirtyFlags = 0;
        }
        // Nothing else is set here, so running the header's pending bindings is all this method
        // does.
        executeBindingsOn(xzMediateDocumentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xzMediateDocumentHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
