/*
 * Gives typed access to the notary_service_list_layout views: a RecyclerView, a TextView and a
 * SideBarView under a RelativeLayout root, with the root also exposed as rlContainerLayout.
 * inflate builds the tree and hands it to bind, which resolves the three children by ID in order
 * and throws naming the first one not found.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.SideBarView;

public final class NotaryServiceListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the same object as the root from getRoot.
   */
  @NonNull
  public final RelativeLayout rlContainerLayout;

  @NonNull
  public final TextView tvLetterShow;

  @NonNull
  public final SideBarView viewSidebar;

  private NotaryServiceListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContainerLayout,
      @NonNull TextView tvLetterShow, @NonNull SideBarView viewSidebar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlContainerLayout = rlContainerLayout;
    this.tvLetterShow = tvLetterShow;
    this.viewSidebar = viewSidebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotaryServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotaryServiceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notary_service_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotaryServiceListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or check is done. id still holds
      // R.id.recyclerView at this point but is overwritten before any later failure.
      RelativeLayout rlContainerLayout = (RelativeLayout) rootView;

      id = R.id.tv_letter_show;
      TextView tvLetterShow = rootView.findViewById(R.id.tv_letter_show);
      if (tvLetterShow == null) {
        break missingId;
      }

      id = R.id.view_sidebar;
      SideBarView viewSidebar = rootView.findViewById(R.id.view_sidebar);
      if (viewSidebar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout unchecked, so a layout with another root type fails
      // with ClassCastException.
      return new NotaryServiceListLayoutBinding((RelativeLayout) rootView, recyclerView,
          rlContainerLayout, tvLetterShow, viewSidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
