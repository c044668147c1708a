/*
 * Gives typed access to the real-name verification screen's layout: two text inputs, a submit
 * button and the binding of an included header bar. The static inflate methods create the views
 * from R.layout.activity_real_name_auth through ViewDataBinding.inflateInternal. The bind methods
 * wrap a view hierarchy that has already been inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() down to the component-taking version. Each field is final
 * and is set once, through the protected constructor, by the concrete subclass.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityRealNameAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText idCardNoEdit;

  @NonNull
  public final ModuleCommonHeaderBarViewBinding mediateHeaderView;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final BLTextView submitRealNameAuthBtn;

  /**
   * The subclass passes in views it has already located. _localFieldCount is how many observable
   * local fields the base class tracks; ActivityRealNameAuthBindingImpl passes 1, for the header
   * binding.
   */
  protected ActivityRealNameAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idCardNoEdit, ModuleCommonHeaderBarViewBinding mediateHeaderView,
      EditText realNameEdit, BLTextView submitRealNameAuthBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardNoEdit = idCardNoEdit;
    this.mediateHeaderView = mediateHeaderView;
    this.realNameEdit = realNameEdit;
    this.submitRealNameAuthBtn = submitRealNameAuthBtn;
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached hierarchy. With a non-null root, that
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealNameAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attachToRoot to false, so the result is always detached from
    // any parent.
    return ViewDataBinding.<ActivityRealNameAuthBinding>inflateInternal(inflater, R.layout.activity_real_name_auth, null, false, component);
  }

  public static ActivityRealNameAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealNameAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_real_name_auth. The base bind locates the
    // binding for that layout id.
    return (ActivityRealNameAuthBinding)bind(component, view, R.layout.activity_real_name_auth);
  }
}
