/*
 * Typed access to the lawyer_office_list_head_layout views: a title ImageView and the TextViews
 * titleTv, lineView and headerContentTv. Every inflate and bind overload passes that layout id to
 * ViewDataBinding. ViewDataBinding creates the concrete subclass, and the subclass stores the
 * found views through the protected constructor.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class LawyerOfficeListHeadLayoutBinding extends ViewDataBinding {
    public final TextView headerContentTv;
    public final TextView lineView;
    public final ImageView titleImage;
    public final TextView titleTv;

    /**
     * Only the concrete subclass calls this, with views from the inflated tree. The final fields
     * stay bound to that one tree.
     */
    protected LawyerOfficeListHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView headerContentTv, TextView lineView, ImageView titleImage, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerContentTv = headerContentTv;
        this.lineView = lineView;
        this.titleImage = titleImage;
        this.titleTv = titleTv;
    }

    @NonNull
    public static LawyerOfficeListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component on to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LawyerOfficeListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. The view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lawyer_office_list_head_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LawyerOfficeListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LawyerOfficeListHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params, and the view comes back detached for the
        // caller to place.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lawyer_office_list_head_layout, null, false, component);
    }

    public static LawyerOfficeListHeadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LawyerOfficeListHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated lawyer_office_list_head_layout. The cast relies on
        // the library picking the subclass by that layout id.
        return (LawyerOfficeListHeadLayoutBinding)bind(component, view, R.layout.lawyer_office_list_head_layout);
    }
}
