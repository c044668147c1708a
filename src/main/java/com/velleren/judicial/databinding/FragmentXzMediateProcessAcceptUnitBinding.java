/*
 * Gives typed access to the accept-unit layout. Public final fields expose eight views and the
 * included header binding, each set once by the protected constructor. Static factories either
 * inflate R.layout.fragment_xz_mediate_process_accept_unit or wrap a view already inflated from
 * it. The overloads without a component argument pass the default component from DataBindingUtil
 * to the deprecated ones.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.FillBlankView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentXzMediateProcessAcceptUnitBinding extends ViewDataBinding {
  public final TextView documentTitle;

  public final TextView mediateAttentionTv;

  public final FillBlankView mediateContentBlankView;

  public final TextView mediateDeptTv;

  public final TextView mediateFinishedTimeTv;

  public final FillBlankView mediateInfoBlankView;

  public final FillBlankView mediatePeopleBlankView;

  public final BLTextView saveToNative;

  public final XzMediateDocumentHeaderLayoutBinding xzMediateDocumentHeader;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must pass its views in
   * exactly this order. _localFieldCount sizes the observed-field table kept by ViewDataBinding.
   */
  protected FragmentXzMediateProcessAcceptUnitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentTitle, TextView mediateAttentionTv,
      FillBlankView mediateContentBlankView, TextView mediateDeptTv,
      TextView mediateFinishedTimeTv, FillBlankView mediateInfoBlankView,
      FillBlankView mediatePeopleBlankView, BLTextView saveToNative,
      XzMediateDocumentHeaderLayoutBinding xzMediateDocumentHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentTitle = documentTitle;
    this.mediateAttentionTv = mediateAttentionTv;
    this.mediateContentBlankView = mediateContentBlankView;
    this.mediateDeptTv = mediateDeptTv;
    this.mediateFinishedTimeTv = mediateFinishedTimeTv;
    this.mediateInfoBlankView = mediateInfoBlankView;
    this.mediatePeopleBlankView = mediatePeopleBlankView;
    this.saveToNative = saveToNative;
    this.xzMediateDocumentHeader = xzMediateDocumentHeader;
  }

  /**
   * With attachToRoot true the new view is added to root; with false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  public static FragmentXzMediateProcessAcceptUnitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXzMediateProcessAcceptUnitBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentXzMediateProcessAcceptUnitBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_process_accept_unit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view has no layout parameters until it
   * is added to a container.
   */
  public static FragmentXzMediateProcessAcceptUnitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXzMediateProcessAcceptUnitBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentXzMediateProcessAcceptUnitBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_process_accept_unit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentXzMediateProcessAcceptUnitBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXzMediateProcessAcceptUnitBinding bind(View view,
      Object component) {
    // The cast fails if the view resolves to a binding of another type.
    return (FragmentXzMediateProcessAcceptUnitBinding)bind(component, view, R.layout.fragment_xz_mediate_process_accept_unit);
  }
}
