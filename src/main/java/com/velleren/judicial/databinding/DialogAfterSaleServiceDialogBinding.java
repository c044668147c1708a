/*
 * Declares the public view handles of dialog_after_sale_service_dialog and the static factories
 * that produce them. The binding has no bindable variables. inflate overloads lead to
 * inflateInternal with the dialog's layout id, and bind overloads cast the binding found for an
 * existing view. Overloads without a component argument pass DataBindingUtil's default component
 * to the deprecated overloads that accept one.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

/**
 * Handles for dialog_after_sale_service_dialog: the content card, the two contact options, the
 * prompt text and the confirm button.
 */
public abstract class DialogAfterSaleServiceDialogBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView afterSalesPhoneItem;

  @NonNull
  public final BLLinearLayout contentLayout;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final BLTextView sureBtn;

  @NonNull
  public final BLTextView visualFeedbackItem;

  /**
   * Stores each located view once in a final field. The concrete binding must pass them in this
   * parameter order: phone item, content layout, prompt, confirm button, feedback item.
   */
  protected DialogAfterSaleServiceDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView afterSalesPhoneItem, BLLinearLayout contentLayout,
      TextView promptTv, BLTextView sureBtn, BLTextView visualFeedbackItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterSalesPhoneItem = afterSalesPhoneItem;
    this.contentLayout = contentLayout;
    this.promptTv = promptTv;
    this.sureBtn = sureBtn;
    this.visualFeedbackItem = visualFeedbackItem;
  }

  @NonNull
  public static DialogAfterSaleServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAfterSaleServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root provides layout parameters, and the dialog view is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<DialogAfterSaleServiceDialogBinding>inflateInternal(inflater, R.layout.dialog_after_sale_service_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAfterSaleServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAfterSaleServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached and ready for the caller to
    // place, for example as dialog content.
    return ViewDataBinding.<DialogAfterSaleServiceDialogBinding>inflateInternal(inflater, R.layout.dialog_after_sale_service_dialog, null, false, component);
  }

  public static DialogAfterSaleServiceDialogBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAfterSaleServiceDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_after_sale_service_dialog.
    return (DialogAfterSaleServiceDialogBinding)bind(component, view, R.layout.dialog_after_sale_service_dialog);
  }
}
