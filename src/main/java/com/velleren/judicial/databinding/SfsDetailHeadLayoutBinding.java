/*
 * Binds sfs_detail_head_layout, whose root is a ConstraintLayout, to a title ImageView, a title
 * TextView and a nested CustomRelativeLayout. inflate produces the tree, and bind finds the three
 * children in order. bind returns a fully populated binding or throws a NullPointerException
 * naming the first absent ID.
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
import com.velleren.judicial.view.CustomRelativeLayout;

public final class SfsDetailHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView titleImage;

  /**
   * Although named like an image, this field is a CustomRelativeLayout container, so the view with
   * this ID must be of that class or bind throws ClassCastException.
   */
  @NonNull
  public final CustomRelativeLayout titleIntroduceImg;

  @NonNull
  public final TextView titleTv;

  private SfsDetailHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView titleImage, @NonNull CustomRelativeLayout titleIntroduceImg,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.titleImage = titleImage;
    this.titleIntroduceImg = titleIntroduceImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfsDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfsDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params. Attaching happens below when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sfs_detail_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfsDetailHeadLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.titleImage;
      ImageView titleImage = rootView.findViewById(id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleIntroduceImg;
      CustomRelativeLayout titleIntroduceImg = rootView.findViewById(id);
      if (titleIntroduceImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Every lookup succeeded by this point. The root must be a ConstraintLayout for the cast.
      return new SfsDetailHeadLayoutBinding((ConstraintLayout) rootView, titleImage,
          titleIntroduceImg, titleTv);
    }
    // For example, if titleImage exists but titleIntroduceImg does not, the second check breaks
    // and titleIntroduceImg is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
