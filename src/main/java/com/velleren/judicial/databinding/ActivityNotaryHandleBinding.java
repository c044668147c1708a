/*
 * Holds typed references to the eleven views of the activity_notary_handle layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up each view by id in a fixed order and builds the instance through the private constructor only
 * when every lookup succeeds. Because all fields are final and set once, callers can read them
 * straight after creation. A binding with an absent view is never built; the caller gets a
 * NullPointerException naming the first absent id instead.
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

public final class ActivityNotaryHandleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and reached only through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFileImage;

  @NonNull
  public final TextView businessTypeTv;

  @NonNull
  public final EditText contactPhoneEdit;

  @NonNull
  public final NoScrollRecyclerView fileRecyclerView;

  @NonNull
  public final EditText idCardEdit;

  @NonNull
  public final NineGridView imageNineGridView;

  @NonNull
  public final LinearLayout intoIntroLayout;

  @NonNull
  public final TextView notaryTitleTv;

  @NonNull
  public final EditText realNameEdit;

  @NonNull
  public final ImageView signImageView;

  @NonNull
  public final TextView submitBtnTv;

  /**
   * Called only from bind after every lookup returned non-null, so no field of a returned binding
   * is ever null.
   */
  private ActivityNotaryHandleBinding(@NonNull LinearLayout rootView, @NonNull ImageView addFileImage,
      @NonNull TextView businessTypeTv, @NonNull EditText contactPhoneEdit,
      @NonNull NoScrollRecyclerView fileRecyclerView, @NonNull EditText idCardEdit,
      @NonNull NineGridView imageNineGridView, @NonNull LinearLayout intoIntroLayout,
      @NonNull TextView notaryTitleTv, @NonNull EditText realNameEdit,
      @NonNull ImageView signImageView, @NonNull TextView submitBtnTv) {
    this.rootView = rootView;
    this.addFileImage = addFileImage;
    this.businessTypeTv = businessTypeTv;
    this.contactPhoneEdit = contactPhoneEdit;
    this.fileRecyclerView = fileRecyclerView;
    this.idCardEdit = idCardEdit;
    this.imageNineGridView = imageNineGridView;
    this.intoIntroLayout = intoIntroLayout;
    this.notaryTitleTv = notaryTitleTv;
    this.realNameEdit = realNameEdit;
    this.signImageView = signImageView;
    this.submitBtnTv = submitBtnTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotaryHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotaryHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent with attachToRoot false lets the parent build the root's layout
    // params while the returned view stays the layout root; with true, inflate would return the
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_notary_handle, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotaryHandleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.addFileImage;
      // findViewById is generic, so a view with this id but of another class makes this assignment
      // throw ClassCastException rather than yield null.
      ImageView addFileImage = rootView.findViewById(id);
      if (addFileImage == null) {
        break missingId;
      }

      id = R.id.businessTypeTv;
      TextView businessTypeTv = rootView.findViewById(id);
      if (businessTypeTv == null) {
        break missingId;
      }

      id = R.id.contactPhoneEdit;
      EditText contactPhoneEdit = rootView.findViewById(id);
      if (contactPhoneEdit == null) {
        break missingId;
      }

      id = R.id.fileRecyclerView;
      NoScrollRecyclerView fileRecyclerView = rootView.findViewById(id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.idCardEdit;
      EditText idCardEdit = rootView.findViewById(id);
      if (idCardEdit == null) {
        break missingId;
      }

      id = R.id.imageNineGridView;
      NineGridView imageNineGridView = rootView.findViewById(id);
      if (imageNineGridView == null) {
        break missingId;
      }

      id = R.id.intoIntroLayout;
      LinearLayout intoIntroLayout = rootView.findViewById(id);
      if (intoIntroLayout == null) {
        break missingId;
      }

      id = R.id.notaryTitleTv;
      TextView notaryTitleTv = rootView.findViewById(id);
      if (notaryTitleTv == null) {
        break missingId;
      }

      id = R.id.realNameEdit;
      EditText realNameEdit = rootView.findViewById(id);
      if (realNameEdit == null) {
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

      // Reached only when all eleven views were found; the cast throws ClassCastException if the
      // root passed in is not a LinearLayout.
      return new ActivityNotaryHandleBinding((LinearLayout) rootView, addFileImage, businessTypeTv,
          contactPhoneEdit, fileRecyclerView, idCardEdit, imageNineGridView, intoIntroLayout,
          notaryTitleTv, realNameEdit, signImageView, submitBtnTv);
    }
    // Reached only through a break, with id still holding the id that failed; for example, if
    // realNameEdit is absent, id is R.id.realNameEdit and the message ends with its full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
