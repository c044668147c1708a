/*
 * Declares the typed view handles for the act_login_new layout and the static entry points that
 * create them. Every inflate and bind call resolves through ViewDataBinding with
 * R.layout.act_login_new, so the data binding library's layout lookup picks the concrete object
 * returned. The shorter overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take a component explicitly.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velleren.judicial.R;

public abstract class ActLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardview;

  /**
   * This is the binding object of the included navigation header, not a plain view; its own views
   * are reached through it, and the subclass forwards invalidation and the lifecycle owner to it.
   */
  @NonNull
  public final NavigationHeadLayoutBinding headLayout;

  @NonNull
  public final FrameLayout loginContent;

  @NonNull
  public final TabLayout tabLayout;

  protected ActLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardview, NavigationHeadLayoutBinding headLayout, FrameLayout loginContent,
      TabLayout tabLayout) {
    // _localFieldCount is the number of observed slots; the subclass passes 1, for the included
    // header.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardview = cardview;
    this.headLayout = headLayout;
    this.loginContent = loginContent;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout params and
    // the new view is returned detached.
    return ViewDataBinding.<ActLoginNewBinding>inflateInternal(inflater, R.layout.act_login_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false always yields a view with no parent.
    return ViewDataBinding.<ActLoginNewBinding>inflateInternal(inflater, R.layout.act_login_new, null, false, component);
  }

  @NonNull
  public static ActLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the lookup being keyed by
    // R.layout.act_login_new.
    return (ActLoginNewBinding)bind(component, view, R.layout.act_login_new);
  }
}
