/*
 * Binds sfjd_detail_head_layout, a LinearLayout root with five TextViews for name, address, phone,
 * introduction and two further names, plus two inner LinearLayouts. inflate hands the new tree to
 * bind, which finds all eight children in a fixed order. bind either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first missing ID. The fields
 * are final and set only in the private constructor.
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

public final class SfjdDetailHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView nameTv;

  /**
   * A container LinearLayout, kept separate from onlineWtNameTv, so callers can act on the whole
   * group and not only its text.
   */
  @NonNull
  public final LinearLayout onlineWtLayout;

  @NonNull
  public final TextView onlineWtNameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Likewise a container LinearLayout, separate from zxRoomNameTv.
   */
  @NonNull
  public final LinearLayout zxRoomLayout;

  @NonNull
  public final TextView zxRoomNameTv;

  private SfjdDetailHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView introduceTv, @NonNull TextView nameTv,
      @NonNull LinearLayout onlineWtLayout, @NonNull TextView onlineWtNameTv,
      @NonNull TextView phoneTv, @NonNull LinearLayout zxRoomLayout,
      @NonNull TextView zxRoomNameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.introduceTv = introduceTv;
    this.nameTv = nameTv;
    this.onlineWtLayout = onlineWtLayout;
    this.onlineWtNameTv = onlineWtNameTv;
    this.phoneTv = phoneTv;
    this.zxRoomLayout = zxRoomLayout;
    this.zxRoomNameTv = zxRoomNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfjdDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root carries no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfjdDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sfjd_detail_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfjdDetailHeadLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each of the eight lookups, so on a break it holds the ID that was not
    // found.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.introduceTv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.onlineWtLayout;
      LinearLayout onlineWtLayout = rootView.findViewById(id);
      if (onlineWtLayout == null) {
        break missingId;
      }

      id = R.id.onlineWtNameTv;
      TextView onlineWtNameTv = rootView.findViewById(id);
      if (onlineWtNameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.zxRoomLayout;
      LinearLayout zxRoomLayout = rootView.findViewById(id);
      if (zxRoomLayout == null) {
        break missingId;
      }

      id = R.id.zxRoomNameTv;
      TextView zxRoomNameTv = rootView.findViewById(id);
      if (zxRoomNameTv == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The cast requires a LinearLayout root.
      return new SfjdDetailHeadLayoutBinding((LinearLayout) rootView, addressTv, introduceTv,
          nameTv, onlineWtLayout, onlineWtNameTv, phoneTv, zxRoomLayout, zxRoomNameTv);
    }
    // The lookups run in declaration order, so the earliest absent view is reported. For example,
    // if phoneTv and zxRoomLayout are both absent, the message names phoneTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
