/*
 * Wraps the view_call_invite layout, a ConstraintLayout with two ImageButtons, a
 * LinearLayoutCompat and two TextViews, as typed fields. inflate creates the tree and passes it to
 * bind. bind looks up each child in field order and constructs the instance only when all five are
 * found. Otherwise it throws with the first missing id's resource name.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ViewCallInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btInviteAccept;

  @NonNull
  public final ImageButton btInviteDrop;

  @NonNull
  public final LinearLayoutCompat llText;

  @NonNull
  public final TextView tvInviteNumber;

  @NonNull
  public final TextView tvInviteTips;

  private ViewCallInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btInviteAccept, @NonNull ImageButton btInviteDrop,
      @NonNull LinearLayoutCompat llText, @NonNull TextView tvInviteNumber,
      @NonNull TextView tvInviteTips) {
    this.rootView = rootView;
    this.btInviteAccept = btInviteAccept;
    this.btInviteDrop = btInviteDrop;
    this.llText = llText;
    this.tvInviteNumber = tvInviteNumber;
    this.tvInviteTips = tvInviteTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Attachment follows when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_call_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run in the order accept, drop, text container, number and tips. With
      // bt_invite_accept and tv_invite_tips both absent, the error names bt_invite_accept.
      id = R.id.bt_invite_accept;
      ImageButton btInviteAccept = rootView.findViewById(id);
      if (btInviteAccept == null) {
        break missingId;
      }

      id = R.id.bt_invite_drop;
      ImageButton btInviteDrop = rootView.findViewById(id);
      if (btInviteDrop == null) {
        break missingId;
      }

      id = R.id.ll_text;
      // The ll_text view is typed as the AndroidX LinearLayoutCompat, not the platform
      // LinearLayout. The assignment from findViewById is inferred to that type and is not checked
      // until the field is used.
      LinearLayoutCompat llText = rootView.findViewById(id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tv_invite_number;
      TextView tvInviteNumber = rootView.findViewById(id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      id = R.id.tv_invite_tips;
      TextView tvInviteTips = rootView.findViewById(id);
      if (tvInviteTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ViewCallInviteBinding((ConstraintLayout) rootView, btInviteAccept, btInviteDrop,
          llText, tvInviteNumber, tvInviteTips);
    }
    // Reached only by a break, so id still holds the failing id. getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
