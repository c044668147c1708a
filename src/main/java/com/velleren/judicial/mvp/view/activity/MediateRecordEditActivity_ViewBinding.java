/*
 * Connects the back view in the activity's layout to onViewClicked through a debouncing click
 * listener and undoes that link on unbind. The one-argument constructor uses the window's decor
 * view as the root to search.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class MediateRecordEditActivity_ViewBinding implements Unbinder {
    private MediateRecordEditActivity target;

    private View view7f090119;

    public MediateRecordEditActivity_ViewBinding(MediateRecordEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MediateRecordEditActivity_ViewBinding(final MediateRecordEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if R.id.back is missing from the source tree.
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
        // Calling unbind a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090119.setOnClickListener(null);
        view7f090119 = null;
    }
}
