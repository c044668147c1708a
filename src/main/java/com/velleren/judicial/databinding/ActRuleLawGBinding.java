/*
 * Binds layout act_rule_law_g, a LinearLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, to typed fields. The inflate methods create the tree and hand its root to
 * bind; bind finds both views by id and builds the binding only if neither is missing.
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

public final class ActRuleLawGBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView fzzfRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActRuleLawGBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fzzfRecyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
    // Reached only through bind, after both lookups have returned non-null views.
    this.rootView = rootView;
    this.fzzfRecyclerView = fzzfRecyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRuleLawGBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRuleLawGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout itself; a non-null parent only supplies
    // layout params, and a true attachToParent adds root to the parent afterward.
    View root = inflater.inflate(R.layout.act_rule_law_g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRuleLawGBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Both lookups must succeed for control to reach the return; any break leads to the exception
    // below.
    missingId: {
      id = R.id.fzzfRecyclerView;
      RecyclerView fzzfRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (fzzfRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ActRuleLawGBinding((LinearLayout) rootView, fzzfRecyclerView, swipeLayout);
    }
    // If fzzfRecyclerView is missing, the swipeLayout lookup never runs and id equals
    // R.id.fzzfRecyclerView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
