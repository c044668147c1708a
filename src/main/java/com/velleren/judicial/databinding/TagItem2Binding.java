/*
 * Wraps the tag_item2 layout, a RelativeLayout holding two ImageViews, ivCancel and
 * ivCommentImage. Either inflate overload builds the tree and delegates to bind. bind looks up
 * both images by id and constructs the instance only if both exist. Otherwise it throws with the
 * resource name of the first id it failed to find.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class TagItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCommentImage;

  private TagItem2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivCommentImage) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivCommentImage = ivCommentImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attachment follows separately, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tag_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItem2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // iv_cancel is checked first, so it is the id reported when both images are missing.
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_comment_image;
      ImageView ivCommentImage = rootView.findViewById(id);
      if (ivCommentImage == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root is cast to RelativeLayout, so any other root type
      // throws ClassCastException.
      return new TagItem2Binding((RelativeLayout) rootView, ivCancel, ivCommentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
