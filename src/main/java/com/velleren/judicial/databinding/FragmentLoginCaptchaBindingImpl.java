/*
 * Concrete binding for the captcha-login layout. It has no includes and no variables, so a single
 * dirty bit is its only state. The constructor maps the root and ten id'd views into eleven slots,
 * hands the typed views to the superclass, and marks itself dirty. executeBindings clears that bit
 * and does nothing else.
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

public class FragmentLoginCaptchaBindingImpl extends FragmentLoginCaptchaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, and these ids take slots 1 to 10. The casts in the private
    // constructor rely on these exact numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.act_lg_layout1, 1);
    sViewsWithIds.put(R.id.act_login_phone, 2);
    sViewsWithIds.put(R.id.line2, 3);
    sViewsWithIds.put(R.id.act_lg_layout2, 4);
    sViewsWithIds.put(R.id.act_input_captcha, 5);
    sViewsWithIds.put(R.id.captcha_btn, 6);
    sViewsWithIds.put(R.id.line3, 7);
    sViewsWithIds.put(R.id.act_lg_btn, 8);
    sViewsWithIds.put(R.id.login_register, 9);
    sViewsWithIds.put(R.id.forget_pw, 10);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentLoginCaptchaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 covers the root slot plus the ten mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentLoginCaptchaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // No observed fields are declared, so the local field count is zero.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[10]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[7]
        , (com.sky.fly.viewbackgroundlib.view.BLTextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts dirty so the first frame runs a bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists, and it is the one the flag mapping lists as null.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flag is checked, since there is no included binding.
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
    // There are no cases, so any field change returns false and schedules nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all the bind pass does, because the layout evaluates no
        // expressions.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
