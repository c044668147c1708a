/*
 * Wraps the view_call_detail layout, a ConstraintLayout with an ImageView, two ImageButtons and
 * two TextViews, as typed fields. Either inflate overload builds the tree and hands the root to
 * bind. bind looks up the five children in field order and constructs the instance only when all
 * exist. If one is missing it throws with the resource name of the first id that failed.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ViewCallDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTurn;

  @NonNull
  public final ImageButton btCallAccept;

  @NonNull
  public final ImageButton btCallDrop;

  @NonNull
  public final TextView tvCallName;

  @NonNull
  public final TextView tvCallTips;

  private ViewCallDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTurn,
      @NonNull ImageButton btCallAccept, @NonNull ImageButton btCallDrop,
      @NonNull TextView tvCallName, @NonNull TextView tvCallTips) {
    this.rootView = rootView;
    this.bgTurn = bgTurn;
    this.btCallAccept = btCallAccept;
    this.btCallDrop = btCallDrop;
    this.tvCallName = tvCallName;
    this.tvCallTips = tvCallTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching is a separate step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_call_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bg_turn is checked first, so it is the id reported when it is missing along with any later
      // view.
      id = R.id.bg_turn;
      ImageView bgTurn = rootView.findViewById(id);
      if (bgTurn == null) {
        break missingId;
      }

      id = R.id.bt_call_accept;
      // ImageButton is a subclass of ImageView, so the typed fields still allow image calls on the
      // buttons.
      ImageButton btCallAccept = rootView.findViewById(id);
      if (btCallAccept == null) {
        break missingId;
      }

      id = R.id.bt_call_drop;
      ImageButton btCallDrop = rootView.findViewById(id);
      if (btCallDrop == null) {
        break missingId;
      }

      id = R.id.tv_call_name;
      TextView tvCallName = rootView.findViewById(id);
      if (tvCallName == null) {
        break missingId;
      }

      id = R.id.tv_call_tips;
      TextView tvCallTips = rootView.findViewById(id);
      if (tvCallTips == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException.
      return new ViewCallDetailBinding((ConstraintLayout) rootView, bgTurn, btCallAccept,
          btCallDrop, tvCallName, tvCallTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
