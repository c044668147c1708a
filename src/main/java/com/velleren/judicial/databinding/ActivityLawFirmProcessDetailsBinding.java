/*
 * Wraps the activity_law_firm_process_details layout in an object that holds direct references to
 * its root LinearLayout and twelve child views, so callers reach them without repeated
 * findViewById calls. Either inflate overload builds the view tree from the layout resource and
 * passes it to bind, or a caller can call bind on a tree that already exists. bind looks up the
 * children by resource ID in a fixed order and returns a binding only when all twelve are found.
 * The first absent view stops the lookup with an exception naming its ID.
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

public final class ActivityLawFirmProcessDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final NoScrollRecyclerView fileRecyclerView;

  @NonNull
  public final TextView handleLawyerTv;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ActivityLawFirmProcessDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull NoScrollRecyclerView fileRecyclerView,
      @NonNull TextView handleLawyerTv, @NonNull NineGridView imageNineGridView,
      @NonNull TextView lawFirmNameTv, @NonNull TextView lawFirmOrderNumTv,
      @NonNull TextView passTimeTv, @NonNull TextView refuseReasonTv,
      @NonNull ImageView signImageView, @NonNull TextView statusTv, @NonNull TextView submitTimeTv,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.fileRecyclerView = fileRecyclerView;
    this.handleLawyerTv = handleLawyerTv;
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

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type bind casts the root to, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityLawFirmProcessDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLawFirmProcessDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below, because with true the
    // inflater would return the parent rather than the inflated root that bind needs. Passing
    // parent still lets the inflater build layout parameters that match that parent type.
    View root = inflater.inflate(R.layout.activity_law_firm_process_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLawFirmProcessDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it holds
    // the ID of the view that was not found.
    int id;
    // The labeled block gives every failed lookup one exit: a null result breaks out to the error
    // code after the block, while full success returns from inside it.
    missingId: {
      id = R.id.contentTv;
      // findViewById searches rootView and its descendants and yields null when no view has this
      // ID.
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      NoScrollRecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.handleLawyerTv;
      TextView handleLawyerTv = rootView.findViewById(id);
      if (handleLawyerTv == null) {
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

      // The cast requires the layout's top-level element to be a LinearLayout; another root type
      // would throw ClassCastException here instead of the missing-view error.
      return new ActivityLawFirmProcessDetailsBinding((LinearLayout) rootView, contentTv,
          fileRecyclerView, handleLawyerTv, imageNineGridView, lawFirmNameTv, lawFirmOrderNumTv,
          passTimeTv, refuseReasonTv, signImageView, statusTv, submitTimeTv, swipeLayout);
    }
    // For example, if contentTv is found but fileRecyclerView is not, id still holds
    // R.id.fileRecyclerView when the break fires, and getResourceName turns it into its full
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
