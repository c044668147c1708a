/*
 * Holds typed handles for the screen that lists more industry people: a recycler view plus the
 * included empty layout and header bar bindings. It also offers static factories for
 * activity_query_more_industry_people. Factories without a component use DataBindingUtil's default
 * component and delegate to deprecated overloads, which call inflateInternal or bind and cast the
 * result. The subclass constructor sets every field once.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velleren.judicial.R;

public abstract class ActivityQueryMoreIndustryPeopleBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView applyPeopleRv;
    /**
     * This is the binding of an included layout, not a view; its own views are reached through it.
     */
    @NonNull
    public final com.velleren.judicial.databinding.EmptyLayoutBinding emptyLayout;
    /**
     * This is also an included binding, the shared header bar.
     */
    @NonNull
    public final com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView;

    /**
     * The implementation passes 2 for _localFieldCount, one for each included binding.
     */
    protected ActivityQueryMoreIndustryPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView applyPeopleRv
        , com.velleren.judicial.databinding.EmptyLayoutBinding emptyLayout
        , com.sky.kotlin.common.databinding.ModuleCommonHeaderBarViewBinding headerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyPeopleRv = applyPeopleRv;
        this.emptyLayout = emptyLayout;
        this.headerView = headerView;
    }

    @NonNull
    public static ActivityQueryMoreIndustryPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil holds, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQueryMoreIndustryPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params.
        return (ActivityQueryMoreIndustryPeopleBinding)inflateInternal(inflater, R.layout.activity_query_more_industry_people, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityQueryMoreIndustryPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityQueryMoreIndustryPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved against
        // any container.
        return (ActivityQueryMoreIndustryPeopleBinding)inflateInternal(inflater, R.layout.activity_query_more_industry_people, null, false, component);
    }
    public static ActivityQueryMoreIndustryPeopleBinding bind(@NonNull View view) {
        // The view must come from activity_query_more_industry_people, because the binding is
        // looked up for that resource.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityQueryMoreIndustryPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityQueryMoreIndustryPeopleBinding)bind(component, view, R.layout.activity_query_more_industry_people);
    }
}
