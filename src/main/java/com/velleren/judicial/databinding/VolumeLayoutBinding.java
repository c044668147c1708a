/*
 * Holds typed references to the FrameLayout root of the volume_layout resource and its four
 * ImageView children. Both inflate overloads end in bind, and bind can also be called directly on
 * a view inflated elsewhere. bind finds every child by ID before the private constructor runs, so
 * any instance it returns holds four non-null views; a layout lacking one of them yields an
 * exception instead of a partial binding.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class VolumeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView operationBg;

  @NonNull
  public final ImageView operationFull;

  @NonNull
  public final ImageView operationPercent;

  @NonNull
  public final ImageView volumeMuteState;

  private VolumeLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView operationBg,
      @NonNull ImageView operationFull, @NonNull ImageView operationPercent,
      @NonNull ImageView volumeMuteState) {
    this.rootView = rootView;
    this.operationBg = operationBg;
    this.operationFull = operationFull;
    this.operationPercent = operationPercent;
    this.volumeMuteState = volumeMuteState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VolumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false gives the root layout params built for that
    // parent without adding it yet; the add happens below only when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.volume_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VolumeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and the block is left at the first null, so after a
    // break it still holds the ID that was not found; with operation_bg and operation_full present
    // but operation_percent absent, the message reports operation_percent.
    missingId: {
      id = R.id.operation_bg;
      ImageView operationBg = rootView.findViewById(id);
      if (operationBg == null) {
        break missingId;
      }

      id = R.id.operation_full;
      ImageView operationFull = rootView.findViewById(id);
      if (operationFull == null) {
        break missingId;
      }

      id = R.id.operation_percent;
      ImageView operationPercent = rootView.findViewById(id);
      if (operationPercent == null) {
        break missingId;
      }

      id = R.id.volume_mute_state;
      ImageView volumeMuteState = rootView.findViewById(id);
      if (volumeMuteState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout,
      // even when all four children were found.
      return new VolumeLayoutBinding((FrameLayout) rootView, operationBg, operationFull,
          operationPercent, volumeMuteState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
