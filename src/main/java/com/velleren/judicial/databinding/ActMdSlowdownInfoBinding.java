/*
 * Binds the act_md_slowdown_info layout, rooted in a LinearLayout, to ten views of mixed kinds:
 * image views, nested linear layouts, text views, a NineGridView and a RecyclerView. Both inflate
 * overloads pass the new root to bind. bind resolves every id in a fixed order and constructs the
 * binding only when none is missing. Otherwise it throws with the missing id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.lwkandroid.widget.ninegridview.NineGridView;

public final class ActMdSlowdownInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agentImage;

  @NonNull
  public final LinearLayout agentLl;

  /**
   * findViewById returns a generic result that is cast on assignment. A view of another class
   * under fl_comment_pic therefore fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final NineGridView flCommentPic;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout proxy;

  @NonNull
  public final ImageView proxyImage;

  @NonNull
  public final TextView reserveDContent;

  @NonNull
  public final TextView reviewTime;

  /**
   * Bound here without an adapter or layout manager; a RecyclerView shows no items until a caller
   * sets both.
   */
  @NonNull
  public final RecyclerView rv;

  private ActMdSlowdownInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView agentImage,
      @NonNull LinearLayout agentLl, @NonNull NineGridView flCommentPic,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout proxy,
      @NonNull ImageView proxyImage, @NonNull TextView reserveDContent,
      @NonNull TextView reviewTime, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.agentImage = agentImage;
    this.agentLl = agentLl;
    this.flCommentPic = flCommentPic;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.proxy = proxy;
    this.proxyImage = proxyImage;
    this.reserveDContent = reserveDContent;
    this.reviewTime = reviewTime;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMdSlowdownInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMdSlowdownInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent; a null
    // parent is fine otherwise and only skips layout params.
    View root = inflater.inflate(R.layout.act_md_slowdown_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMdSlowdownInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    // Lookups follow the field order. Example: if agent_image and agent_ll exist but
    // fl_comment_pic does not, the exception names fl_comment_pic and none of the seven later ids
    // is searched.
    missingId: {
      id = R.id.agent_image;
      ImageView agentImage = rootView.findViewById(id);
      if (agentImage == null) {
        break missingId;
      }

      id = R.id.agent_ll;
      LinearLayout agentLl = rootView.findViewById(id);
      if (agentLl == null) {
        break missingId;
      }

      id = R.id.fl_comment_pic;
      NineGridView flCommentPic = rootView.findViewById(id);
      if (flCommentPic == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.proxy;
      LinearLayout proxy = rootView.findViewById(id);
      if (proxy == null) {
        break missingId;
      }

      id = R.id.proxyImage;
      ImageView proxyImage = rootView.findViewById(id);
      if (proxyImage == null) {
        break missingId;
      }

      id = R.id.reserve_d_content;
      TextView reserveDContent = rootView.findViewById(id);
      if (reserveDContent == null) {
        break missingId;
      }

      id = R.id.review_time;
      TextView reviewTime = rootView.findViewById(id);
      if (reviewTime == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even after all ten lookups succeed.
      return new ActMdSlowdownInfoBinding((LinearLayout) rootView, agentImage, agentLl, flCommentPic,
          layout1, layout2, proxy, proxyImage, reserveDContent, reviewTime, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
