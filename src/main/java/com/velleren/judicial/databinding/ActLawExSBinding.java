/*
 * Binds the act_law_ex_s layout, whose LinearLayout root holds four TextViews, two nested
 * LinearLayouts and a SwipeRefreshLayout. inflate creates the tree and defers to bind, which looks
 * up all seven children by id and stops at the first one absent. The children go to the private
 * constructor, so the public fields are set once and are never null afterwards.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActLawExSBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView contactPeopleTv;

  @NonNull
  public final TextView contactPhoneTv;

  @NonNull
  public final TextView contactTipsTv;

  @NonNull
  public final LinearLayout intoZXRoomLayout;

  @NonNull
  public final LinearLayout lawExaminationLayout;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private ActLawExSBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView contactPeopleTv, @NonNull TextView contactPhoneTv,
      @NonNull TextView contactTipsTv, @NonNull LinearLayout intoZXRoomLayout,
      @NonNull LinearLayout lawExaminationLayout, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.contactPeopleTv = contactPeopleTv;
    this.contactPhoneTv = contactPhoneTv;
    this.contactTipsTv = contactTipsTv;
    this.intoZXRoomLayout = intoZXRoomLayout;
    this.lawExaminationLayout = lawExaminationLayout;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLawExSBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLawExSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind always receives the inflated root
    // itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_law_ex_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLawExSBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in declaration order, from addressTv to swipeLayout. A null result
    // breaks out with id still holding that view's id, so with contactPhoneTv and swipeLayout both
    // missing the message names contactPhoneTv.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.contactPeopleTv;
      TextView contactPeopleTv = rootView.findViewById(id);
      if (contactPeopleTv == null) {
        break missingId;
      }

      id = R.id.contactPhoneTv;
      TextView contactPhoneTv = rootView.findViewById(id);
      if (contactPhoneTv == null) {
        break missingId;
      }

      id = R.id.contactTipsTv;
      TextView contactTipsTv = rootView.findViewById(id);
      if (contactTipsTv == null) {
        break missingId;
      }

      id = R.id.intoZXRoomLayout;
      LinearLayout intoZXRoomLayout = rootView.findViewById(id);
      if (intoZXRoomLayout == null) {
        break missingId;
      }

      id = R.id.lawExaminationLayout;
      LinearLayout lawExaminationLayout = rootView.findViewById(id);
      if (lawExaminationLayout == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Only reached once all seven children have resolved; the root cast requires a LinearLayout.
      return new ActLawExSBinding((LinearLayout) rootView, addressTv, contactPeopleTv,
          contactPhoneTv, contactTipsTv, intoZXRoomLayout, lawExaminationLayout, swipeLayout);
    }
    // Converts the failing id to its full resource name, such as
    // com.velleren.judicial:id/addressTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
