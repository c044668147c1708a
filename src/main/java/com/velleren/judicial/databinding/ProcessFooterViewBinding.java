/*
 * Gives typed access to the act_md_btn TextView of the process_footer_view layout, under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up that single
 * child by ID and throws naming it if absent.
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

public final class ProcessFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actMdBtn;

  private ProcessFooterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView actMdBtn) {
    this.rootView = rootView;
    this.actMdBtn = actMdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is left to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.process_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessFooterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, id can only hold R.id.act_md_btn when the error path runs.
      id = R.id.act_md_btn;
      TextView actMdBtn = rootView.findViewById(R.id.act_md_btn);
      if (actMdBtn == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new ProcessFooterViewBinding((LinearLayout) rootView, actMdBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
