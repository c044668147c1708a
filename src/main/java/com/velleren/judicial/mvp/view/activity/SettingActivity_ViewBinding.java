/*
 * Binds SettingActivity's title, toolbar and list views, its back-button click and its settings
 * name array from a source view, and unbind clears the view references and the click listener.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

@SuppressWarnings("ALL")
public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;
    private View backView;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root when it searches for views.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        Resources resources = source.getContext().getResources();
        target.settingsNames = resources.getStringArray(R.array.settings_arr);
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // Calling unbind a second time throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.mRecyclerView = null;

        // settingsNames is not cleared here, since it holds resource strings rather than a view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
