/*
 * Binds the four view fields of the questionnaire activity and sends clicks on the back view to
 * onViewClicked; unbind clears the fields and that listener.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class ExaminationPaperBaseActivity_ViewBinding implements Unbinder {
  private ExaminationPaperBaseActivity target;

  /**
   * Keeps the back view so unbind can remove its click listener, which holds the activity.
   */
  private View view7f090119;

  public ExaminationPaperBaseActivity_ViewBinding(ExaminationPaperBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminationPaperBaseActivity_ViewBinding(final ExaminationPaperBaseActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.submitPaperTv = Utils.findRequiredViewAsType(source, R.id.submitPaperTv, "field 'submitPaperTv'", BLTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double tap
    // on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminationPaperBaseActivity target = this.target;
    // A second unbind throws. The target is cleared first, then each field, and the back view's
    // listener is set to null so the view no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.submitPaperTv = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
