/*
 * Holds typed references to the views of the legal_meterial_i layout. The LinearLayout root
 * contains a NineGridView from the ninegridview library, a RecyclerView, an ImageView and a nested
 * LinearLayout. Both inflate overloads end in bind, which finds the four children by id in a fixed
 * order and passes them to the private constructor. A missing child aborts with a
 * NullPointerException naming its id.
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

public final class LegalMeterialIBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from R.id.fl_comment_pic. It is the first id checked, so a layout lacking it reports
   * that id before any other.
   */
  @NonNull
  public final NineGridView flCommentPic;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final ImageView reserveFileAdd;

  @NonNull
  public final RecyclerView rv;

  private LegalMeterialIBinding(@NonNull LinearLayout rootView, @NonNull NineGridView flCommentPic,
      @NonNull LinearLayout layout1, @NonNull ImageView reserveFileAdd, @NonNull RecyclerView rv) {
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
  public static LegalMeterialIBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalMeterialIBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind always receives the
    // inflated root itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.legal_meterial_i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalMeterialIBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    // If reserve_file_add is missing but fl_comment_pic and layout_1 are present, the block exits
    // with id equal to R.id.reserve_file_add, and rv is never looked up.
    missingId: {
      id = R.id.fl_comment_pic;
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

      // The cast requires the view passed to bind to be a LinearLayout itself. The child lookups
      // do not check this.
      return new LegalMeterialIBinding((LinearLayout) rootView, flCommentPic, layout1,
          reserveFileAdd, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
