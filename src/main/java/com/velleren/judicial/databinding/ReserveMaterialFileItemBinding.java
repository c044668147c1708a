/*
 * Binds the reserve_material_file_item resource to typed fields: a LinearLayout root, the
 * ImageViews under deleteItemImage and image, the LinearLayout under itemLayout and the child
 * under R.id.tv. inflate builds the tree and hands it to bind, which resolves all four children in
 * order and throws for the first one absent.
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

public final class ReserveMaterialFileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteItemImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView tv;

  private ReserveMaterialFileItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deleteItemImage, @NonNull ImageView image,
      @NonNull LinearLayout itemLayout, @NonNull TextView tv) {
    this.rootView = rootView;
    this.deleteItemImage = deleteItemImage;
    this.image = image;
    this.itemLayout = itemLayout;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveMaterialFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and has no LayoutParams built
    // from its XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveMaterialFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. addView below does the attaching and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.reserve_material_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveMaterialFileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four checks share one exit: a break skips the constructor and falls to the throw, with
    // id holding the ID that failed, such as deleteItemImage when that view is missing.
    missingId: {
      id = R.id.deleteItemImage;
      ImageView deleteItemImage = rootView.findViewById(id);
      if (deleteItemImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ReserveMaterialFileItemBinding((LinearLayout) rootView, deleteItemImage, image,
          itemLayout, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
