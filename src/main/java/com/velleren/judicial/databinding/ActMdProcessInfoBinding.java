/*
 * Wraps R.layout.act_md_process_info, which has a LinearLayout root, and exposes four children: a
 * NineGridView from the imported ninegridview library, a LinearLayout, an ImageView and a
 * RecyclerView. bind finds the children by ID in declaration order and throws with the resource
 * name of the first one missing, so a returned instance has no null fields.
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

public final class ActMdProcessInfoBinding implements ViewBinding {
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

  private ActMdProcessInfoBinding(@NonNull LinearLayout rootView,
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
  public static ActMdProcessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMdProcessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new tree is created unattached; parent only supplies layout parameters, and the separate
    // addView call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_md_process_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMdProcessInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fl_comment_pic;
      // The result is assigned to a NineGridView variable, so a view of another class carrying
      // this ID throws ClassCastException rather than reaching the null check.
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

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new ActMdProcessInfoBinding((LinearLayout) rootView, flCommentPic, layout1,
          reserveFileAdd, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
