/*
 * Looks up MediateDetailsActivity's swipe-refresh layout and title and assigns them to the
 * activity. It also forwards taps on the back view to onViewClicked. unbind reverses this by
 * nulling both fields, removing the listener and dropping the held view. A required view that is
 * absent or of the wrong class makes the constructor throw. Calling unbind twice also throws.
 */
package com.velleren.judicial.mvp.view.activity.mediator;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class MediateDetailsActivity_ViewBinding implements Unbinder {
    private MediateDetailsActivity target;

    private View view7f090119;

    public MediateDetailsActivity_ViewBinding(MediateDetailsActivity target) {
        // Using the decor view as the search root lets the lookup reach any view in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public MediateDetailsActivity_ViewBinding(final MediateDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        view7f090119 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MediateDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so any later unbind hits the
        // already-cleared check.
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.title = null;

        view7f090119.setOnClickListener(null);
        view7f090119 = null;
    }
}
