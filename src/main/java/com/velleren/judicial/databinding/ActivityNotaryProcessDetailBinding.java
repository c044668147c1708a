/*
 * Exposes the fourteen views of the activity_notary_process_detail layout under a LinearLayout
 * root: ten TextViews plus a NoScrollRecyclerView, a NineGridView, an ImageView and a
 * SwipeRefreshLayout. The inflate overloads inflate the layout and route the root through bind.
 * bind performs one lookup per field in declaration order and constructs the binding only after
 * all fourteen succeed. A failed lookup ends the search at once and surfaces as a
 * NullPointerException carrying the resource name of that id.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;

public final class ActivityNotaryProcessDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessTypeTv;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final NoScrollRecyclerView fileRecyclerView;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final NineGridView imageNineGridView;

  @NonNull
  public final TextView lawFirmNameTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final TextView passTimeTv;

  @NonNull
  public final TextView realNameTv;

  @NonNull
  public final TextView refuseReasonTv;

  @NonNull
  public final ImageView signImageView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView submitTimeTv;

  /**
   * Found as the root or a descendant of it; it cannot be the root itself, because bind casts the
   * root to LinearLayout and a SwipeRefreshLayout root would fail that cast.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Only bind calls this, and only with fourteen non-null views, so callers never need null checks
   * on the public fields.
   */
  private ActivityNotaryProcessDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessTypeTv, @NonNull TextView contactPhoneTv,
      @NonNull NoScrollRecyclerView fileRecyclerView, @NonNull TextView idCardTv,
      @NonNull NineGridView imageNineGridView, @NonNull TextView lawFirmNameTv,
      @NonNull TextView orderNumTv, @NonNull TextView passTimeTv, @NonNull TextView realNameTv,
      @NonNull TextView refuseReasonTv, @NonNull ImageView signImageView, @NonNull TextView statusTv,
      @NonNull TextView submitTimeTv, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.businessTypeTv = businessTypeTv;
    this.contactPhoneTv = contactPhoneTv;
    this.fileRecyclerView = fileRecyclerView;
    this.idCardTv = idCardTv;
    this.imageNineGridView = imageNineGridView;
    this.lawFirmNameTv = lawFirmNameTv;
    this.orderNumTv = orderNumTv;
    this.passTimeTv = passTimeTv;
    this.realNameTv = realNameTv;
    this.refuseReasonTv = refuseReasonTv;
    this.signImageView = signImageView;
    this.statusTv = statusTv;
    this.submitTimeTv = submitTimeTv;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotaryProcessDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the root then has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotaryProcessDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root; attachToRoot is false so
    // the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_notary_process_detail, parent, false);
    // When true, parent must be non-null because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotaryProcessDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.businessTypeTv;
      // The generic findViewById lets the target type drive the cast, so a view with this id but
      // another class throws ClassCastException here instead of breaking out.
      TextView businessTypeTv = rootView.findViewById(id);
      if (businessTypeTv == null) {
        break missingId;
      }

      id = R.id.contactPhoneTv;
      TextView contactPhoneTv = rootView.findViewById(id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      NoScrollRecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.idCardTv;
      TextView idCardTv = rootView.findViewById(id);
      if (idCardTv == null) {
        break missingId;
      }

      id = R.id.imageNineGridView;
      NineGridView imageNineGridView = rootView.findViewById(id);
      if (imageNineGridView == null) {
        break missingId;
      }

      id = R.id.lawFirmNameTv;
      TextView lawFirmNameTv = rootView.findViewById(id);
      if (lawFirmNameTv == null) {
        break missingId;
      }

      id = R.id.orderNumTv;
      TextView orderNumTv = rootView.findViewById(id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.passTimeTv;
      TextView passTimeTv = rootView.findViewById(id);
      if (passTimeTv == null) {
        break missingId;
      }

      id = R.id.realNameTv;
      TextView realNameTv = rootView.findViewById(id);
      if (realNameTv == null) {
        break missingId;
      }

      id = R.id.refuseReasonTv;
      TextView refuseReasonTv = rootView.findViewById(id);
      if (refuseReasonTv == null) {
        break missingId;
      }

      id = R.id.signImageView;
      ImageView signImageView = rootView.findViewById(id);
      if (signImageView == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.submitTimeTv;
      TextView submitTimeTv = rootView.findViewById(id);
      if (submitTimeTv == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Reaching this line means every id resolved; the LinearLayout cast is the last check and
      // throws ClassCastException for any other root type.
      return new ActivityNotaryProcessDetailBinding((LinearLayout) rootView, businessTypeTv,
          contactPhoneTv, fileRecyclerView, idCardTv, imageNineGridView, lawFirmNameTv, orderNumTv,
          passTimeTv, realNameTv, refuseReasonTv, signImageView, statusTv, submitTimeTv,
          swipeLayout);
    }
    // id holds the first id whose lookup returned null; for example, if statusTv and swipeLayout
    // were both absent, only the statusTv resource name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
