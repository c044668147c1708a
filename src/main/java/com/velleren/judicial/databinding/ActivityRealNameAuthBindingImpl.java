/*
 * Builds the real-name verification binding by mapping the inflated hierarchy into an array of
 * five slots and casting each slot into a typed field. The static tables must agree with the
 * indexes used in the private constructor. Rebinding is driven by mDirtyFlags under a lock on this
 * object. invalidateAll and header field changes set bits in it, and executeBindings clears it and
 * forwards the pass to the header binding. The layout declares no variables, so a binding pass
 * does no work of its own beyond the header.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public class ActivityRealNameAuthBindingImpl extends ActivityRealNameAuthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots: 0 is the root, 1 is the header include, and 2 to 4 are the views that
    // have ids. setIncludes(0, ...) says the include sits inside the view at index 0 and that its
    // binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"module_common_header_bar_view"},
        new int[] {1},
        new int[] {R.layout.module_common_header_bar_view});
    // The values here are slot indexes. They must match the casts below: realNameEdit is 2,
    // idCardNoEdit is 3, submitRealNameAuthBtn is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.realNameEdit, 2);
    sViewsWithIds.put(R.id.idCardNoEdit, 3);
    sViewsWithIds.put(R.id.submitRealNameAuthBtn, 4);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityRealNameAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityRealNameAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 registers the header binding as local field 0. onFieldChange
    // dispatches on that number.
    super(bindingComponent, root, 1
      , (EditText) bindings[3]
      , (ModuleCommonHeaderBarViewBinding) bindings[1]
      , (EditText) bindings[2]
      , (BLTextView) bindings[4]
      );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This makes the header binding a child of this one, so its changes are reported back as local
    // field 0.
    setContainedBinding(this.mediateHeaderView);
    // The binding is stored on the root view's tag, so a later bind(view) on the same root can
    // find it.
    setRootTag(root);
    // Called last, after every field is set, because invalidateAll dereferences mediateHeaderView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, which maps to no field. It only marks this binding dirty and leaves the
        // header bit clear; the header is invalidated on its own on the next line.
        mDirtyFlags = 0x2L;
    }
    mediateHeaderView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding still counts as pending when its own flags are zero but the header binding has
    // work queued.
    if (mediateHeaderView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and nothing is stored, so this always returns true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is passed to the header binding too, so both bindings observe under the same
    // lifecycle.
    mediateHeaderView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMediateHeaderView((ModuleCommonHeaderBarViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMediateHeaderView(ModuleCommonHeaderBarViewBinding MediateHeaderView, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1. Any other fieldId returns false and
    // schedules no rebind.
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
      // Flags are reset under the lock before any work runs. A change that arrives during the pass
      // then sets new bits for the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(mediateHeaderView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mediateHeaderView
      flag 1 (0x2L): null
    flag mapping end*/
}
