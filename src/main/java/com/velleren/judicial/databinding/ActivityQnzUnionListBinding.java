/*
 * Exposes a list screen's RecyclerView, its SmartRefreshLayout and two included bindings (an
 * empty-state layout and a header bar) as public final fields. Static factories inflate this
 * layout or attach to an existing view, and return the concrete binding that the data binding
 * library creates for it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated Object-typed versions. The subclass hands the fields to the
 * protected constructor in parameter order.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityQnzUnionListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dynamicRv;
    /**
     * This is the binding of the included empty-state layout. Reach its views through its own
     * fields.
     */
    @NonNull
    public final com.velleren.judicial.databinding.EmptyLayoutBinding emptyLayout;
    @NonNull
    public final com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The fields are passed alphabetically by name. A subclass must keep this order, or the values
     * are assigned to the wrong fields.
     */
    protected ActivityQnzUnionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView dynamicRv
        , com.velleren.judicial.databinding.EmptyLayoutBinding emptyLayout
        , com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        // ViewDataBinding takes the local field count before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dynamicRv = dynamicRv;
        this.emptyLayout = emptyLayout;
        this.headerView = headerView;
        this.refreshLayout = refreshLayout;
    }
    //static binding

    @NonNull
    public static ActivityQnzUnionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was registered with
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
    public static ActivityQnzUnionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and adds the tree to root only when attachToRoot is true.
        return ((ActivityQnzUnionListBinding)inflateInternal(inflater, com.velleren.judicial.R.layout.activity_qnz_union_list, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityQnzUnionListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params that a root would supply are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ActivityQnzUnionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is unattached.
        return ((ActivityQnzUnionListBinding)inflateInternal(inflater, com.velleren.judicial.R.layout.activity_qnz_union_list, null, false, component));
    }
    /**
     * Expects a view that was inflated from this layout.
     */
    public static ActivityQnzUnionListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ActivityQnzUnionListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, which is what lets this cast succeed.
        return (ActivityQnzUnionListBinding)bind(component, view, com.velleren.judicial.R.layout.activity_qnz_union_list);
    }
}
