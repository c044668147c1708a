/*
 * Binds the xzfy_detail_list_item resource: a LinearLayout root with five TextViews and one nested
 * LinearLayout. Inflation goes through inflate, which always ends in bind, and bind can also wrap
 * a view that already exists. All six children are looked up in a fixed order and the binding is
 * built only when each is found, so callers can use every public field without null checks.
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

public final class XzfyDetailListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView businessContentTv;

  @NonNull
  public final TextView contactPeopleTv;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final TextView deptNameTv;

  @NonNull
  public final LinearLayout intoXzfyRoomLayout;

  private XzfyDetailListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView businessContentTv, @NonNull TextView contactPeopleTv,
      @NonNull TextView contactPhoneTv, @NonNull TextView deptNameTv,
      @NonNull LinearLayout intoXzfyRoomLayout) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.businessContentTv = businessContentTv;
    this.contactPeopleTv = contactPeopleTv;
    this.contactPhoneTv = contactPhoneTv;
    this.deptNameTv = deptNameTv;
    this.intoXzfyRoomLayout = intoXzfyRoomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XzfyDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XzfyDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without being attached, so it gets layout params for
    // that parent; attachToParent alone decides whether it is added, and true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.xzfy_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XzfyDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from addressTv through intoXzfyRoomLayout; the first null ends the labeled block
    // with id still set to that child's ID, so only the earliest missing view is reported even
    // when several are absent.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.businessContentTv;
      TextView businessContentTv = rootView.findViewById(id);
      if (businessContentTv == null) {
        break missingId;
      }

      id = R.id.contactPeopleTv;
      TextView contactPeopleTv = rootView.findViewById(id);
      if (contactPeopleTv == null) {
        break missingId;
      }

      id = R.id.contactPhoneTv;
      TextView contactPhoneTv = rootView.findViewById(id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.deptNameTv;
      TextView deptNameTv = rootView.findViewById(id);
      if (deptNameTv == null) {
        break missingId;
      }

      id = R.id.intoXzfyRoomLayout;
      LinearLayout intoXzfyRoomLayout = rootView.findViewById(id);
      if (intoXzfyRoomLayout == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException for a root of another type,
      // even though all six children were found.
      return new XzfyDetailListItemBinding((LinearLayout) rootView, addressTv, businessContentTv,
          contactPeopleTv, contactPhoneTv, deptNameTv, intoXzfyRoomLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
