/*
 * Binds the views of a PeopleMednEditActivity to the activity's fields and routes clicks on
 * act_lg_btn and back to its onViewClicked. The constructor looks up each id in the given root and
 * fails fast if one is missing or has the wrong type. unbind reverses this exactly once, clearing
 * the fields and detaching both listeners.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class PeopleMednEditActivity_ViewBinding implements Unbinder {
    private PeopleMednEditActivity target;

    /**
     * Kept so unbind can detach the click listener; the activity's own field is cleared
     * separately.
     */
    private View viewActLgBtn;

    private View viewBack;

    public PeopleMednEditActivity_ViewBinding(PeopleMednEditActivity target) {
        // Uses the window's decor view as root, so every id is searched across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public PeopleMednEditActivity_ViewBinding(final PeopleMednEditActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
        // or the view is not of the given class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.resName = Utils.findRequiredViewAsType(source, R.id.res_name, "field 'resName'", EditText.class);
        target.idCardNum = Utils.findRequiredViewAsType(source, R.id.id_card_num, "field 'idCardNum'", EditText.class);
        target.resPhoneNum = Utils.findRequiredViewAsType(source, R.id.res_phoneNum, "field 'resPhoneNum'", EditText.class);
        // Found as a plain View first, so the same reference can be stored for unbind and given
        // the listener after castView checks its type.
        view = Utils.findRequiredView(source, R.id.act_lg_btn, "field 'actLgBtn' and method 'onViewClicked'");
        target.actLgBtn = Utils.castView(view, R.id.act_lg_btn, "field 'actLgBtn'", Button.class);
        viewActLgBtn = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread has run its next posted task, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both views call the same onViewClicked with the clicked view, so that method
                // must tell them apart itself.
                target.onViewClicked(p0);
            }
        });
        // Back follows the same steps: it is stored for unbind, cast to ImageView and routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // selectImg gets a field only; no listener is attached here.
        target.selectImg = Utils.findRequiredViewAsType(source, R.id.selectImg, "field 'selectImg'", TextView.class);
    }

    @Override
    public void unbind() {
        PeopleMednEditActivity target = this.target;
        // A second unbind throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.title = null;
        target.resName = null;
        target.idCardNum = null;
        target.resPhoneNum = null;
        target.actLgBtn = null;
        target.back = null;
        target.selectImg = null;

        // Removing the listeners drops the views' reference to the activity, which each anonymous
        // listener captures.
        viewActLgBtn.setOnClickListener(null);
        viewActLgBtn = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
