/*
 * Binds the header layout legal_d_head_view, a LinearLayout with an ImageView and two TextViews,
 * through inflate and bind like the other bindings in this package. bind resolves head_img,
 * tv_address and tv_content in that order and returns a binding only if all three exist.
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

public final class LegalDHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  private LegalDHeadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull TextView tvAddress, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalDHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalDHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so the returned view is this header's own root. A caller's
    // request to attach is carried out through addView.
    View root = inflater.inflate(R.layout.legal_d_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalDHeadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        id = R.id.head_img;
        break missingId;
      }

      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        id = R.id.tv_address;
        break missingId;
      }

      // If both tv_address and tv_content are missing, the earlier check wins and the exception
      // names only tv_address.
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      // A root that is not a LinearLayout passes all three lookups and then fails here with
      // ClassCastException.
      return new LegalDHeadViewBinding((LinearLayout) rootView, headImg, tvAddress, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
