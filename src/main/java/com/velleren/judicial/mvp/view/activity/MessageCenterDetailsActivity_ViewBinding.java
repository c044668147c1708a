/*
 * Connects MessageCenterDetailsActivity's view fields and its back-button handler to the views of
 * an inflated layout, and disconnects them in unbind. The constructor looks up each view by id
 * under a source root, assigns it to the matching field, and wires the back view's clicks to
 * onViewClicked. unbind later clears those same fields and that listener, and may be called only
 * once per binding.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class MessageCenterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its being null is how a second unbind call is
   * detected.
   */
  private MessageCenterDetailsActivity target;

  /**
   * Holds the back view so unbind can remove the click listener set on it.
   */
  private View view7f090119;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found.
   */
  public MessageCenterDetailsActivity_ViewBinding(MessageCenterDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageCenterDetailsActivity_ViewBinding(final MessageCenterDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout change surfaces when binding rather than later as a null field.
    target.mITypetext = Utils.findRequiredViewAsType(source, R.id.m_i_typetext, "field 'mITypetext'", TextView.class);
    target.mITitle = Utils.findRequiredViewAsType(source, R.id.m_i_title, "field 'mITitle'", TextView.class);
    target.mITime = Utils.findRequiredViewAsType(source, R.id.m_i_time, "field 'mITime'", TextView.class);
    target.mICTitle = Utils.findRequiredViewAsType(source, R.id.m_i_c_title, "field 'mICTitle'", TextView.class);
    target.mICContent = Utils.findRequiredViewAsType(source, R.id.m_i_c_content, "field 'mICContent'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.LeavingMessageLayout = Utils.findRequiredViewAsType(source, R.id.LeavingMessageLayout, "field 'LeavingMessageLayout'", LinearLayout.class);
    target.LeavingMessageTv = Utils.findRequiredViewAsType(source, R.id.LeavingMessageTv, "field 'LeavingMessageTv'", TextView.class);
    target.LeavingMsgContentTv = Utils.findRequiredViewAsType(source, R.id.LeavingMsgContentTv, "field 'LeavingMsgContentTv'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.msgLayoutView = Utils.findRequiredViewAsType(source, R.id.msgLayoutView, "field 'msgLayoutView'", NestedScrollView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    // The debouncing listener filters clicks that come in quick succession, so a rapid double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MessageCenterDetailsActivity target = this.target;
    // A second unbind throws here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to the views.
    target.mITypetext = null;
    target.mITitle = null;
    target.mITime = null;
    target.mICTitle = null;
    target.mICContent = null;
    target.title = null;
    target.toolbar = null;
    target.LeavingMessageLayout = null;
    target.LeavingMessageTv = null;
    target.LeavingMsgContentTv = null;
    target.swipeLayout = null;
    target.msgLayoutView = null;
    target.emptyView = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
