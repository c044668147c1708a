/*
 * Binds the h_law_service layout, rooted in a ConstraintLayout, to typed fields for its carousel
 * text, first row and law-service RecyclerView. Both inflate overloads end in bind. bind looks up
 * each required id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. The object holds only these view references.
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

public final class HLawServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hCarouselTv;

  @NonNull
  public final LinearLayout hLayout1;

  @NonNull
  public final RecyclerView rvLawSList;

  private HLawServiceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hCarouselTv,
      @NonNull LinearLayout hLayout1, @NonNull RecyclerView rvLawSList) {
    this.rootView = rootView;
    this.hCarouselTv = hCarouselTv;
    this.hLayout1 = hLayout1;
    this.rvLawSList = rvLawSList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HLawServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HLawServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent, when given, only supplies layout
    // params for the root, and addView below attaches it once.
    View root = inflater.inflate(R.layout.h_law_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HLawServiceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after any break it names the missing view. For example, if
    // h_layout_1 is absent, id holds R.id.h_layout_1 when the throw runs.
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

      id = R.id.rv_law_s_list;
      RecyclerView rvLawSList = rootView.findViewById(id);
      if (rvLawSList == null) {
        break missingId;
      }

      return new HLawServiceBinding((ConstraintLayout) rootView, hCarouselTv, hLayout1,
          rvLawSList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
