/*
 * Connects NotaryProcessDetailActivity's eighteen view fields to layout views by id and routes
 * back-view clicks to onViewClicked. unbind clears them and may run only once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class NotaryProcessDetailActivity_ViewBinding implements Unbinder {
  private NotaryProcessDetailActivity target;

  /**
   * Holds the back view so unbind can detach its listener.
   */
  private View view2131296537;

  @UiThread
  public NotaryProcessDetailActivity_ViewBinding(NotaryProcessDetailActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotaryProcessDetailActivity_ViewBinding(final NotaryProcessDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when the id is absent or the view has another
    // class; the quoted text names the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.imageNineGridView = Utils.findRequiredViewAsType(source, R.id.imageNineGridView, "field 'imageNineGridView'", NineGridView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", NoScrollRecyclerView.class);
    target.lawFirmNameTv = Utils.findRequiredViewAsType(source, R.id.lawFirmNameTv, "field 'lawFirmNameTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.orderNumTv, "field 'orderNumTv'", TextView.class);
    target.submitTimeTv = Utils.findRequiredViewAsType(source, R.id.submitTimeTv, "field 'submitTimeTv'", TextView.class);
    target.passTimeTv = Utils.findRequiredViewAsType(source, R.id.passTimeTv, "field 'passTimeTv'", TextView.class);
    target.refuseReasonTv = Utils.findRequiredViewAsType(source, R.id.refuseReasonTv, "field 'refuseReasonTv'", TextView.class);
    // Despite their names, these three are bound as EditText, so the layout must use EditText
    // there and the activity's fields must accept that class.
    target.realNameTv = Utils.findRequiredViewAsType(source, R.id.realNameTv, "field 'realNameTv'", EditText.class);
    target.idCardTv = Utils.findRequiredViewAsType(source, R.id.idCardTv, "field 'idCardTv'", EditText.class);
    target.contactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contactPhoneTv, "field 'contactPhoneTv'", EditText.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.businessTypeTv, "field 'businessTypeTv'", TextView.class);
    target.signImageView = Utils.findRequiredViewAsType(source, R.id.signImageView, "field 'signImageView'", ImageView.class);
    // submitBtnTv must be a BLTextView from the background library.
    target.submitBtnTv = Utils.findRequiredViewAsType(source, R.id.submitBtnTv, "field 'submitBtnTv'", BLTextView.class);
    target.addFileImage = Utils.findRequiredViewAsType(source, R.id.addFileImage, "field 'addFileImage'", ImageView.class);
    // Only the back view gets a click binding; every other view here is bound as a field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296537 = view;
    // After one click, further clicks are ignored until the listener re-enables itself on a later
    // main-thread post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotaryProcessDetailActivity target = this.target;
    // Throws on a second call, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.title = null;
    target.toolbar = null;
    target.swipeLayout = null;
    target.imageNineGridView = null;
    target.fileRecyclerView = null;
    target.lawFirmNameTv = null;
    target.statusTv = null;
    target.orderNumTv = null;
    target.submitTimeTv = null;
    target.passTimeTv = null;
    target.refuseReasonTv = null;
    target.realNameTv = null;
    target.idCardTv = null;
    target.contactPhoneTv = null;
    target.businessTypeTv = null;
    target.signImageView = null;
    target.submitBtnTv = null;
    target.addFileImage = null;

    // Removing the listener releases the back view's hold on the activity.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
