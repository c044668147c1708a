/*
 * Typed access to the three TextViews of the lawfirm_process_list_item layout. All inflate and
 * bind overloads pass the layout id to ViewDataBinding. ViewDataBinding builds the matching
 * concrete subclass, and that subclass stores the found views through the protected constructor.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class LawfirmProcessListItemBinding extends ViewDataBinding {
    public final TextView lawFirmNameTv;
    public final TextView statusTv;
    public final TextView submitTimeTv;

    /**
     * Called by the concrete subclass with views taken from the inflated tree. The fields are
     * final and stay tied to that one tree.
     */
    protected LawfirmProcessListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lawFirmNameTv, TextView statusTv, TextView submitTimeTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lawFirmNameTv = lawFirmNameTv;
        this.statusTv = statusTv;
        this.submitTimeTv = submitTimeTv;
    }

    @NonNull
    public static LawfirmProcessListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LawfirmProcessListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. The item is attached to root only when attachToRoot is
        // true; otherwise the caller attaches it later.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lawfirm_process_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static LawfirmProcessListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LawfirmProcessListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the item is inflated detached and gets no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lawfirm_process_list_item, null, false, component);
    }

    public static LawfirmProcessListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LawfirmProcessListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated lawfirm_process_list_item layout, or the library
        // cannot produce this binding type.
        return (LawfirmProcessListItemBinding)bind(component, view, R.layout.lawfirm_process_list_item);
    }
}
