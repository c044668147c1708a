/*
 * Binds one tab item: tabText goes into mediateTypeTv, and the rightLine divider is hidden when
 * tabIndex equals hideLineTabIndex. Each setter stores its value, ORs its own dirty bit, notifies
 * listeners and requests a rebind. executeBindings snapshots and clears the flags under the lock,
 * then recomputes only the outputs whose masks intersect the snapshot. The view variable is stored
 * but never read during binding, so setting it changes nothing on screen.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ConciliatorTabItemViewBindingImpl extends ConciliatorTabItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the icon is mapped by id, to slot 3. Slots 1 and 2, the tab text and the divider,
        // are located by mapBindings without an id entry, so the array has four slots.
        sViewsWithIds.put(R.id.mediateTypeIcon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConciliatorTabItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConciliatorTabItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediateTypeTv.setTag(null);
        // rightLine (slot 2) may come back null, so it is null-checked here and again before its
        // visibility is applied.
        if (this.rightLine != null) {
            this.rightLine.setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-rebind flag. It belongs to both the 0x11 text mask and the
                // 0x16 divider mask, so a full invalidate reapplies both outputs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on generated BR ids and returns false for any id this layout does not
        // declare. A value of the wrong type makes the cast throw.
        if (BR.tabText == variableId) {
            setTabText((java.lang.String) variable);
        }
        else if (BR.tabIndex == variableId) {
            setTabIndex((java.lang.Integer) variable);
        }
        else if (BR.hideLineTabIndex == variableId) {
            setHideLineTabIndex((java.lang.Integer) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabText(@Nullable java.lang.String TabText) {
        this.mTabText = TabText;
        synchronized(this) {
            // Bit 0x1 is read only by the 0x11 mask, which passes tabText, even when null, to
            // TextViewBindingAdapter.setText on mediateTypeTv.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tabText);
        super.requestRebind();
    }
    public void setTabIndex(@Nullable java.lang.Integer TabIndex) {
        this.mTabIndex = TabIndex;
        synchronized(this) {
            // Bit 0x2 here and bit 0x4 in setHideLineTabIndex both feed the 0x16 divider mask, so
            // changing either index re-evaluates the comparison.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tabIndex);
        super.requestRebind();
    }
    public void setHideLineTabIndex(@Nullable java.lang.Integer HideLineTabIndex) {
        this.mHideLineTabIndex = HideLineTabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hideLineTabIndex);
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // No dirty bit, notification or rebind request is issued here.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them atomically, so a setter that runs during
        // this pass marks its change for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabText = mTabText;
        java.lang.Integer tabIndex = mTabIndex;
        java.lang.Integer hideLineTabIndex = mHideLineTabIndex;
        boolean tabIndexHideLineTabIndex = false;
        int tabIndexHideLineTabIndexViewGONEViewVISIBLE = 0;

        // 0x16 is 0x2 (tabIndex), 0x4 (hideLineTabIndex) and 0x10 (full rebind). safeUnbox turns a
        // null Integer into 0 before the comparison. For example, 2 and 2 give GONE, 1 and 2 give
        // VISIBLE, and null with 0 gives GONE.
        if ((dirtyFlags & 0x16L) != 0) {



                // read tabIndex == hideLineTabIndex
                tabIndexHideLineTabIndex = androidx.databinding.ViewDataBinding.safeUnbox(tabIndex) == androidx.databinding.ViewDataBinding.safeUnbox(hideLineTabIndex);
            if((dirtyFlags & 0x16L) != 0) {
                if(tabIndexHideLineTabIndex) {
                        // Bits 0x40 and 0x20 record which branch was taken, but only in the local
                        // copy, and nothing later tests them.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read tabIndex == hideLineTabIndex ? View.GONE : View.VISIBLE
                tabIndexHideLineTabIndexViewGONEViewVISIBLE = ((tabIndexHideLineTabIndex) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediateTypeTv, tabText);
        }
        // Uses the same 0x16 mask as the computation, so the visibility is applied exactly when it
        // was recomputed.
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            if (this.rightLine != null) {
                this.rightLine.setVisibility(tabIndexHideLineTabIndexViewGONEViewVISIBLE);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabText
        flag 1 (0x2L): tabIndex
        flag 2 (0x4L): hideLineTabIndex
        flag 3 (0x8L): view
        flag 4 (0x10L): null
        flag 5 (0x20L): tabIndex == hideLineTabIndex ? View.GONE : View.VISIBLE
        flag 6 (0x40L): tabIndex == hideLineTabIndex ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
