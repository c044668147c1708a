/*
 * Binds the xzzf_head_item_layout resource, a LinearLayout root holding a CustomRelativeLayout, an
 * ImageView, a TextView and a nested LinearLayout. Its four children use the same IDs and order as
 * the first four in XzfyMainHeadLayoutBinding. Both inflate overloads end in bind, which finds
 * each child by ID and builds the binding only when all four exist, otherwise throwing with the ID
 * of the first one missing.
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

public final class XzzfHeadItemLayoutBinding implements ViewBinding {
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

  private XzzfHeadItemLayoutBinding(@NonNull LinearLayout rootView,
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
  public static XzzfHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XzzfHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for layout params; a true attachToParent adds it below
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.xzzf_head_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XzzfHeadItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first null lookup with id still holding that ID; if
    // headBgImageLayout and head_img resolve but head_tv does not, the message reports head_tv
    // even when legal_head_btn is absent too.
    missingId: {
      id = R.id.headBgImageLayout;
      // The result is cast to CustomRelativeLayout on assignment, so a view of another class under
      // this ID throws ClassCastException rather than being reported as missing.
      CustomRelativeLayout headBgImageLayout = rootView.findViewById(id);
      if (headBgImageLayout == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_tv;
      TextView headTv = rootView.findViewById(id);
      if (headTv == null) {
        break missingId;
      }

      id = R.id.legal_head_btn;
      LinearLayout legalHeadBtn = rootView.findViewById(id);
      if (legalHeadBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast after all four lookups
      // succeed.
      return new XzzfHeadItemLayoutBinding((LinearLayout) rootView, headBgImageLayout, headImg,
          headTv, legalHeadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
