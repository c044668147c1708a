/*
 * Concrete binding for act_forget_pw. mapBindings scans the inflated tree into an eleven-slot
 * array, and the private constructor casts each slot to the base class field it fills. The
 * included header binding is tracked as local field 0, and its changes set a dirty bit.
 * invalidateAll and executeBindings pass through to it, and setLifecycleOwner forwards the owner
 * so both bindings observe the same lifecycle.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActForgetPwBindingImpl extends ActForgetPwBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 is the included navigation header. The ids
        // put below fill slots 2 to 10, giving the 11 used here and in mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_head_layout"},
            new int[] {1},
            new int[] {com.velleren.judicial.R.layout.navigation_head_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velleren.judicial.R.id.cardview, 2);
        sViewsWithIds.put(com.velleren.judicial.R.id.act_lg_layout1, 3);
        sViewsWithIds.put(com.velleren.judicial.R.id.act_login_phone, 4);
        sViewsWithIds.put(com.velleren.judicial.R.id.act_ip_pw, 5);
        sViewsWithIds.put(com.velleren.judicial.R.id.act_lg_layout2, 6);
        sViewsWithIds.put(com.velleren.judicial.R.id.act_input_captcha, 7);
        sViewsWithIds.put(com.velleren.judicial.R.id.captcha_btn, 8);
        sViewsWithIds.put(com.velleren.judicial.R.id.line3, 9);
        sViewsWithIds.put(com.velleren.judicial.R.id.act_lg_btn, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActForgetPwBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActForgetPwBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. actInputCaptcha takes
        // slot 7, actIpPw 5, actLgBtn 10, the two rows 3 and 6, actLoginPhone 4, captchaBtn 8,
        // cardview 2, headerLayout 1 and line3 9.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.velleren.judicial.databinding.NavigationHeadLayoutBinding) bindings[1]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers headerLayout as observed local field 0, the only id that onFieldChange
        // handles.
        setContainedBinding(this.headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 flags a full rebind. Field initializers run right after super(...) returns,
                // so the value set by the constructor's call overwrites the all-ones default.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first and then the header binding, so a pending change in
            // either keeps this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.velleren.judicial.databinding.NavigationHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.velleren.judicial.databinding.NavigationHeadLayoutBinding HeaderLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 marks that the header binding changed; it stays set until
                        // executeBindings resets all bits.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work runs, so a change arriving during
            // executeBindingsOn sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
