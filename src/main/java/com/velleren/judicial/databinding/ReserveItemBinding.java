/*
 * Binds the reserve_item resource to typed fields: a RelativeLayout root, the ImageView under
 * deleteItemIv, the TextViews under id_card_num, res_name and res_phoneNum, and the LinearLayouts
 * under layout_2, layout_3 and layout_4. inflate builds the tree and passes it to bind. bind
 * checks all seven children one after another and builds the binding only when every one is found.
 * ReserveDisputeBinding also uses the layout_2 ID, but each binding searches only its own root.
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

public final class ReserveItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteItemIv;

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

  private ReserveItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteItemIv,
      @NonNull TextView idCardNum, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layout4, @NonNull TextView resName, @NonNull TextView resPhoneNum) {
    this.rootView = rootView;
    this.deleteItemIv = deleteItemIv;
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
    // Unlike most bindings here, the root is a RelativeLayout, so getRoot is typed to that class.
    return rootView;
  }

  @NonNull
  public static ReserveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReserveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without being attached to. The addView step is separate and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reserve_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReserveItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each of the seven lookups, so the first check that breaks leaves id
    // on its child. For example, a tree lacking both res_name and res_phoneNum is reported as
    // missing res_name.
    missingId: {
      id = R.id.deleteItemIv;
      ImageView deleteItemIv = rootView.findViewById(id);
      if (deleteItemIv == null) {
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

      // The root is cast to RelativeLayout, so a tree with another top view type fails here with
      // ClassCastException after all lookups succeed.
      return new ReserveItemBinding((RelativeLayout) rootView, deleteItemIv, idCardNum, layout2,
          layout3, layout4, resName, resPhoneNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
