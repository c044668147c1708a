/*
 * Fills the accept-unit binding from an inflated view tree. A static table puts each id-bearing
 * view in one of 11 slots, and the constructor passes those slots, cast to their types, to the
 * parent class. The class sets no view values; it tracks in a dirty-flag word, under
 * synchronized(this), whether the included header binding needs work. Construction ends with
 * invalidateAll, and each later rebind clears the flags and runs the header's bindings.
 */
package com.velleren.judicial.databinding;

import android.view.View;

public class FragmentXzMediateProcessAcceptUnitBindingImpl extends FragmentXzMediateProcessAcceptUnitBinding {

    /**
     * Slot 1 holds the header include, whose binding goes to slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Covers slots 0 to 10, matching the 11 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"xz_mediate_document_header_layout"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.xz_mediate_document_header_layout});
        // Ids map to slots 3 through 10; for example R.id.saveToNative gets slot 10, which reaches
        // the constructor as the BLTextView for saveToNative.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.documentTitle, 3);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediatePeopleBlankView, 4);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateContentBlankView, 5);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateInfoBlankView, 6);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateAttentionTv, 7);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateDeptTv, 8);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateFinishedTimeTv, 9);
        sViewsWithIds.put(com.velleren.judicial.R.id.saveToNative, 10);
    }
    /**
     * The root (slot 0) and the LinearLayout holding the include (slot 1) have no id entries and
     * are kept privately.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public FragmentXzMediateProcessAcceptUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the tree under root once and returns the 11-slot array unpacked by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentXzMediateProcessAcceptUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, not slot order:
        // bindings[3] goes to documentTitle, then bindings[7] to mediateAttentionTv. The leading 1
        // counts the one observed field, the header.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.velleren.judicial.view.FillBlankView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.velleren.judicial.view.FillBlankView) bindings[6]
            , (com.velleren.judicial.view.FillBlankView) bindings[4]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
            , (com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header as local field 0 before the first invalidation, so its changes
        // reach onFieldChange.
        setContainedBinding(this.xzMediateDocumentHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full-invalidation bit 0x2, then invalidates the
                // header and schedules a rebind.
                mDirtyFlags = 0x2L;
        }
        xzMediateDocumentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Also reports pending work when only the header is dirty, even if this binding's own
        // flags are zero.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        xzMediateDocumentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeXzMediateDocumentHeader((com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1 and asks for a rebind; OR keeps a pending 0x2, so the flags go
     * from 0x2 to 0x3.
     */
    private boolean onChangeXzMediateDocumentHeader(com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding XzMediateDocumentHeader, int fieldId) {
        // field id 0 means every field of the included binding changed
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(xzMediateDocumentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xzMediateDocumentHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
