/*
 * Binds the act_my_business layout to final typed fields: a LinearLayout root holding a
 * FrameLayout, a LinearLayout named content and a Material TabLayout. inflate feeds the new tree
 * into bind. bind resolves b_tab_layout, content and tab_layout in order, then either builds the
 * holder or throws naming the first absent ID.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.velleren.judicial.R;

public final class ActMyBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bTabLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TabLayout tabLayout;

  private ActMyBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bTabLayout, @NonNull LinearLayout content,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.bTabLayout = bTabLayout;
    this.content = content;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params from the parent without
    // attaching; the addView below does that, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_my_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_tab_layout;
      FrameLayout bTabLayout = rootView.findViewById(id);
      if (bTabLayout == null) {
        break missingId;
      }

      // The ID content is also used in act_mediation_content for an EditText. Here the same ID
      // must resolve to a LinearLayout, and a view of another class throws ClassCastException at
      // this assignment.
      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActMyBusinessBinding((LinearLayout) rootView, bTabLayout, content, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
