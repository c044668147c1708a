/*
 * Binds the layout_face_view resource to typed fields: a RelativeLayout root containing two image
 * views, two text views and a nested RelativeLayout. inflate produces the root and passes it to
 * bind. bind looks up the five children by ID and builds the object only when all of them exist.
 * The resource IDs use underscores, and bind maps each one, such as face_view_name_tv, to its
 * camel-case field.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class LayoutFaceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView faceViewFaceIv;

  @NonNull
  public final TextView faceViewNameTv;

  @NonNull
  public final TextView faceViewPositionTv;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final RelativeLayout headerLayout;

  private LayoutFaceViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView faceViewFaceIv,
      @NonNull TextView faceViewNameTv, @NonNull TextView faceViewPositionTv,
      @NonNull ImageView headerImg, @NonNull RelativeLayout headerLayout) {
    this.rootView = rootView;
    this.faceViewFaceIv = faceViewFaceIv;
    this.faceViewNameTv = faceViewNameTv;
    this.faceViewPositionTv = faceViewPositionTv;
    this.headerImg = headerImg;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Passing true for attachToParent
   * together with a null parent fails at addView.
   */
  @NonNull
  public static LayoutFaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_face_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceViewBinding bind(@NonNull View rootView) {
    // The labeled block gives one shared failure path: each null check breaks out with id naming
    // the absent view. For example, id is R.id.header_img when the first three lookups succeed.
    int id;
    missingId: {
      id = R.id.face_view_face_iv;
      ImageView faceViewFaceIv = rootView.findViewById(id);
      if (faceViewFaceIv == null) {
        break missingId;
      }

      id = R.id.face_view_name_tv;
      TextView faceViewNameTv = rootView.findViewById(id);
      if (faceViewNameTv == null) {
        break missingId;
      }

      id = R.id.face_view_position_tv;
      TextView faceViewPositionTv = rootView.findViewById(id);
      if (faceViewPositionTv == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      // Casting rootView is the last step, so bind needs a RelativeLayout root in addition to the
      // five IDs.
      return new LayoutFaceViewBinding((RelativeLayout) rootView, faceViewFaceIv, faceViewNameTv,
          faceViewPositionTv, headerImg, headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
