/*
 * Wraps the sfs_detail_list_item layout so callers get its seven child views as typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each child by id and constructs the instance only when every one is found.
 * bind can also be called on a view inflated elsewhere, as long as its root is a LinearLayout,
 * since it casts the root to that type.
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

public final class SfsDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView itemHeadImage;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView postCodeTv;

  @NonNull
  public final TextView sfsNameTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView userNameTv;

  private SfsDetailListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView itemHeadImage, @NonNull TextView phoneTv, @NonNull TextView postCodeTv,
      @NonNull TextView sfsNameTv, @NonNull TextView tipTv, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.itemHeadImage = itemHeadImage;
    this.phoneTv = phoneTv;
    this.postCodeTv = postCodeTv;
    this.sfsNameTv = sfsNameTv;
    this.tipTv = tipTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached anywhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static SfsDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfsDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens in the next step. When attachToParent is true the parent must not be null,
    // or addView throws.
    View root = inflater.inflate(R.layout.sfs_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfsDetailListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first
      // one, addressTv before itemHeadImage and so on.
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.itemHeadImage;
      ImageView itemHeadImage = rootView.findViewById(id);
      if (itemHeadImage == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.postCodeTv;
      TextView postCodeTv = rootView.findViewById(id);
      if (postCodeTv == null) {
        break missingId;
      }

      id = R.id.sfsNameTv;
      TextView sfsNameTv = rootView.findViewById(id);
      if (sfsNameTv == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      return new SfsDetailListItemBinding((LinearLayout) rootView, addressTv, itemHeadImage,
          phoneTv, postCodeTv, sfsNameTv, tipTv, userNameTv);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
