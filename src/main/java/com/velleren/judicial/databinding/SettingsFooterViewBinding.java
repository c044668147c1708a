/*
 * Binds settings_footer_view, a LinearLayout root with one required TextView, act_cancel_btn,
 * exposed as actCancelBtn. inflate builds the tree and passes it to bind. bind checks for that one
 * child and throws a NullPointerException naming it if it is absent.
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

public final class SettingsFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actCancelBtn;

  private SettingsFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actCancelBtn) {
    this.rootView = rootView;
    this.actCancelBtn = actCancelBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached. When attachToParent is true, the addView below attaches the root,
    // and parent must not be null.
    View root = inflater.inflate(R.layout.settings_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.act_cancel_btn;
      TextView actCancelBtn = rootView.findViewById(id);
      if (actCancelBtn == null) {
        break missingId;
      }

      // Reached only when act_cancel_btn was found. The root must also be a LinearLayout, or the
      // cast throws.
      return new SettingsFooterViewBinding((LinearLayout) rootView, actCancelBtn);
    }
    // Only one ID is ever checked, so the message can only name act_cancel_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
