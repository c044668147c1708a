/*
 * Binds the lawyer_online_handle_top_layout resource, a LinearLayout root, to seven typed fields.
 * These include the project's NoScrollRecyclerView, a NineGridView from the ninegridview library,
 * an EditText, two ImageViews and two TextViews. inflate creates the root and optionally attaches
 * it, bind finds each child by ID under that root, and the private constructor only stores the
 * references.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;

public final class LawyerOnlineHandleTopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFileImage;

  /**
   * Declared as the project's NoScrollRecyclerView, so the view under this ID must be that class
   * or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NoScrollRecyclerView fileRecyclerView;

  @NonNull
  public final NineGridView imageNineGridView;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView lawyerTitleTv;

  @NonNull
  public final ImageView signImageView;

  @NonNull
  public final TextView submitBtnTv;

  private LawyerOnlineHandleTopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFileImage, @NonNull NoScrollRecyclerView fileRecyclerView,
      @NonNull NineGridView imageNineGridView, @NonNull EditText inputEdit,
      @NonNull TextView lawyerTitleTv, @NonNull ImageView signImageView,
      @NonNull TextView submitBtnTv) {
    this.rootView = rootView;
    this.addFileImage = addFileImage;
    this.fileRecyclerView = fileRecyclerView;
    this.imageNineGridView = imageNineGridView;
    this.inputEdit = inputEdit;
    this.lawyerTitleTv = lawyerTitleTv;
    this.signImageView = signImageView;
    this.submitBtnTv = submitBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LawyerOnlineHandleTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached even when attachToParent is true. That way the inflater returns
   * the layout root rather than the parent, and bind searches the right tree.
   */
  @NonNull
  public static LawyerOnlineHandleTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lawyer_online_handle_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LawyerOnlineHandleTopLayoutBinding bind(@NonNull View rootView) {
    // If every lookup succeeds, the block returns. The only way past it is a break, so the lines
    // after the block run only when a view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that it always names the view currently being
      // searched for.
      id = R.id.addFileImage;
      ImageView addFileImage = rootView.findViewById(id);
      if (addFileImage == null) {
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

      id = R.id.inputEdit;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.lawyerTitleTv;
      TextView lawyerTitleTv = rootView.findViewById(id);
      if (lawyerTitleTv == null) {
        break missingId;
      }

      id = R.id.signImageView;
      ImageView signImageView = rootView.findViewById(id);
      if (signImageView == null) {
        break missingId;
      }

      id = R.id.submitBtnTv;
      TextView submitBtnTv = rootView.findViewById(id);
      if (submitBtnTv == null) {
        break missingId;
      }

      return new LawyerOnlineHandleTopLayoutBinding((LinearLayout) rootView, addFileImage,
          fileRecyclerView, imageNineGridView, inputEdit, lawyerTitleTv, signImageView,
          submitBtnTv);
    }
    // The lookup order decides which ID is reported. With inputEdit and submitBtnTv both missing,
    // id still holds R.id.inputEdit here, because the first failed check breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
