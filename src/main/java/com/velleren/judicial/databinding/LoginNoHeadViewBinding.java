/*
 * Binds the login_no_head_view layout, a ConstraintLayout root with one required LinearLayout
 * child. inflate creates the tree, and bind checks for that single child. The only failure bind
 * can report by name is therefore a missing persion_nologin_ly.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class LoginNoHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout persionNologinLy;

  private LoginNoHeadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout persionNologinLy) {
    this.rootView = rootView;
    this.persionNologinLy = persionNologinLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginNoHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginNoHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent when one is given. Attaching happens only through
    // the explicit addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.login_no_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginNoHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // With a single lookup, the labeled block either returns a binding or exits with id set to
      // R.id.persion_nologin_ly.
      id = R.id.persion_nologin_ly;
      LinearLayout persionNologinLy = rootView.findViewById(id);
      if (persionNologinLy == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout, even though only its
      // child was checked.
      return new LoginNoHeadViewBinding((ConstraintLayout) rootView, persionNologinLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
