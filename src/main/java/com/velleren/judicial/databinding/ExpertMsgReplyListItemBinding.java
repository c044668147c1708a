/*
 * Gives typed access to the three text views of the expert_msg_reply_list_item layout, plus static
 * entry points that create or attach a binding for it. The inflate and bind overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads pass the layout id to inflateInternal or to the base bind.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

/**
 * Views of expert_msg_reply_list_item; no layout variables.
 */
public abstract class ExpertMsgReplyListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView msgStatusTv;
    @NonNull
    public final android.widget.TextView msgTitleTv;
    @NonNull
    public final android.widget.TextView userNameTv;

    /**
     * The subclass supplies the views it located, and _localFieldCount tells the base class how
     * many observed fields to track.
     */
    protected ExpertMsgReplyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView msgStatusTv
        , android.widget.TextView msgTitleTv
        , android.widget.TextView userNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgStatusTv = msgStatusTv;
        this.msgTitleTv = msgTitleTv;
        this.userNameTv = userNameTv;
    }

    @NonNull
    public static ExpertMsgReplyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertMsgReplyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters for the new view and receives it as a child only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ExpertMsgReplyListItemBinding>inflateInternal(inflater, R.layout.expert_msg_reply_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static ExpertMsgReplyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertMsgReplyListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is inflated detached and without a parent's layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<ExpertMsgReplyListItemBinding>inflateInternal(inflater, R.layout.expert_msg_reply_list_item, null, false, component);
    }
    @NonNull
    public static ExpertMsgReplyListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertMsgReplyListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The result is cast to this type, so the view must be the root of
        // expert_msg_reply_list_item.
        return (ExpertMsgReplyListItemBinding)bind(component, view, R.layout.expert_msg_reply_list_item);
    }
}
