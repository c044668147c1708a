/*
 * Exposes the RecyclerView and SwipeRefreshLayout of fragment_people_mediate_process_list as
 * public final fields. The static factories either inflate that layout or bind an existing root.
 * Each one without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload. That overload calls ViewDataBinding with
 * R.layout.fragment_people_mediate_process_list. The fields are set once by the protected
 * constructor, which FragmentPeopleMediateProcessListBindingImpl calls.
 */
package com.velleren.judicial.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.judicial.R;

/**
 * Views of fragment_people_mediate_process_list (pull-to-refresh list of the user's mediation cases).
 */
public abstract class FragmentPeopleMediateProcessListBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set once in the constructor from the view found in the inflated tree; callers attach their
     * own adapter and layout manager to it.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mediateProcessList;
    /**
     * The refresh container of the list, exposed so a caller can attach a refresh listener and end
     * the refresh state.
     */
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout;

    /**
     * Called from a subclass with views already found in the tree; the parameter order must match
     * the argument order the subclass uses.
     */
    protected FragmentPeopleMediateProcessListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mediateProcessList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediateProcessList = mediateProcessList;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static FragmentPeopleMediateProcessListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPeopleMediateProcessListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching only when attachToRoot is true, and returns
        // the binding for the new tree.
        return androidx.databinding.ViewDataBinding.<FragmentPeopleMediateProcessListBinding>inflateInternal(inflater, R.layout.fragment_people_mediate_process_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPeopleMediateProcessListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPeopleMediateProcessListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false returns a detached tree whose root layout params are not
        // resolved against any parent.
        return androidx.databinding.ViewDataBinding.<FragmentPeopleMediateProcessListBinding>inflateInternal(inflater, R.layout.fragment_people_mediate_process_list, null, false, component);
    }
    @NonNull
    public static FragmentPeopleMediateProcessListBinding bind(@NonNull android.view.View view) {
        // Binds a tree that was inflated elsewhere, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPeopleMediateProcessListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of a fragment_people_mediate_process_list tree,
        // because the returned class follows the layout id.
        return (FragmentPeopleMediateProcessListBinding)bind(component, view, R.layout.fragment_people_mediate_process_list);
    }
}
