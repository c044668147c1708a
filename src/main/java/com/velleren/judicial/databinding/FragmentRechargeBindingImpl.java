/*
 * Builds the recharge layout's binding, which carries no data expressions. A static map assigns
 * ten view ids to slots 1 to 10. mapBindings fills an eleven-slot array with slot 0 holding the
 * NestedScrollView root, and the private constructor casts each slot in the base constructor's
 * parameter order. After setup, a single dirty-flag word, always touched under the object's lock,
 * links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class FragmentRechargeBindingImpl extends FragmentRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Trace: R.id.aliPayImgBtn is slot 9, and the first super argument is bindings[9] cast to
        // MCommonCheckedImgView, which matches the base constructor's first parameter. The order
        // of ids here does not need to follow that parameter order.
        sViewsWithIds.put(R.id.userNameTv, 1);
        sViewsWithIds.put(R.id.userNumTv, 2);
        sViewsWithIds.put(R.id.userAccountTv, 3);
        sViewsWithIds.put(R.id.userBalanceTv, 4);
        sViewsWithIds.put(R.id.rechargeMoneyList, 5);
        sViewsWithIds.put(R.id.rechargeMoneyEdit, 6);
        sViewsWithIds.put(R.id.tipsTv, 7);
        sViewsWithIds.put(R.id.weChatPayImgBtn, 8);
        sViewsWithIds.put(R.id.aliPayImgBtn, 9);
        sViewsWithIds.put(R.id.sureBtnTv, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call, so the array is ready before super, which
        // has to come first in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sky.kotlin.common.ui.MCommonCheckedImgView) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.sky.kotlin.common.ui.MCommonCheckedImgView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field and the root tag are set, because requestRebind can lead to
        // executeBindings on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a check from
        // another thread reads a consistent flag value.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is observed and any change
        // callback is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
