/*
 * Holds the image, container and tip text views of the empty-state layout, with the static ways to
 * get a binding for it. A binding comes either from inflating R.layout.empty_layout or from
 * binding an existing view. The short overloads add DataBindingUtil's default component and
 * forward to the component-taking overloads, which make the library call. The three view fields
 * are final and set once by the protected constructor, and the class declares no binding
 * variables.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public abstract class EmptyLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView emptyImage;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final android.widget.TextView emptyTipTv;

    /**
     * A subclass must pass all three views in this order; _localFieldCount tells the base class
     * how many observable fields to track.
     */
    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyImage
        , android.widget.LinearLayout emptyLayout
        , android.widget.TextView emptyTipTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.emptyTipTv = emptyTipTv;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component; with attachToRoot true, the empty view is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned view.
        return androidx.databinding.ViewDataBinding.<EmptyLayoutBinding>inflateInternal(inflater, R.layout.empty_layout, null, false, component);
    }
    @NonNull
    public static EmptyLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EmptyLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Finds or creates the binding for view under the empty layout's id; the cast succeeds
        // only if the result is of this type.
        return (EmptyLayoutBinding)bind(component, view, R.layout.empty_layout);
    }
}
