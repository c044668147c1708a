/*
 * Connects MessageCenterActivity to its layout. The title, toolbar, list and swipe layout fields
 * are looked up by id under a root view, and the back button gets a debounced click listener that
 * calls onViewClicked. unbind() may run once: it nulls the four fields, removes the listener and
 * drops the target, and a second call throws IllegalStateException.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
    private MessageCenterActivity target;

    /**
     * Kept so unbind() can detach the click listener from the back view.
     */
    private View view2131296537;

    public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
        // Using the decor view as the root means the content view must already be set, or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public MessageCenterActivity_ViewBinding(final MessageCenterActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing or the view is of another type, so layout
        // mismatches fail at bind time.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view2131296537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MessageCenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;

        view2131296537.setOnClickListener(null);
        view2131296537 = null;
    }
}
