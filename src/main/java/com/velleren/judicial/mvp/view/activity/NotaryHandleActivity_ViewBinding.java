/*
 * Connects NotaryHandleActivity's sixteen view fields to layout views by id and routes the back
 * view's clicks to onViewClicked. unbind clears the fields and the listener, and throws if called
 * again.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class NotaryHandleActivity_ViewBinding implements Unbinder {
  private NotaryHandleActivity target;

  /**
   * Holds the back view only so unbind can detach its listener.
   */
  private View view2131296537;

  @UiThread
  public NotaryHandleActivity_ViewBinding(NotaryHandleActivity target) {
    // The one-argument constructor searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotaryHandleActivity_ViewBinding(final NotaryHandleActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup fails with IllegalStateException when the id is absent or the view has another
    // class, so the layout must supply all sixteen views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The image grid and the file list use library and project widget classes; the activity's
    // fields must be declared with these classes or supertypes for the assignments to compile.
    target.imageNineGridView = Utils.findRequiredViewAsType(source, R.id.imageNineGridView, "field 'imageNineGridView'", NineGridView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", NoScrollRecyclerView.class);
    target.addFileImage = Utils.findRequiredViewAsType(source, R.id.addFileImage, "field 'addFileImage'", ImageView.class);
    // submitBtnTv and downloadLayout come from the background library, so the layout must use
    // BLTextView and BLLinearLayout for them.
    target.submitBtnTv = Utils.findRequiredViewAsType(source, R.id.submitBtnTv, "field 'submitBtnTv'", BLTextView.class);
    target.signImageView = Utils.findRequiredViewAsType(source, R.id.signImageView, "field 'signImageView'", ImageView.class);
    target.notaryTitleTv = Utils.findRequiredViewAsType(source, R.id.notaryTitleTv, "field 'notaryTitleTv'", TextView.class);
    target.intoIntroLayout = Utils.findRequiredViewAsType(source, R.id.intoIntroLayout, "field 'intoIntroLayout'", LinearLayout.class);
    target.realNameEdit = Utils.findRequiredViewAsType(source, R.id.realNameEdit, "field 'realNameEdit'", EditText.class);
    target.idCardEdit = Utils.findRequiredViewAsType(source, R.id.idCardEdit, "field 'idCardEdit'", EditText.class);
    target.contactPhoneEdit = Utils.findRequiredViewAsType(source, R.id.contactPhoneEdit, "field 'contactPhoneEdit'", EditText.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.businessTypeTv, "field 'businessTypeTv'", TextView.class);
    target.downloadTv = Utils.findRequiredViewAsType(source, R.id.downloadTv, "field 'downloadTv'", TextView.class);
    target.downloadImage = Utils.findRequiredViewAsType(source, R.id.downloadImage, "field 'downloadImage'", ImageView.class);
    target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.downloadLayout, "field 'downloadLayout'", BLLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296537 = view;
    // Back clicks are debounced: after one click, others are ignored until the listener re-enables
    // itself on a later main-thread post.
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
    NotaryHandleActivity target = this.target;
    // Guards against a second unbind; target is cleared just below, so any later call reaches this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.title = null;
    target.toolbar = null;
    target.imageNineGridView = null;
    target.fileRecyclerView = null;
    target.addFileImage = null;
    target.submitBtnTv = null;
    target.signImageView = null;
    target.notaryTitleTv = null;
    target.intoIntroLayout = null;
    target.realNameEdit = null;
    target.idCardEdit = null;
    target.contactPhoneEdit = null;
    target.businessTypeTv = null;
    target.downloadTv = null;
    target.downloadImage = null;
    target.downloadLayout = null;

    // The listener is removed so the back view no longer holds the activity.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
  }
}
