/*
 * Wraps the reserve_ohter_item layout, whose root is a RelativeLayout, and keeps typed references
 * to seven of its child views so callers don't repeat findViewById lookups. Both inflate overloads
 * end in bind. bind looks up each child once, in a fixed order, and either builds the object or
 * throws an exception naming the first ID it could not find. After construction the object holds
 * only these references and never reassigns them.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ReserveOhterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteOtherItemIv;

  @NonNull
  public final TextView idCardNum;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView resName;

  @NonNull
  public final TextView resPhoneNum;

  private ReserveOhterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteOtherItemIv, @NonNull TextView idCardNum,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull TextView resName, @NonNull TextView resPhoneNum) {
    this.rootView = rootView;
    this.deleteOtherItemIv = deleteOtherItemIv;
    this.idCardNum = idCardNum;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.resName = resName;
    this.resPhoneNum = resPhoneNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReserveOhterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root therefore gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveOhterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs detached, and attaching happens by hand below. The parent is still
    // passed so the root's layout params are built for that container. A true attachToParent needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.reserve_ohter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveOhterItemBinding bind(@NonNull View rootView) {
    // Each step assigns the ID it is about to search for, so after a break this still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.deleteOtherItemIv;
      ImageView deleteOtherItemIv = rootView.findViewById(id);
      if (deleteOtherItemIv == null) {
        break missingId;
      }

      id = R.id.id_card_num;
      TextView idCardNum = rootView.findViewById(id);
      if (idCardNum == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      LinearLayout layout4 = rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.res_name;
      TextView resName = rootView.findViewById(id);
      if (resName == null) {
        break missingId;
      }

      id = R.id.res_phoneNum;
      TextView resPhoneNum = rootView.findViewById(id);
      if (resPhoneNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the given root is not a RelativeLayout.
      return new ReserveOhterItemBinding((RelativeLayout) rootView, deleteOtherItemIv, idCardNum,
          layout2, layout3, layout4, resName, resPhoneNum);
    }
    // Turns the numeric ID into its resource name for the message. For example, if both layout_3
    // and res_name are absent, the layout_3 check breaks first, so only layout_3 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
