/*
 * Declares the typed handle for the add-dispute-check screen. Public final fields expose its
 * header sub-binding, the text inputs and labels, and the save button, and static inflate and bind
 * methods create an instance for that layout or attach one to it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, and the concrete subclass
 * supplies every field through the protected constructor.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddDisputeCheckBinding extends ViewDataBinding {

    @Nullable
    public final com.sky.fly.viewbackgroundlib.view.BLTextView disputeCheckStatusTv;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLEditTextView disputeContent;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView disputeTime;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLEditTextView disputeTitle;
    @Nullable
    public final com.sky.fly.viewbackgroundlib.view.BLTextView disputeType;
    /**
     * This is a nested binding rather than a view, so the header's own views are reached through
     * it.
     */
    @NonNull
    public final com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView;
    @Nullable
    public final com.sky.fly.viewbackgroundlib.view.BLTextView riskLevelTv;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView saveBtn;

    protected ActivityAddDisputeCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, com.sky.fly.viewbackgroundlib.view.BLTextView disputeCheckStatusTv, com.sky.fly.viewbackgroundlib.view.BLEditTextView disputeContent, com.sky.fly.viewbackgroundlib.view.BLTextView disputeTime, com.sky.fly.viewbackgroundlib.view.BLEditTextView disputeTitle, com.sky.fly.viewbackgroundlib.view.BLTextView disputeType, com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView, com.sky.fly.viewbackgroundlib.view.BLTextView riskLevelTv, com.sky.fly.viewbackgroundlib.view.BLTextView saveBtn) {
        // _localFieldCount sizes the base class's table of observed fields; a subclass passes the
        // number of sub-bindings it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.disputeCheckStatusTv = disputeCheckStatusTv;
        this.disputeContent = disputeContent;
        this.disputeTime = disputeTime;
        this.disputeTitle = disputeTitle;
        this.disputeType = disputeType;
        this.headerView = headerView;
        this.riskLevelTv = riskLevelTv;
        this.saveBtn = saveBtn;
    }

    @NonNull
    public static ActivityAddDisputeCheckBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddDisputeCheckBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because this layout id resolves to a subclass of this type. attachToRoot
        // decides whether the new root is added to root or only takes its layout params.
        return (ActivityAddDisputeCheckBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velleren.judicial.R.layout.activity_add_dispute_check, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddDisputeCheckBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // This is the parentless form; the work is done by the two-argument overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAddDisputeCheckBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the inflated root gets no parent layout params and stays detached.
        return (ActivityAddDisputeCheckBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.velleren.judicial.R.layout.activity_add_dispute_check, null, false, component);
    }

    public static ActivityAddDisputeCheckBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddDisputeCheckBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_add_dispute_check.
        return (ActivityAddDisputeCheckBinding) bind(component, view, com.velleren.judicial.R.layout.activity_add_dispute_check);
    }
}
