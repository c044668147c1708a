/*
 * Binds the lawyer_office_list_item layout to typed fields: a LinearLayout root holding an address
 * text, a head image, an office-name text and a phone text. Both inflate overloads create the root
 * detached and hand it to bind. bind fails fast with the name of the first ID that is absent.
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

public final class LawyerOfficeListItemBinding implements ViewBinding {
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

  private LawyerOfficeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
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
  public static LawyerOfficeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own; attachment happens only through the explicit addView.
   * This way bind always receives the layout's own root, not the parent that an attaching inflate
   * would return.
   */
  @NonNull
  public static LawyerOfficeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lawyer_office_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LawyerOfficeListItemBinding bind(@NonNull View rootView) {
    // Lookups run in field order, addressTv first. With both itemHeadImage and phoneTv absent, the
    // exception names itemHeadImage.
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

      // The cast requires the bound view to be a LinearLayout; getRoot then returns it with no
      // further checks.
      return new LawyerOfficeListItemBinding((LinearLayout) rootView, addressTv, itemHeadImage,
          lawyerOfficeNameTv, phoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
