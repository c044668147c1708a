/*
 * Connects IndustryDetailsActivity's swipe layout and title to its fields and routes back-view
 * clicks to onViewClicked, then undoes all of that in unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument constructor accepts any root view. Each
 * lookup fails at once if the id is missing or the view has the wrong type. unbind may run only
 * once per binding.
 */
package com.velleren.judicial.mvp.view.activity.mediator;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class IndustryDetailsActivity_ViewBinding implements Unbinder {
    private IndustryDetailsActivity target;

    /**
     * Kept only so that unbind can detach the back view's click listener and release the view.
     */
    private View view7f090119;

    public IndustryDetailsActivity_ViewBinding(IndustryDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IndustryDetailsActivity_ViewBinding(final IndustryDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090119 = view;
        // The debouncing listener drops rapid repeat taps, so one press leads to one onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IndustryDetailsActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.title = null;

        view7f090119.setOnClickListener(null);
        view7f090119 = null;
    }
}
