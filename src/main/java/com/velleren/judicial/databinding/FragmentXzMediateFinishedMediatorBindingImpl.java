/*
 * Turns an inflated layout into a typed binding. A static table maps view ids to slots in a
 * 31-entry array, and the constructor hands each slot to the parent class as a typed view. One
 * included header layout is attached as a child binding. The class sets no view values itself; its
 * work is keeping the dirty-flag word, read and written only under synchronized(this). A header
 * change or a full invalidation then schedules a rebind, whose executeBindings step clears the
 * flags and runs the header's own bindings. Control goes from the public constructor through
 * mapBindings to the private constructor, which ends by calling invalidateAll.
 */
package com.velleren.judicial.databinding;

import android.view.View;

public class FragmentXzMediateFinishedMediatorBindingImpl extends FragmentXzMediateFinishedMediatorBinding {

    /**
     * Describes the include: view slot 1 holds the header layout, and its child binding lands in
     * slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 30, since slots 0 to 2 are taken by the root, the
     * LinearLayout and the header binding; for example R.id.reservationNumber gets slot 3, which
     * the private constructor casts to a TextView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for slots 0 to 30, the same count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // The parent slot 1 is followed by parallel one-entry arrays of layout name, binding slot
        // and layout resource, read together per include.
        sIncludes.setIncludes(1, 
            new String[] {"xz_mediate_document_header_layout"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.xz_mediate_document_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.reservationNumber, 3);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleBlankView, 4);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyPeopleBlankView, 5);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateCenterNameBlankView, 6);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateContentBlankView, 7);
        sViewsWithIds.put(com.velleren.judicial.R.id.argueContentBlankView, 8);
        sViewsWithIds.put(com.velleren.judicial.R.id.avoidanceItemsBlankView, 9);
        sViewsWithIds.put(com.velleren.judicial.R.id.findOutContentTips, 10);
        sViewsWithIds.put(com.velleren.judicial.R.id.findOutContentTv, 11);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateAgreeContentTipsTv, 12);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateAgreeContentTv, 13);
        sViewsWithIds.put(com.velleren.judicial.R.id.executeWayTipsTv, 14);
        sViewsWithIds.put(com.velleren.judicial.R.id.executeWayTv, 15);
        sViewsWithIds.put(com.velleren.judicial.R.id.agreeNumBlankView, 16);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleSignRv, 17);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyPeopleClearSignTv, 18);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyPeopleSignIv, 19);
        sViewsWithIds.put(com.velleren.judicial.R.id.proxyUserSignLayout, 20);
        sViewsWithIds.put(com.velleren.judicial.R.id.proxyUserClearSignTv, 21);
        sViewsWithIds.put(com.velleren.judicial.R.id.proxyUserSignIv, 22);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateCenterSignLayout, 23);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateCenterClearSignTv, 24);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateCenterSignIv, 25);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediatorSignIv, 26);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateDeptTv, 27);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateFinishedTimeTv, 28);
        sViewsWithIds.put(com.velleren.judicial.R.id.pushAgreementAgainTv, 29);
        sViewsWithIds.put(com.velleren.judicial.R.id.submitBtnTv, 30);
    }
    /**
     * Slot 0, the root, has no entry in the id table, so it is held here rather than exposed by
     * the parent class.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1 is the view that holds the include, found through sIncludes rather than by id.
     */
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the view tree under root once and returns the 31-slot array that the
     * private constructor unpacks.
     */
    public FragmentXzMediateFinishedMediatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentXzMediateFinishedMediatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the header binding, local field 0 in
        // onFieldChange. Arguments follow the parent constructor's parameter order, not slot
        // order: bindings[16] (agreeNumBlankView in the table) comes first and bindings[2] last.
        // Each cast throws ClassCastException if the layout puts a different view type at that id.
        super(bindingComponent, root, 1
            , (com.velleren.judicial.view.FillBlankView) bindings[16]
            , (com.velleren.judicial.view.FillBlankView) bindings[4]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[17]
            , (com.velleren.judicial.view.FillBlankView) bindings[8]
            , (com.velleren.judicial.view.FillBlankView) bindings[9]
            , (com.velleren.judicial.view.FillBlankView) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[13]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[24]
            , (com.velleren.judicial.view.FillBlankView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (com.velleren.judicial.view.FillBlankView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[30]
            , (com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the layout tag this view carried during mapping; the LinearLayout below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the header as local field 0 so that its changes reach onFieldChange; this
        // happens before invalidateAll, so the first rebind already tracks it.
        setContainedBinding(this.xzMediateDocumentHeader);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        xzMediateDocumentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means this binding's flags are non-zero or the header still has its own;
        // the lock covers only the local read, not the header query.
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
        // Gives the header the same owner, so any observation in the included layout follows the
        // same lifecycle.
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
     * Returning true tells the caller that a rebind is needed; a fieldId other than 0 leaves the
     * flags alone and returns false.
     */
    private boolean onChangeXzMediateDocumentHeader(com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding XzMediateDocumentHeader, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any full-invalidation bit already set: flags of 0x2 after
                    // invalidateAll become 0x3.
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
