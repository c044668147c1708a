/*
 * Maps thirteen child views of R.layout.act_md_process_base onto public final fields of a wrapper
 * around its LinearLayout root; they are mostly TextViews, plus two LinearLayouts and a
 * FrameLayout. inflate builds the tree and always ends in bind. bind searches for each ID in the
 * order the fields are declared, leaves the labeled block at the first miss and throws a
 * NullPointerException carrying that view's resource name. The constructor is private and called
 * only after every lookup returns non-null, so every field of an instance refers to a real view.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActMdProcessBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bespeakNum;

  @NonNull
  public final TextView bespeakStatus;

  @NonNull
  public final TextView bespeakTime;

  @NonNull
  public final TextView disputeType;

  /**
   * Found under R.id.h_md__tv, whose double underscore does not carry over into the field name;
   * search the layout by that ID, not by the field name.
   */
  @NonNull
  public final TextView hMdTv;

  @NonNull
  public final LinearLayout layoutCLl;

  @NonNull
  public final FrameLayout layoutFLl;

  @NonNull
  public final TextView mediateRoomNum;

  @NonNull
  public final TextView mediateTime;

  @NonNull
  public final TextView mediator;

  @NonNull
  public final LinearLayout reasonLl;

  @NonNull
  public final TextView reserveDContent;

  @NonNull
  public final TextView reserveDTv;

  /**
   * Many parameters share the type TextView, so reordering them here or in the call inside bind
   * would still compile yet bind the wrong views to fields.
   */
  private ActMdProcessBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView bespeakNum,
      @NonNull TextView bespeakStatus, @NonNull TextView bespeakTime, @NonNull TextView disputeType,
      @NonNull TextView hMdTv, @NonNull LinearLayout layoutCLl,
      @NonNull FrameLayout layoutFLl, @NonNull TextView mediateRoomNum,
      @NonNull TextView mediateTime, @NonNull TextView mediator, @NonNull LinearLayout reasonLl,
      @NonNull TextView reserveDContent, @NonNull TextView reserveDTv) {
    this.rootView = rootView;
    this.bespeakNum = bespeakNum;
    this.bespeakStatus = bespeakStatus;
    this.bespeakTime = bespeakTime;
    this.disputeType = disputeType;
    this.hMdTv = hMdTv;
    this.layoutCLl = layoutCLl;
    this.layoutFLl = layoutFLl;
    this.mediateRoomNum = mediateRoomNum;
    this.mediateTime = mediateTime;
    this.mediator = mediator;
    this.reasonLl = reasonLl;
    this.reserveDContent = reserveDContent;
    this.reserveDTv = reserveDTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMdProcessBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMdProcessBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. Adding by hand afterwards keeps the
    // return value the new root rather than parent, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_md_process_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMdProcessBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if reason_ll is absent, the ten lookups before it succeed and id is left as
    // R.id.reason_ll. The break then skips reserve_d_content and reserve_d_tv, and the message
    // names reason_ll.
    missingId: {
      id = R.id.bespeak_num;
      TextView bespeakNum = rootView.findViewById(id);
      if (bespeakNum == null) {
        break missingId;
      }

      id = R.id.bespeak_status;
      TextView bespeakStatus = rootView.findViewById(id);
      if (bespeakStatus == null) {
        break missingId;
      }

      id = R.id.bespeak_time;
      TextView bespeakTime = rootView.findViewById(id);
      if (bespeakTime == null) {
        break missingId;
      }

      id = R.id.dispute_type;
      TextView disputeType = rootView.findViewById(id);
      if (disputeType == null) {
        break missingId;
      }

      id = R.id.h_md__tv;
      TextView hMdTv = rootView.findViewById(id);
      if (hMdTv == null) {
        break missingId;
      }

      id = R.id.layout_c_ll;
      LinearLayout layoutCLl = rootView.findViewById(id);
      if (layoutCLl == null) {
        break missingId;
      }

      id = R.id.layout_f_ll;
      FrameLayout layoutFLl = rootView.findViewById(id);
      if (layoutFLl == null) {
        break missingId;
      }

      id = R.id.mediate_room_num;
      TextView mediateRoomNum = rootView.findViewById(id);
      if (mediateRoomNum == null) {
        break missingId;
      }

      id = R.id.mediate_time;
      TextView mediateTime = rootView.findViewById(id);
      if (mediateTime == null) {
        break missingId;
      }

      id = R.id.mediator;
      TextView mediator = rootView.findViewById(id);
      if (mediator == null) {
        break missingId;
      }

      id = R.id.reason_ll;
      LinearLayout reasonLl = rootView.findViewById(id);
      if (reasonLl == null) {
        break missingId;
      }

      id = R.id.reserve_d_content;
      TextView reserveDContent = rootView.findViewById(id);
      if (reserveDContent == null) {
        break missingId;
      }

      id = R.id.reserve_d_tv;
      TextView reserveDTv = rootView.findViewById(id);
      if (reserveDTv == null) {
        break missingId;
      }

      return new ActMdProcessBaseBinding((LinearLayout) rootView, bespeakNum, bespeakStatus,
          bespeakTime, disputeType, hMdTv, layoutCLl, layoutFLl, mediateRoomNum, mediateTime,
          mediator, reasonLl, reserveDContent, reserveDTv);
    }
    // getResourceName gives the qualified form package:type/entry, so the message shows which
    // package's ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
