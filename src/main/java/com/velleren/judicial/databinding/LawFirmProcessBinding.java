/*
 * Gives typed access to the views of the law_firm_process layout: a BLLinearLayout, a BLTextView,
 * a RecyclerView and a SwipeRefreshLayout. Every static inflate and bind overload ends in
 * ViewDataBinding, which builds the concrete subclass for this layout id and hands the four views
 * it found to the protected constructor. Callers then reach the views through the public final
 * fields.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public abstract class LawFirmProcessBinding extends ViewDataBinding {
    public final BLLinearLayout lawOfficeLayout;
    public final BLTextView lawTypeTv;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeLayout;

    /**
     * Only subclasses call this, with views already found in the inflated tree. The fields are
     * final, so a binding always points at the one view tree it was built for.
     */
    protected LawFirmProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, BLLinearLayout lawOfficeLayout, BLTextView lawTypeTv, RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lawOfficeLayout = lawOfficeLayout;
        this.lawTypeTv = lawTypeTv;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static LawFirmProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app registered one,
        // to the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LawFirmProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, root supplies the layout params, and the view is added to root
        // only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.law_firm_process, root, attachToRoot, component);
    }

    @NonNull
    public static LawFirmProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LawFirmProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the view detached and without parent
        // layout params, so the caller must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.law_firm_process, null, false, component);
    }

    public static LawFirmProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LawFirmProcessBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated law_firm_process layout. The cast holds because the
        // library picks the subclass by that layout id.
        return (LawFirmProcessBinding)bind(component, view, R.layout.law_firm_process);
    }
}
