/*
 * Binds the activity_sfjd_online_handle layout, which has no views looked up by id, so the binding
 * carries only its LinearLayout root. The inflate overloads inflate the layout and pass the root
 * to bind, which checks it for null and wraps it.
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

public final class ActivitySfjdOnlineHandleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySfjdOnlineHandleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySfjdOnlineHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfjdOnlineHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sfjd_online_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySfjdOnlineHandleBinding bind(@NonNull View rootView) {
    // With no findViewById call there is nothing else to fail on a null root, and casting null
    // succeeds in Java, so this check is what keeps getRoot from returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout throws ClassCastException here.
    return new ActivitySfjdOnlineHandleBinding((LinearLayout) rootView);
  }
}
