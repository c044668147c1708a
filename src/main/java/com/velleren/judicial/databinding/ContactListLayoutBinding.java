/*
 * Binds the contact_list_layout to typed fields: a RelativeLayout root holding a RecyclerView, a
 * nested RelativeLayout, a TextView and a SideBarView. inflate builds the layout, adds it to
 * parent only on request, and calls bind. bind checks the four IDs in order and throws with the
 * name of the first one not found, so a successful binding has all four fields set.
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

public final class ContactListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A RelativeLayout found by ID under the root; it is a separate object from rootView unless the
   * root itself carries rl_container_layout, since findViewById also matches the view it is called
   * on.
   */
  @NonNull
  public final RelativeLayout rlContainerLayout;

  @NonNull
  public final TextView tvLetterShow;

  @NonNull
  public final SideBarView viewSidebar;

  private ContactListLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be derived from it; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.contact_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_container_layout;
      RelativeLayout rlContainerLayout = rootView.findViewById(id);
      if (rlContainerLayout == null) {
        break missingId;
      }

      id = R.id.tv_letter_show;
      TextView tvLetterShow = rootView.findViewById(id);
      if (tvLetterShow == null) {
        break missingId;
      }

      id = R.id.view_sidebar;
      SideBarView viewSidebar = rootView.findViewById(id);
      if (viewSidebar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException for other root types,
      // even when all four views were found.
      return new ContactListLayoutBinding((RelativeLayout) rootView, recyclerView, rlContainerLayout,
          tvLetterShow, viewSidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
