/*
 * Connects the activity's view fields and its back button to views found under a layout root, and
 * undoes that connection on unbind. The one-argument constructor uses the window's decor view as
 * the root. unbind clears every field and the click listener, and it may run only once.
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

public class LawyerOfficeListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second call is detected.
     */
    private LawyerOfficeListActivity target;

    private View backView;

    public LawyerOfficeListActivity_ViewBinding(LawyerOfficeListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LawyerOfficeListActivity_ViewBinding(final LawyerOfficeListActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing or the view has another type,
        // so the layout must contain all five views.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);

        // Kept in a field so that unbind can remove its listener.
        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");

        // The debouncing listener drops rapid repeat clicks before it forwards a click to
        // onViewClicked.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LawyerOfficeListActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyLayout = null;

        // Removing the listener drops the view's reference back to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
