/*
 * Binds the xzfy_detail_head_layout resource, whose LinearLayout root must contain a LinearLayout
 * with ID intoZXRoomLayout. The inflate overloads inflate the resource and pass the result to
 * bind, which looks that child up and either returns a binding holding both views or throws an
 * exception naming the absent ID.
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

public final class XzfyDetailHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout intoZXRoomLayout;

  private XzfyDetailHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout intoZXRoomLayout) {
    this.rootView = rootView;
    this.intoZXRoomLayout = intoZXRoomLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XzfyDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XzfyDetailHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xzfy_detail_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XzfyDetailHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById checks the root itself and then its descendants; if the view found under this
      // ID is not a LinearLayout, the implicit cast on assignment throws ClassCastException
      // instead of taking the missing-view path.
      id = R.id.intoZXRoomLayout;
      LinearLayout intoZXRoomLayout = rootView.findViewById(id);
      if (intoZXRoomLayout == null) {
        break missingId;
      }

      return new XzfyDetailHeadLayoutBinding((LinearLayout) rootView, intoZXRoomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
