/*
 * Binds the act_legal_detail_item layout, whose root is a ConstraintLayout holding two ImageViews,
 * a LinearLayout and a TextView. inflate builds the tree and bind resolves each child by id. bind
 * returns a holder whose getRoot is typed as ConstraintLayout, or throws a NullPointerException
 * naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActLegalDetailItemBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type without a cast by the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView rightArrowIv;

  @NonNull
  public final TextView tv;

  private ActLegalDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemLayout, @NonNull ImageView rightArrowIv, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.itemLayout = itemLayout;
    this.rightArrowIv = rightArrowIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLegalDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLegalDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the item root's layout params from it, while
    // attachment is handled separately; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.act_legal_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLegalDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image, item_layout, rightArrowIv, tv. On a break, id holds the first one not
    // found, e.g. rightArrowIv if it and tv are both absent.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.rightArrowIv;
      ImageView rightArrowIv = rootView.findViewById(id);
      if (rightArrowIv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActLegalDetailItemBinding((ConstraintLayout) rootView, image, itemLayout,
          rightArrowIv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
