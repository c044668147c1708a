/*
 * Fills the apply-layout binding from an inflated view tree. A static table gives each id-bearing
 * view one of 15 slots, and the constructor hands them, cast to their types, to the parent class.
 * No view values are set here. A dirty-flag word, guarded by synchronized(this), only records
 * whether the included header binding needs work. Construction ends in invalidateAll; each rebind
 * then clears the flags and runs the header's bindings, and header changes arrive through
 * onFieldChange as local field 0.
 */
package com.velleren.judicial.databinding;

import android.view.View;

public class FragmentXzMediateProcessApplyBindingImpl extends FragmentXzMediateProcessApplyBinding {

    /**
     * One include: slot 1 holds the header layout and its binding lands in slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Covers slots 0 to 14, the same size later given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"xz_mediate_document_header_layout"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.xz_mediate_document_header_layout});
        // Ids map to slots 3 through 14; for example R.id.applyDateTimeBlankView gets slot 13,
        // which becomes the first view argument of the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.documentTitle, 3);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediatePeopleBlankView, 4);
        sViewsWithIds.put(com.velleren.judicial.R.id.proxyPeopleBlankView, 5);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyPeopleBlankView, 6);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateReqBlankView, 7);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateContentBlankView, 8);
        sViewsWithIds.put(com.velleren.judicial.R.id.avoidanceItemsBlankView, 9);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleSignIv, 10);
        sViewsWithIds.put(com.velleren.judicial.R.id.proxyUserSignLayout, 11);
        sViewsWithIds.put(com.velleren.judicial.R.id.proxyUserSignIv, 12);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyDateTimeBlankView, 13);
        sViewsWithIds.put(com.velleren.judicial.R.id.saveToNative, 14);
    }
    /**
     * The root (slot 0) and the include's LinearLayout (slot 1) have no id entry, so they are held
     * here.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public FragmentXzMediateProcessApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root once and returns the 15-slot array unpacked by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentXzMediateProcessApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slot numbers jump: 13,
        // 10, 9, 6, 3 and so on, ending with the header at 2. A cast fails if the layout puts
        // another view type at that id. The 1 counts the observed header field.
        super(bindingComponent, root, 1
            , (com.velleren.judicial.view.FillBlankView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (com.velleren.judicial.view.FillBlankView) bindings[9]
            , (com.velleren.judicial.view.FillBlankView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.velleren.judicial.view.FillBlankView) bindings[8]
            , (com.velleren.judicial.view.FillBlankView) bindings[4]
            , (com.velleren.judicial.view.FillBlankView) bindings[7]
            , (com.velleren.judicial.view.FillBlankView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[14]
            , (com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag each of these views carried during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The header becomes local field 0 before invalidateAll runs, so the first rebind already
        // tracks it.
        setContainedBinding(this.xzMediateDocumentHeader);
        // Stores this binding on the root so that a lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 rather than OR-ing, then invalidates the header and
                // schedules a rebind for both.
                mDirtyFlags = 0x2L;
        }
        xzMediateDocumentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local flag read is locked; the header's pending state is checked outside the
        // lock.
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
        // The header gets the same lifecycle owner as this binding.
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
     * For fieldId 0, the OR adds bit 0x1 and keeps 0x2, so the flags go from 0x2 to 0x3 and true
     * requests a rebind. Other field ids return false.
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
