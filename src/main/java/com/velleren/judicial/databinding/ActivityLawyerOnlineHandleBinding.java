/*
 * Binds the activity_lawyer_online_handle layout, whose only referenced view is its LinearLayout
 * root. inflate builds the tree and passes it to bind, which checks for null, casts the root and
 * wraps it.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActivityLawyerOnlineHandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityLawyerOnlineHandleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerOnlineHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerOnlineHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root is returned, then adds it to parent only
    // when asked.
    View root = inflater.inflate(R.layout.activity_lawyer_online_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerOnlineHandleBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's top-level element must be a LinearLayout, or this cast throws
    // ClassCastException.
    return new ActivityLawyerOnlineHandleBinding((LinearLayout) rootView);
  }
}
