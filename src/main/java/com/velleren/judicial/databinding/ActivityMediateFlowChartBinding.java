/*
 * Declares the fields of the mediation flow chart screen. Two of them, headerView and topBanner,
 * are nested bindings for included layouts; the rest are views, including a MarqueeTextView and a
 * BLLinearLayout. Static inflate and bind methods create the binding from
 * activity_mediate_flow_chart, either fresh or on an existing root. Those without a component use
 * the default DataBindingComponent and forward to deprecated overloads that accept it as Object
 * and cast the base class's result.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.MarqueeTextView;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding;

public abstract class ActivityMediateFlowChartBinding extends ViewDataBinding {
    public final BLLinearLayout appointmentIntroLayout;
    public final LinearLayout appointmentLayout;
    public final TextView appointmentTitle;
    public final ImageView flowChartImageView;
    /**
     * Nested binding of the included header bar.
     */
    public final ModuleCommonHeaderBarViewBinding headerView;
    public final MarqueeTextView mediateNotify;
    public final TextView mediationRoom;
    /**
     * Nested binding of the included top banner layout, declared in this package, unlike the
     * header.
     */
    public final TopImageBannerLayoutBinding topBanner;

    /**
     * Parameters arrive in the field order above; the concrete class passes 2 as the local field
     * count, one per nested binding.
     */
    protected ActivityMediateFlowChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BLLinearLayout appointmentIntroLayout
        , LinearLayout appointmentLayout
        , TextView appointmentTitle
        , ImageView flowChartImageView
        , ModuleCommonHeaderBarViewBinding headerView
        , MarqueeTextView mediateNotify
        , TextView mediationRoom
        , TopImageBannerLayoutBinding topBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appointmentIntroLayout = appointmentIntroLayout;
        this.appointmentLayout = appointmentLayout;
        this.appointmentTitle = appointmentTitle;
        this.flowChartImageView = flowChartImageView;
        this.headerView = headerView;
        this.mediateNotify = mediateNotify;
        this.mediationRoom = mediationRoom;
        this.topBanner = topBanner;
    }

    public static ActivityMediateFlowChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot false, the root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityMediateFlowChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMediateFlowChartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_mediate_flow_chart, root, attachToRoot, component);
    }

    public static ActivityMediateFlowChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityMediateFlowChartBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false leave the inflated tree detached.
        return (ActivityMediateFlowChartBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_mediate_flow_chart, null, false, component);
    }

    public static ActivityMediateFlowChartBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityMediateFlowChartBinding bind(View view, Object component) {
        // The cast assumes the view is the root of activity_mediate_flow_chart.
        return (ActivityMediateFlowChartBinding)bind(component, view, R.layout.activity_mediate_flow_chart);
    }
}
