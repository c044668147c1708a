/*
 * Binds only the back view of MediatePeopleInfoActivity, sending its clicks through a debouncing
 * listener to onViewClicked, which closes the activity. No fields are assigned, so unbind just
 * clears the target, removes the listener and drops the view reference. A second unbind throws
 * because the target is already null.
 */
package com.velleren.judicial.mvp.view.activity.mediator;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class MediatePeopleInfoActivity_ViewBinding implements Unbinder {
    private MediatePeopleInfoActivity target;

    private View view7f090119;

    public MediatePeopleInfoActivity_ViewBinding(MediatePeopleInfoActivity target) {
        // The decor view serves as the root so that the back view can be found anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public MediatePeopleInfoActivity_ViewBinding(final MediatePeopleInfoActivity target, View source) {
        this.target = target;

        View view;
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
        MediatePeopleInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view7f090119.setOnClickListener(null);
        view7f090119 = null;
    }
}
