/*
 * Binds LegalAidDetailsActivity's title, toolbar and list fields and its back-button click to
 * views found under a source view, and loads the icon array through that view's resources; unbind
 * clears the view fields and the click listener and may be called only once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

// Generated code from Butter Knife. Do not modify!
public class LegalAidDetailsActivity_ViewBinding implements Unbinder {
    private LegalAidDetailsActivity target;

    /**
     * Kept so unbind can remove the back button's listener.
     */
    private View view7f090119;

    @UiThread
    public LegalAidDetailsActivity_ViewBinding(LegalAidDetailsActivity target) {
        // Looks up views under the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LegalAidDetailsActivity_ViewBinding(final LegalAidDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090119 = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a fast double
        // tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        // obtainTypedArray reads R.array.legalAidIcon through the source view's context.
        target.arrIcon = res.obtainTypedArray(R.array.legalAidIcon);
    }

    @Override
    public void unbind() {
        LegalAidDetailsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.toolbar = null;
        target.mRecyclerView = null;

        view7f090119.setOnClickListener(null);
        view7f090119 = null;
    }
}
