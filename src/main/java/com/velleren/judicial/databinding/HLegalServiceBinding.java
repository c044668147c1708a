/*
 * Binds the h_legal_service layout, which has the same carousel text and first-row ids as the
 * law-service binding but a legal-service RecyclerView. Control goes from either inflate overload
 * into bind, which checks three ids in order. It returns a binding only if all three resolve under
 * the given root; otherwise it reports the first absent id in a NullPointerException.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class HLegalServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hCarouselTv;

  @NonNull
  public final LinearLayout hLayout1;

  @NonNull
  public final RecyclerView rvLegalSList;

  private HLegalServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hCarouselTv,
      @NonNull LinearLayout hLayout1, @NonNull RecyclerView rvLegalSList) {
    this.rootView = rootView;
    this.hCarouselTv = hCarouselTv;
    this.hLayout1 = hLayout1;
    this.rvLegalSList = rvLegalSList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HLegalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form delegates with no parent, so the returned root is not attached to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HLegalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_legal_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HLegalServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h_carousel_tv;
      TextView hCarouselTv = rootView.findViewById(id);
      if (hCarouselTv == null) {
        break missingId;
      }

      id = R.id.h_layout_1;
      LinearLayout hLayout1 = rootView.findViewById(id);
      if (hLayout1 == null) {
        break missingId;
      }

      id = R.id.rv_legal_s_list;
      // findViewById searches the root and its descendants, so the list may be nested at any depth
      // beneath it.
      RecyclerView rvLegalSList = rootView.findViewById(id);
      if (rvLegalSList == null) {
        break missingId;
      }

      return new HLegalServiceBinding((ConstraintLayout) rootView, hCarouselTv, hLayout1,
          rvLegalSList);
    }
    // Reached only after a break. If rv_legal_s_list alone is missing, the first two lookups
    // succeed and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
