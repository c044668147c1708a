/*
 * Binds the address_list_user_layout layout, where the LinearLayout root doubles as the itemLayout
 * field. A nested topLayout, two text views and an image are found by id. inflate creates the
 * tree, and bind fills the binding, throwing if any searched view is absent.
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
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class AddressListUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than searching for it.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userPhoneTv;

  @NonNull
  public final ImageView videoImage;

  private AddressListUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout topLayout,
      @NonNull TextView userNameTv, @NonNull TextView userPhoneTv, @NonNull ImageView videoImage) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.topLayout = topLayout;
    this.userNameTv = userNameTv;
    this.userPhoneTv = userPhoneTv;
    this.videoImage = videoImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressListUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressListUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.address_list_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressListUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup and no null check for itemLayout, since the root is used directly; the cast
      // throws ClassCastException if the root is not a LinearLayout, before id has been assigned.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // id is first assigned here, so every break below leaves it holding a searched id for the
      // error message.
      id = R.id.topLayout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userPhoneTv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      id = R.id.videoImage;
      ImageView videoImage = rootView.findViewById(id);
      if (videoImage == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root and once for itemLayout, so both fields
      // refer to the same layout.
      return new AddressListUserLayoutBinding((LinearLayout) rootView, itemLayout, topLayout,
          userNameTv, userPhoneTv, videoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
