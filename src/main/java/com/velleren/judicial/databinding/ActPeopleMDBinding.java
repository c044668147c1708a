/*
 * Binds layout act_people_m_d, a LinearLayout root with three TextViews and an ImageView, to
 * public fields. The inflate methods build the tree and pass its root to bind. bind looks up
 * appointment, hCarouselTv, imageView and mediationRoom in that order, stops at the first one
 * missing, and otherwise wraps all four in a new binding.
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

public final class ActPeopleMDBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appointment;

  @NonNull
  public final TextView hCarouselTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mediationRoom;

  private ActPeopleMDBinding(@NonNull LinearLayout rootView, @NonNull TextView appointment,
      @NonNull TextView hCarouselTv, @NonNull ImageView imageView,
      @NonNull TextView mediationRoom) {
    // Every argument has passed the null check in bind, so these fields are never null.
    this.rootView = rootView;
    this.appointment = appointment;
    this.hCarouselTv = hCarouselTv;
    this.imageView = imageView;
    this.mediationRoom = mediationRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPeopleMDBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPeopleMDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so root is always the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.act_people_m_d, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPeopleMDBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A break skips every remaining lookup; the constructor call at the end of the block runs only
    // when all four are found.
    missingId: {
      id = R.id.appointment;
      // Casts throw ClassCastException if the view with this id is not the expected widget type.
      TextView appointment = (TextView) rootView.findViewById(id);
      if (appointment == null) {
        break missingId;
      }

      id = R.id.h_carousel_tv;
      TextView hCarouselTv = (TextView) rootView.findViewById(id);
      if (hCarouselTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mediationRoom;
      TextView mediationRoom = (TextView) rootView.findViewById(id);
      if (mediationRoom == null) {
        break missingId;
      }

      return new ActPeopleMDBinding((LinearLayout) rootView, appointment, hCarouselTv, imageView,
          mediationRoom);
    }
    // For a layout that lacks only mediationRoom, the first three lookups succeed and id equals
    // R.id.mediationRoom here, which the exception message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
