/*
 * Typed holder for the views of the activity_mediate_people_info layout: a RecyclerView, a
 * TextDrawable and two included sub-layout bindings. The inflate and bind overloads without a
 * component fetch the default component and forward to the deprecated overloads, which pass the
 * layout id to the data binding base class. The concrete subclass fills the final fields through
 * the protected constructor.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;
import com.velleren.judicial.view.TextDrawable;

public abstract class ActivityMediatePeopleInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView applyPeopleRv;

  @NonNull
  public final TextDrawable applyTipsTv;

  /**
   * emptyLayout and headLayout are bindings of included layouts, not views; their own views are
   * reached through their fields.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final NavigationHeadLayoutBinding headLayout;

  /**
   * The subclass passes 2 as the local field count, one per included binding; the view and binding
   * arguments are stored unchanged.
   */
  protected ActivityMediatePeopleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView applyPeopleRv, TextDrawable applyTipsTv,
      EmptyLayoutBinding emptyLayout, NavigationHeadLayoutBinding headLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyPeopleRv = applyPeopleRv;
    this.applyTipsTv = applyTipsTv;
    this.emptyLayout = emptyLayout;
    this.headLayout = headLayout;
  }

  /**
   * Uses the default component; whether the new root is added to the parent depends on
   * attachToRoot.
   */
  @NonNull
  public static ActivityMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mediate_people_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediatePeopleInfoBinding>inflateInternal(inflater, R.layout.activity_mediate_people_info, root, attachToRoot, component);
  }

  /**
   * Leads to a call with a null parent and false, so the returned root is detached and the caller
   * must attach it.
   */
  @NonNull
  public static ActivityMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_mediate_people_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMediatePeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediatePeopleInfoBinding>inflateInternal(inflater, R.layout.activity_mediate_people_info, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityMediatePeopleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMediatePeopleInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result to this type, which assumes the view came from
    // activity_mediate_people_info.
    return (ActivityMediatePeopleInfoBinding)bind(component, view, R.layout.activity_mediate_people_info);
  }
}
