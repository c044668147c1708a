/*
 * Builds the expert-time binding from an inflated view tree. A static table tells mapBindings
 * which slot of a nine-slot array each view lands in, and the constructor casts those slots into
 * the base-class fields. The other methods keep a dirty-flag word in step with the included header
 * binding. The layout declares no variables, so a rebind only clears the flags and lets the header
 * run its own pending bindings. Every read or write of mDirtyFlags happens while holding the
 * instance lock.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public class ActivityApplyExpertTimeBindingImpl extends ActivityApplyExpertTimeBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 0 is the root CoordinatorLayout, slot 1 the header include, and slots 2
        // to 8 the views listed below. This count must match the 9 passed to mapBindings.
        sIncludes = new IncludedLayouts(9);
        // The include sits under slot 0, the root, and its binding goes into slot 1; the name,
        // index and layout arrays are matched by position.
        sIncludes.setIncludes(0, 
            new String[] {"module_common_header_bar_view"},
            new int[] {1},
            new int[] {R.layout.module_common_header_bar_view});
        // Maps view ids to slots. For example, R.id.sureBtn goes to slot 8, which the constructor
        // casts to BLTextView for sureBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 2);
        sViewsWithIds.put(R.id.choiceCaseTypeLayout, 3);
        sViewsWithIds.put(R.id.caseType, 4);
        sViewsWithIds.put(R.id.caseList, 5);
        sViewsWithIds.put(R.id.dateTipsTv, 6);
        sViewsWithIds.put(R.id.expertTimeRv, 7);
        sViewsWithIds.put(R.id.sureBtn, 8);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;

    public ActivityApplyExpertTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityApplyExpertTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; slot 0 of it is the header binding, which case 0 of
        // onFieldChange handles. The casts take array slots in the base constructor's argument
        // order, not slot order: caseList is slot 5 but comes first.
        super(bindingComponent, root, 1
            , (NoScrollRecyclerView) bindings[5]
            , (BLTextView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (NoScrollRecyclerView) bindings[7]
            , (ModuleCommonHeaderBarViewBinding) bindings[1]
            , (BLTextView) bindings[8]
            , (SwipeRefreshLayout) bindings[2]
            );
        // Must come after super so that headerView is already set. It registers the header as
        // contained in this binding, so the header's rebind requests go through this one.
        setContainedBinding(this.headerView);

        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that marked the root for mapping; setRootTag then stores this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes last because it calls into headerView. It replaces the all-ones starting value of
        // mDirtyFlags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, so any earlier header bit is dropped in favour of a
     * full rebind. The header is invalidated as well because it owns its own flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    /**
     * True while any own flag bit is set or the header still has work. After executeBindings
     * clears the flags and the header has run, both checks are false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so nothing is stored and true is returned for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderView((ModuleCommonHeaderBarViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and reports a change. A specific field id returns
     * false and leaves the flags as they are.
     */
    private boolean onChangeHeaderView(ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerView);
    }
    // 0x1L: headerView changed, 0x2L: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
