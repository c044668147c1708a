/*
 * Binds the activity_law_government_list layout to an object holding its root LinearLayout and
 * five child views: a RelativeLayout container, a FloatView, a TextView, a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads create the tree from the layout resource and pass it
 * to bind. bind looks up each child by ID in the order the fields are declared and builds the
 * binding only if every lookup succeeds. A missing child ends binding with a NullPointerException
 * that names its resource ID.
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
import com.velleren.judicial.view.FloatView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityLawGovernmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final FloatView floatView;

  @NonNull
  public final TextView fzzfTipTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Private, so a binding exists only after bind has found all five views.
   */
  private ActivityLawGovernmentListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull FloatView floatView,
      @NonNull TextView fzzfTipTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.floatView = floatView;
    this.fzzfTipTv = fzzfTipTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result to anything.
   */
  @NonNull
  public static ActivityLawGovernmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawGovernmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root rather than the parent. When
    // attachToParent is true, the root is added by hand on the next line, and parent is only used
    // for layout parameters.
    View root = inflater.inflate(R.layout.activity_law_government_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawGovernmentListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that failed.
    int id;
    // Any null lookup breaks out to the throw below, and only a complete set of views reaches the
    // return inside.
    missingId: {
      id = R.id.containerLayout;
      RelativeLayout containerLayout = rootView.findViewById(id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.floatView;
      FloatView floatView = rootView.findViewById(id);
      if (floatView == null) {
        break missingId;
      }

      id = R.id.fzzfTipTv;
      TextView fzzfTipTv = rootView.findViewById(id);
      if (fzzfTipTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be of that type.
      return new ActivityLawGovernmentListBinding((LinearLayout) rootView, containerLayout,
          floatView, fzzfTipTv, recyclerView, refreshLayout);
    }
    // The numeric ID is resolved to its resource name so that the exception message reads as the
    // layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
