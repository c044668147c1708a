/*
 * Binds the fragment_picture layout, whose whole tree is a single ImageView. bind performs no id
 * lookups; it casts the root and stores it both as the root and as ivPicture.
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

public final class FragmentPictureBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivPicture;

  private FragmentPictureBinding(@NonNull ImageView rootView, @NonNull ImageView ivPicture) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then requires the inflated root to be an ImageView, or its cast throws
    // ClassCastException.
    return bind(root);
  }

  @NonNull
  public static FragmentPictureBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument a NullPointerException labelled rootView, so a
    // binding never holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the picture view.
    ImageView ivPicture = (ImageView) rootView;

    // Both fields therefore refer to one object, so changes made through ivPicture are changes to
    // the root.
    return new FragmentPictureBinding(ivPicture, ivPicture);
  }
}
