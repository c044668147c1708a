/*
 * Abstract binding for the module_common_header_bar_view layout. It exposes the layout's five
 * views with ids as non-null fields for callers. All the static inflate and bind helpers end in
 * ViewDataBinding's inflateInternal or bind with this layout id, and the versions without a
 * component pass DataBindingUtil's default component. The concrete subclass supplies the views to
 * the constructor, which stores them after the base class takes the root and local field count.
 */
package com.sky.kotlin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sky.kotlin.common.R;
import com.sky.kotlin.common.ui.banner.MCommonBanner;

public abstract class ModuleCommonHeaderBarViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView moduleCommonBackImg;
    @NonNull
    public final MCommonBanner moduleCommonHeaderBanner;
    @NonNull
    public final Toolbar moduleCommonToolbar;
    @NonNull
    public final CollapsingToolbarLayout moduleCommonToolbarLayout;
    @NonNull
    public final TextView moduleCommonToolbarTitle;

    /**
     * _localFieldCount is the number of observable fields the base class tracks; the concrete
     * subclass passes 0.
     */
    protected ModuleCommonHeaderBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView moduleCommonBackImg, MCommonBanner moduleCommonHeaderBanner, Toolbar moduleCommonToolbar, CollapsingToolbarLayout moduleCommonToolbarLayout, TextView moduleCommonToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleCommonBackImg = moduleCommonBackImg;
        this.moduleCommonHeaderBanner = moduleCommonHeaderBanner;
        this.moduleCommonToolbar = moduleCommonToolbar;
        this.moduleCommonToolbarLayout = moduleCommonToolbarLayout;
        this.moduleCommonToolbarTitle = moduleCommonToolbarTitle;
    }

    @NonNull
    public static ModuleCommonHeaderBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommonHeaderBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. When root is null, no
        // parent provides layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_common_header_bar_view, root, attachToRoot, component);
    }

    @NonNull
    public static ModuleCommonHeaderBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleCommonHeaderBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.module_common_header_bar_view, null, false, component);
    }

    public static ModuleCommonHeaderBarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommonHeaderBarViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view carrying this layout's tag, so the module mapper builds the
        // matching binding. A wrong tag makes that mapper throw.
        return (ModuleCommonHeaderBarViewBinding)bind(component, view, R.layout.module_common_header_bar_view);
    }
}
