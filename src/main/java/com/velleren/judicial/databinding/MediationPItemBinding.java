/*
 * Gives typed access to the six text views of the mediation list row: two case numbers, a number,
 * a time, a pending label and a signature confirmation. The static factories inflate
 * R.layout.mediation_p_item or bind to an existing view, each short overload forwarding with
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

/**
 * Views of mediation_p_item (one row of the citizen's industry / township mediation lists).
 */
public abstract class MediationPItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so callers can hold them for the
     * binding's lifetime.
     */
    @NonNull
    public final android.widget.TextView courtCaseNo;
    @NonNull
    public final android.widget.TextView lawCaseNo;
    @NonNull
    public final android.widget.TextView mConfirmSignature;
    @NonNull
    public final android.widget.TextView mNumber;
    @NonNull
    public final android.widget.TextView mPending;
    @NonNull
    public final android.widget.TextView mTime;

    /**
     * Called by a subclass after it has found the views; _localFieldCount is the number of
     * observed fields for the base class, and MediationPItemBindingImpl passes 0.
     */
    protected MediationPItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView courtCaseNo
        , android.widget.TextView lawCaseNo
        , android.widget.TextView mConfirmSignature
        , android.widget.TextView mNumber
        , android.widget.TextView mPending
        , android.widget.TextView mTime
    ) {
        // The base class needs the component and root before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.courtCaseNo = courtCaseNo;
        this.lawCaseNo = lawCaseNo;
        this.mConfirmSignature = mConfirmSignature;
        this.mNumber = mNumber;
        this.mPending = mPending;
        this.mTime = mTime;
    }

    /**
     * Inflates the row under root, adding it only if attachToRoot is true, with the default
     * component.
     */
    @NonNull
    public static MediationPItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediationPItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates mediation_p_item and returns its binding, typed as this class.
        return androidx.databinding.ViewDataBinding.<MediationPItemBinding>inflateInternal(inflater, R.layout.mediation_p_item, root, attachToRoot, component);
    }
    @NonNull
    public static MediationPItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediationPItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false leaves the row detached, so its root layout attributes are not
        // resolved against any parent yet.
        return androidx.databinding.ViewDataBinding.<MediationPItemBinding>inflateInternal(inflater, R.layout.mediation_p_item, null, false, component);
    }
    @NonNull
    public static MediationPItemBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated row with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MediationPItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The base bind resolves the binding through mediation_p_item, so the view must have been
        // inflated from that layout.
        return (MediationPItemBinding)bind(component, view, R.layout.mediation_p_item);
    }
}
