/*
 * Gives typed access to the act_law_enforcement layout: a LinearLayout root, a SwipeRefreshLayout
 * and a RecyclerView named xzzfRecyclerView. Callers get an instance from inflate or bind. bind
 * fills the final fields once through the private constructor, so the references never change
 * after creation.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActLawEnforcementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final RecyclerView xzzfRecyclerView;

  private ActLawEnforcementBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull RecyclerView xzzfRecyclerView) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.xzzfRecyclerView = xzzfRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLawEnforcementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLawEnforcementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; when attachToParent is true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_law_enforcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLawEnforcementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // swipeLayout is looked up first, so a layout lacking both views reports swipeLayout.
    missingId: {
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.xzzfRecyclerView;
      RecyclerView xzzfRecyclerView = rootView.findViewById(id);
      if (xzzfRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException before the
      // holder exists.
      return new ActLawEnforcementBinding((LinearLayout) rootView, swipeLayout, xzzfRecyclerView);
    }
    // getResourceName gives package:type/entry, e.g. com.velleren.judicial:id/xzzfRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
