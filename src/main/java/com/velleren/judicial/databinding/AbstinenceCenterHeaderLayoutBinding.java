/*
 * Data-binding base class for the abstinence_center_header_layout layout. Its final fields expose
 * the layout's four id'd LinearLayouts and the binding of an included banner layout. Its static
 * inflate and bind methods create an instance through ViewDataBinding and DataBindingUtil, and a
 * subclass supplies the views through the protected constructor.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class AbstinenceCenterHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applySeeLayout;

  @NonNull
  public final LinearLayout convenientServiceLayout;

  @NonNull
  public final LinearLayout drugTreatmentServiceLayout;

  @NonNull
  public final LinearLayout placeDynamicLayout;

  /**
   * Holds a nested binding rather than a view, because the header includes a separate layout; the
   * banner's views are reached through that binding's own fields.
   */
  @NonNull
  public final TopImageBannerLayoutBinding topBannerLayout;

  protected AbstinenceCenterHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout applySeeLayout, LinearLayout convenientServiceLayout,
      LinearLayout drugTreatmentServiceLayout, LinearLayout placeDynamicLayout,
      TopImageBannerLayoutBinding topBannerLayout) {
    // _localFieldCount sizes the table of observed local fields that ViewDataBinding keeps for
    // change listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.applySeeLayout = applySeeLayout;
    this.convenientServiceLayout = convenientServiceLayout;
    this.drugTreatmentServiceLayout = drugTreatmentServiceLayout;
    this.placeDynamicLayout = placeDynamicLayout;
    this.topBannerLayout = topBannerLayout;
  }

  @NonNull
  public static AbstinenceCenterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component, so they behave
    // like the deprecated overloads called with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstinenceCenterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<AbstinenceCenterHeaderLayoutBinding>inflateInternal(inflater, R.layout.abstinence_center_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AbstinenceCenterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstinenceCenterHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<AbstinenceCenterHeaderLayoutBinding>inflateInternal(inflater, R.layout.abstinence_center_header_layout, null, false, component);
  }

  public static AbstinenceCenterHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AbstinenceCenterHeaderLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AbstinenceCenterHeaderLayoutBinding)bind(component, view, R.layout.abstinence_center_header_layout);
  }
}
