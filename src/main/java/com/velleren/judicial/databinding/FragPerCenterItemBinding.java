/*
 * Holds typed references to the four child views of one inflated frag_per_center_item layout.
 * inflate builds the view tree and hands its root to bind, and bind can also be called on a tree
 * created elsewhere. bind resolves the children in a fixed order and either returns a complete
 * binding or throws, so a returned object never carries a null view.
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

/**
 * Only the static factories create instances, since the constructor is private.
 */
public final class FragPerCenterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tv;

  private FragPerCenterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout itemLayout, @NonNull TextView subtitle, @NonNull TextView tv) {
    this.rootView = rootView;
    this.image = image;
    this.itemLayout = itemLayout;
    this.subtitle = subtitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPerCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPerCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout parameters; attaching is done by hand next,
    // and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_per_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPerCenterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragPerCenterItemBinding((ConstraintLayout) rootView, image, itemLayout, subtitle,
          tv);
    }
    // Example: if image and itemLayout resolve but subtitle does not, id still holds R.id.subtitle
    // here, so the message names subtitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
