/*
 * Binds the mp_reserve layout, a LinearLayout root with a TextView, a nested LinearLayout and a
 * RecyclerView. inflate builds the tree and delegates to bind. bind resolves the three children in
 * a fixed order and constructs the instance only when all three exist.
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

public final class MpReserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hCarouselTv;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Found under R.id.rv_list, the last id bind checks.
   */
  @NonNull
  public final RecyclerView rvList;

  private MpReserveBinding(@NonNull LinearLayout rootView, @NonNull TextView hCarouselTv,
      @NonNull LinearLayout layout1, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.hCarouselTv = hCarouselTv;
    this.layout1 = layout1;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.mp_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpReserveBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // If h_carousel_tv is present but layout_1 is absent, the block exits with id equal to
      // R.id.layout_1, and the message names that resource.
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

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout.
      return new MpReserveBinding((LinearLayout) rootView, hCarouselTv, layout1, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
