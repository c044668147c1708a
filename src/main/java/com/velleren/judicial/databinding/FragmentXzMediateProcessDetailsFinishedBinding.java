/*
 * Gives typed access to the views of the fragment_xz_mediate_process_details_finished layout: one
 * final field per view that has an id, plus the binding of the included header layout. The inflate
 * overloads inflate that layout through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a tree that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take one. The protected
 * constructor only stores the views it is handed, so the subclass has to find them in the inflated
 * tree first.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.FillBlankView;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class FragmentXzMediateProcessDetailsFinishedBinding extends ViewDataBinding {
  @NonNull
  public final FillBlankView agreeContentBlankView;

  @NonNull
  public final FillBlankView agreeNumBlankView;

  @NonNull
  public final FillBlankView applyPeopleBlankView;

  /**
   * The only list view in this layout; FragmentXzMediateProcessDetailsFinishedBindingImpl reads it
   * from slot 12 of its binding array.
   */
  @NonNull
  public final NoScrollRecyclerView applyPeopleSignRv;

  @NonNull
  public final FillBlankView beApplyPeopleBlankView;

  @NonNull
  public final ImageView beApplyPeopleSignIv;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final FillBlankView executeWayBlankView;

  @NonNull
  public final FillBlankView mediateCenterNameBlankView;

  @NonNull
  public final ImageView mediateCenterSignIv;

  @NonNull
  public final LinearLayout mediateCenterSignLayout;

  @NonNull
  public final TextView mediateDeptTv;

  @NonNull
  public final TextView mediateFinishedTimeTv;

  @NonNull
  public final FillBlankView mediateResultBlankView;

  @NonNull
  public final ImageView mediatorSignIv;

  @NonNull
  public final ImageView proxyPeopleSignIv;

  @NonNull
  public final LinearLayout proxyPeopleSignLayout;

  @NonNull
  public final TextView reservationNumber;

  @NonNull
  public final BLTextView submitBtnTv;

  /**
   * Holds the binding of the included xz_mediate_document_header_layout rather than a view, so the
   * header's own views are reached through this object.
   */
  @NonNull
  public final com.velleren.judicial.databinding.XzMediateDocumentHeaderLayoutBinding xzMediateDocumentHeader;

  /**
   * _localFieldCount is the number of observable local fields the base class tracks, and the Impl
   * passes 1 for the header binding. Views arrive in alphabetical parameter order, not tree order:
   * agreeContentBlankView comes first but sits in slot 9. A caller must therefore match each
   * argument by name, not by position.
   */
  protected FragmentXzMediateProcessDetailsFinishedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillBlankView agreeContentBlankView, FillBlankView agreeNumBlankView,
      FillBlankView applyPeopleBlankView, NoScrollRecyclerView applyPeopleSignRv,
      FillBlankView beApplyPeopleBlankView, ImageView beApplyPeopleSignIv, TextView documentTitle,
      FillBlankView executeWayBlankView, FillBlankView mediateCenterNameBlankView,
      ImageView mediateCenterSignIv, LinearLayout mediateCenterSignLayout,
      TextView mediateDeptTv, TextView mediateFinishedTimeTv, FillBlankView mediateResultBlankView,
      ImageView mediatorSignIv, ImageView proxyPeopleSignIv, LinearLayout proxyPeopleSignLayout,
      TextView reservationNumber, BLTextView submitBtnTv,
      XzMediateDocumentHeaderLayoutBinding xzMediateDocumentHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeContentBlankView = agreeContentBlankView;
    this.agreeNumBlankView = agreeNumBlankView;
    this.applyPeopleBlankView = applyPeopleBlankView;
    this.applyPeopleSignRv = applyPeopleSignRv;
    this.beApplyPeopleBlankView = beApplyPeopleBlankView;
    this.beApplyPeopleSignIv = beApplyPeopleSignIv;
    this.documentTitle = documentTitle;
    this.executeWayBlankView = executeWayBlankView;
    this.mediateCenterNameBlankView = mediateCenterNameBlankView;
    this.mediateCenterSignIv = mediateCenterSignIv;
    this.mediateCenterSignLayout = mediateCenterSignLayout;
    this.mediateDeptTv = mediateDeptTv;
    this.mediateFinishedTimeTv = mediateFinishedTimeTv;
    this.mediateResultBlankView = mediateResultBlankView;
    this.mediatorSignIv = mediatorSignIv;
    this.proxyPeopleSignIv = proxyPeopleSignIv;
    this.proxyPeopleSignLayout = proxyPeopleSignLayout;
    this.reservationNumber = reservationNumber;
    this.submitBtnTv = submitBtnTv;
    this.xzMediateDocumentHeader = xzMediateDocumentHeader;
  }

  /**
   * root supplies layout params; with attachToRoot true the inflated tree is also added to root,
   * as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentXzMediateProcessDetailsFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component makes binding adapters come from that DataBindingComponent instead of the
   * default one; both paths end in inflateInternal with the details-finished layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentXzMediateProcessDetailsFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentXzMediateProcessDetailsFinishedBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_process_details_finished, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static FragmentXzMediateProcessDetailsFinishedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload, but with an explicit component; root is null and attachToRoot
   * is false.
   */
  @Deprecated
  @NonNull
  public static FragmentXzMediateProcessDetailsFinishedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentXzMediateProcessDetailsFinishedBinding>inflateInternal(inflater, R.layout.fragment_xz_mediate_process_details_finished, null, false, component);
  }

  /**
   * The view is expected to be the root of a tree inflated from
   * fragment_xz_mediate_process_details_finished, because the lookup in bind is keyed by that
   * layout id.
   */
  @NonNull
  public static FragmentXzMediateProcessDetailsFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXzMediateProcessDetailsFinishedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentXzMediateProcessDetailsFinishedBinding)bind(component, view, R.layout.fragment_xz_mediate_process_details_finished);
  }
}
