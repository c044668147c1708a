/*
 * Inflates the share-screen prompt layout, a ConstraintLayout that holds one ImageView and two
 * TextViews, and binds those children to final fields. inflate creates the view tree and hands it
 * to bind, which resolves the three IDs in field order and builds the binding only when all of
 * them are found.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class LayoutShareScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  private LayoutShareScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhone,
      @NonNull TextView tvTips, @NonNull TextView tvTips1) {
    this.rootView = rootView;
    this.ivPhone = ivPhone;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater, and the view is added to parent by hand
    // afterwards. This keeps the returned root equal to the inflated layout, because inflating
    // with attachToRoot true would return parent instead.
    View root = inflater.inflate(R.layout.layout_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView ivPhone = rootView.findViewById(R.id.iv_phone);
      if (ivPhone == null) {
        id = R.id.iv_phone;
        break missingId;
      }

      TextView tvTips = rootView.findViewById(R.id.tv_tips);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      TextView tvTips1 = rootView.findViewById(R.id.tv_tips_1);
      if (tvTips1 == null) {
        id = R.id.tv_tips_1;
        break missingId;
      }

      // The root cast is not checked against the layout. A bind call on a view that is not a
      // ConstraintLayout throws ClassCastException even after all three children were found.
      return new LayoutShareScreenBinding((ConstraintLayout) rootView, ivPhone, tvTips, tvTips1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
