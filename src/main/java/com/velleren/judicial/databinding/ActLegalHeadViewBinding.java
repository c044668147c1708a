/*
 * Holds direct references to four child views of one inflated layout tree, so callers use fields
 * instead of repeated lookups. Both inflate overloads build the tree from
 * R.layout.act_legal_head_view and pass its root to bind. bind looks up each child by ID and
 * builds the instance only when all four are found; otherwise it throws with the missing view's
 * resource name. Callers may also call bind on a tree they inflated themselves, as long as its
 * root is a ConstraintLayout.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActLegalHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView headTv;

  @NonNull
  public final ImageView legalHead;

  @NonNull
  public final LinearLayout legalHeadBtn;

  private ActLegalHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImg,
      @NonNull TextView headTv, @NonNull ImageView legalHead,
      @NonNull LinearLayout legalHeadBtn) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.headTv = headTv;
    this.legalHead = legalHead;
    this.legalHeadBtn = legalHeadBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLegalHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLegalHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only takes layout parameters from parent.
    // The add is done by hand afterwards, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_legal_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLegalHeadViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was not found. The
    // lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_tv;
      TextView headTv = rootView.findViewById(id);
      if (headTv == null) {
        break missingId;
      }

      id = R.id.legal_head;
      ImageView legalHead = rootView.findViewById(id);
      if (legalHead == null) {
        break missingId;
      }

      id = R.id.legal_head_btn;
      LinearLayout legalHeadBtn = rootView.findViewById(id);
      if (legalHeadBtn == null) {
        break missingId;
      }

      return new ActLegalHeadViewBinding((ConstraintLayout) rootView, headImg, headTv, legalHead,
          legalHeadBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
