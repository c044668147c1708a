/*
 * Binds the h_viewpager layout, whose root is a LinearLayout rather than a ConstraintLayout. It
 * holds a button, a Banner, two linear rows and three text views. bind performs seven lookups in a
 * fixed order, from act_lg_btn to h_s_center_tv, and builds the binding only if every one
 * succeeds. The first failure stops the search and is reported by id.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.to.aboomy.pager2banner.Banner;

public final class HViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actLgBtn;

  /**
   * The lookup below casts its result to Banner on assignment, so the view with this id must be a
   * Banner or a subclass of it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView hCarouselTv;

  @NonNull
  public final LinearLayout hLayout1;

  @NonNull
  public final LinearLayout hLayout2;

  @NonNull
  public final TextView hSCenterLabel;

  @NonNull
  public final TextView hSCenterTv;

  private HViewpagerBinding(@NonNull LinearLayout rootView, @NonNull Button actLgBtn,
      @NonNull Banner banner, @NonNull TextView hCarouselTv, @NonNull LinearLayout hLayout1,
      @NonNull LinearLayout hLayout2, @NonNull TextView hSCenterLabel,
      @NonNull TextView hSCenterTv) {
    this.rootView = rootView;
    this.actLgBtn = actLgBtn;
    this.banner = banner;
    this.hCarouselTv = hCarouselTv;
    this.hLayout1 = hLayout1;
    this.hLayout2 = hLayout2;
    this.hSCenterLabel = hSCenterLabel;
    this.hSCenterTv = hSCenterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may pass a view inflated elsewhere, but it must be a LinearLayout containing all seven
   * ids, because the cast in the return throws otherwise.
   */
  @NonNull
  public static HViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_lg_btn;
      Button actLgBtn = rootView.findViewById(id);
      if (actLgBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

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

      // If h_layout_2 is the missing view, the four earlier lookups have succeeded. The break
      // leaves id at R.id.h_layout_2, and the last two views are never searched for.
      id = R.id.h_layout_2;
      LinearLayout hLayout2 = rootView.findViewById(id);
      if (hLayout2 == null) {
        break missingId;
      }

      id = R.id.h_s_center_label;
      TextView hSCenterLabel = rootView.findViewById(id);
      if (hSCenterLabel == null) {
        break missingId;
      }

      id = R.id.h_s_center_tv;
      TextView hSCenterTv = rootView.findViewById(id);
      if (hSCenterTv == null) {
        break missingId;
      }

      return new HViewpagerBinding((LinearLayout) rootView, actLgBtn, banner, hCarouselTv, hLayout1,
          hLayout2, hSCenterLabel, hSCenterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
