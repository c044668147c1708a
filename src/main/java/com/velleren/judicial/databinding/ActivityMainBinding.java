/*
 * Binds the activity_main layout to an object holding its ConstraintLayout root plus a content
 * FrameLayout, a title TextView, a Toolbar and a BottomNavigationView. The inflate overloads build
 * the tree and delegate to bind. bind resolves each child in turn and returns the binding only
 * when all four exist. A missing child throws a NullPointerException naming its ID.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velleren.judicial.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the other bindings here, because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeContent;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final Toolbar homeToolbar;

  @NonNull
  public final BottomNavigationView navigation;

  /**
   * Private, so a binding exists only after all four views were found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout homeContent,
      @NonNull TextView homeTitle, @NonNull Toolbar homeToolbar,
      @NonNull BottomNavigationView navigation) {
    this.rootView = rootView;
    this.homeContent = homeContent;
    this.homeTitle = homeTitle;
    this.homeToolbar = homeToolbar;
    this.navigation = navigation;
  }

  /**
   * Returns the root as ConstraintLayout, so callers can use it as that type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; parent only
    // supplies layout parameters until it is added below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource IDs are snake_case, such as home_content, while the fields are camelCase.
      // Renaming an ID in the layout means changing this lookup too.
      id = R.id.home_content;
      FrameLayout homeContent = rootView.findViewById(id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.home_title;
      TextView homeTitle = rootView.findViewById(id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      Toolbar homeToolbar = rootView.findViewById(id);
      if (homeToolbar == null) {
        break missingId;
      }

      // Reached only when the three earlier views were found; if several are missing, the first
      // one in this order is reported.
      id = R.id.navigation;
      BottomNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, homeContent, homeTitle,
          homeToolbar, navigation);
    }
    // Resolves the last ID tried, which is the missing one, to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
