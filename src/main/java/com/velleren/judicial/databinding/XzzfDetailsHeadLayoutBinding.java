/*
 * Binds the xzzf_details_head_layout resource, a LinearLayout root holding a LinearLayout and two
 * TextViews. It looks up the same R.id.intoZXRoomLayout constant as XzfyDetailHeadLayoutBinding,
 * but only within this layout's own tree. Both inflate overloads end in bind, which returns an
 * instance only after all three children are found and otherwise throws with the first missing ID.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class XzzfDetailsHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout intoZXRoomLayout;

  @NonNull
  public final TextView introduceTv;

  @NonNull
  public final TextView xzzfSelectTv;

  private XzzfDetailsHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout intoZXRoomLayout, @NonNull TextView introduceTv,
      @NonNull TextView xzzfSelectTv) {
    this.rootView = rootView;
    this.intoZXRoomLayout = intoZXRoomLayout;
    this.introduceTv = introduceTv;
    this.xzzfSelectTv = xzzfSelectTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XzzfDetailsHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XzzfDetailsHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached; a true attachToParent
    // adds it afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.xzzf_details_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XzzfDetailsHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, when a break leaves the block, the message below
      // names exactly the child that was missing, checked in the order intoZXRoomLayout,
      // introduceTv, xzzfSelectTv.
      id = R.id.intoZXRoomLayout;
      LinearLayout intoZXRoomLayout = rootView.findViewById(id);
      if (intoZXRoomLayout == null) {
        break missingId;
      }

      id = R.id.introduceTv;
      TextView introduceTv = rootView.findViewById(id);
      if (introduceTv == null) {
        break missingId;
      }

      id = R.id.xzzfSelectTv;
      TextView xzzfSelectTv = rootView.findViewById(id);
      if (xzzfSelectTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new XzzfDetailsHeadLayoutBinding((LinearLayout) rootView, intoZXRoomLayout,
          introduceTv, xzzfSelectTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
