/*
 * Binds the xzzf_detail_item_layout resource: a LinearLayout root with one ImageView and three
 * TextViews. Callers obtain an instance through inflate, which inflates the resource and forwards
 * to bind, or through bind on an existing view. bind resolves the four children in order and
 * constructs the binding only when all are present, so a returned instance never carries a null
 * child.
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

public final class XzzfDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView userIdCardTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userSexTv;

  private XzzfDetailItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImage,
      @NonNull TextView userIdCardTv, @NonNull TextView userNameTv, @NonNull TextView userSexTv) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.userIdCardTv = userIdCardTv;
    this.userNameTv = userNameTv;
    this.userSexTv = userSexTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XzzfDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XzzfDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows parent for layout params;
    // attachToParent then adds the root explicitly, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.xzzf_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XzzfDetailItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable tracks the current lookup; for example, if headImage and userIdCardTv
    // are found but userNameTv is not, the break leaves id at R.id.userNameTv and the exception
    // names that view.
    missingId: {
      id = R.id.headImage;
      ImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.userIdCardTv;
      TextView userIdCardTv = rootView.findViewById(id);
      if (userIdCardTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userSexTv;
      TextView userSexTv = rootView.findViewById(id);
      if (userSexTv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a root of
      // another type.
      return new XzzfDetailItemLayoutBinding((LinearLayout) rootView, headImage, userIdCardTv,
          userNameTv, userSexTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
