/*
 * Binds the reserve_material resource to typed fields: a LinearLayout root, the NineGridView under
 * fl_comment_pic from the ninegridview widget library, the LinearLayout under layout_1, the
 * ImageView under reserve_file_add and the child under R.id.rv. inflate builds the tree, and bind
 * resolves all four children before the private constructor runs. Callers get either a fully
 * populated binding or an exception.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.lwkandroid.widget.ninegridview.NineGridView;

public final class ReserveMaterialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NineGridView flCommentPic;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ImageView reserveFileAdd;

  @NonNull
  public final RecyclerView rv;

  private ReserveMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull NineGridView flCommentPic, @NonNull LinearLayout layout1,
      @NonNull ImageView reserveFileAdd, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.flCommentPic = flCommentPic;
    this.layout1 = layout1;
    this.reserveFileAdd = reserveFileAdd;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent turns the root's layout attributes into LayoutParams of the parent's type.
    // Attaching waits for the addView step that follows.
    View root = inflater.inflate(R.layout.reserve_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveMaterialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run fl_comment_pic, layout_1, reserve_file_add, then rv. id is set before each, so a
    // break leaves id on the first child not found.
    missingId: {
      id = R.id.fl_comment_pic;
      // findViewById is generic, so assigning its result casts it to NineGridView. A view of
      // another class under this ID would throw ClassCastException here.
      NineGridView flCommentPic = rootView.findViewById(id);
      if (flCommentPic == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.reserve_file_add;
      ImageView reserveFileAdd = rootView.findViewById(id);
      if (reserveFileAdd == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      return new ReserveMaterialBinding((LinearLayout) rootView, flCommentPic, layout1,
          reserveFileAdd, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
