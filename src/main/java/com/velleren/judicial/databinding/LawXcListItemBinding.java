/*
 * Typed view holder for the law_xc_list_item layout, exposing one ImageView and three TextViews as
 * final fields. The inflate and bind overloads all pass the layout id on to ViewDataBinding.
 * ViewDataBinding creates the concrete subclass and gives the views it found to the protected
 * constructor.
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

public abstract class LawXcListItemBinding extends ViewDataBinding {
    public final TextView itemContentTv;
    public final ImageView itemImage;
    public final TextView itemTimeTv;
    public final TextView titleTv;

    /**
     * Stores views that were found in the inflated tree. The fields are final, so a different view
     * tree needs a new binding.
     */
    protected LawXcListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemContentTv, ImageView itemImage, TextView itemTimeTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContentTv = itemContentTv;
        this.itemImage = itemImage;
        this.itemTimeTv = itemTimeTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static LawXcListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the overload below with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LawXcListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the new row its layout params. The row is added to root only when
        // attachToRoot is true; otherwise it is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.law_xc_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LawXcListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LawXcListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is inflated without parent layout params and is left
        // detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.law_xc_list_item, null, false, component);
    }

    public static LawXcListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LawXcListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from law_xc_list_item. The cast relies on the library
        // choosing the subclass by that layout id.
        return (LawXcListItemBinding)bind(component, view, R.layout.law_xc_list_item);
    }
}
