/*
 * Holds typed references to the views of mediate_item_layout. Its root is an SCardView from the
 * scardview library, and its six required children are all TextViews. inflate builds the tree,
 * optionally attaches it, and passes the root to bind. bind resolves the TextViews in a fixed
 * order and builds the instance only if every one is found. The fields are final, so one instance
 * stays tied to the same views for its lifetime.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.meetsl.scardview.SCardView;

public final class MediateItemLayoutBinding implements ViewBinding {
  /**
   * Only SCardView roots are accepted. bind casts the passed view, so binding a view tree with a
   * different root type fails.
   */
  @NonNull
  private final SCardView rootView;

  @NonNull
  public final TextView applyAddressTv;

  @NonNull
  public final TextView applyPeopleTv;

  @NonNull
  public final TextView applyTimeTv;

  /**
   * mediateStatusTipsTv and mediateStatusTv come from separate ids. They are looked up one after
   * the other, tips first.
   */
  @NonNull
  public final TextView mediateStatusTipsTv;

  @NonNull
  public final TextView mediateStatusTv;

  @NonNull
  public final TextView mediateTypeTv;

  private MediateItemLayoutBinding(@NonNull SCardView rootView, @NonNull TextView applyAddressTv,
      @NonNull TextView applyPeopleTv, @NonNull TextView applyTimeTv,
      @NonNull TextView mediateStatusTipsTv, @NonNull TextView mediateStatusTv,
      @NonNull TextView mediateTypeTv) {
    this.rootView = rootView;
    this.applyAddressTv = applyAddressTv;
    this.applyPeopleTv = applyPeopleTv;
    this.applyTimeTv = applyTimeTv;
    this.mediateStatusTipsTv = mediateStatusTipsTv;
    this.mediateStatusTv = mediateStatusTv;
    this.mediateTypeTv = mediateTypeTv;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MediateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.mediate_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediateItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. When several ids are missing, only the
      // first in this order is reported; for example, a missing applyAddressTv hides a missing
      // applyTimeTv.
      id = R.id.applyAddressTv;
      TextView applyAddressTv = rootView.findViewById(id);
      if (applyAddressTv == null) {
        break missingId;
      }

      id = R.id.applyPeopleTv;
      TextView applyPeopleTv = rootView.findViewById(id);
      if (applyPeopleTv == null) {
        break missingId;
      }

      id = R.id.applyTimeTv;
      TextView applyTimeTv = rootView.findViewById(id);
      if (applyTimeTv == null) {
        break missingId;
      }

      id = R.id.mediateStatusTipsTv;
      TextView mediateStatusTipsTv = rootView.findViewById(id);
      if (mediateStatusTipsTv == null) {
        break missingId;
      }

      id = R.id.mediateStatusTv;
      TextView mediateStatusTv = rootView.findViewById(id);
      if (mediateStatusTv == null) {
        break missingId;
      }

      id = R.id.mediateTypeTv;
      TextView mediateTypeTv = rootView.findViewById(id);
      if (mediateTypeTv == null) {
        break missingId;
      }

      return new MediateItemLayoutBinding((SCardView) rootView, applyAddressTv, applyPeopleTv,
          applyTimeTv, mediateStatusTipsTv, mediateStatusTv, mediateTypeTv);
    }
    // The exception message is the fixed prefix followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
