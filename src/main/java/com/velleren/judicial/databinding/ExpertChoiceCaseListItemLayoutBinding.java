/*
 * Holds the three text views and the item container of one row in the expert-choice case list,
 * together with the static ways to get a binding for it. A binding comes either from inflating
 * R.layout.expert_choice_case_list_item_layout or from binding an existing view. Each short
 * overload supplies DataBindingUtil's default component and forwards to the deprecated overload
 * that takes one, and only that overload calls the library. The four view fields are final and set
 * once by the protected constructor.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public abstract class ExpertChoiceCaseListItemLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView applyDisputeType;
    @NonNull
    public final android.widget.TextView applyPeople;
    @NonNull
    public final android.widget.TextView applyState;
    /**
     * itemLayout is a BLLinearLayout container holding the three text fields of the row.
     */
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLLinearLayout itemLayout;

    /**
     * Subclasses must pass the views in this order: dispute type, applicant, state, then
     * container. _localFieldCount sets how many observable fields the base class watches.
     */
    protected ExpertChoiceCaseListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView applyDisputeType
        , android.widget.TextView applyPeople
        , android.widget.TextView applyState
        , com.sky.fly.viewbackgroundlib.view.BLLinearLayout itemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyDisputeType = applyDisputeType;
        this.applyPeople = applyPeople;
        this.applyState = applyState;
        this.itemLayout = itemLayout;
    }

    @NonNull
    public static ExpertChoiceCaseListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component; when attachToRoot is true, the row view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertChoiceCaseListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id is the one all inflate overloads pass, so every path builds the same row.
        return androidx.databinding.ViewDataBinding.<ExpertChoiceCaseListItemLayoutBinding>inflateInternal(inflater, R.layout.expert_choice_case_list_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ExpertChoiceCaseListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertChoiceCaseListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so a list adapter or other caller must
        // place the view.
        return androidx.databinding.ViewDataBinding.<ExpertChoiceCaseListItemLayoutBinding>inflateInternal(inflater, R.layout.expert_choice_case_list_item_layout, null, false, component);
    }
    @NonNull
    public static ExpertChoiceCaseListItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertChoiceCaseListItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds or creates the binding for view under this row's layout id; the cast succeeds only
        // if the result is of this type.
        return (ExpertChoiceCaseListItemLayoutBinding)bind(component, view, R.layout.expert_choice_case_list_item_layout);
    }
}
