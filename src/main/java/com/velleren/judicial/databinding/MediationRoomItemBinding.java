/*
 * Holds typed references to the views of mediation_room_item, a ConstraintLayout root with six
 * required children: a LinearLayout, a Button, an ImageView and three TextViews. The two inflate
 * overloads share one path into bind. bind resolves the children by id and stops at the first
 * missing one; otherwise it constructs the instance with the root and all six views.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class MediationRoomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actLgLayout3;

  /**
   * enterRoom is typed as Button. A view with id enter_room of another class would fail the cast
   * made when the lookup result is assigned.
   */
  @NonNull
  public final Button enterRoom;

  /**
   * Found under R.id.m_image.
   */
  @NonNull
  public final ImageView mImage;

  @NonNull
  public final TextView medRoomNum;

  @NonNull
  public final TextView medStatus;

  @NonNull
  public final TextView medTitle;

  private MediationRoomItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actLgLayout3, @NonNull Button enterRoom, @NonNull ImageView mImage,
      @NonNull TextView medRoomNum, @NonNull TextView medStatus, @NonNull TextView medTitle) {
    this.rootView = rootView;
    this.actLgLayout3 = actLgLayout3;
    this.enterRoom = enterRoom;
    this.mImage = mImage;
    this.medRoomNum = medRoomNum;
    this.medStatus = medStatus;
    this.medTitle = medTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mediation_room_item, parent, false);
    // Skipping addView when attachToParent is false leaves the root detached, and the caller then
    // owns adding it. When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationRoomItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the first check. id holds R.id.act_lg_layout3 until the lookup succeeds, and the
      // next id then overwrites it.
      id = R.id.act_lg_layout3;
      LinearLayout actLgLayout3 = rootView.findViewById(id);
      if (actLgLayout3 == null) {
        break missingId;
      }

      id = R.id.enter_room;
      Button enterRoom = rootView.findViewById(id);
      if (enterRoom == null) {
        break missingId;
      }

      id = R.id.m_image;
      ImageView mImage = rootView.findViewById(id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.med_roomNum;
      TextView medRoomNum = rootView.findViewById(id);
      if (medRoomNum == null) {
        break missingId;
      }

      id = R.id.med_status;
      TextView medStatus = rootView.findViewById(id);
      if (medStatus == null) {
        break missingId;
      }

      id = R.id.med_title;
      TextView medTitle = rootView.findViewById(id);
      if (medTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. medRoomNum, medStatus and
      // medTitle share the TextView type, so a swap among them would still compile.
      return new MediationRoomItemBinding((ConstraintLayout) rootView, actLgLayout3, enterRoom,
          mImage, medRoomNum, medStatus, medTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
