/*
 * Declares the five public view handles of consume_record_list_item_layout and the static
 * factories that create them; the layout has no bindable variables. The inflate overloads all end
 * in inflateInternal with this layout's resource id, and the bind overloads wrap an already
 * inflated view. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that accept one. The concrete subclass supplies the views.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public abstract class ConsumeRecordListItemLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView consumeDateTimeTv;
    @NonNull
    public final android.widget.TextView consumeDetailsTv;
    @NonNull
    public final android.widget.TextView consumeMoneyTv;
    @NonNull
    public final android.widget.ImageView consumeTypeIcon;
    @NonNull
    public final android.widget.TextView consumeTypeTv;

    /**
     * Each field is final and assigned once here, in the parameter order date-time, details,
     * money, icon, type. The subclass must pass its mapped views in that same order.
     */
    protected ConsumeRecordListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView consumeDateTimeTv
        , android.widget.TextView consumeDetailsTv
        , android.widget.TextView consumeMoneyTv
        , android.widget.ImageView consumeTypeIcon
        , android.widget.TextView consumeTypeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.consumeDateTimeTv = consumeDateTimeTv;
        this.consumeDetailsTv = consumeDetailsTv;
        this.consumeMoneyTv = consumeMoneyTv;
        this.consumeTypeIcon = consumeTypeIcon;
        this.consumeTypeTv = consumeTypeTv;
    }

    @NonNull
    public static ConsumeRecordListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component, so callers that don't supply a component
        // get the process-wide default.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConsumeRecordListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies layout parameters, and the inflated view is added
        // to root only when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ConsumeRecordListItemLayoutBinding>inflateInternal(inflater, R.layout.consume_record_list_item_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ConsumeRecordListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConsumeRecordListItemLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view is returned detached from
        // any ViewGroup.
        return androidx.databinding.ViewDataBinding.<ConsumeRecordListItemLayoutBinding>inflateInternal(inflater, R.layout.consume_record_list_item_layout, null, false, component);
    }
    @NonNull
    public static ConsumeRecordListItemLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ConsumeRecordListItemLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from consume_record_list_item_layout.
        return (ConsumeRecordListItemLayoutBinding)bind(component, view, R.layout.consume_record_list_item_layout);
    }
}
