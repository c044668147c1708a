/*
 * Binds the h_view_pager_item layout, a ConstraintLayout root holding one image view, h_vg_img.
 * inflate passes the new root to bind, which returns a holder for the image or throws naming
 * h_vg_img when it is absent.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class HViewPagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hVgImg;

  /**
   * The constructor is private, so instances come only from bind, after the image lookup has
   * succeeded.
   */
  private HViewPagerItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView hVgImg) {
    this.rootView = rootView;
    this.hVgImg = hVgImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.h_view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HViewPagerItemBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.h_vg_img when the throw runs, so the exception
    // message always names that resource.
    int id;
    missingId: {
      id = R.id.h_vg_img;
      ImageView hVgImg = rootView.findViewById(id);
      if (hVgImg == null) {
        break missingId;
      }

      return new HViewPagerItemBinding((ConstraintLayout) rootView, hVgImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
