/*
 * Binds the general_examination_list_item layout, whose root is an SCardView from the
 * com.meetsl.scardview package, holding an icon image, a LinearLayout and a name text view.
 * inflate creates the tree and delegates to bind. bind resolves the three children by id in order
 * and either returns the complete binding or throws, naming the first absent id.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;
import com.meetsl.scardview.SCardView;

public final class GeneralExaminationListItemBinding implements ViewBinding {
  @NonNull
  private final SCardView rootView;

  @NonNull
  public final ImageView itemIconImage;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemNameTv;

  private GeneralExaminationListItemBinding(@NonNull SCardView rootView,
      @NonNull ImageView itemIconImage, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemNameTv) {
    this.rootView = rootView;
    this.itemIconImage = itemIconImage;
    this.itemLayout = itemLayout;
    this.itemNameTv = itemNameTv;
  }

  @Override
  @NonNull
  public SCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralExaminationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralExaminationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container as parent with attachToParent false gives the root that container's
    // layout parameters without adding it to the container.
    View root = inflater.inflate(R.layout.general_examination_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralExaminationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemIconImage;
      ImageView itemIconImage = rootView.findViewById(id);
      if (itemIconImage == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.itemNameTv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      // The root must be an SCardView for this cast; all three child lookups have already passed
      // by this point.
      return new GeneralExaminationListItemBinding((SCardView) rootView, itemIconImage, itemLayout,
          itemNameTv);
    }
    // Example: if itemIconImage is found but itemLayout is not, id is R.id.itemLayout here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
