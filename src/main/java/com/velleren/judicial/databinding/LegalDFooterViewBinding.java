/*
 * Binds the legal_d_footer_view layout: a LinearLayout root holding two ImageViews, two nested
 * LinearLayouts, a plain View and two TextViews. inflate builds the view tree and hands it to
 * bind. bind looks up all seven children and builds the binding, or throws naming the first absent
 * ID.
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

public final class LegalDFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final View secondLineView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  private LegalDFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView downloadImage, @NonNull LinearLayout downloadLayout,
      @NonNull ImageView image, @NonNull LinearLayout itemLayout, @NonNull View secondLineView,
      @NonNull TextView tv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.downloadImage = downloadImage;
    this.downloadLayout = downloadLayout;
    this.image = image;
    this.itemLayout = itemLayout;
    this.secondLineView = secondLineView;
    this.tv = tv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalDFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalDFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params for the
    // parent's type without attaching. The addView call then attaches when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.legal_d_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalDFooterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView downloadImage = rootView.findViewById(R.id.downloadImage);
      if (downloadImage == null) {
        id = R.id.downloadImage;
        break missingId;
      }

      LinearLayout downloadLayout = rootView.findViewById(R.id.downloadLayout);
      if (downloadLayout == null) {
        id = R.id.downloadLayout;
        break missingId;
      }

      // image and tv use the same ID names as LegalAdDetailItemBinding. findViewById only looks
      // within rootView, so only views inside this footer are matched.
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      LinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        id = R.id.item_layout;
        break missingId;
      }

      // secondLineView is bound as a plain View, so the layout may use any widget type here
      // without a cast failure.
      View secondLineView = rootView.findViewById(R.id.secondLineView);
      if (secondLineView == null) {
        id = R.id.secondLineView;
        break missingId;
      }

      TextView tv = rootView.findViewById(R.id.tv);
      if (tv == null) {
        id = R.id.tv;
        break missingId;
      }

      // tv_content is also used by LegalDHeadViewBinding. The search stays within rootView, so the
      // two never collide.
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      // All seven references are non-null at this point. The cast of rootView to LinearLayout is
      // the last step that can still fail.
      return new LegalDFooterViewBinding((LinearLayout) rootView, downloadImage, downloadLayout,
          image, itemLayout, secondLineView, tv, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
