/*
 * Binds the reserve_dispute resource to typed fields: a LinearLayout root, the TextViews under
 * h_carousel_tv and reserve_d_content, the LinearLayouts under layout_1 and layout_2, and the
 * RecyclerView under rv_list. inflate hands the tree to bind, which resolves all five children in
 * a fixed order before the private constructor runs. Every public field of a returned instance is
 * therefore non-null.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ReserveDisputeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hCarouselTv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView reserveDContent;

  @NonNull
  public final RecyclerView rvList;

  private ReserveDisputeBinding(@NonNull LinearLayout rootView, @NonNull TextView hCarouselTv,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull TextView reserveDContent, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.hCarouselTv = hCarouselTv;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.reserveDContent = reserveDContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveDisputeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // LayoutParams built from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveDisputeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserve_dispute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveDisputeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in sequence, with id set before each. The first null ends the block, so
    // only one missing child is reported even if several are absent.
    missingId: {
      id = R.id.h_carousel_tv;
      TextView hCarouselTv = rootView.findViewById(id);
      if (hCarouselTv == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.reserve_d_content;
      TextView reserveDContent = rootView.findViewById(id);
      if (reserveDContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ReserveDisputeBinding((LinearLayout) rootView, hCarouselTv, layout1, layout2,
          reserveDContent, rvList);
    }
    // The resource name of the last stored ID, in the form package:id/entry, is appended to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
