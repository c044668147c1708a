/*
 * Gives typed fields for the six views with ids in fragment_xz_mediate_process_not_reached, plus
 * the binding of the included header layout. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take
 * one.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.FillBlankView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentXzMediateProcessNotReachedBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final FillBlankView mediateContentBlankView;

  @NonNull
  public final TextView mediateDeptTv;

  @NonNull
  public final TextView mediateFinishedTimeTv;

  @NonNull
  public final FillBlankView mediatePeopleBlankView;

  @NonNull
  public final BLTextView saveToNative;

  /**
   * Binding of the same header layout that the details-finished screen includes; it gives access
   * to the header's own views.
   */
  @NonNull
  public final com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding xzMediateDocumentHeader;

  /**
   * Views arrive in alphabetical parameter order. FragmentXzMediateProcessNotReachedBindingImpl
   * fills them from slots 3, 5, 6, 7, 4, 8 and then 2, and passes a local field count of 1 for the
   * header.
   */
  protected FragmentXzMediateProcessNotReachedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentTitle, FillBlankView mediateContentBlankView,
      TextView mediateDeptTv, TextView mediateFinishedTimeTv, FillBlankView mediatePeopleBlankView,
      BLTextView saveToNative,
      XzMediateDocumentHeaderLayoutBinding xzMediateDocumentHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentTitle = documentTitle;
    this.mediateContentBlankView = mediateContentBlankView;
    this.mediateDeptTv = mediateDeptTv;
    this.mediateFinishedTimeTv = mediateFinishedTimeTv;
    this.mediatePeopleBlankView = mediatePeopleBlankView;
    this.saveToNative = saveToNative;
    this.xzMediateDocumentHeader = xzMediateDocumentHeader;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new tree is also added to
   * it.
   */
  @NonNull
  public static FragmentXzMediateProcessNotReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXzMediateProcessNotReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentXzMediateProcessNotReachedBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_process_not_reached, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentXzMediateProcessNotReachedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXzMediateProcessNotReachedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentXzMediateProcessNotReachedBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_process_not_reached, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_xz_mediate_process_not_reached,
   * because bind looks it up by that layout id.
   */
  @NonNull
  public static FragmentXzMediateProcessNotReachedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXzMediateProcessNotReachedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentXzMediateProcessNotReachedBinding)bind(component, view, R.layout.fragment_xz_mediate_process_not_reached);
  }
}
