/*
 * Declares the three view handles of date_list_item, the protected itemDate field that feeds them,
 * and the static factories. Subclasses implement setItemDate to store into mItemDate and schedule
 * a rebind, and getItemDate returns whatever was last stored. The inflate overloads and bind
 * overloads resolve to inflateInternal or bind with this layout's id. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.velleren.judicial.R;

/**
 * Views of date_list_item plus the bindable itemDate variable (one day of the expert date strip).
 */
public abstract class DateListItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView dateItemView;
    @NonNull
    public final android.widget.LinearLayout itemView;
    @NonNull
    public final android.widget.TextView weekItemView;
    // variables
    @Bindable
    @Nullable
    protected com.velleren.judicial.adapter.ExpertDateAdapter.DateBean mItemDate;

    /**
     * Stores the already located views in final fields. The subclass passes the date text, the
     * inner LinearLayout and the week text in this order.
     */
    protected DateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dateItemView
        , android.widget.LinearLayout itemView
        , android.widget.TextView weekItemView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateItemView = dateItemView;
        this.itemView = itemView;
        this.weekItemView = weekItemView;
    }
    //getters and abstract setters
    public abstract void setItemDate(@Nullable com.velleren.judicial.adapter.ExpertDateAdapter.DateBean ItemDate);
    /**
     * Returns null until setItemDate has been called, or if it was last called with null.
     */
    @Nullable
    public com.velleren.judicial.adapter.ExpertDateAdapter.DateBean getItemDate() {
        return mItemDate;
    }

    @NonNull
    public static DateListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DateListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and the view joins it only when attachToRoot is true,
        // as with LayoutInflater.
        return androidx.databinding.ViewDataBinding.<DateListItemBinding>inflateInternal(inflater, R.layout.date_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static DateListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DateListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent ViewGroup.
        return androidx.databinding.ViewDataBinding.<DateListItemBinding>inflateInternal(inflater, R.layout.date_list_item, null, false, component);
    }
    @NonNull
    public static DateListItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DateListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view came from date_list_item.
        return (DateListItemBinding)bind(component, view, R.layout.date_list_item);
    }
}
