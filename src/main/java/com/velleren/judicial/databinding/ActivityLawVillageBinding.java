/*
 * Declares the typed view fields of the law village screen and the static entry points that either
 * inflate its layout or attach to an already inflated root. Each inflate or bind overload without
 * a component falls back to the default DataBindingComponent. It then lands in a deprecated
 * overload that takes the component as Object, passes the layout id to the base class and casts
 * the result. The concrete class returned at runtime fills these fields.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class ActivityLawVillageBinding extends ViewDataBinding {
    public final TextView buildStyle;
    public final FrameLayout contentLayout;
    public final TextView cultureTv;
    /**
     * A nested binding for the included header bar, not a view; its own fields hold the header's
     * views.
     */
    public final com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView;
    public final TextView lawCounsel;
    public final LinearLayout tabLayout;

    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
     * arguments arrive already cast by the subclass.
     */
    protected ActivityLawVillageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView buildStyle
        , FrameLayout contentLayout
        , TextView cultureTv
        , com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView
        , TextView lawCounsel
        , LinearLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildStyle = buildStyle;
        this.contentLayout = contentLayout;
        this.cultureTv = cultureTv;
        this.headerView = headerView;
        this.lawCounsel = lawCounsel;
        this.tabLayout = tabLayout;
    }

    public static ActivityLawVillageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component. attachToRoot decides whether the new view is added
        // to root or only takes its layout params from root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityLawVillageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLawVillageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_law_village, root, attachToRoot, component);
    }

    public static ActivityLawVillageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityLawVillageBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false leave the inflated view detached, with no parent layout params.
        return (ActivityLawVillageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_law_village, null, false, component);
    }

    public static ActivityLawVillageBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityLawVillageBinding bind(View view, Object component) {
        // The cast assumes the view is the root of activity_law_village.
        return (ActivityLawVillageBinding)bind(component, view, R.layout.activity_law_village);
    }
}
