/*
 * Binds the act_judiciary layout, a LinearLayout root with a RecyclerView named sfsRecyclerView
 * and a SwipeRefreshLayout. The inflate overloads chain into bind, which checks each required
 * child in turn. It either returns a holder with all of them or throws a NullPointerException
 * naming the missing id.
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

public final class ActJudiciaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sfsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActJudiciaryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sfsRecyclerView, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.sfsRecyclerView = sfsRecyclerView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJudiciaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root without a parent and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJudiciaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is attached by hand below, so bind
    // receives the same root view whichever way it is called.
    View root = inflater.inflate(R.layout.act_judiciary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJudiciaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the error: sfsRecyclerView is looked up first, so if it is absent the
    // message names it even when swipeLayout is also absent.
    missingId: {
      id = R.id.sfsRecyclerView;
      RecyclerView sfsRecyclerView = rootView.findViewById(id);
      if (sfsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new ActJudiciaryBinding((LinearLayout) rootView, sfsRecyclerView, swipeLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
