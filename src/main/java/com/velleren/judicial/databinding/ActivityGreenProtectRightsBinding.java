/*
 * Declares the typed view fields of the activity_green_protect_rights layout and the static ways
 * to get a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and each bind overload ends in the base bind lookup. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The generated subclass supplies the
 * concrete views through the protected constructor, so each final field is set once there.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityGreenProtectRightsBinding extends ViewDataBinding {
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  @NonNull
  public final BLTextView introduceTv;

  @NonNull
  public final ConstraintLayout qnzCommitteeLayout;

  @NonNull
  public final ImageView qnzCommitteeRightArrow;

  @NonNull
  public final TextView qnzCommitteeTips;

  @NonNull
  public final ConstraintLayout qnzUnionLayout;

  @NonNull
  public final ImageView qnzUnionRightArrow;

  @NonNull
  public final TextView qnzUnionTips;

  @NonNull
  public final ConstraintLayout qnzWomanChildrenLayout;

  @NonNull
  public final ImageView qnzWomanChildrenRightArrow;

  @NonNull
  public final TextView qnzWomanChildrenTips;

  @NonNull
  public final TextView showMore;

  /**
   * Holds the binding of the included top banner layout, not a plain view; that binding owns its
   * own views and pending state.
   */
  @NonNull
  public final TopImageBannerLayoutBinding topBannerLayout;

  /**
   * The generated subclass calls this with views already found in the inflated tree.
   * _localFieldCount tells the base class how many local fields it tracks, such as included
   * bindings.
   */
  protected ActivityGreenProtectRightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleCommonHeaderBarViewBinding headerView, BLTextView introduceTv,
      ConstraintLayout qnzCommitteeLayout, ImageView qnzCommitteeRightArrow, TextView qnzCommitteeTips,
      ConstraintLayout qnzUnionLayout, ImageView qnzUnionRightArrow, TextView qnzUnionTips,
      ConstraintLayout qnzWomanChildrenLayout, ImageView qnzWomanChildrenRightArrow,
      TextView qnzWomanChildrenTips, TextView showMore, TopImageBannerLayoutBinding topBannerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.introduceTv = introduceTv;
    this.qnzCommitteeLayout = qnzCommitteeLayout;
    this.qnzCommitteeRightArrow = qnzCommitteeRightArrow;
    this.qnzCommitteeTips = qnzCommitteeTips;
    this.qnzUnionLayout = qnzUnionLayout;
    this.qnzUnionRightArrow = qnzUnionRightArrow;
    this.qnzUnionTips = qnzUnionTips;
    this.qnzWomanChildrenLayout = qnzWomanChildrenLayout;
    this.qnzWomanChildrenRightArrow = qnzWomanChildrenRightArrow;
    this.qnzWomanChildrenTips = qnzWomanChildrenTips;
    this.showMore = showMore;
    this.topBannerLayout = topBannerLayout;
  }

  @NonNull
  public static ActivityGreenProtectRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenProtectRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityGreenProtectRightsBinding>inflateInternal(inflater, R.layout.activity_green_protect_rights, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGreenProtectRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGreenProtectRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<ActivityGreenProtectRightsBinding>inflateInternal(inflater, R.layout.activity_green_protect_rights, null, false, component);
  }

  public static ActivityGreenProtectRightsBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGreenProtectRightsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from activity_green_protect_rights.
    return (ActivityGreenProtectRightsBinding)bind(component, view, R.layout.activity_green_protect_rights);
  }
}
