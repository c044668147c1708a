/*
 * Binds sfjd_details_list_item_layout, a LinearLayout root holding a head ImageView and five
 * TextViews for user name, position title, licence number, contact phone and status. inflate
 * creates the tree and passes it to bind. bind looks the six children up one after another and
 * either builds the binding or throws naming the first absent ID. The references are final and
 * never reassigned.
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

public final class SfjdDetailsListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final TextView licenseNumberTv;

  @NonNull
  public final ImageView personHeadImage;

  @NonNull
  public final TextView positionTitleTv;

  /**
   * Declared as a TextView, so the view with this ID in the layout must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView userNameTv;

  private SfjdDetailsListItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactPhoneTv, @NonNull TextView licenseNumberTv,
      @NonNull ImageView personHeadImage, @NonNull TextView positionTitleTv,
      @NonNull TextView statusView, @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.contactPhoneTv = contactPhoneTv;
    this.licenseNumberTv = licenseNumberTv;
    this.personHeadImage = personHeadImage;
    this.positionTitleTv = positionTitleTv;
    this.statusView = statusView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfjdDetailsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfjdDetailsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. A true attachToParent adds the root to parent afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.sfjd_details_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfjdDetailsListItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched, so the code after the labeled block knows which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.contactPhoneTv;
      TextView contactPhoneTv = rootView.findViewById(id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.licenseNumberTv;
      TextView licenseNumberTv = rootView.findViewById(id);
      if (licenseNumberTv == null) {
        break missingId;
      }

      id = R.id.personHeadImage;
      ImageView personHeadImage = rootView.findViewById(id);
      if (personHeadImage == null) {
        break missingId;
      }

      id = R.id.positionTitleTv;
      TextView positionTitleTv = rootView.findViewById(id);
      if (positionTitleTv == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      // Runs only when every one of the six lookups returned a view. The root must be a
      // LinearLayout.
      return new SfjdDetailsListItemLayoutBinding((LinearLayout) rootView, contactPhoneTv,
          licenseNumberTv, personHeadImage, positionTitleTv, statusView, userNameTv);
    }
    // For example, if personHeadImage is absent, contactPhoneTv and licenseNumberTv pass first,
    // and the message names personHeadImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
