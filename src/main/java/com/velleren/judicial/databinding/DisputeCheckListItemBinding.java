/*
 * Holds the four views of one row in the dispute check list and offers the static ways to obtain
 * such a binding. A binding comes either from inflating R.layout.dispute_check_list_item or from
 * binding an existing view. Each two-way pair of overloads reduces to a single library call: the
 * short form adds DataBindingUtil's default component and forwards to the deprecated form that
 * takes one. The view fields are final and filled once by the protected constructor, and the class
 * declares no binding variables.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public abstract class DisputeCheckListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView disputeDetails;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView disputeRiskLevel;
    @NonNull
    public final android.widget.TextView disputeTime;
    @NonNull
    public final android.widget.TextView disputeTitle;

    /**
     * A subclass supplies the views in this order: details, risk level, time, title.
     * _localFieldCount sets how many observable fields the base class watches.
     */
    protected DisputeCheckListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView disputeDetails
        , com.sky.fly.viewbackgroundlib.view.BLTextView disputeRiskLevel
        , android.widget.TextView disputeTime
        , android.widget.TextView disputeTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disputeDetails = disputeDetails;
        this.disputeRiskLevel = disputeRiskLevel;
        this.disputeTime = disputeTime;
        this.disputeTitle = disputeTitle;
    }

    @NonNull
    public static DisputeCheckListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; when attachToRoot is true, the new row view is added to
        // root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DisputeCheckListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches inflateInternal with this layout id, so all of them
        // produce the same row structure.
        return androidx.databinding.ViewDataBinding.<DisputeCheckListItemBinding>inflateInternal(inflater, R.layout.dispute_check_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static DisputeCheckListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DisputeCheckListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the row's layout parameters are not taken from
        // any container and the caller must add the view itself.
        return androidx.databinding.ViewDataBinding.<DisputeCheckListItemBinding>inflateInternal(inflater, R.layout.dispute_check_list_item, null, false, component);
    }
    @NonNull
    public static DisputeCheckListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DisputeCheckListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for this view under the row's layout id; the cast
        // succeeds only if the result is of this type.
        return (DisputeCheckListItemBinding)bind(component, view, R.layout.dispute_check_list_item);
    }
}
