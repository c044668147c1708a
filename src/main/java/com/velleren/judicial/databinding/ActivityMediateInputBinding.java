/*
 * Holds typed, non-null references to each view with an id and each included sub-layout of the
 * activity_mediate_input layout. It also offers static entry points that either inflate that
 * layout or attach to a view already inflated from it. Each inflate and bind overload without a
 * component argument fetches the default component from DataBindingUtil and forwards to its
 * deprecated counterpart, which hands the layout id to the data binding base class. The concrete
 * subclass then fills the final fields through the protected constructor, so callers reach views
 * through these fields rather than by looking them up.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityMediateInputBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout addFileLayout;

  @NonNull
  public final BLEditTextView addressDetailTv;

  @NonNull
  public final BLEditTextView agreementExecute;

  @NonNull
  public final BLTextView agreementWay;

  @NonNull
  public final BLTextView applyDateTime;

  /**
   * applyPeopleInfo and beApplyPeopleInfo share one included layout type but are separate binding
   * instances with their own views, so writing to one leaves the other untouched.
   */
  @NonNull
  public final MediateInputApplyInfoViewLayoutBinding applyPeopleInfo;

  @NonNull
  public final MediateInputApplyInfoViewLayoutBinding beApplyPeopleInfo;

  @NonNull
  public final BLEditTextView caseMoney;

  @NonNull
  public final BLEditTextView caseVisit;

  @NonNull
  public final BLTextView cityTv;

  @NonNull
  public final BLTextView disputeType;

  @NonNull
  public final NoScrollRecyclerView fileRecyclerView;

  @NonNull
  public final NineGridView imageNineGridView;

  @NonNull
  public final RadioButton isJudicialSure;

  @NonNull
  public final RadioGroup judicialSureRadioGroup;

  @NonNull
  public final BLEditTextView mediateContent;

  @NonNull
  public final BLTextView mediateDateTime;

  /**
   * mediateHeaderView is the binding of an included layout from a shared common module, so its
   * views sit one level down and are reached through its own fields.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding mediateHeaderView;

  @NonNull
  public final BLTextView mediateLevel;

  @NonNull
  public final BLTextView mediateState;

  @NonNull
  public final RadioButton noJudicialSure;

  @NonNull
  public final BLTextView submitData;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it; the subclass passes 3, one per included binding. Each view argument is stored as
   * given, in the order the subclass casts them from its bindings array, so reordering these
   * parameters needs the same reordering there.
   */
  protected ActivityMediateInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout addFileLayout, BLEditTextView addressDetailTv,
      BLEditTextView agreementExecute, BLTextView agreementWay, BLTextView applyDateTime,
      MediateInputApplyInfoViewLayoutBinding applyPeopleInfo,
      MediateInputApplyInfoViewLayoutBinding beApplyPeopleInfo, BLEditTextView caseMoney,
      BLEditTextView caseVisit, BLTextView cityTv, BLTextView disputeType,
      NoScrollRecyclerView fileRecyclerView, NineGridView imageNineGridView,
      RadioButton isJudicialSure, RadioGroup judicialSureRadioGroup,
      BLEditTextView mediateContent, BLTextView mediateDateTime,
      ModuleCommonHeaderBarViewBinding mediateHeaderView, BLTextView mediateLevel,
      BLTextView mediateState, RadioButton noJudicialSure, BLTextView submitData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFileLayout = addFileLayout;
    this.addressDetailTv = addressDetailTv;
    this.agreementExecute = agreementExecute;
    this.agreementWay = agreementWay;
    this.applyDateTime = applyDateTime;
    this.applyPeopleInfo = applyPeopleInfo;
    this.beApplyPeopleInfo = beApplyPeopleInfo;
    this.caseMoney = caseMoney;
    this.caseVisit = caseVisit;
    this.cityTv = cityTv;
    this.disputeType = disputeType;
    this.fileRecyclerView = fileRecyclerView;
    this.imageNineGridView = imageNineGridView;
    this.isJudicialSure = isJudicialSure;
    this.judicialSureRadioGroup = judicialSureRadioGroup;
    this.mediateContent = mediateContent;
    this.mediateDateTime = mediateDateTime;
    this.mediateHeaderView = mediateHeaderView;
    this.mediateLevel = mediateLevel;
    this.mediateState = mediateState;
    this.noJudicialSure = noJudicialSure;
    this.submitData = submitData;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only supplies layout parameters
   * and the new root view is not added to it.
   */
  @NonNull
  public static ActivityMediateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mediate_input, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMediateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_mediate_input and returns the binding the data
    // binding library creates for it, typed through the explicit type argument.
    return ViewDataBinding.<ActivityMediateInputBinding>inflateInternal(inflater, R.layout.activity_mediate_input, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the overload it reaches passes a null parent and false, so the caller must
   * add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityMediateInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mediate_input, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMediateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediateInputBinding>inflateInternal(inflater, R.layout.activity_mediate_input, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one, using
   * the default component.
   */
  public static ActivityMediateInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMediateInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class bind with this layout id and casts the result, which assumes the
    // view came from activity_mediate_input.
    return (ActivityMediateInputBinding)bind(component, view, R.layout.activity_mediate_input);
  }
}
