/*
 * Declares typed access to the seven TextViews of R.layout.xz_mediate_document_header_layout, with
 * the static ways to get a binding for it. The inflate overloads all end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in the library's bind, each with
 * that same layout id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). A subclass passes the found views to the protected
 * constructor, which stores them in final fields.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

/**
 * Views of xz_mediate_document_header_layout (case number, dates, dispute type and way of a township mediation case).
 */
public abstract class XzMediateDocumentHeaderLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView applyTimeTv;
    @NonNull
    public final android.widget.TextView argueTypeTv;
    /**
     * mediateStatus and mediateType are TextViews like the others, though their names lack the Tv
     * suffix.
     */
    @NonNull
    public final android.widget.TextView mediateStatus;
    @NonNull
    public final android.widget.TextView mediateTimeTv;
    @NonNull
    public final android.widget.TextView mediateType;
    @NonNull
    public final android.widget.TextView mediateWayTv;
    @NonNull
    public final android.widget.TextView reservationNumberTv;

    /**
     * All seven view parameters share one type, so a subclass that passes two of them in the wrong
     * order still compiles but fills the wrong fields.
     */
    protected XzMediateDocumentHeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView applyTimeTv
        , android.widget.TextView argueTypeTv
        , android.widget.TextView mediateStatus
        , android.widget.TextView mediateTimeTv
        , android.widget.TextView mediateType
        , android.widget.TextView mediateWayTv
        , android.widget.TextView reservationNumberTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyTimeTv = applyTimeTv;
        this.argueTypeTv = argueTypeTv;
        this.mediateStatus = mediateStatus;
        this.mediateTimeTv = mediateTimeTv;
        this.mediateType = mediateType;
        this.mediateWayTv = mediateWayTv;
        this.reservationNumberTv = reservationNumberTv;
    }

    @NonNull
    public static XzMediateDocumentHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static XzMediateDocumentHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout params and the inflated view is not
        // added to it.
        return androidx.databinding.ViewDataBinding.<XzMediateDocumentHeaderLayoutBinding>inflateInternal(inflater, R.layout.xz_mediate_document_header_layout, root, attachToRoot, component);
    }
    @NonNull
    public static XzMediateDocumentHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static XzMediateDocumentHeaderLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the root view to a
        // parent itself.
        return androidx.databinding.ViewDataBinding.<XzMediateDocumentHeaderLayoutBinding>inflateInternal(inflater, R.layout.xz_mediate_document_header_layout, null, false, component);
    }
    @NonNull
    public static XzMediateDocumentHeaderLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static XzMediateDocumentHeaderLayoutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view is expected to be the root of xz_mediate_document_header_layout, since the lookup
        // uses that layout id; the library's result is then cast to this type.
        return (XzMediateDocumentHeaderLayoutBinding)bind(component, view, R.layout.xz_mediate_document_header_layout);
    }
}
