/*
 * Binds the reserve_dispute_item resource, whose LinearLayout root is exposed twice, as rootView
 * and as disputeTvLl, plus the child looked up under R.id.tv. bind takes the root without any
 * lookup and searches only for that one child, throwing if it is absent.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ReserveDisputeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout disputeTvLl;

  @NonNull
  public final TextView tv;

  private ReserveDisputeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disputeTvLl, @NonNull TextView tv) {
    this.rootView = rootView;
    this.disputeTvLl = disputeTvLl;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveDisputeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveDisputeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reserve_dispute_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveDisputeItemBinding bind(@NonNull View rootView) {
    // Only the child lookup can fail here, so id, once set, always names that child when the block
    // is left by break.
    int id;
    missingId: {
      // The root view itself is the disputeTvLl layout.
      LinearLayout disputeTvLl = (LinearLayout) rootView;

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // rootView and disputeTvLl are the same object, so a change made through either field shows
      // on the other.
      return new ReserveDisputeItemBinding((LinearLayout) rootView, disputeTvLl, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
