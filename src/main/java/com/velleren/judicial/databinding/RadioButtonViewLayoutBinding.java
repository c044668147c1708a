/*
 * Binds the radio_button_view_layout resource, whose root is itself a RadioButton with no child
 * views to look up. inflate builds the button and bind wraps it, so getRoot returns the same
 * RadioButton that was inflated or passed in.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class RadioButtonViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private RadioButtonViewLayoutBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.radio_button_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonViewLayoutBinding bind(@NonNull View rootView) {
    // With no children to look up, there is no missing-ID path; null is rejected here instead. The
    // cast below throws ClassCastException if the root is not a RadioButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RadioButtonViewLayoutBinding((RadioButton) rootView);
  }
}
