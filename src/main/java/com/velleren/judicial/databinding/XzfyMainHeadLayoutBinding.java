/*
 * Binds the xzfy_main_head_layout resource, a LinearLayout root holding a CustomRelativeLayout,
 * two ImageViews, a TextView and a nested LinearLayout. Its children and lookup order match
 * XzzfHeadItemLayoutBinding apart from the added xzfyQueryBtnImage, which bind checks last. The
 * inflate overloads delegate to bind, and bind returns an instance only once all five children are
 * found, otherwise throwing with the first missing ID.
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

public final class XzfyMainHeadLayoutBinding implements ViewBinding {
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

  @NonNull
  public final ImageView xzfyQueryBtnImage;

  private XzfyMainHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRelativeLayout headBgImageLayout, @NonNull ImageView headImg,
      @NonNull TextView headTv, @NonNull LinearLayout legalHeadBtn,
      @NonNull ImageView xzfyQueryBtnImage) {
    this.rootView = rootView;
    this.headBgImageLayout = headBgImageLayout;
    this.headImg = headImg;
    this.headTv = headTv;
    this.legalHeadBtn = legalHeadBtn;
    this.xzfyQueryBtnImage = xzfyQueryBtnImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XzfyMainHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XzfyMainHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false sizes the root for parent without adding it;
    // the add below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xzfy_main_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XzfyMainHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that child's ID; if everything through
    // legal_head_btn resolves but xzfyQueryBtnImage does not, the exception names
    // xzfyQueryBtnImage.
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

      id = R.id.xzfyQueryBtnImage;
      ImageView xzfyQueryBtnImage = rootView.findViewById(id);
      if (xzfyQueryBtnImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast after all five lookups
      // have succeeded.
      return new XzfyMainHeadLayoutBinding((LinearLayout) rootView, headBgImageLayout, headImg,
          headTv, legalHeadBtn, xzfyQueryBtnImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
