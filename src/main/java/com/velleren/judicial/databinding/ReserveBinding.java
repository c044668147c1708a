/*
 * Binds the reserve resource to typed fields: a LinearLayout root, the TextView under
 * h_carousel_tv, the LinearLayouts under layout_1 and reserveAddLayout, and the RecyclerView under
 * rv_list. inflate builds the tree and bind resolves all four children, so no field of a returned
 * binding is null. ReserveDisputeBinding uses some of the same IDs, but each lookup searches only
 * this root's subtree, so the shared names never mix views across layouts.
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

public final class ReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hCarouselTv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout reserveAddLayout;

  @NonNull
  public final RecyclerView rvList;

  private ReserveBinding(@NonNull LinearLayout rootView, @NonNull TextView hCarouselTv,
      @NonNull LinearLayout layout1, @NonNull LinearLayout reserveAddLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.hCarouselTv = hCarouselTv;
    this.layout1 = layout1;
    this.reserveAddLayout = reserveAddLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root LayoutParams of the parent's type.
    // attachToParent then controls the actual addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order h_carousel_tv, layout_1, reserveAddLayout, rv_list, and id
    // is updated before each check. If layout_1 and rv_list were both absent, the thrown message
    // would name only layout_1.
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

      id = R.id.reserveAddLayout;
      LinearLayout reserveAddLayout = rootView.findViewById(id);
      if (reserveAddLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      return new ReserveBinding((LinearLayout) rootView, hCarouselTv, layout1, reserveAddLayout,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
