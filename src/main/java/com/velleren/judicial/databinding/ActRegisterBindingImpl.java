/*
 * Finds the register screen's views once, has no bindable variables, and relays binding work to
 * the included header. Construction maps the tree into fifteen slots: root at 0, header include at
 * 1, and thirteen id'd views at 2 to 14. It passes them to the parent in field order, registers
 * the header as a child, and calls invalidateAll. mDirtyFlags, guarded by this object's monitor,
 * records pending work. invalidateAll and header notices set it, hasPendingBindings checks it
 * along with the header, and executeBindings clears it before running the header's bindings.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActRegisterBindingImpl extends ActRegisterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; setIncludes records that the root in slot 0 includes
        // navigation_head_layout, stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_head_layout"},
            new int[] {1},
            new int[] {R.layout.navigation_head_layout});
        // For example, R.id.act_input_captcha maps to slot 8, which becomes the first constructor
        // argument, actInputCaptcha.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.act_rg_accout, 3);
        sViewsWithIds.put(R.id.act_login_phone, 4);
        sViewsWithIds.put(R.id.act_input_pw, 5);
        sViewsWithIds.put(R.id.hidePw, 6);
        sViewsWithIds.put(R.id.act_lg_layout2, 7);
        sViewsWithIds.put(R.id.act_input_captcha, 8);
        sViewsWithIds.put(R.id.captcha_btn, 9);
        sViewsWithIds.put(R.id.line3, 10);
        sViewsWithIds.put(R.id.checkBox, 11);
        sViewsWithIds.put(R.id.agreeContentTv, 12);
        sViewsWithIds.put(R.id.act_lg_btn, 13);
        sViewsWithIds.put(R.id.act_rg_login, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills every slot before the private constructor reads
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by field, not by slot. Slot 10 (line3) is cast only to View, and slot 1 is
        // the header binding, not a view.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[14]
            , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (com.velleren.judicial.databinding.NavigationHeadLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            );
        // Makes the header the child at local field 0, so its change notices come back through
        // onFieldChange.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that only served to locate the root LinearLayout during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of that view finds it.
        setRootTag(root);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 marks a header change.
                mDirtyFlags = 0x2L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the header counts as pending here too.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept; every id, known or not, reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so its observers follow one lifecycle.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.velleren.judicial.databinding.NavigationHeadLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.velleren.judicial.databinding.NavigationHeadLayoutBinding HeaderLayout, int fieldId) {
        // Only a whole-object change of the header sets bit 0x1; any narrower field id leaves the
        // flags alone.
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
            // Cleared before the header runs, so any bit set during that pass stays for the next
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
