/*
 * Concrete binding for the password-login layout, which has no includes and no variables, so its
 * only state is one dirty bit. Construction resolves the root and ten views found by id into an
 * eleven-slot array, casts each slot into the superclass fields, and marks the binding dirty.
 * executeBindings only clears that bit, because there are no expressions to evaluate.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public class FragmentLoginByPasswordBindingImpl extends FragmentLoginByPasswordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 10 come from this table and slot 0 is the root. The private constructor casts by
    // these same indices, so both must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.act_lg_layout1, 1);
    sViewsWithIds.put(R.id.imageView2, 2);
    sViewsWithIds.put(R.id.act_login_phone, 3);
    sViewsWithIds.put(R.id.line2, 4);
    sViewsWithIds.put(R.id.act_lg_layout2, 5);
    sViewsWithIds.put(R.id.act_login_pw, 6);
    sViewsWithIds.put(R.id.line3, 7);
    sViewsWithIds.put(R.id.act_lg_btn, 8);
    sViewsWithIds.put(R.id.login_register, 9);
    sViewsWithIds.put(R.id.forget_pw, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentLoginByPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root plus the ten ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentLoginByPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes zero local fields, so no observable is ever registered and onFieldChange has nothing
    // to match.
    super(bindingComponent, root, 0
        , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[7]
        , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag so that hasPendingBindings stays true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this binding defines.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The switch has no cases, so every call returns false and no rebind is requested from a field
    // change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions, clearing the flag is the whole bind pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
