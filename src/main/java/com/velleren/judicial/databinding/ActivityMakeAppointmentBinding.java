/*
 * Exposes the appointment screen's frame layout and its included header binding. Static methods
 * create the binding either by inflating activity_make_appointment or by binding an existing root
 * view. Overloads without a component use the default DataBindingComponent and delegate to
 * deprecated ones that take it as Object.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class ActivityMakeAppointmentBinding extends ViewDataBinding {
    /**
     * Container view, filled from slot 2 of the concrete class's binding array.
     */
    public final FrameLayout frameLayout;
    /**
     * Binding for the included header bar; its views are reached through its own fields.
     */
    public final com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView;

    protected ActivityMakeAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView
    ) {
        // The local field count is passed through unchanged; the concrete class passes 1, for the
        // header.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.headerView = headerView;
    }

    public static ActivityMakeAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers without a custom component need only
        // this overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityMakeAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityMakeAppointmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_appointment, root, attachToRoot, component);
    }

    public static ActivityMakeAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityMakeAppointmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the result is left detached with no parent layout params.
        return (ActivityMakeAppointmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_make_appointment, null, false, component);
    }

    public static ActivityMakeAppointmentBinding bind(View view) {
        // Binds an existing root with the default component; the view is expected to be the root
        // of activity_make_appointment.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityMakeAppointmentBinding bind(View view, Object component) {
        return (ActivityMakeAppointmentBinding)bind(component, view, R.layout.activity_make_appointment);
    }
}
