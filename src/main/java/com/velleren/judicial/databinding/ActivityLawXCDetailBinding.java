/*
 * Binds the activity_law_x_c_detail layout, a LinearLayout root with one CustomWebView child, to
 * an object that keeps both. inflate builds the tree and passes it to bind. bind fails with a
 * NullPointerException naming the ID if the web view is absent.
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
import com.velleren.judicial.view.CustomWebView;

public final class ActivityLawXCDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView customWebView;

  private ActivityLawXCDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView customWebView) {
    this.rootView = rootView;
    this.customWebView = customWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawXCDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawXCDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, and adds it to
    // parent afterwards only on request.
    View root = inflater.inflate(R.layout.activity_law_x_c_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawXCDetailBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way out through the break is a missing customWebView, so id
    // always names that view in the message.
    missingId: {
      id = R.id.customWebView;
      CustomWebView customWebView = rootView.findViewById(id);
      if (customWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ActivityLawXCDetailBinding((LinearLayout) rootView, customWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
