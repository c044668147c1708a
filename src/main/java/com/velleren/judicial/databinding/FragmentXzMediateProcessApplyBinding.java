/*
 * Gives typed access to the apply layout. Public final fields hold twelve views and the included
 * header binding, assigned once by the protected constructor and never changed afterwards. Static
 * inflate methods create the view tree from R.layout.fragment_xz_mediate_process_apply, while bind
 * wraps a tree already inflated from it. The overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated overloads.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.FillBlankView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentXzMediateProcessApplyBinding extends ViewDataBinding {
  public final FillBlankView applyDateTimeBlankView;

  public final ImageView applyPeopleSignIv;

  public final FillBlankView avoidanceItemsBlankView;

  public final FillBlankView beApplyPeopleBlankView;

  public final TextView documentTitle;

  public final FillBlankView mediateContentBlankView;

  public final FillBlankView mediatePeopleBlankView;

  public final FillBlankView mediateReqBlankView;

  public final FillBlankView proxyPeopleBlankView;

  public final ImageView proxyUserSignIv;

  public final LinearLayout proxyUserSignLayout;

  public final BLTextView saveToNative;

  public final XzMediateDocumentHeaderLayoutBinding xzMediateDocumentHeader;

  /**
   * Parameters are in alphabetical order of field name, from applyDateTimeBlankView to
   * xzMediateDocumentHeader, and a subclass must supply its views in this order. _localFieldCount
   * tells ViewDataBinding how many observed fields to track.
   */
  protected FragmentXzMediateProcessApplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillBlankView applyDateTimeBlankView, ImageView applyPeopleSignIv,
      FillBlankView avoidanceItemsBlankView, FillBlankView beApplyPeopleBlankView,
      TextView documentTitle, FillBlankView mediateContentBlankView,
      FillBlankView mediatePeopleBlankView, FillBlankView mediateReqBlankView,
      FillBlankView proxyPeopleBlankView, ImageView proxyUserSignIv,
      LinearLayout proxyUserSignLayout, BLTextView saveToNative,
      XzMediateDocumentHeaderLayoutBinding xzMediateDocumentHeader) {
    // The parent constructor runs first, so the view fields are assigned only after
    // ViewDataBinding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyDateTimeBlankView = applyDateTimeBlankView;
    this.applyPeopleSignIv = applyPeopleSignIv;
    this.avoidanceItemsBlankView = avoidanceItemsBlankView;
    this.beApplyPeopleBlankView = beApplyPeopleBlankView;
    this.documentTitle = documentTitle;
    this.mediateContentBlankView = mediateContentBlankView;
    this.mediatePeopleBlankView = mediatePeopleBlankView;
    this.mediateReqBlankView = mediateReqBlankView;
    this.proxyPeopleBlankView = proxyPeopleBlankView;
    this.proxyUserSignIv = proxyUserSignIv;
    this.proxyUserSignLayout = proxyUserSignLayout;
    this.saveToNative = saveToNative;
    this.xzMediateDocumentHeader = xzMediateDocumentHeader;
  }

  /**
   * attachToRoot true adds the new view to root; false uses root only for layout parameters, as
   * LayoutInflater does.
   */
  public static FragmentXzMediateProcessApplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXzMediateProcessApplyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentXzMediateProcessApplyBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_process_apply, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, so the caller must add the returned root view to a
   * container.
   */
  public static FragmentXzMediateProcessApplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXzMediateProcessApplyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentXzMediateProcessApplyBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_process_apply, null, false, component);
  }

  /**
   * Wraps an existing view tree from this layout rather than inflating one.
   */
  public static FragmentXzMediateProcessApplyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentXzMediateProcessApplyBinding bind(View view,
      Object component) {
    // The cast fails if the view resolves to a binding of another type.
    return (FragmentXzMediateProcessApplyBinding)bind(component, view, R.layout.fragment_xz_mediate_process_apply);
  }
}
