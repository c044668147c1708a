/*
 * Binds the fragment's text view field: the constructor finds the view by id in the source view
 * and assigns it, failing if it is missing or of another type. unbind clears the field and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class MediationProcessFragment_ViewBinding implements Unbinder {
  private MediationProcessFragment target;

  public MediationProcessFragment_ViewBinding(MediationProcessFragment target, View source) {
    this.target = target;

    target.mediateTypeTv = Utils.findRequiredViewAsType(source, R.id.mediateTypeTv, "field 'mediateTypeTv'", BLTextView.class);
  }

  @Override
  public void unbind() {
    MediationProcessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mediateTypeTv = null;
  }
}
