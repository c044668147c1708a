/*
 * Builds the view table for a layout whose inner LinearLayout holds three included layouts, two of
 * the same apply_people_info_item layout and one mediate_info_header_view. It passes their
 * bindings, together with the directly found views, to the parent constructor. Invalidation,
 * pending checks, lifecycle owner and execution are forwarded to the three child bindings. A
 * BR._all change from a child, arriving through onFieldChange, sets that child's own dirty bit.
 * executeBindings holds no expressions of its own; it clears the flags and runs each child's
 * pending bindings.
 */
package com.velleren.judicial.databinding;

import com.velleren.judicial.R;
import com.velleren.judicial.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class FragmentMediateFailedBindingImpl extends FragmentMediateFailedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots, indexes 0 to 12: the root in 0, the three included bindings in 1 to 3,
        // id-mapped views in 4 to 11, and the LinearLayout holding the includes in 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Within slot 12, the three include entries line up by position: apply_people_info_item
        // goes to slot 1, mediate_info_header_view to slot 2, and the second
        // apply_people_info_item to slot 3.
        sIncludes.setIncludes(12, 
            new String[] {"apply_people_info_item", "mediate_info_header_view", "apply_people_info_item"},
            new int[] {1, 2, 3},
            new int[] {com.velleren.judicial.R.layout.apply_people_info_item, com.velleren.judicial.R.layout.mediate_info_header_view, com.velleren.judicial.R.layout.apply_people_info_item});
        // The ids use slots 4 to 11, after the include slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.applyPeopleSignIv, 4);
        sViewsWithIds.put(R.id.applyPeopleSignLayout, 5);
        sViewsWithIds.put(R.id.beApplyPeopleSignIv, 6);
        sViewsWithIds.put(R.id.beApplyPeopleSignLayout, 7);
        sViewsWithIds.put(R.id.mediateFailedReasonLayout, 8);
        sViewsWithIds.put(R.id.mediateFailedReasonTv, 9);
        sViewsWithIds.put(R.id.notReachedMediateTips, 10);
        sViewsWithIds.put(R.id.submitBtnTv, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMediateFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must match the size given to IncludedLayouts so that every slot, including 12,
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMediateFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each included binding handled in
        // onFieldChange. Slots 1 and 3 hold the same binding type, so their order here separates
        // applyPeopleLayout from otherPeopleLayout.
        super(bindingComponent, root, 3
            , (com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.velleren.judicial.databinding.MediateInfoHeaderViewBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[11]
            );
        // These calls follow super because they read the fields the parent constructor has just
        // set; each one links an included binding to this one as its container.
        setContainedBinding(this.applyPeopleLayout);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.otherPeopleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 12 is the include container and has no id, so it is kept only to clear its tag.
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidation bit, above the three child bits. Each child is then
                // invalidated as well, so the first pass refreshes every part.
                mDirtyFlags = 0x8L;
        }
        applyPeopleLayout.invalidateAll();
        headerLayout.invalidateAll();
        otherPeopleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports true if this binding's flags are set or any child has pending work. The
        // checks stop at the first child that answers true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (applyPeopleLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (otherPeopleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Each included binding receives the same owner, so their LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        applyPeopleLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        otherPeopleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is applyPeopleLayout, 1 is headerLayout and 2 is otherPeopleLayout; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeApplyPeopleLayout((com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.velleren.judicial.databinding.MediateInfoHeaderViewBinding) object, fieldId);
            case 2 :
                return onChangeOtherPeopleLayout((com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts. Example: an all-fields change from this child ORs in 0x1 and
     * returns true, while a single-property id returns false and sets nothing.
     */
    private boolean onChangeApplyPeopleLayout(com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding ApplyPeopleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the header binding, using bit 0x2.
     */
    private boolean onChangeHeaderLayout(com.velleren.judicial.databinding.MediateInfoHeaderViewBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the second apply-people binding, using bit 0x4.
     */
    private boolean onChangeOtherPeopleLayout(com.velleren.judicial.databinding.ApplyPeopleInfoItemBinding OtherPeopleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared, but the children run regardless of which bits were set. A
        // header-only change (0x2) therefore still calls executeBindingsOn on all three, and each
        // one does work only if it has pending bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(applyPeopleLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(otherPeopleLayout);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyPeopleLayout
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): otherPeopleLayout
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
