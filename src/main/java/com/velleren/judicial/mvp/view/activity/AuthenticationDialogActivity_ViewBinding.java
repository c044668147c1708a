/*
 * Looks up the prompt's close icon, skip text and auth button by id under the given root and
 * stores them in the activity, and unbind nulls them again. No click handlers are attached here,
 * because the activity sets its own in initListener. A second unbind throws IllegalStateException,
 * since target is cleared on the first call.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class AuthenticationDialogActivity_ViewBinding implements Unbinder {
  private AuthenticationDialogActivity target;

  /**
   * Uses the window's decor view as the lookup root.
   */
  public AuthenticationDialogActivity_ViewBinding(AuthenticationDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationDialogActivity_ViewBinding(AuthenticationDialogActivity target, View source) {
    this.target = target;

    target.closeImageView = Utils.findRequiredViewAsType(source, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
    target.doNotAuthTv = Utils.findRequiredViewAsType(source, R.id.doNotAuthTv, "field 'doNotAuthTv'", TextView.class);
    target.authBtn = Utils.findRequiredViewAsType(source, R.id.authBtn, "field 'authBtn'", BLTextView.class);
  }

  @Override
  public void unbind() {
    AuthenticationDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeImageView = null;
    target.doNotAuthTv = null;
    target.authBtn = null;
  }
}
