/*
 * Builds the recorded case list binding by mapping the hierarchy into six slots and casting the
 * slots into the typed fields. Two included bindings are tracked as local fields 0 and 1, each
 * with its own dirty bit in mDirtyFlags. Every public operation (invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings) first acts on this binding and then
 * forwards to the header and then the empty-state binding, in that order. The layout has no
 * variables of its own.
 */
package com.velleren.judicial.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.BR;
import com.velleren.judicial.R;

public class ActivityRecordedCaseListBindingImpl extends ActivityRecordedCaseListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are six slots: 0 is the outer LinearLayout, 1 is the inner LinearLayout, 2 is the
    // header include, 3 is the empty include, and 4 and 5 are the views with ids. setIncludes(0,
    // ...) puts the header inside slot 0's view, and setIncludes(1, ...) puts the empty layout
    // inside slot 1's view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"navigation_head_layout"},
        new int[] {2},
        new int[] {R.layout.navigation_head_layout});
    sIncludes.setIncludes(1, 
        new String[] {"empty_layout"},
        new int[] {3},
        new int[] {R.layout.empty_layout});
    // The slot numbers here must match the casts in the private constructor: swipeLayout is 4 and
    // recyclerView is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipeLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;

  public ActivityRecordedCaseListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityRecordedCaseListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 covers headLayout as field 0 and emptyLayoutView as field 1;
    // onFieldChange uses the same numbers.
    super(bindingComponent, root, 2
      , (EmptyLayoutBinding) bindings[3]
      , (NavigationHeadLayoutBinding) bindings[2]
      , (RecyclerView) bindings[5]
      , (SwipeRefreshLayout) bindings[4]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Both includes are registered as children, so their changes come back through onFieldChange.
    setContainedBinding(this.emptyLayoutView);
    setContainedBinding(this.headLayout);
    setRootTag(root);
    // Called after every field is assigned, because it touches both included bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is flag 2, which maps to no field. Both include bits start clear, and the includes
        // are invalidated directly below.
        mDirtyFlags = 0x4L;
    }
    headLayout.invalidateAll();
    emptyLayoutView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The header is checked first. The empty-state binding is consulted only if neither this
    // binding nor the header has pending work.
    if (headLayout.hasPendingBindings()) {
        return true;
    }
    if (emptyLayoutView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headLayout.setLifecycleOwner(lifecycleOwner);
    emptyLayoutView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // For example, a BR._all change on local field 1 calls onChangeEmptyLayoutView and sets bit
    // 0x2, leaving mDirtyFlags at 0x2 if it was zero.
    switch (localFieldId) {
      case 0 :
        return onChangeHeadLayout((NavigationHeadLayoutBinding) object, fieldId);
      case 1 :
        return onChangeEmptyLayoutView((EmptyLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeadLayout(NavigationHeadLayoutBinding HeadLayout, int fieldId) {
    // Changes to individual fields of the header return false and set no bit; only BR._all marks
    // bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyLayoutView(EmptyLayoutBinding EmptyLayoutView, int fieldId) {
    // Only a whole-object change sets bit 0x2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared first under the lock, so updates that arrive during the pass mark the
      // next pass.
      mDirtyFlags = 0;
    }
    // Each included binding runs its own pending work, header first and then the empty state.
    executeBindingsOn(headLayout);
    executeBindingsOn(emptyLayoutView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): headLayout
      flag 1 (0x2L): emptyLayoutView
      flag 2 (0x4L): null
    flag mapping end*/
}
