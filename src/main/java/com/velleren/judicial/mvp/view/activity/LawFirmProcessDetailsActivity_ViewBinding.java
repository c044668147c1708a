/*
 * Connects the activity's annotated fields to the views in its layout and routes clicks on the
 * back view to onViewClicked. The constructor finds each view by id, checks its type and stores it
 * in the matching activity field. unbind undoes all of this once, clearing the fields and the
 * click listener so that the activity no longer holds the views.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;

public class LawFirmProcessDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a second call.
   */
  private LawFirmProcessDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backView;

  public LawFirmProcessDetailsActivity_ViewBinding(LawFirmProcessDetailsActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LawFirmProcessDetailsActivity_ViewBinding(final LawFirmProcessDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is missing or the view has another type. The
    // string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.imageNineGridView = Utils.findRequiredViewAsType(source, R.id.imageNineGridView, "field 'imageNineGridView'", NineGridView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", NoScrollRecyclerView.class);
    target.lawFirmNameTv = Utils.findRequiredViewAsType(source, R.id.lawFirmNameTv, "field 'lawFirmNameTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.lawFirmOrderNumTv = Utils.findRequiredViewAsType(source, R.id.lawFirmOrderNumTv, "field 'lawFirmOrderNumTv'", TextView.class);
    target.submitTimeTv = Utils.findRequiredViewAsType(source, R.id.submitTimeTv, "field 'submitTimeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    target.passTimeTv = Utils.findRequiredViewAsType(source, R.id.passTimeTv, "field 'passTimeTv'", TextView.class);
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuseReasonTv, "field 'refuseReasonTv'", TextView.class);
    target.handleLawyerTv = Utils.findRequiredViewAsType(source, R.id.handleLawyerTv, "field 'handleLawyerTv'", TextView.class);
    target.signImageView = Utils.findRequiredViewAsType(source, R.id.signImageView, "field 'signImageView'", ImageView.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.businessTypeTv, "field 'businessTypeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops clicks that come in too quickly after one another, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LawFirmProcessDetailsActivity target = this.target;
    // A second call fails here because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; the activity must
    // not use them afterwards.
    target.title = null;
    target.toolbar = null;
    target.swipeLayout = null;
    target.imageNineGridView = null;
    target.fileRecyclerView = null;
    target.lawFirmNameTv = null;
    target.statusTv = null;
    target.lawFirmOrderNumTv = null;
    target.submitTimeTv = null;
    target.contentTv = null;
    target.passTimeTv = null;
    target.refuseReasonTv = null;
    target.handleLawyerTv = null;
    target.signImageView = null;
    target.businessTypeTv = null;

    // Removing the listener breaks the link from the view back to the target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
