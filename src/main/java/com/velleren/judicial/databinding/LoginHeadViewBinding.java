/*
 * Holds typed references to the views of login_head_view, whose root is a ConstraintLayout.
 * inflate builds that layout and passes the root to bind. bind looks up five child views by id in
 * order, stopping at the first one missing, and then calls the private constructor with the root
 * and the found views. Instances never change after construction and expose the children as public
 * final fields.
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

public final class LoginHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  /**
   * Found under R.id.p_phoneNum. The field name is the id with the underscore removed and the
   * following letter capitalized.
   */
  @NonNull
  public final TextView pPhoneNum;

  @NonNull
  public final TextView pVerified;

  /**
   * Found under R.id.persion_login_ly.
   */
  @NonNull
  public final LinearLayout persionLoginLy;

  @NonNull
  public final TextView userRoleTv;

  private LoginHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImg,
      @NonNull TextView pPhoneNum, @NonNull TextView pVerified,
      @NonNull LinearLayout persionLoginLy, @NonNull TextView userRoleTv) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.pPhoneNum = pPhoneNum;
    this.pVerified = pVerified;
    this.persionLoginLy = persionLoginLy;
    this.userRoleTv = userRoleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      // A null result here means no view with this id exists under rootView. Because id already
      // holds R.id.p_phoneNum, the message after the block names it.
      id = R.id.p_phoneNum;
      TextView pPhoneNum = rootView.findViewById(id);
      if (pPhoneNum == null) {
        break missingId;
      }

      id = R.id.p_verified;
      TextView pVerified = rootView.findViewById(id);
      if (pVerified == null) {
        break missingId;
      }

      id = R.id.persion_login_ly;
      LinearLayout persionLoginLy = rootView.findViewById(id);
      if (persionLoginLy == null) {
        break missingId;
      }

      id = R.id.userRoleTv;
      TextView userRoleTv = rootView.findViewById(id);
      if (userRoleTv == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown after all the lookups have succeeded.
      return new LoginHeadViewBinding((ConstraintLayout) rootView, avatarImg, pPhoneNum, pVerified,
          persionLoginLy, userRoleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
