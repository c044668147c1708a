/*
 * Binds the layout_fecc_control resource to fourteen typed fields: six ImageButtons, six
 * ImageViews and two RelativeLayouts. inflate creates the view tree and calls bind. bind first
 * takes the root itself as the feccControl field, then finds the other thirteen views by ID.
 * Callers get either an instance with every field set or an exception naming the first ID that was
 * not found.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class LayoutFeccControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to it instead of looking
   * it up by ID.
   */
  @NonNull
  public final RelativeLayout feccControl;

  @NonNull
  public final ImageView feccControlBg;

  @NonNull
  public final ImageView feccControlBgDown;

  @NonNull
  public final ImageView feccControlBgLeft;

  @NonNull
  public final ImageView feccControlBgRight;

  @NonNull
  public final ImageView feccControlBgUp;

  @NonNull
  public final ImageButton feccDown;

  @NonNull
  public final ImageButton feccLeft;

  @NonNull
  public final ImageView feccPan;

  @NonNull
  public final ImageButton feccRight;

  @NonNull
  public final ImageButton feccUp;

  /**
   * Unlike feccControl, this RelativeLayout is found through the layout_fecc_control ID, so a view
   * with that ID must be found from the root.
   */
  @NonNull
  public final RelativeLayout layoutFeccControl;

  @NonNull
  public final ImageButton zoomInAdd;

  @NonNull
  public final ImageButton zoomOutPlus;

  private LayoutFeccControlBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout feccControl, @NonNull ImageView feccControlBg,
      @NonNull ImageView feccControlBgDown, @NonNull ImageView feccControlBgLeft,
      @NonNull ImageView feccControlBgRight, @NonNull ImageView feccControlBgUp,
      @NonNull ImageButton feccDown, @NonNull ImageButton feccLeft, @NonNull ImageView feccPan,
      @NonNull ImageButton feccRight, @NonNull ImageButton feccUp,
      @NonNull RelativeLayout layoutFeccControl, @NonNull ImageButton zoomInAdd,
      @NonNull ImageButton zoomOutPlus) {
    this.rootView = rootView;
    this.feccControl = feccControl;
    this.feccControlBg = feccControlBg;
    this.feccControlBgDown = feccControlBgDown;
    this.feccControlBgLeft = feccControlBgLeft;
    this.feccControlBgRight = feccControlBgRight;
    this.feccControlBgUp = feccControlBgUp;
    this.feccDown = feccDown;
    this.feccLeft = feccLeft;
    this.feccPan = feccPan;
    this.feccRight = feccRight;
    this.feccUp = feccUp;
    this.layoutFeccControl = layoutFeccControl;
    this.zoomInAdd = zoomInAdd;
    this.zoomOutPlus = zoomOutPlus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeccControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. With attachToParent true it must be non-null, because
   * addView is called on it.
   */
  @NonNull
  public static LayoutFeccControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fecc_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeccControlBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the failure path after the block can still
    // read which lookup broke out.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, ahead of any missing-view error, and the root needs no ID of its
      // own.
      RelativeLayout feccControl = (RelativeLayout) rootView;

      // The thirteen lookups follow field order. If fecc_pan and zoom_in_add were both absent, the
      // fecc_pan check breaks first and the message names it.
      id = R.id.fecc_control_bg;
      ImageView feccControlBg = rootView.findViewById(id);
      if (feccControlBg == null) {
        break missingId;
      }

      id = R.id.fecc_control_bg_down;
      ImageView feccControlBgDown = rootView.findViewById(id);
      if (feccControlBgDown == null) {
        break missingId;
      }

      id = R.id.fecc_control_bg_left;
      ImageView feccControlBgLeft = rootView.findViewById(id);
      if (feccControlBgLeft == null) {
        break missingId;
      }

      id = R.id.fecc_control_bg_right;
      ImageView feccControlBgRight = rootView.findViewById(id);
      if (feccControlBgRight == null) {
        break missingId;
      }

      id = R.id.fecc_control_bg_up;
      ImageView feccControlBgUp = rootView.findViewById(id);
      if (feccControlBgUp == null) {
        break missingId;
      }

      id = R.id.fecc_down;
      ImageButton feccDown = rootView.findViewById(id);
      if (feccDown == null) {
        break missingId;
      }

      id = R.id.fecc_left;
      ImageButton feccLeft = rootView.findViewById(id);
      if (feccLeft == null) {
        break missingId;
      }

      id = R.id.fecc_pan;
      ImageView feccPan = rootView.findViewById(id);
      if (feccPan == null) {
        break missingId;
      }

      id = R.id.fecc_right;
      ImageButton feccRight = rootView.findViewById(id);
      if (feccRight == null) {
        break missingId;
      }

      id = R.id.fecc_up;
      ImageButton feccUp = rootView.findViewById(id);
      if (feccUp == null) {
        break missingId;
      }

      id = R.id.layout_fecc_control;
      RelativeLayout layoutFeccControl = rootView.findViewById(id);
      if (layoutFeccControl == null) {
        break missingId;
      }

      id = R.id.zoom_in_add;
      ImageButton zoomInAdd = rootView.findViewById(id);
      if (zoomInAdd == null) {
        break missingId;
      }

      id = R.id.zoom_out_plus;
      ImageButton zoomOutPlus = rootView.findViewById(id);
      if (zoomOutPlus == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView for getRoot and once as feccControl.
      return new LayoutFeccControlBinding((RelativeLayout) rootView, feccControl, feccControlBg,
          feccControlBgDown, feccControlBgLeft, feccControlBgRight, feccControlBgUp, feccDown,
          feccLeft, feccPan, feccRight, feccUp, layoutFeccControl, zoomInAdd, zoomOutPlus);
    }
    // This point is reached only through a break, and id here is the first ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
