/*
 * Holds typed references to the views of message_center_item, a LinearLayout root with seven
 * required children: a nested LinearLayout, five TextViews and an ImageView. inflate creates the
 * tree and passes its root to bind. bind finds each child by id in a fixed order and builds the
 * binding only once every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class MessageCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  /**
   * Found under R.id.m_i_c_content. mICTitle, mITime, mITitle and mITypetext likewise map to ids
   * with the same letters separated by underscores.
   */
  @NonNull
  public final TextView mICContent;

  @NonNull
  public final TextView mICTitle;

  @NonNull
  public final TextView mITime;

  @NonNull
  public final TextView mITitle;

  @NonNull
  public final TextView mITypetext;

  /**
   * Found under R.id.message_c_i_detail_img, the last id bind checks.
   */
  @NonNull
  public final ImageView messageCIDetailImg;

  private MessageCenterItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
      @NonNull TextView mICContent, @NonNull TextView mICTitle, @NonNull TextView mITime,
      @NonNull TextView mITitle, @NonNull TextView mITypetext,
      @NonNull ImageView messageCIDetailImg) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.mICContent = mICContent;
    this.mICTitle = mICTitle;
    this.mITime = mITime;
    this.mITitle = mITitle;
    this.mITypetext = mITypetext;
    this.messageCIDetailImg = messageCIDetailImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.message_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterItemBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // layout_1 is checked first, so a missing nested layout is reported even when the TextViews
      // are also absent.
      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.m_i_c_content;
      TextView mICContent = rootView.findViewById(id);
      if (mICContent == null) {
        break missingId;
      }

      id = R.id.m_i_c_title;
      TextView mICTitle = rootView.findViewById(id);
      if (mICTitle == null) {
        break missingId;
      }

      id = R.id.m_i_time;
      TextView mITime = rootView.findViewById(id);
      if (mITime == null) {
        break missingId;
      }

      id = R.id.m_i_title;
      TextView mITitle = rootView.findViewById(id);
      if (mITitle == null) {
        break missingId;
      }

      id = R.id.m_i_typetext;
      TextView mITypetext = rootView.findViewById(id);
      if (mITypetext == null) {
        break missingId;
      }

      id = R.id.message_c_i_detail_img;
      ImageView messageCIDetailImg = rootView.findViewById(id);
      if (messageCIDetailImg == null) {
        break missingId;
      }

      // The five TextViews share a type, so the compiler cannot catch a swapped argument. The
      // order must match the constructor.
      return new MessageCenterItemBinding((LinearLayout) rootView, layout1, mICContent, mICTitle,
          mITime, mITitle, mITypetext, messageCIDetailImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
