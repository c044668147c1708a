/*
 * Connects the conciliator personal-center fragment to the views in its inflated layout. The
 * constructor looks up each required view by id and stores it in the fragment's fields. unbind()
 * later sets all of those fields back to null, and it can run only once per binding.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

/**
 * <p>
 * Class note    : 调解员个人中心frag
 * </p>
 */
public class ConciliatorPCenterFragment_ViewBinding implements Unbinder {
  private ConciliatorPCenterFragment target;

  /**
   * Each lookup fails with an exception naming the field if the id is missing from source or the
   * view has a different type. So the layout must contain all twelve ids before the fragment can
   * be bound.
   */
  public ConciliatorPCenterFragment_ViewBinding(ConciliatorPCenterFragment target, View source) {
    this.target = target;
    target.userHeaderLayout = Utils.findRequiredViewAsType(source, R.id.userHeaderLayout, "field 'userHeaderLayout'", LinearLayout.class);
    target.aboutLayout = Utils.findRequiredViewAsType(source, R.id.aboutLayout, "field 'aboutLayout'", LinearLayout.class);
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.settingLayout, "field 'settingLayout'", LinearLayout.class);
    target.recordedCaseLayout = Utils.findRequiredViewAsType(source, R.id.recordedCaseLayout, "field 'recordedCaseLayout'", LinearLayout.class);
    target.msgReplyLayout = Utils.findRequiredViewAsType(source, R.id.msgReplyLayout, "field 'msgReplyLayout'", LinearLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
    target.messageLayout = Utils.findRequiredViewAsType(source, R.id.messageLayout, "field 'messageLayout'", LinearLayout.class);
    target.photoTv = Utils.findRequiredViewAsType(source, R.id.photoTv, "field 'photoTv'", TextView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.userRoleTv = Utils.findRequiredViewAsType(source, R.id.userRoleTv, "field 'userRoleTv'", TextView.class);
    // The layout id is unreadMsgTv, but the field it fills is unreadMsgView. A rename on either
    // side has to keep this pairing.
    target.unreadMsgView = Utils.findRequiredViewAsType(source, R.id.unreadMsgTv, "field 'unreadMsgView'", BLTextView.class);
    target.expertUnreadMsgTv = Utils.findRequiredViewAsType(source, R.id.expertUnreadMsgTv, "field 'expertUnreadMsgTv'", BLTextView.class);
  }

  @Override
  public void unbind() {
    ConciliatorPCenterFragment target = this.target;
    // Clearing target first makes a second unbind() throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHeaderLayout = null;
    target.aboutLayout = null;
    target.settingLayout = null;
    target.recordedCaseLayout = null;
    target.msgReplyLayout = null;
    target.phoneLayout = null;
    target.messageLayout = null;
    target.photoTv = null;
    target.userNameTv = null;
    target.userRoleTv = null;
    target.unreadMsgView = null;
    target.expertUnreadMsgTv = null;
  }
}
