/*
 * Exposes the seven views of fragment_consume_record_list: the year and month text views, the type
 * text view, the date selector, the refresh layout, the RecyclerView and the empty-state layout.
 * It also provides the static methods that inflate or bind that layout. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call inflateInternal or the base bind with R.layout.fragment_consume_record_list. The
 * subclass constructor supplies the views, so the fields are final and set once.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

public abstract class FragmentConsumeRecordListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView consumeMonthTv;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView consumeRecyclerView;
    @NonNull
    public final android.widget.TextView consumeTypeTv;
    @NonNull
    public final android.widget.TextView consumeYearTv;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout selectDateTimeView;

    /**
     * Parameters come in the same order as the fields, and the subclass must pass each view in the
     * matching position.
     */
    protected FragmentConsumeRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView consumeMonthTv
        , androidx.recyclerview.widget.RecyclerView consumeRecyclerView
        , android.widget.TextView consumeTypeTv
        , android.widget.TextView consumeYearTv
        , android.widget.LinearLayout emptyLayout
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.LinearLayout selectDateTimeView
    ) {
        // The base constructor must run first, with the observed-field count, before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.consumeMonthTv = consumeMonthTv;
        this.consumeRecyclerView = consumeRecyclerView;
        this.consumeTypeTv = consumeTypeTv;
        this.consumeYearTv = consumeYearTv;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.selectDateTimeView = selectDateTimeView;
    }

    @NonNull
    public static FragmentConsumeRecordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // This uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConsumeRecordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters and receives the view as a child only when attachToRoot
        // is true.
        return androidx.databinding.ViewDataBinding.<FragmentConsumeRecordListBinding>inflateInternal(inflater, R.layout.fragment_consume_record_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConsumeRecordListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConsumeRecordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the view is returned detached.
        return androidx.databinding.ViewDataBinding.<FragmentConsumeRecordListBinding>inflateInternal(inflater, R.layout.fragment_consume_record_list, null, false, component);
    }
    @NonNull
    public static FragmentConsumeRecordListBinding bind(@NonNull android.view.View view) {
        // This binds an existing view, which must be the root of fragment_consume_record_list.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentConsumeRecordListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when the base bind returns a binding for this layout.
        return (FragmentConsumeRecordListBinding)bind(component, view, R.layout.fragment_consume_record_list);
    }
}
