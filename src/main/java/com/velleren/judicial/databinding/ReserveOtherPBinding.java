/*
 * Binds the reserve_other_p layout, rooted in a LinearLayout, to typed references for its text
 * view, two inner layouts and the RecyclerView list. inflate creates the view tree and hands its
 * root to bind. bind resolves the four children in order and throws a NullPointerException naming
 * the first ID it cannot find. The private constructor sets the references once, and nothing
 * reassigns them.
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

public final class ReserveOtherPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hCarouselTv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout reserveOtherAddLayout;

  @NonNull
  public final RecyclerView rvList;

  private ReserveOtherPBinding(@NonNull LinearLayout rootView, @NonNull TextView hCarouselTv,
      @NonNull LinearLayout layout1, @NonNull LinearLayout reserveOtherAddLayout,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.hCarouselTv = hCarouselTv;
    this.layout1 = layout1;
    this.reserveOtherAddLayout = reserveOtherAddLayout;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveOtherPBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root has no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveOtherPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the root take layout params from the
    // container, and the optional addView below does the attaching. A true flag with a null parent
    // ends in a NullPointerException.
    View root = inflater.inflate(R.layout.reserve_other_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveOtherPBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a step breaks out of the labeled block it still holds
    // the ID that failed.
    int id;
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

      id = R.id.reserveOtherAddLayout;
      LinearLayout reserveOtherAddLayout = rootView.findViewById(id);
      if (reserveOtherAddLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. The cast requires the root to be a LinearLayout.
      return new ReserveOtherPBinding((LinearLayout) rootView, hCarouselTv, layout1,
          reserveOtherAddLayout, rvList);
    }
    // For example, if rv_list is the only absent view, the first three checks pass and the message
    // names rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
