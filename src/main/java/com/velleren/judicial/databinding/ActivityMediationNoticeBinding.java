/*
 * Gives typed access to the views of the activity_mediation_notice layout. It holds an included
 * header bar binding plus FillBlankView fields, TextViews, ImageViews and MCommonNoScrollRV lists.
 * The views come in two parallel groups, one named applyPeople and one named beApplyPeople. Each
 * group has a blank view, an idea blank view, a sign image, a sign list and a date text. Instances
 * come from the inflate overloads or from bind on an existing tree. Overloads without a component
 * use DataBindingUtil's default component, and the Impl subclass does the actual view lookup.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.FillBlankView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;
import com.sky.kotlin.common.ui.MCommonNoScrollRV;

@SuppressWarnings("unchecked")
public abstract class ActivityMediationNoticeBinding extends ViewDataBinding {
  /**
   * Every field is public, final and marked non-null. The constructor sets each one once, from the
   * slot the subclass found for that id.
   */
  @NonNull
  public final FillBlankView agreementBlankView;

  @NonNull
  public final FillBlankView agreementBlankView2;

  @NonNull
  public final FillBlankView applyIdeaBlankView;

  @NonNull
  public final FillBlankView applyPeopleBlankView;

  @NonNull
  public final TextView applyPeopleDateTv;

  @NonNull
  public final ImageView applyPeopleSignIv;

  /**
   * Declared as MCommonNoScrollRV, so the subclass's cast throws ClassCastException if the layout
   * puts a different view type under this id.
   */
  @NonNull
  public final MCommonNoScrollRV applyPeopleSignRv;

  @NonNull
  public final FillBlankView beApplyIdeaBlankView;

  @NonNull
  public final FillBlankView beApplyPeopleBlankView;

  @NonNull
  public final TextView beApplyPeopleDateTv;

  @NonNull
  public final ImageView beApplyPeopleSignIv;

  @NonNull
  public final MCommonNoScrollRV beApplyPeopleSignRv;

  /**
   * An included binding, not a view, so the header's own views are reached through headerView's
   * fields.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  @NonNull
  public final FillBlankView notifyTitleBlankView;

  @NonNull
  public final TextView notifyTypeTitle;

  @NonNull
  public final FillBlankView zzzxBlankView;

  @NonNull
  public final TextView zzzxDateTv;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. The subclass must pass its slots in this same order. Swapping two FillBlankView
   * arguments would still compile and would silently exchange the fields.
   */
  protected ActivityMediationNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillBlankView agreementBlankView, FillBlankView agreementBlankView2,
      FillBlankView applyIdeaBlankView, FillBlankView applyPeopleBlankView,
      TextView applyPeopleDateTv, ImageView applyPeopleSignIv, MCommonNoScrollRV applyPeopleSignRv,
      FillBlankView beApplyIdeaBlankView, FillBlankView beApplyPeopleBlankView, TextView beApplyPeopleDateTv,
      ImageView beApplyPeopleSignIv, MCommonNoScrollRV beApplyPeopleSignRv,
      ModuleCommonHeaderBarViewBinding headerView, FillBlankView notifyTitleBlankView,
      TextView notifyTypeTitle, FillBlankView zzzxBlankView, TextView zzzxDateTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementBlankView = agreementBlankView;
    this.agreementBlankView2 = agreementBlankView2;
    this.applyIdeaBlankView = applyIdeaBlankView;
    this.applyPeopleBlankView = applyPeopleBlankView;
    this.applyPeopleDateTv = applyPeopleDateTv;
    this.applyPeopleSignIv = applyPeopleSignIv;
    this.applyPeopleSignRv = applyPeopleSignRv;
    this.beApplyIdeaBlankView = beApplyIdeaBlankView;
    this.beApplyPeopleBlankView = beApplyPeopleBlankView;
    this.beApplyPeopleDateTv = beApplyPeopleDateTv;
    this.beApplyPeopleSignIv = beApplyPeopleSignIv;
    this.beApplyPeopleSignRv = beApplyPeopleSignRv;
    this.headerView = headerView;
    this.notifyTitleBlankView = notifyTitleBlankView;
    this.notifyTypeTitle = notifyTypeTitle;
    this.zzzxBlankView = zzzxBlankView;
    this.zzzxDateTv = zzzxDateTv;
  }

  @NonNull
  public static ActivityMediationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_mediation_notice. When attachToRoot is false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<ActivityMediationNoticeBinding>inflateInternal(inflater, R.layout.activity_mediation_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediationNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediationNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the returned root gets no container layout parameters, and the caller
    // must attach it.
    return ViewDataBinding.<ActivityMediationNoticeBinding>inflateInternal(inflater, R.layout.activity_mediation_notice, null, false, component);
  }

  public static ActivityMediationNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediationNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a tree inflated from this layout. The cast assumes the library returns this
    // binding type for that id.
    return (ActivityMediationNoticeBinding)bind(component, view, R.layout.activity_mediation_notice);
  }
}
