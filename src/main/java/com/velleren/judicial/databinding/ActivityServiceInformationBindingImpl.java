/*
 * Builds the service information binding by mapping the inflated hierarchy into three slots and
 * casting them into fields. The included header binding is the only tracked local field, bit 0x1
 * in mDirtyFlags. Bit 0x2 only marks this binding as needing a pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then on
 * headerView. No variables exist in this layout, so a binding pass only forwards to the header.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;
import com.velleren.judicial.view.CustomWebView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public class ActivityServiceInformationBindingImpl extends ActivityServiceInformationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are three slots: 0 is the root CoordinatorLayout, 1 is the header include, and 2 is
    // the web view. setIncludes(0, ...) places the include under slot 0's view and its binding in
    // slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"module_common_header_bar_view"},
        new int[] {1},
        new int[] {R.layout.module_common_header_bar_view});
    sViewsWithIds = new SparseIntArray();
    // Slot 2 must match the CustomWebView cast in the private constructor.
    sViewsWithIds.put(R.id.customWebView, 2);
  }
  @NonNull
  private final CoordinatorLayout mboundView0;

  public ActivityServiceInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityServiceInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0 is headerView; onFieldChange switches on that number.
    super(bindingComponent, root, 1
      , (CustomWebView) bindings[2]
      , (ModuleCommonHeaderBarViewBinding) bindings[1]
      );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This registers the header as a child binding so its whole-object changes reach
    // onFieldChange.
    setContainedBinding(this.headerView);
    setRootTag(root);
    // Called after the fields are set, because invalidateAll uses headerView.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is flag 1, which maps to no field; the header bit stays clear while the header is
        // invalidated directly.
        mDirtyFlags = 0x2L;
    }
    headerView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding reports pending work when its own flags are zero but the header still has
    // bindings queued.
    if (headerView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is stored for any id, and the result is true regardless of the id.
    return true;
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
  private boolean onChangeHeaderView(ModuleCommonHeaderBarViewBinding HeaderView, int fieldId) {
    // Only BR._all sets bit 0x1. Changes to individual header fields return false and trigger no
    // rebind here.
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
      // Flags are cleared under the lock before the header pass, so a change made during the pass
      // is kept for the next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headerView
      flag 1 (0x2L): null
    flag mapping end*/
}
