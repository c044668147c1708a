/*
 * Fills the union list item binding from an inflated view. A static table maps seven ids to slots
 * 1 to 7, mapBindings collects them with the root in slot 0, and the private constructor passes
 * them to the parent in field order. With no variables, the dirty flag only tells the framework
 * whether the first bind pass is pending. The header binding holds an instance as its included
 * child and drives it through invalidateAll, hasPendingBindings and its own bind pass.
 */
package com.velleren.judicial.databinding;

import com.velleren.judicial.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class QnzUnionListItemLayoutBindingImpl extends QnzUnionListItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 7 in layout order, so mapBindings needs an array of 8.
        sViewsWithIds.put(R.id.unionLogoIv, 1);
        sViewsWithIds.put(R.id.unionNameTv, 2);
        sViewsWithIds.put(R.id.unionUserName, 3);
        sViewsWithIds.put(R.id.unionPhone, 4);
        sViewsWithIds.put(R.id.unionAddress, 5);
        sViewsWithIds.put(R.id.queryMoreUnion, 6);
        sViewsWithIds.put(R.id.intoUnionZXRoomLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public QnzUnionListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QnzUnionListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: slot 7 intoUnionZXRoomLayout, slot 6
        // queryMoreUnion, slot 5 unionAddress, slot 1 unionLogoIv, slot 2 unionNameTv, slot 4
        // unionPhone, slot 3 unionUserName.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain mapping tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single mapped flag.
                mDirtyFlags = 0x1L;
        }
        // When this item is included in the header, the header's invalidateAll calls this as well.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the start value, means a bind pass is still due; the header
            // also checks this for its child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as set, storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock so a concurrent invalidateAll is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
