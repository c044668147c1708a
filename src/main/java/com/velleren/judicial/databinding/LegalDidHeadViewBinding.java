/*
 * Binds legal_did_head_view, whose root is the app's CustomRelativeLayout and whose single
 * required child is the head_img ImageView. inflate hands off to bind, which fails with the ID's
 * resource name if that child is absent.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.CustomRelativeLayout;

public final class LegalDidHeadViewBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final ImageView headImg;

  private LegalDidHeadViewBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull ImageView headImg) {
    this.rootView = rootView;
    this.headImg = headImg;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    // Returns the app's CustomRelativeLayout type rather than a framework class, so callers get
    // that type without casting.
    return rootView;
  }

  @NonNull
  public static LegalDidHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalDidHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legal_did_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalDidHeadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView headImg = rootView.findViewById(R.id.head_img);
      if (headImg == null) {
        id = R.id.head_img;
        break missingId;
      }

      // The cast needs the layout root to be CustomRelativeLayout or a subclass of it. Any other
      // root throws ClassCastException after head_img was found.
      return new LegalDidHeadViewBinding((CustomRelativeLayout) rootView, headImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
