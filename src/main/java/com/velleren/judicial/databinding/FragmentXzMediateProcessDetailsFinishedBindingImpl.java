/*
 * Finds every view of the details-finished layout in a single walk and keeps the included header
 * binding in step with this one. Two static tables drive mapBindings. They send 19 view ids to
 * slots 3 to 21, and they put the header in slot 2 under the LinearLayout at slot 1. The private
 * constructor unpacks the filled 22-slot array into the parent's fields. A single mDirtyFlags
 * long, guarded by synchronizing on this, records pending work: invalidateAll and header changes
 * set bits, and executeBindings clears them and then runs the header's pending bindings.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentXzMediateProcessDetailsFinishedBindingImpl extends FragmentXzMediateProcessDetailsFinishedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count: the root NestedScrollView at 0, the LinearLayout at 1, the
        // header at 2, and 19 views with ids at 3 to 21. It must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Declares that the view in slot 1 holds one include of xz_mediate_document_header_layout,
        // whose binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"xz_mediate_document_header_layout"},
            new int[] {2},
            new int[] {com.velleren.judicial.R.layout.xz_mediate_document_header_layout});
        // Each entry sends a view, found by its R.id, to a fixed slot. For example,
        // agreeContentBlankView lands in slot 9, which the private constructor reads back as its
        // first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.documentTitle, 3);
        sViewsWithIds.put(com.velleren.judicial.R.id.reservationNumber, 4);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleBlankView, 5);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyPeopleBlankView, 6);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateCenterNameBlankView, 7);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateResultBlankView, 8);
        sViewsWithIds.put(com.velleren.judicial.R.id.agreeContentBlankView, 9);
        sViewsWithIds.put(com.velleren.judicial.R.id.executeWayBlankView, 10);
        sViewsWithIds.put(com.velleren.judicial.R.id.agreeNumBlankView, 11);
        sViewsWithIds.put(com.velleren.judicial.R.id.applyPeopleSignRv, 12);
        sViewsWithIds.put(com.velleren.judicial.R.id.beApplyPeopleSignIv, 13);
        sViewsWithIds.put(com.velleren.judicial.R.id.proxyPeopleSignLayout, 14);
        sViewsWithIds.put(com.velleren.judicial.R.id.proxyPeopleSignIv, 15);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateCenterSignLayout, 16);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateCenterSignIv, 17);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediatorSignIv, 18);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateDeptTv, 19);
        sViewsWithIds.put(com.velleren.judicial.R.id.mediateFinishedTimeTv, 20);
        sViewsWithIds.put(com.velleren.judicial.R.id.submitBtnTv, 21);
    }
    /**
     * The root of the tree, slot 0; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks root once and returns the filled slot array. Chaining through this(...)
     * lets that array be built before the super call, which must come first.
     */
    public FragmentXzMediateProcessDetailsFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentXzMediateProcessDetailsFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the header, which is watched as local field 0 in
        // onFieldChange. The slots are read in the parent's alphabetical parameter order, so the
        // indices jump around.
        super(bindingComponent, root, 1
            , (com.velleren.judicial.view.FillBlankView) bindings[9]
            , (com.velleren.judicial.view.FillBlankView) bindings[11]
            , (com.velleren.judicial.view.FillBlankView) bindings[5]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[12]
            , (com.velleren.judicial.view.FillBlankView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (com.velleren.judicial.view.FillBlankView) bindings[10]
            , (com.velleren.judicial.view.FillBlankView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.velleren.judicial.view.FillBlankView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[21]
            , (com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag by which mapBindings identified this view, so the view's tag is left
        // unused.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding as the header's container, so the header's rebinds run through
        // this binding's executeBindings rather than being scheduled on their own.
        setContainedBinding(this.xzMediateDocumentHeader);
        // Stores this binding as the root's tag, which is how a later bind on the same root finds
        // it.
        setRootTag(root);
        // Ends construction with the invalidate flag set and a rebind requested, so the first
        // pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the whole-binding flag. Assigning it instead of OR-ing drops any
                // pending header bit, which makes no difference because executeBindings runs the
                // header either way.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so it has pending work when this binding's rebind
        // reaches executeBindingsOn.
        xzMediateDocumentHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has any dirty bit, or if the header still has pending work of its
        // own. Example: just after executeBindings sets the flags to 0, a header that was marked
        // dirty again still makes this return true.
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
        // The owner is passed on to the header, so both bindings follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        xzMediateDocumentHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the header binding, is the only watched field; any other id returns
        // false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeXzMediateDocumentHeader((com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets flag 0 (0x1L) and returns true, so the base class requests a rebind. A
     * change to one named property returns false and leaves the flags unchanged.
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
            // The flags are cleared under the lock before any work starts, so a change that
            // arrives while the header rebinds sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This binding sets no view values itself, so its only work is running the header's
        // pending bindings.
        executeBindingsOn(xzMediateDocumentHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): xzMediateDocumentHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
