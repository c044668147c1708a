/*
 * Binding type for the activity_expert_msg_reply_list layout, exposing an included header bar
 * binding, a RecyclerView, a status text view and a SwipeRefreshLayout. Overloads that take no
 * component use DataBindingUtil's default component and forward to deprecated Object-typed
 * versions. Those versions pass the activity_expert_msg_reply_list layout id to ViewDataBinding's
 * inflateInternal or bind. The protected constructor only stores views that a subclass has already
 * located.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityExpertMsgReplyListBinding extends ViewDataBinding {
  /**
   * Header bar include held as a binding rather than a View.
   */
  @NonNull
  public final ModuleCommonHeaderBarViewBinding headerView;

  /**
   * No adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView msgReplyListView;

  @NonNull
  public final BLTextView statusTv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Parameters are ordered by field name, so a subclass must pass each mapped view in this order
   * regardless of its slot in the mapped array.
   */
  protected ActivityExpertMsgReplyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ModuleCommonHeaderBarViewBinding headerView,
      RecyclerView msgReplyListView, BLTextView statusTv, SwipeRefreshLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.msgReplyListView = msgReplyListView;
    this.statusTv = statusTv;
    this.swipeLayout = swipeLayout;
  }

  /**
   * When attachToRoot is false, root only supplies layout params for the inflated tree's root.
   */
  @NonNull
  public static ActivityExpertMsgReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertMsgReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertMsgReplyListBinding>inflateInternal(inflater, R.layout.activity_expert_msg_reply_list, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params declared on the XML root are not applied.
   */
  @NonNull
  public static ActivityExpertMsgReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityExpertMsgReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertMsgReplyListBinding>inflateInternal(inflater, R.layout.activity_expert_msg_reply_list, null, false, component);
  }

  /**
   * The lookup is keyed by activity_expert_msg_reply_list, so the view should be the root of such
   * a tree.
   */
  public static ActivityExpertMsgReplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityExpertMsgReplyListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found has another type.
    return (ActivityExpertMsgReplyListBinding)bind(component, view, R.layout.activity_expert_msg_reply_list);
  }
}
