/*
 * Connects the activity's @BindView fields and its back-button click by looking up each view id
 * under a source view, and undoes this in unbind. The one-argument constructor uses the activity
 * window's decor view as the source.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LawGovernmentListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private LawGovernmentListActivity target;

    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View backView;

    public LawGovernmentListActivity_ViewBinding(LawGovernmentListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LawGovernmentListActivity_ViewBinding(LawGovernmentListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted text names the field in that message.
        target.containerLayout = Utils.findRequiredViewAsType(source, R.id.containerLayout, "field 'containerLayout'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
        target.fzzfTipTv = Utils.findRequiredViewAsType(source, R.id.fzzfTipTv, "field 'fzzfTipTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        backView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first has
        // been handled, then forwards the view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        LawGovernmentListActivity target = this.target;
        if (target == null) {
            // A second unbind throws instead of clearing the fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.containerLayout = null;
        target.title = null;
        target.toolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyLayout = null;
        target.fzzfTipTv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
