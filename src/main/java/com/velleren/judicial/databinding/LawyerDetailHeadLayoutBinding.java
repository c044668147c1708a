/*
 * Binds the lawyer_detail_head_layout resource, a ConstraintLayout root, to fourteen typed fields:
 * ten TextViews, one ImageView and three LinearLayouts. inflate builds the view tree from the
 * layout and forwards it to bind. bind resolves each field by ID in a fixed order and either
 * returns a fully populated instance or throws, naming the first ID it could not find.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class LawyerDetailHeadLayoutBinding implements ViewBinding {
  /**
   * The view that bind was called with; getRoot returns it as a ConstraintLayout, which the cast
   * in bind guarantees.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * firstLineView, lineView, lineView3 and lineView4 are bound as TextView. A view of another type
   * under one of those IDs fails the cast when bind assigns it.
   */
  @NonNull
  public final TextView firstLineView;

  @NonNull
  public final TextView headerContentTv;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView lineView3;

  @NonNull
  public final TextView lineView4;

  @NonNull
  public final LinearLayout onlineWorkLayout;

  @NonNull
  public final TextView onlineWorkTv;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout zxRoomLayout;

  @NonNull
  public final TextView zxRoomNameTv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private LawyerDetailHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView firstLineView,
      @NonNull TextView headerContentTv, @NonNull TextView lineView, @NonNull TextView lineView3,
      @NonNull TextView lineView4, @NonNull LinearLayout onlineWorkLayout,
      @NonNull TextView onlineWorkTv, @NonNull LinearLayout phoneLayout, @NonNull TextView phoneTv,
      @NonNull ImageView titleImage, @NonNull TextView titleTv, @NonNull LinearLayout zxRoomLayout,
      @NonNull TextView zxRoomNameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.firstLineView = firstLineView;
    this.headerContentTv = headerContentTv;
    this.lineView = lineView;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.onlineWorkLayout = onlineWorkLayout;
    this.onlineWorkTv = onlineWorkTv;
    this.phoneLayout = phoneLayout;
    this.phoneTv = phoneTv;
    this.titleImage = titleImage;
    this.titleTv = titleTv;
    this.zxRoomLayout = zxRoomLayout;
    this.zxRoomNameTv = zxRoomNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no container to resolve against
   * and the root is not attached anywhere.
   */
  @NonNull
  public static LawyerDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Follows the same path as the one-argument form, but with a parent the root's layout attributes
   * are honoured. When attachToParent is true, parent must be non-null because addView is called
   * on it.
   */
  @NonNull
  public static LawyerDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lawyer_detail_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LawyerDetailHeadLayoutBinding bind(@NonNull View rootView) {
    // The labeled block lets every failed lookup jump straight to the error path with id still set
    // to the failing ID. The fourteen lookups run in field order, so a layout missing both phoneTv
    // and titleTv reports phoneTv.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.firstLineView;
      TextView firstLineView = rootView.findViewById(id);
      if (firstLineView == null) {
        break missingId;
      }

      id = R.id.headerContentTv;
      TextView headerContentTv = rootView.findViewById(id);
      if (headerContentTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      TextView lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView3;
      TextView lineView3 = rootView.findViewById(id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.lineView4;
      TextView lineView4 = rootView.findViewById(id);
      if (lineView4 == null) {
        break missingId;
      }

      id = R.id.onlineWorkLayout;
      LinearLayout onlineWorkLayout = rootView.findViewById(id);
      if (onlineWorkLayout == null) {
        break missingId;
      }

      id = R.id.onlineWorkTv;
      TextView onlineWorkTv = rootView.findViewById(id);
      if (onlineWorkTv == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.titleImage;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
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

      // The cast of the root runs only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout therefore surfaces as a ClassCastException, not as the missing-view
      // error.
      return new LawyerDetailHeadLayoutBinding((ConstraintLayout) rootView, addressTv,
          firstLineView, headerContentTv, lineView, lineView3, lineView4, onlineWorkLayout,
          onlineWorkTv, phoneLayout, phoneTv, titleImage, titleTv, zxRoomLayout, zxRoomNameTv);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
