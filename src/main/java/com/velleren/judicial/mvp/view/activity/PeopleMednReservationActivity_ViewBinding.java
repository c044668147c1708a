/*
 * Attaches the toolbar, title and list views of a PeopleMednReservationActivity. It also routes
 * back clicks to the activity's onViewClicked and loads the disputeType string array into it. The
 * back view only gets a listener and is not stored on the activity. unbind clears the view fields
 * and that listener once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class PeopleMednReservationActivity_ViewBinding implements Unbinder {
    private PeopleMednReservationActivity target;

    private View viewBack;

    public PeopleMednReservationActivity_ViewBinding(PeopleMednReservationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PeopleMednReservationActivity_ViewBinding(final PeopleMednReservationActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        // Looked up only to receive the listener; the error text names just the method because no
        // field is bound.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The array is read through the root view's context, so it follows that context's locale
        // and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.disputeType = res.getStringArray(R.array.disputeType);
    }

    @Override
    public void unbind() {
        PeopleMednReservationActivity target = this.target;
        // Throws on a second call because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // disputeType is not reset here; only the view fields and the back listener are cleared.
        target.toolbar = null;
        target.title = null;
        target.mRecyclerView = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
