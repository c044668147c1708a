/*
 * Binds the fragment_conciliator_pcenter layout, giving typed access to nine descendant views
 * under a ConstraintLayout root: five LinearLayouts, a RelativeLayout and three text views.
 * Callers go through inflate, which produces the tree and calls bind, or through bind on an
 * existing tree. bind visits the nine ids in declaration order and stops at the first that does
 * not resolve, so a binding is only built with every reference set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class FragmentConciliatorPcenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  /**
   * Declared as a TextView, so the view with id photoTv must be a TextView or subclass for bind to
   * succeed.
   */
  @NonNull
  public final TextView photoTv;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout userHeaderLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userRoleTv;

  /**
   * Arguments arrive positionally, so this order must match the call at the end of bind; several
   * share the LinearLayout type, and swapping two of them would still compile.
   */
  private FragmentConciliatorPcenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aboutLayout, @NonNull LinearLayout messageLayout,
      @NonNull LinearLayout phoneLayout, @NonNull TextView photoTv,
      @NonNull LinearLayout settingLayout, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout userHeaderLayout, @NonNull TextView userNameTv,
      @NonNull TextView userRoleTv) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.messageLayout = messageLayout;
    this.phoneLayout = phoneLayout;
    this.photoTv = photoTv;
    this.settingLayout = settingLayout;
    this.topLayout = topLayout;
    this.userHeaderLayout = userHeaderLayout;
    this.userNameTv = userNameTv;
    this.userRoleTv = userRoleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConciliatorPcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConciliatorPcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; inflation then proceeds without container layout parameters.
    View root = inflater.inflate(R.layout.fragment_conciliator_pcenter, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConciliatorPcenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Worked case: with aboutLayout through photoTv present and settingLayout absent, four lookups
    // succeed and the fifth breaks. The message below then names settingLayout's resource, and the
    // remaining four ids are never checked.
    missingId: {
      id = R.id.aboutLayout;
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = rootView.findViewById(id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.photoTv;
      TextView photoTv = rootView.findViewById(id);
      if (photoTv == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.userHeaderLayout;
      LinearLayout userHeaderLayout = rootView.findViewById(id);
      if (userHeaderLayout == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userRoleTv;
      TextView userRoleTv = rootView.findViewById(id);
      if (userRoleTv == null) {
        break missingId;
      }

      return new FragmentConciliatorPcenterBinding((ConstraintLayout) rootView, aboutLayout,
          messageLayout, phoneLayout, photoTv, settingLayout, topLayout, userHeaderLayout,
          userNameTv, userRoleTv);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
