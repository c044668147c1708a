/*
 * Provides typed access to the act_message_center_d layout: two LinearLayouts and seven TextViews
 * under a LinearLayout root. inflate builds the tree, and bind resolves each of the nine IDs in
 * turn. bind stops at the first one not found and throws a NullPointerException with its resource
 * name. The holder is built only after every lookup succeeds, so each public field is non-null for
 * as long as the holder exists.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActMessageCenterDBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names keep the capitalisation of their resource IDs, so LeavingMessageLayout,
   * LeavingMessageTv and LeavingMsgContentTv start with upper case, unlike the other fields.
   */
  @NonNull
  public final LinearLayout LeavingMessageLayout;

  @NonNull
  public final TextView LeavingMessageTv;

  @NonNull
  public final TextView LeavingMsgContentTv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final TextView mICContent;

  @NonNull
  public final TextView mICTitle;

  @NonNull
  public final TextView mITime;

  @NonNull
  public final TextView mITitle;

  @NonNull
  public final TextView mITypetext;

  private ActMessageCenterDBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LeavingMessageLayout, @NonNull TextView LeavingMessageTv,
      @NonNull TextView LeavingMsgContentTv, @NonNull LinearLayout layout1,
      @NonNull TextView mICContent, @NonNull TextView mICTitle, @NonNull TextView mITime,
      @NonNull TextView mITitle, @NonNull TextView mITypetext) {
    this.rootView = rootView;
    this.LeavingMessageLayout = LeavingMessageLayout;
    this.LeavingMessageTv = LeavingMessageTv;
    this.LeavingMsgContentTv = LeavingMsgContentTv;
    this.layout1 = layout1;
    this.mICContent = mICContent;
    this.mICTitle = mICTitle;
    this.mITime = mITime;
    this.mITitle = mITitle;
    this.mITypetext = mITypetext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMessageCenterDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMessageCenterDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent at inflation; when attachToParent is true the root is
    // added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.act_message_center_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMessageCenterDBinding bind(@NonNull View rootView) {
    int id;
    // Search order follows field order, so if both LeavingMessageTv and m_i_time are absent, id
    // still holds LeavingMessageTv when the block breaks, and that name is reported.
    missingId: {
      id = R.id.LeavingMessageLayout;
      LinearLayout LeavingMessageLayout = rootView.findViewById(id);
      if (LeavingMessageLayout == null) {
        break missingId;
      }

      id = R.id.LeavingMessageTv;
      TextView LeavingMessageTv = rootView.findViewById(id);
      if (LeavingMessageTv == null) {
        break missingId;
      }

      id = R.id.LeavingMsgContentTv;
      TextView LeavingMsgContentTv = rootView.findViewById(id);
      if (LeavingMsgContentTv == null) {
        break missingId;
      }

      // layout_1 is also an ID in act_mediation_room; findViewById searches only within rootView's
      // tree, so the two layouts do not interfere.
      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.m_i_c_content;
      TextView mICContent = rootView.findViewById(id);
      if (mICContent == null) {
        break missingId;
      }

      id = R.id.m_i_c_title;
      TextView mICTitle = rootView.findViewById(id);
      if (mICTitle == null) {
        break missingId;
      }

      id = R.id.m_i_time;
      TextView mITime = rootView.findViewById(id);
      if (mITime == null) {
        break missingId;
      }

      id = R.id.m_i_title;
      TextView mITitle = rootView.findViewById(id);
      if (mITitle == null) {
        break missingId;
      }

      id = R.id.m_i_typetext;
      TextView mITypetext = rootView.findViewById(id);
      if (mITypetext == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException instead of the missing-ID exception.
      return new ActMessageCenterDBinding((LinearLayout) rootView, LeavingMessageLayout,
          LeavingMessageTv, LeavingMsgContentTv, layout1, mICContent, mICTitle, mITime, mITitle,
          mITypetext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
