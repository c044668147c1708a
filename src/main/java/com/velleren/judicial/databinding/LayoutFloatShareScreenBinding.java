/*
 * Inflates the floating share-screen layout and gives typed references to its FrameLayout root and
 * three of its child views. Both inflate overloads lead into bind, which does every lookup once
 * and either returns a fully populated binding or throws, so no partly filled instance can exist.
 * The root is reachable twice, through getRoot and through layoutFloatingWindow, and both hold the
 * same object.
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

import com.velleren.judicial.R;

public final class LayoutFloatShareScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View graySplitLine;

  @NonNull
  public final LinearLayout ivGomainLayout;

  @NonNull
  public final FrameLayout layoutFloatingWindow;

  @NonNull
  public final LinearLayout llFloatingWindowMenu;

  private LayoutFloatShareScreenBinding(@NonNull FrameLayout rootView, @NonNull View graySplitLine,
      @NonNull LinearLayout ivGomainLayout, @NonNull FrameLayout layoutFloatingWindow,
      @NonNull LinearLayout llFloatingWindowMenu) {
    this.rootView = rootView;
    this.graySplitLine = graySplitLine;
    this.ivGomainLayout = ivGomainLayout;
    this.layoutFloatingWindow = layoutFloatingWindow;
    this.llFloatingWindowMenu = llFloatingWindowMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, but attaching
    // always waits for the addView call below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_float_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatShareScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      View graySplitLine = rootView.findViewById(R.id.gray_split_line);
      if (graySplitLine == null) {
        id = R.id.gray_split_line;
        break missingId;
      }

      LinearLayout ivGomainLayout = rootView.findViewById(R.id.iv_gomain_layout);
      if (ivGomainLayout == null) {
        id = R.id.iv_gomain_layout;
        break missingId;
      }

      // There is no lookup here because the root view itself fills this field. A root that is not
      // a FrameLayout therefore fails with ClassCastException rather than with the missing-ID
      // message.
      FrameLayout layoutFloatingWindow = (FrameLayout) rootView;

      LinearLayout llFloatingWindowMenu = rootView.findViewById(R.id.ll_floating_window_menu);
      if (llFloatingWindowMenu == null) {
        id = R.id.ll_floating_window_menu;
        break missingId;
      }

      return new LayoutFloatShareScreenBinding((FrameLayout) rootView, graySplitLine, ivGomainLayout,
          layoutFloatingWindow, llFloatingWindowMenu);
    }
    // Only the first absent ID in lookup order gets here. getResourceName turns it into a
    // package:id/name string, for example one ending in id/iv_gomain_layout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
