/*
 * Gives typed access to the single text view of the expert_time_item layout and to the static
 * methods that inflate or bind it. The overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which pass R.layout.expert_time_item
 * to inflateInternal or to the base bind.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

/**
 * Views of expert_time_item; no layout variables.
 */
public abstract class ExpertTimeItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView expertItemTime;

    /**
     * _localFieldCount is the number of observed fields the base class tracks for the subclass.
     */
    protected ExpertTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView expertItemTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expertItemTime = expertItemTime;
    }

    @NonNull
    public static ExpertTimeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertTimeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters to the new view and becomes its parent only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ExpertTimeItemBinding>inflateInternal(inflater, R.layout.expert_time_item, root, attachToRoot, component);
    }
    @NonNull
    public static ExpertTimeItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertTimeItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned view is detached.
        return androidx.databinding.ViewDataBinding.<ExpertTimeItemBinding>inflateInternal(inflater, R.layout.expert_time_item, null, false, component);
    }
    @NonNull
    public static ExpertTimeItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ExpertTimeItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast requires the view to be the root of expert_time_item.
        return (ExpertTimeItemBinding)bind(component, view, R.layout.expert_time_item);
    }
}
