/*
 * Fills the activity's six view fields from the layout and sends clicks on the back and submit
 * views to onViewClicked. Each lookup is required, so a missing id or a view of the wrong type
 * fails at construction instead of leaving a null field. The two clickable views are kept in their
 * own fields so that unbind can detach their listeners. unbind nulls every view field on the
 * activity, clears both listeners and drops the activity reference, and it may run only once. The
 * one-argument constructor uses the window's decor view as the root to search.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class MediationContentActivity_ViewBinding implements Unbinder {
    private MediationContentActivity target;

    private View view7f090119;

    private View view7f09005f;

    public MediationContentActivity_ViewBinding(MediationContentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MediationContentActivity_ViewBinding(final MediationContentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds the view and checks that it has the expected class,
        // and it throws if the id is absent.
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
        target.tvAfbCurrentText = Utils.findRequiredViewAsType(source, R.id.tv_afb_current_text, "field 'tvAfbCurrentText'", TextView.class);
        // The back view serves as both a field and a click source, so it is found once and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        view7f090119 = view;
        // Both click listeners debounce, so a quick second tap is dropped instead of finishing
        // twice or returning the result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_subbmit, "field 'actSubbmit' and method 'onViewClicked'");
        target.actSubbmit = Utils.castView(view, R.id.act_subbmit, "field 'actSubbmit'", TextView.class);
        view7f09005f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // The reference is copied to a local before being cleared, so the view fields below can
        // still be reset after target is null.
        MediationContentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.content = null;
        target.tvAfbCurrentText = null;
        target.back = null;
        target.actSubbmit = null;
        target.title = null;
        target.toolbar = null;

        // Detaching the listeners drops their captured activity reference from views that might
        // outlive it.
        view7f090119.setOnClickListener(null);
        view7f090119 = null;
        view7f09005f.setOnClickListener(null);
        view7f09005f = null;
    }
}
