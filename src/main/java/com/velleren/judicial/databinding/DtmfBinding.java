/*
 * Wraps an inflated dtmf layout whose root is a LinearLayout and exposes that root along with
 * twelve Buttons and one TextView found by id. Callers use inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on an existing view. bind resolves every id
 * before it calls the private constructor, so a returned binding never holds a null field. If any
 * id is absent, bind throws instead of returning a partial binding.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class DtmfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root view once and passes it for
   * both constructor parameters.
   */
  @NonNull
  public final LinearLayout dtmf;

  @NonNull
  public final Button dtmf0;

  @NonNull
  public final Button dtmf1;

  @NonNull
  public final Button dtmf2;

  @NonNull
  public final Button dtmf3;

  @NonNull
  public final Button dtmf4;

  @NonNull
  public final Button dtmf5;

  @NonNull
  public final Button dtmf6;

  @NonNull
  public final Button dtmf7;

  @NonNull
  public final Button dtmf8;

  @NonNull
  public final Button dtmf9;

  @NonNull
  public final Button dtmfP;

  @NonNull
  public final Button dtmfS;

  @NonNull
  public final TextView dtmfText;

  private DtmfBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dtmf,
      @NonNull Button dtmf0, @NonNull Button dtmf1, @NonNull Button dtmf2, @NonNull Button dtmf3,
      @NonNull Button dtmf4, @NonNull Button dtmf5, @NonNull Button dtmf6, @NonNull Button dtmf7,
      @NonNull Button dtmf8, @NonNull Button dtmf9, @NonNull Button dtmfP, @NonNull Button dtmfS,
      @NonNull TextView dtmfText) {
    this.rootView = rootView;
    this.dtmf = dtmf;
    this.dtmf0 = dtmf0;
    this.dtmf1 = dtmf1;
    this.dtmf2 = dtmf2;
    this.dtmf3 = dtmf3;
    this.dtmf4 = dtmf4;
    this.dtmf5 = dtmf5;
    this.dtmf6 = dtmf6;
    this.dtmf7 = dtmf7;
    this.dtmf8 = dtmf8;
    this.dtmf9 = dtmf9;
    this.dtmfP = dtmfP;
    this.dtmfS = dtmfS;
    this.dtmfText = dtmfText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtmfBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent LayoutParams are built for the root and it is not attached to any
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtmfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while leaving attachment to the addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dtmf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DtmfBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The break jumps past the return to the throw with id still set to the lookup that failed;
    // reaching the return means all thirteen lookups succeeded.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout dtmf = (LinearLayout) rootView;

      // Example: if dtmf_0 through dtmf_2 resolve but dtmf_3 does not, id is R.id.dtmf_3 at the
      // break and the message names that resource; the buttons already found are dropped.
      id = R.id.dtmf_0;
      Button dtmf0 = rootView.findViewById(id);
      if (dtmf0 == null) {
        break missingId;
      }

      id = R.id.dtmf_1;
      Button dtmf1 = rootView.findViewById(id);
      if (dtmf1 == null) {
        break missingId;
      }

      id = R.id.dtmf_2;
      Button dtmf2 = rootView.findViewById(id);
      if (dtmf2 == null) {
        break missingId;
      }

      id = R.id.dtmf_3;
      Button dtmf3 = rootView.findViewById(id);
      if (dtmf3 == null) {
        break missingId;
      }

      id = R.id.dtmf_4;
      Button dtmf4 = rootView.findViewById(id);
      if (dtmf4 == null) {
        break missingId;
      }

      id = R.id.dtmf_5;
      Button dtmf5 = rootView.findViewById(id);
      if (dtmf5 == null) {
        break missingId;
      }

      id = R.id.dtmf_6;
      Button dtmf6 = rootView.findViewById(id);
      if (dtmf6 == null) {
        break missingId;
      }

      id = R.id.dtmf_7;
      Button dtmf7 = rootView.findViewById(id);
      if (dtmf7 == null) {
        break missingId;
      }

      id = R.id.dtmf_8;
      Button dtmf8 = rootView.findViewById(id);
      if (dtmf8 == null) {
        break missingId;
      }

      id = R.id.dtmf_9;
      Button dtmf9 = rootView.findViewById(id);
      if (dtmf9 == null) {
        break missingId;
      }

      id = R.id.dtmf_p;
      Button dtmfP = rootView.findViewById(id);
      if (dtmfP == null) {
        break missingId;
      }

      id = R.id.dtmf_s;
      Button dtmfS = rootView.findViewById(id);
      if (dtmfS == null) {
        break missingId;
      }

      id = R.id.dtmf_text;
      TextView dtmfText = rootView.findViewById(id);
      if (dtmfText == null) {
        break missingId;
      }

      return new DtmfBinding((LinearLayout) rootView, dtmf, dtmf0, dtmf1, dtmf2, dtmf3, dtmf4,
          dtmf5, dtmf6, dtmf7, dtmf8, dtmf9, dtmfP, dtmfS, dtmfText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; if the id
    // is not in the view's resources, that call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
