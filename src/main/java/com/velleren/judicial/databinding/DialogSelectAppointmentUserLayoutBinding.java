/*
 * Declares the view handles of the appointment-user selection dialog and the static ways to get a
 * binding for it. A binding comes either from inflating
 * R.layout.dialog_select_appointment_user_layout or from wrapping a view that is already inflated.
 * Each short overload adds the default component from DataBindingUtil and forwards to the overload
 * that takes one, and that overload makes the library call. The five view fields are final and set
 * once in the protected constructor, so a subclass must supply every view. The class holds no
 * binding variables.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public abstract class DialogSelectAppointmentUserLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeBtn;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLLinearLayout contentLayout;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView meetingPeopleView;
    @NonNull
    public final com.sky.fly.viewbackgroundlib.view.BLTextView submitBtn;

    /**
     * Subclasses pass the views in this parameter order, which is alphabetical by name;
     * _localFieldCount tells the base class how many observable fields it must watch.
     */
    protected DialogSelectAppointmentUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView closeBtn
        , com.sky.fly.viewbackgroundlib.view.BLLinearLayout contentLayout
        , android.view.View line
        , androidx.recyclerview.widget.RecyclerView meetingPeopleView
        , com.sky.fly.viewbackgroundlib.view.BLTextView submitBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.contentLayout = contentLayout;
        this.line = line;
        this.meetingPeopleView = meetingPeopleView;
        this.submitBtn = submitBtn;
    }

    @NonNull
    public static DialogSelectAppointmentUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so callers need not supply one; with attachToRoot true,
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectAppointmentUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here ties this binding type to the appointment-user dialog; the
        // other inflate overloads all reach inflateInternal with this same id.
        return androidx.databinding.ViewDataBinding.<DialogSelectAppointmentUserLayoutBinding>inflateInternal(inflater, R.layout.dialog_select_appointment_user_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSelectAppointmentUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectAppointmentUserLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add the returned
        // root view to a container.
        return androidx.databinding.ViewDataBinding.<DialogSelectAppointmentUserLayoutBinding>inflateInternal(inflater, R.layout.dialog_select_appointment_user_layout, null, false, component);
    }
    @NonNull
    public static DialogSelectAppointmentUserLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogSelectAppointmentUserLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the binding returned for this view and layout id is of this
        // type.
        return (DialogSelectAppointmentUserLayoutBinding)bind(component, view, R.layout.dialog_select_appointment_user_layout);
    }
}
