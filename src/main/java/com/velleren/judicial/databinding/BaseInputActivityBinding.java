/*
 * Gives typed access to a text input screen: the entry field, a text view beside it, a submit view
 * and the binding of an included navigation head layout. The constructor sets the fields once from
 * what the subclass passes. The static inflate and bind helpers load or attach
 * R.layout.base_input_activity through ViewDataBinding, using the default component unless one is
 * given.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class BaseInputActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText baseInputContent;

  @NonNull
  public final TextView baseInputLength;

  @NonNull
  public final BLTextView baseInputSubmit;

  /**
   * This is a nested binding rather than a view, so the head layout's own fields are reached
   * through it, and BaseInputActivityBindingImpl invalidates and rebinds it together with this
   * binding.
   */
  @NonNull
  public final NavigationHeadLayoutBinding headLayout;

  /**
   * _localFieldCount counts observed fields; BaseInputActivityBindingImpl passes 1 because it
   * watches headLayout for changes.
   */
  protected BaseInputActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText baseInputContent, TextView baseInputLength, BLTextView baseInputSubmit,
      NavigationHeadLayoutBinding headLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInputContent = baseInputContent;
    this.baseInputLength = baseInputLength;
    this.baseInputSubmit = baseInputSubmit;
    this.headLayout = headLayout;
  }

  @NonNull
  public static BaseInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated screen to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<BaseInputActivityBinding>inflateInternal(inflater, R.layout.base_input_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BaseInputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseInputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no container layout parameters.
    return ViewDataBinding.<BaseInputActivityBinding>inflateInternal(inflater, R.layout.base_input_activity, null, false, component);
  }

  public static BaseInputActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseInputActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a base_input_activity layout.
    return (BaseInputActivityBinding)bind(component, view, R.layout.base_input_activity);
  }
}
