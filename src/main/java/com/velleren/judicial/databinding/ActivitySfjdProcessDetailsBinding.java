/*
 * Binds the view tree of the activity_sfjd_process_details layout to typed fields. Both inflate
 * overloads build the tree and hand its root to bind. bind looks up each of the eleven child views
 * by id and returns a binding only when every one is found. Callers then use the public final
 * fields instead of searching the tree again, and getRoot returns the LinearLayout root.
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

public final class ActivitySfjdProcessDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot; bind casts it to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final NoScrollRecyclerView fileRecyclerView;

  @NonNull
  public final NineGridView imageNineGridView;

  @NonNull
  public final TextView lawFirmNameTv;

  @NonNull
  public final TextView lawFirmOrderNumTv;

  @NonNull
  public final TextView passTimeTv;

  @NonNull
  public final TextView refuseReasonTv;

  @NonNull
  public final ImageView signImageView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView submitTimeTv;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Private, so an instance can only come from bind, which has already checked every field for
   * null before calling this.
   */
  private ActivitySfjdProcessDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull NoScrollRecyclerView fileRecyclerView,
      @NonNull NineGridView imageNineGridView, @NonNull TextView lawFirmNameTv,
      @NonNull TextView lawFirmOrderNumTv, @NonNull TextView passTimeTv,
      @NonNull TextView refuseReasonTv, @NonNull ImageView signImageView,
      @NonNull TextView statusTv, @NonNull TextView submitTimeTv,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.fileRecyclerView = fileRecyclerView;
    this.imageNineGridView = imageNineGridView;
    this.lawFirmNameTv = lawFirmNameTv;
    this.lawFirmOrderNumTv = lawFirmOrderNumTv;
    this.passTimeTv = passTimeTv;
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
  public static ActivitySfjdProcessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySfjdProcessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters from it, but attaching is
    // always false here and is decided by the flag below; attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_sfjd_process_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even when the tree has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySfjdProcessDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is not found the break
    // leaves id naming exactly that view. Lookups run in field order, and only the first missing
    // view is reported.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      NoScrollRecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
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

      id = R.id.lawFirmOrderNumTv;
      TextView lawFirmOrderNumTv = rootView.findViewById(id);
      if (lawFirmOrderNumTv == null) {
        break missingId;
      }

      id = R.id.passTimeTv;
      TextView passTimeTv = rootView.findViewById(id);
      if (passTimeTv == null) {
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

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // view passed to bind is not a LinearLayout.
      return new ActivitySfjdProcessDetailsBinding((LinearLayout) rootView, contentTv,
          fileRecyclerView, imageNineGridView, lawFirmNameTv, lawFirmOrderNumTv, passTimeTv,
          refuseReasonTv, signImageView, statusTv, submitTimeTv, swipeLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name, for example
    // com.velleren.judicial:id/statusTv if statusTv was the first absent view, so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
