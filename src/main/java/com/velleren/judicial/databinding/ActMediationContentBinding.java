/*
 * Turns the act_mediation_content layout into a holder of typed references: a LinearLayout root,
 * two text views and an edit text. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each child by ID and either returns a filled holder or throws. The constructor is
 * private, so bind is the only way to get an instance.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActMediationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actSubbmit;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView tvAfbCurrentText;

  private ActMediationContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actSubbmit, @NonNull EditText content,
      @NonNull TextView tvAfbCurrentText) {
    this.rootView = rootView;
    this.actSubbmit = actSubbmit;
    this.content = content;
    this.tvAfbCurrentText = tvAfbCurrentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMediationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMediationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root the parent's layout params, while attaching
    // is done by hand below, so attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.act_mediation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMediationContentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first missing view; if actSubbmit
    // is found but content is absent, the message names content's ID.
    missingId: {
      id = R.id.act_subbmit;
      TextView actSubbmit = rootView.findViewById(id);
      if (actSubbmit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_afb_current_text;
      TextView tvAfbCurrentText = rootView.findViewById(id);
      if (tvAfbCurrentText == null) {
        break missingId;
      }

      return new ActMediationContentBinding((LinearLayout) rootView, actSubbmit, content,
          tvAfbCurrentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
