/*
 * Binds the adapter_sort layout, whose LinearLayout root contains seven required views: two text
 * views, three images, a RelativeLayout and a plain View. inflate creates the tree, and bind finds
 * each child by a resource id whose underscore name, such as call_phone, maps to a camel-case
 * field, such as callPhone. The result gives callers direct typed access to the children without
 * repeated searches.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class AdapterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout itemLayout;

  /**
   * Held as a plain View, so any widget type in the layout with this id satisfies bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final ImageView roomImg;

  /**
   * Every field is assigned once here, and the binding holds no other state.
   */
  private AdapterSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView callPhone,
      @NonNull ImageView img, @NonNull RelativeLayout itemLayout, @NonNull View lineView,
      @NonNull TextView name, @NonNull TextView phoneNum, @NonNull ImageView roomImg) {
    this.rootView = rootView;
    this.callPhone = callPhone;
    this.img = img;
    this.itemLayout = itemLayout;
    this.lineView = lineView;
    this.name = name;
    this.phoneNum = phoneNum;
    this.roomImg = roomImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, after the tree exists; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSortBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order the fields are declared; if both line_view and name are absent,
    // id ends as the line_view id and only that one is reported.
    missingId: {
      id = R.id.call_phone;
      ImageView callPhone = rootView.findViewById(id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_num;
      TextView phoneNum = rootView.findViewById(id);
      if (phoneNum == null) {
        break missingId;
      }

      id = R.id.room_img;
      ImageView roomImg = rootView.findViewById(id);
      if (roomImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new AdapterSortBinding((LinearLayout) rootView, callPhone, img, itemLayout, lineView,
          name, phoneNum, roomImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
