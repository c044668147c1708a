/*
 * Declares the typed handles for the main union screen, together with static factories that
 * inflate activity_qnz_union_main or attach to a view already inflated from it. Each factory that
 * takes no component uses DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload calls inflateInternal or bind with the same layout resource and casts
 * the result to this type. The subclass constructor sets every field once, so callers read views
 * directly, as in binding.moduleCommonToolbarTitle, without calling findViewById.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class ActivityQnzUnionMainBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout moduleCommonAppBar;
    @NonNull
    public final android.widget.ImageView moduleCommonBackImg;
    @NonNull
    public final androidx.appcompat.widget.Toolbar moduleCommonToolbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout moduleCommonToolbarLayout;
    @NonNull
    public final android.widget.TextView moduleCommonToolbarTitle;
    /**
     * This is the binding of an included layout, not a view; the included layout's own views are
     * reached through it.
     */
    @NonNull
    public final com.velleren.judicial.databinding.QnzUnionHeaderLayoutBinding qnzUnionHeaderLayout;

    /**
     * _localFieldCount is the number of observable local fields the base class tracks; the
     * implementation passes 1, for the included header.
     */
    protected ActivityQnzUnionMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout moduleCommonAppBar
        , android.widget.ImageView moduleCommonBackImg
        , androidx.appcompat.widget.Toolbar moduleCommonToolbar
        , com.google.android.material.appbar.CollapsingToolbarLayout moduleCommonToolbarLayout
        , android.widget.TextView moduleCommonToolbarTitle
        , com.velleren.judicial.databinding.QnzUnionHeaderLayoutBinding qnzUnionHeaderLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moduleCommonAppBar = moduleCommonAppBar;
        this.moduleCommonBackImg = moduleCommonBackImg;
        this.moduleCommonToolbar = moduleCommonToolbar;
        this.moduleCommonToolbarLayout = moduleCommonToolbarLayout;
        this.moduleCommonToolbarTitle = moduleCommonToolbarTitle;
        this.qnzUnionHeaderLayout = qnzUnionHeaderLayout;
    }

    @NonNull
    public static ActivityQnzUnionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQnzUnionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root supplies only layout params, and the inflated view is
        // not added to it.
        return (ActivityQnzUnionMainBinding)inflateInternal(inflater, R.layout.activity_qnz_union_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQnzUnionMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQnzUnionMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return (ActivityQnzUnionMainBinding)inflateInternal(inflater, R.layout.activity_qnz_union_main, null, false, component);
    }
    public static ActivityQnzUnionMainBinding bind(@NonNull View view) {
        // The view must have been inflated from activity_qnz_union_main, because the binding is
        // looked up for that layout resource.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQnzUnionMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding found for this resource is of this type.
        return (ActivityQnzUnionMainBinding)bind(component, view, R.layout.activity_qnz_union_main);
    }
}
