/*
 * Exposes an app bar, a collapsing toolbar with its back image and title, and one included header
 * binding as public final fields. Static factories inflate this layout or attach to an existing
 * view, and return the concrete subclass that the data binding library creates for it. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated Object-typed versions. The subclass must pass the views to the constructor in its
 * parameter order.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQnzCommunistYouthBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout moduleCommonAppBar;
    @NonNull
    public final android.widget.ImageView moduleCommonBackImg;
    @NonNull
    public final androidx.appcompat.widget.Toolbar moduleCommonToolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout moduleCommonToolbarLayout;
    @NonNull
    public final TextView moduleCommonToolbarTitle;
    /**
     * This is the binding of an included layout, not a view. Its inner views and pending state
     * belong to that binding.
     */
    @NonNull
    public final com.velleren.judicial.databinding.QnzCommunistYouthHeaderLayoutBinding qnzWomenHeaderLayout;

    /**
     * The parameter order fixes where each view lands. The concrete subclass passes the slots it
     * mapped in exactly this order.
     */
    protected ActivityQnzCommunistYouthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout moduleCommonAppBar
        , android.widget.ImageView moduleCommonBackImg
        , androidx.appcompat.widget.Toolbar moduleCommonToolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout moduleCommonToolbarLayout
        , TextView moduleCommonToolbarTitle
        , com.velleren.judicial.databinding.QnzCommunistYouthHeaderLayoutBinding qnzWomenHeaderLayout
    ) {
        // The local field count is passed to ViewDataBinding, which sizes the array of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleCommonAppBar = moduleCommonAppBar;
        this.moduleCommonBackImg = moduleCommonBackImg;
        this.moduleCommonToolbar = moduleCommonToolbar;
        this.moduleCommonToolbarLayout = moduleCommonToolbarLayout;
        this.moduleCommonToolbarTitle = moduleCommonToolbarTitle;
        this.qnzWomenHeaderLayout = qnzWomenHeaderLayout;
    }

    //static binding

    @NonNull
    public static ActivityQnzCommunistYouthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which is null unless one was set on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityQnzCommunistYouthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies the layout params for the inflated tree,
        // which stays detached.
        return ((ActivityQnzCommunistYouthBinding)inflateInternal(inflater, com.velleren.judicial.R.layout.activity_qnz_communist_youth, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityQnzCommunistYouthBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated tree has no parent, so no parent's layout params are used.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityQnzCommunistYouthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and does not attach.
        return ((ActivityQnzCommunistYouthBinding)inflateInternal(inflater, com.velleren.judicial.R.layout.activity_qnz_communist_youth, null, false, component));
    }
    /**
     * Use this on a view already inflated from this layout, not on a view from another layout.
     */
    public static ActivityQnzCommunistYouthBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityQnzCommunistYouthBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from the layout id, so the cast matches it.
        return (ActivityQnzCommunistYouthBinding)bind(component, view, com.velleren.judicial.R.layout.activity_qnz_communist_youth);
    }
}
