/*
 * Connects GeneralExaminationActivity's annotated fields and back-button handler to real views.
 * The constructor looks up each view by id in the source view, assigns it into the activity and
 * wires the back button, and unbind undoes all of this. The one-argument constructor uses the
 * window's decor view as its source, so the activity's content view must already be set.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GeneralExaminationActivity_ViewBinding implements Unbinder {
    private GeneralExaminationActivity target;

    private View backView;

    public GeneralExaminationActivity_ViewBinding(GeneralExaminationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GeneralExaminationActivity_ViewBinding(final GeneralExaminationActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails here instead of leaving
        // the field null.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener passes clicks to onViewClicked but ignores quick repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        GeneralExaminationActivity target = this.target;
        // A second unbind call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyLayout = null;

        // Removing the click listener means the back view no longer calls into the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
