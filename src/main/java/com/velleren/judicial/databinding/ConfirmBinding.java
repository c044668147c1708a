/*
 * Holds the six child views of the confirm layout: two buttons, a check box, two text views and a
 * plain View inside a LinearLayout root. inflate creates the layout, optionally adds it to a
 * parent, and passes the new root to bind. bind finds each view by ID and throws on the first
 * absent one, so a returned binding has no null fields.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final CheckBox checkBoxGps;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final View signLine;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private ConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull CheckBox checkBoxGps, @NonNull Button okBtn, @NonNull View signLine,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.checkBoxGps = checkBoxGps;
    this.okBtn = okBtn;
    this.signLine = signLine;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException, even
      // though the inflate call above accepts a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.checkBox_gps;
      CheckBox checkBoxGps = rootView.findViewById(id);
      if (checkBoxGps == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      // sign_line is bound as a plain View, so only View methods are available on it without a
      // cast.
      id = R.id.sign_line;
      View signLine = rootView.findViewById(id);
      if (signLine == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a root of another
      // type.
      return new ConfirmBinding((LinearLayout) rootView, cancelBtn, checkBoxGps, okBtn, signLine,
          text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
