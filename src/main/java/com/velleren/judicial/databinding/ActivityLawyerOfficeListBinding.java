/*
 * Binds the activity_lawyer_office_list layout to an object holding its LinearLayout root, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads build the tree from the resource
 * and delegate to bind. bind checks recyclerView and then refreshLayout, and constructs the
 * binding only when both are present. A missing view causes a NullPointerException whose message
 * gives that view's resource name.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLawyerOfficeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so instances come only from bind after both views were found.
   */
  private ActivityLawyerOfficeListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLawyerOfficeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawyerOfficeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is returned. Parent still
    // shapes the layout parameters, and attachment is done below when asked.
    View root = inflater.inflate(R.layout.activity_lawyer_office_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawyerOfficeListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path knows which ID failed.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only reached once recyclerView exists, so a layout missing both views reports
      // recyclerView.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityLawyerOfficeListBinding((LinearLayout) rootView, recyclerView,
          refreshLayout);
    }
    // Turns the numeric ID into the full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
