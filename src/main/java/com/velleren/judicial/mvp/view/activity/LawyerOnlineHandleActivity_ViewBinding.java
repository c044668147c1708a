/*
 * Connects the layout of LawyerOnlineHandleActivity to its fields by resource id, using Butter
 * Knife's helper methods, and routes clicks on the back view to the activity's onViewClicked. The
 * one-argument constructor searches the activity window's decor view, and the two-argument
 * constructor accepts any root view. The target and the back view are stored so that unbind can
 * null every bound field and detach the click listener. Calling unbind a second time throws,
 * because the first call clears the target.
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
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class LawyerOnlineHandleActivity_ViewBinding implements Unbinder {
  private LawyerOnlineHandleActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installs.
   */
  private View backView;

  public LawyerOnlineHandleActivity_ViewBinding(LawyerOnlineHandleActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public LawyerOnlineHandleActivity_ViewBinding(final LawyerOnlineHandleActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imageNineGridView = Utils.findRequiredViewAsType(source, R.id.imageNineGridView, "field 'imageNineGridView'", NineGridView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.fileRecyclerView, "field 'fileRecyclerView'", NoScrollRecyclerView.class);
    target.addFileImage = Utils.findRequiredViewAsType(source, R.id.addFileImage, "field 'addFileImage'", ImageView.class);
    target.submitBtnTv = Utils.findRequiredViewAsType(source, R.id.submitBtnTv, "field 'submitBtnTv'", TextView.class);
    target.signImageView = Utils.findRequiredViewAsType(source, R.id.signImageView, "field 'signImageView'", ImageView.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.inputEdit, "field 'inputEdit'", EditText.class);
    target.lawyerTitleTv = Utils.findRequiredViewAsType(source, R.id.lawyerTitleTv, "field 'lawyerTitleTv'", TextView.class);
    target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.businessTypeTv, "field 'businessTypeTv'", BLTextView.class);
    // The description names the handler method, so a failed lookup reports which binding needs the
    // view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, then forwards the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LawyerOnlineHandleActivity target = this.target;
    // A second unbind finds the target already null and fails here instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.imageNineGridView = null;
    target.fileRecyclerView = null;
    target.addFileImage = null;
    target.submitBtnTv = null;
    target.signImageView = null;
    target.inputEdit = null;
    target.lawyerTitleTv = null;
    target.businessTypeTv = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // view reference.
    backView.setOnClickListener(null);
    backView = null;
  }
}
