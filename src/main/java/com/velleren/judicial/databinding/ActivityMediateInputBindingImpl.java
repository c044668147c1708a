/*
 * Concrete binding for the activity_mediate_input layout. A static table maps the layout's
 * id-bearing views and include sites to slots in an array of 24. The public constructor has the
 * base class walk the view tree to fill that array, and the private constructor casts each slot
 * into the parent's fields. Because the layout declares no variables, the binding's own work is
 * bookkeeping: a dirty-flag word guarded by the binding's lock and cleared on execution.
 * Invalidation, pending checks, the lifecycle owner and binding execution are all forwarded to the
 * three included bindings.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityMediateInputBindingImpl extends ActivityMediateInputBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the total slot count: the root (0), the inner LinearLayout (1), three include
        // sites (2 to 4) and 19 views with ids (5 to 23). It must match the size passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 0, the root view, directly contains one include, whose binding is placed in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {2},
            new int[] {R.layout.module_common_header_bar_view});
        // Slot 1 contains two includes of the same layout; array order puts the first in slot 3
        // and the second in slot 4, which the private constructor passes as applyPeopleInfo and
        // beApplyPeopleInfo respectively.
        sIncludes.setIncludes(1, 
            new String[] {"mediate_input_apply_info_view_layout", "mediate_input_apply_info_view_layout"},
            new int[] {3, 4},
            new int[] {R.layout.mediate_input_apply_info_view_layout, R.layout.mediate_input_apply_info_view_layout});
        // Maps each view resource id to its slot so mapBindings can place those views; these slot
        // numbers are the indices read back in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.disputeType, 5);
        sViewsWithIds.put(R.id.caseMoney, 6);
        sViewsWithIds.put(R.id.mediateContent, 7);
        sViewsWithIds.put(R.id.imageNineGridView, 8);
        sViewsWithIds.put(R.id.addFileLayout, 9);
        sViewsWithIds.put(R.id.fileRecyclerView, 10);
        sViewsWithIds.put(R.id.cityTv, 11);
        sViewsWithIds.put(R.id.addressDetailTv, 12);
        sViewsWithIds.put(R.id.applyDateTime, 13);
        sViewsWithIds.put(R.id.mediateDateTime, 14);
        sViewsWithIds.put(R.id.mediateState, 15);
        sViewsWithIds.put(R.id.agreementWay, 16);
        sViewsWithIds.put(R.id.judicialSureRadioGroup, 17);
        sViewsWithIds.put(R.id.isJudicialSure, 18);
        sViewsWithIds.put(R.id.noJudicialSure, 19);
        sViewsWithIds.put(R.id.mediateLevel, 20);
        sViewsWithIds.put(R.id.agreementExecute, 21);
        sViewsWithIds.put(R.id.caseVisit, 22);
        sViewsWithIds.put(R.id.submitData, 23);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMediateInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 24 from the view tree using both static tables; only that
        // array reaches the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMediateInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three cases in onFieldChange. Each slot is cast
        // to its parameter type, so a view whose class in the layout differs from the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 3
            , (com.sky.fly.viewbackgroundlib.view.BLLinearLayout) bindings[9]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[12]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[21]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[16]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[13]
            , (com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding) bindings[3]
            , (com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding) bindings[4]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[6]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[22]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[11]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[5]
            , (com.velleren.judicial.view.NoScrollRecyclerView) bindings[10]
            , (com.lwkandroid.widget.ninegridview.NineGridView) bindings[8]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[17]
            , (com.sky.fly.viewbackgroundlib.view.BLEditTextView) bindings[7]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[14]
            , (com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) bindings[2]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[20]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[15]
            , (android.widget.RadioButton) bindings[19]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[23]
            );
        // Links each included binding back to this one, so they can later be driven through
        // invalidateAll, hasPendingBindings and executeBindings below.
        setContainedBinding(this.applyPeopleInfo);
        setContainedBinding(this.beApplyPeopleInfo);
        // Slots 0 and 1 carry no id, so they are kept only in private fields; their tags, which
        // mapBindings read, are cleared.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.mediateHeaderView);
        // Records this binding on the root view before the first invalidation.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier include bits are dropped and only flag 3
                // (0x8) remains; that alone keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated after the lock is released, and requestRebind comes last so
        // the scheduled pass finds all of them dirty.
        mediateHeaderView.invalidateAll();
        applyPeopleInfo.invalidateAll();
        beApplyPeopleInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first, then each include in turn, returning at
            // the first that still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mediateHeaderView.hasPendingBindings()) {
            return true;
        }
        if (applyPeopleInfo.hasPendingBindings()) {
            return true;
        }
        if (beApplyPeopleInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the owner to each include after the base class stores it, so all three follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mediateHeaderView.setLifecycleOwner(lifecycleOwner);
        applyPeopleInfo.setLifecycleOwner(lifecycleOwner);
        beApplyPeopleInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by local field id: 0 to beApplyPeopleInfo, 1 to applyPeopleInfo, 2 to
     * mediateHeaderView; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBeApplyPeopleInfo((com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding) object, fieldId);
            case 1 :
                return onChangeApplyPeopleInfo((com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMediateHeaderView((com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeApplyPeopleInfo(com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding BeApplyPeopleInfo, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0 and reports true; any other field
            // id returns false and leaves the flags unchanged.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeApplyPeopleInfo(com.velleren.judicial.databinding.MediateInputApplyInfoViewLayoutBinding ApplyPeopleInfo, int fieldId) {
        switch (fieldId) {
            // Same rule as the method above, but it sets flag 1 (0x2).
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMediateHeaderView(com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding MediateHeaderView, int fieldId) {
        switch (fieldId) {
            // Same rule again, setting flag 2 (0x4).
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a change that arrives
        // during their work sets its bit afresh instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header first, then the two apply-info includes; no view of this layout itself
        // is written.
        executeBindingsOn(mediateHeaderView);
        executeBindingsOn(applyPeopleInfo);
        executeBindingsOn(beApplyPeopleInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beApplyPeopleInfo
        flag 1 (0x2L): applyPeopleInfo
        flag 2 (0x4L): mediateHeaderView
        flag 3 (0x8L): null
    flag mapping end*/
}
