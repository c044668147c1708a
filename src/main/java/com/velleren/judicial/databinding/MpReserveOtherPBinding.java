/*
 * Gives typed access to the views of the mp_reserve_other_p layout: a TextView, an inner
 * LinearLayout and a RecyclerView under a LinearLayout root. Both inflate overloads build the tree
 * and hand it to bind, which resolves each child by ID and either returns a filled instance or
 * throws. The instance holds only these final references.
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

public final class MpReserveOtherPBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hCarouselTv;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final RecyclerView rvList;

  private MpReserveOtherPBinding(@NonNull LinearLayout rootView, @NonNull TextView hCarouselTv,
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
  public static MpReserveOtherPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpReserveOtherPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward lets the parent supply layout params while
    // attachment stays under the flag. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.mp_reserve_other_p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpReserveOtherPBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, e.g.
    // R.id.rv_list, so the message below names that view.
    missingId: {
      id = R.id.h_carousel_tv;
      TextView hCarouselTv = rootView.findViewById(R.id.h_carousel_tv);
      if (hCarouselTv == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(R.id.layout_1);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      return new MpReserveOtherPBinding((LinearLayout) rootView, hCarouselTv, layout1, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
