/*
 * Gives typed access to the views of the law_school_live_layout resource: a RelativeLayout root
 * holding a RecyclerView, a LinearLayout and two TextViews. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or call bind on a view tree they
 * already have. bind looks up each child by ID and passes them to the private constructor, so an
 * instance either holds all four views or is never built.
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

public final class LawSchoolLiveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView liveRecyclerView;

  @NonNull
  public final LinearLayout liveTopLayout;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView tipTvIcon;

  private LawSchoolLiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView liveRecyclerView, @NonNull LinearLayout liveTopLayout,
      @NonNull TextView tipTv, @NonNull TextView tipTvIcon) {
    this.rootView = rootView;
    this.liveRecyclerView = liveRecyclerView;
    this.liveTopLayout = liveTopLayout;
    this.tipTv = tipTv;
    this.tipTvIcon = tipTvIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LawSchoolLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root's layout attributes can be turned into
   * layout params for that container. Attaching is done afterwards by hand, so parent must be
   * non-null whenever attachToParent is true.
   */
  @NonNull
  public static LawSchoolLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.law_school_live_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LawSchoolLiveLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the first view that was not found. For example, it holds R.id.tipTv when the first two
    // lookups succeed and the third returns null.
    int id;
    missingId: {
      id = R.id.liveRecyclerView;
      RecyclerView liveRecyclerView = rootView.findViewById(id);
      if (liveRecyclerView == null) {
        break missingId;
      }

      id = R.id.liveTopLayout;
      LinearLayout liveTopLayout = rootView.findViewById(id);
      if (liveTopLayout == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.tipTvIcon;
      TextView tipTvIcon = rootView.findViewById(id);
      if (tipTvIcon == null) {
        break missingId;
      }

      return new LawSchoolLiveLayoutBinding((RelativeLayout) rootView, liveRecyclerView,
          liveTopLayout, tipTv, tipTvIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
