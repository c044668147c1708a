/*
 * Binds the root LinearLayout of R.layout.act_legal_s and its two child views, lawyerRecyclerView
 * and swipeLayout, to fields. The static inflate overloads and bind each return a fully populated
 * instance or throw. No instance can exist with a missing view, because the constructor is private
 * and reached only after both lookups succeed.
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

public final class ActLegalSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView lawyerRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActLegalSBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView lawyerRecyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.lawyerRecyclerView = lawyerRecyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLegalSBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLegalSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_legal_s, parent, false);
    // Attaching happens after inflation with attachToRoot false, so the returned root is the new
    // view itself and not parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLegalSBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If lawyerRecyclerView is absent the block is left at once and swipeLayout is never
      // searched, so the error reports only the first gap.
      id = R.id.lawyerRecyclerView;
      RecyclerView lawyerRecyclerView = rootView.findViewById(id);
      if (lawyerRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ActLegalSBinding((LinearLayout) rootView, lawyerRecyclerView, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
