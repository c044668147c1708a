/*
 * Binding type for the activity_expert_msg_reply layout. It holds the header bar include, several
 * message and status text views, an editable reply field and a submit view. Overloads without a
 * component argument use DataBindingUtil's default component and forward to deprecated
 * Object-typed versions. Those versions pass the activity_expert_msg_reply layout id to
 * ViewDataBinding's inflateInternal or bind. ActivityExpertMsgReplyBindingImpl calls the protected
 * constructor with the views it mapped.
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
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityExpertMsgReplyBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView LeavingMsgContentTv;

  /**
   * Header bar include held as a binding rather than a View, so its own invalidation and execution
   * are driven through the subclass.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  /**
   * The only BLEditTextView here; the other text fields are TextView or BLTextView.
   */
  @NonNull
  public final BLEditTextView msgReplyContentTv;

  @NonNull
  public final TextView msgReplyTips;

  @NonNull
  public final TextView msgStatusTv;

  @NonNull
  public final BLTextView submitBtn;

  @NonNull
  public final TextView submitTimeTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * Views are assigned in parameter order, sorted by name with LeavingMsgContentTv first. The Impl
   * subclass passes 1 as _localFieldCount, for the header include.
   */
  protected ActivityExpertMsgReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView LeavingMsgContentTv,
      ModuleCommonHeaderBarViewBinding headerView, BLEditTextView msgReplyContentTv,
      TextView msgReplyTips, TextView msgStatusTv, BLTextView submitBtn, TextView submitTimeTv,
      TextView userNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LeavingMsgContentTv = LeavingMsgContentTv;
    this.headerView = headerView;
    this.msgReplyContentTv = msgReplyContentTv;
    this.msgReplyTips = msgReplyTips;
    this.msgStatusTv = msgStatusTv;
    this.submitBtn = submitBtn;
    this.submitTimeTv = submitTimeTv;
    this.userNameTv = userNameTv;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root or root only provides layout
   * params.
   */
  @NonNull
  public static ActivityExpertMsgReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertMsgReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertMsgReplyBinding>inflateInternal(inflater, R.layout.activity_expert_msg_reply, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout params declared on the XML root are not applied.
   */
  @NonNull
  public static ActivityExpertMsgReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertMsgReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertMsgReplyBinding>inflateInternal(inflater, R.layout.activity_expert_msg_reply, null, false, component);
  }

  /**
   * The lookup is keyed by the activity_expert_msg_reply id, so the view should be the root
   * inflated from that layout.
   */
  public static ActivityExpertMsgReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExpertMsgReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityExpertMsgReplyBinding)bind(component, view, R.layout.activity_expert_msg_reply);
  }
}
