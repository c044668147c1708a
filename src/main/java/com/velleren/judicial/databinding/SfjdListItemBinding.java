/*
 * Binds sfjd_list_item, a LinearLayout root with a head ImageView and TextViews for office name,
 * address and phone. inflate inflates the layout and hands the root to bind. bind resolves the
 * four children in order and throws a NullPointerException naming the first ID it cannot find, so
 * a returned binding always has every field set.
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

public final class SfjdListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView itemHeadImage;

  @NonNull
  public final TextView lawyerOfficeNameTv;

  @NonNull
  public final TextView phoneTv;

  private SfjdListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView itemHeadImage, @NonNull TextView lawyerOfficeNameTv,
      @NonNull TextView phoneTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.itemHeadImage = itemHeadImage;
    this.lawyerOfficeNameTv = lawyerOfficeNameTv;
    this.phoneTv = phoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SfjdListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SfjdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with the parent used only for layout params. A true
    // attachToParent adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.sfjd_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SfjdListItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so the failure path still holds the ID that came back null.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.itemHeadImage;
      ImageView itemHeadImage = rootView.findViewById(id);
      if (itemHeadImage == null) {
        break missingId;
      }

      id = R.id.lawyerOfficeNameTv;
      TextView lawyerOfficeNameTv = rootView.findViewById(id);
      if (lawyerOfficeNameTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      // Reached only after all four views were found. The cast needs a LinearLayout root.
      return new SfjdListItemBinding((LinearLayout) rootView, addressTv, itemHeadImage,
          lawyerOfficeNameTv, phoneTv);
    }
    // For example, if itemHeadImage and phoneTv are both absent, itemHeadImage is checked first,
    // so it is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
