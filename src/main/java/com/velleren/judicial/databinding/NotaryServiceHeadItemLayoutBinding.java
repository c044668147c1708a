/*
 * Gives typed access to the notary_service_head_item_layout views: a CustomRelativeLayout, an
 * ImageView, a TextView and an inner LinearLayout, all under a LinearLayout root. inflate builds
 * the tree and hands it to bind, which resolves the four children by ID in a fixed order. The
 * first child not found ends the search with a NullPointerException naming it; otherwise bind
 * returns a binding holding all four.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.CustomRelativeLayout;

public final class NotaryServiceHeadItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRelativeLayout headBgImageLayout;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final LinearLayout legalHeadBtn;

  private NotaryServiceHeadItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRelativeLayout headBgImageLayout, @NonNull ImageView headImg,
      @NonNull TextView headTv, @NonNull LinearLayout legalHeadBtn) {
    this.rootView = rootView;
    this.headBgImageLayout = headBgImageLayout;
    this.headImg = headImg;
    this.headTv = headTv;
    this.legalHeadBtn = legalHeadBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotaryServiceHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotaryServiceHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notary_service_head_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotaryServiceHeadItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records the ID before its lookup so the error path knows which one failed. For
      // example, a layout lacking head_tv passes the first two checks and reports head_tv.
      id = R.id.headBgImageLayout;
      CustomRelativeLayout headBgImageLayout = rootView.findViewById(R.id.headBgImageLayout);
      if (headBgImageLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_tv;
      TextView headTv = rootView.findViewById(R.id.head_tv);
      if (headTv == null) {
        break missingId;
      }

      id = R.id.legal_head_btn;
      LinearLayout legalHeadBtn = rootView.findViewById(R.id.legal_head_btn);
      if (legalHeadBtn == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded, so every field of the binding is non-null.
      return new NotaryServiceHeadItemLayoutBinding((LinearLayout) rootView, headBgImageLayout,
          headImg, headTv, legalHeadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
