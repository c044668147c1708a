/*
 * Binds the xzzf_details_list_layout resource, a RelativeLayout root containing a RecyclerView.
 * inflate inflates the resource and passes it to bind, which finds the RecyclerView by ID and
 * returns a binding holding both views, or throws if it is absent.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class XzzfDetailsListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private XzzfDetailsListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XzzfDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XzzfDetailsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for parent without adding the
    // view; attachToParent then controls the add and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.xzzf_details_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XzzfDetailsListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById matches the root or any descendant with this ID; a match that is not a
      // RecyclerView throws ClassCastException on assignment.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Unlike most of these bindings, the root here must be a RelativeLayout, and any other type
      // fails this cast.
      return new XzzfDetailsListLayoutBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
