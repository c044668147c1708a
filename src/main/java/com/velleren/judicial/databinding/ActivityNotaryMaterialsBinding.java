/*
 * Binds the activity_notary_materials layout, a LinearLayout root holding one required TextView.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks that TextView up
 * and builds the binding, or throws a NullPointerException naming its id when it is absent.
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

public final class ActivityNotaryMaterialsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notaryMaterialsTv;

  private ActivityNotaryMaterialsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notaryMaterialsTv) {
    this.rootView = rootView;
    this.notaryMaterialsTv = notaryMaterialsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotaryMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotaryMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value handed to bind is the layout root, not the parent;
    // attaching happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notary_materials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotaryMaterialsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.notaryMaterialsTv;
      TextView notaryMaterialsTv = rootView.findViewById(id);
      if (notaryMaterialsTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise ClassCastException is thrown
      // here.
      return new ActivityNotaryMaterialsBinding((LinearLayout) rootView, notaryMaterialsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
