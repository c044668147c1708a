/*
 * Binds the fragment_online_mediate layout, holding a LinearLayout, a RecyclerView, a status text
 * view and a SmartRefreshLayout under a RelativeLayout root. inflate builds the tree, adds it to
 * the parent on request, and passes its root to bind. bind resolves the four views by id and
 * returns a binding only when all are present, throwing otherwise.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentOnlineMediateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView mediateRecyclerView;

  @NonNull
  public final TextView mediateStatusTv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views exactly as bind found them; no checks happen here, so the non-null guarantee
   * rests on bind.
   */
  private FragmentOnlineMediateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView mediateRecyclerView,
      @NonNull TextView mediateStatusTv, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.mediateRecyclerView = mediateRecyclerView;
    this.mediateStatusTv = mediateStatusTv;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineMediateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineMediateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_online_mediate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineMediateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so a view with this id anywhere in the
      // tree satisfies the lookup.
      id = R.id.emptyLayout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.mediateRecyclerView;
      RecyclerView mediateRecyclerView = rootView.findViewById(id);
      if (mediateRecyclerView == null) {
        break missingId;
      }

      id = R.id.mediateStatusTv;
      TextView mediateStatusTv = rootView.findViewById(id);
      if (mediateStatusTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException even though
      // all four children were found.
      return new FragmentOnlineMediateBinding((RelativeLayout) rootView, emptyLayout,
          mediateRecyclerView, mediateStatusTv, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
