/*
 * Binds layout act_people_medn_edit to public fields: a Button, three EditTexts, a TextView and
 * four inner LinearLayouts under a LinearLayout root. Callers get an instance from inflate, which
 * builds the tree and hands it to bind, or call bind on an existing tree. bind looks up the nine
 * views in a fixed order and returns a binding only when every one is found. The first missing
 * view ends the lookups and raises a NullPointerException that carries its resource name.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActPeopleMednEditBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actLgBtn;

  @NonNull
  public final LinearLayout actLgLayout3;

  @NonNull
  public final EditText idCardNum;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final EditText resName;

  @NonNull
  public final EditText resPhoneNum;

  @NonNull
  public final TextView selectImg;

  private ActPeopleMednEditBinding(@NonNull LinearLayout rootView, @NonNull Button actLgBtn,
      @NonNull LinearLayout actLgLayout3, @NonNull EditText idCardNum,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull EditText resName, @NonNull EditText resPhoneNum, @NonNull TextView selectImg) {
    // Arguments come only from bind, so each field is a non-null view from the same tree as
    // rootView.
    this.rootView = rootView;
    this.actLgBtn = actLgBtn;
    this.actLgLayout3 = actLgLayout3;
    this.idCardNum = idCardNum;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.resName = resName;
    this.resPhoneNum = resPhoneNum;
    this.selectImg = selectImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPeopleMednEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout params are taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPeopleMednEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps root as the inflated layout; attaching, when asked for, happens in the next
    // step.
    View root = inflater.inflate(R.layout.act_people_medn_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPeopleMednEditBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; a break at any step skips the rest and the constructor call
    // alike.
    missingId: {
      id = R.id.act_lg_btn;
      // A view with this id but a different widget type fails the cast with ClassCastException
      // rather than taking the missing-view path.
      Button actLgBtn = (Button) rootView.findViewById(id);
      if (actLgBtn == null) {
        break missingId;
      }

      id = R.id.act_lg_layout3;
      LinearLayout actLgLayout3 = (LinearLayout) rootView.findViewById(id);
      if (actLgLayout3 == null) {
        break missingId;
      }

      id = R.id.id_card_num;
      EditText idCardNum = (EditText) rootView.findViewById(id);
      if (idCardNum == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = (LinearLayout) rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = (LinearLayout) rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_4;
      LinearLayout layout4 = (LinearLayout) rootView.findViewById(id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.res_name;
      EditText resName = (EditText) rootView.findViewById(id);
      if (resName == null) {
        break missingId;
      }

      id = R.id.res_phoneNum;
      EditText resPhoneNum = (EditText) rootView.findViewById(id);
      if (resPhoneNum == null) {
        break missingId;
      }

      id = R.id.selectImg;
      TextView selectImg = (TextView) rootView.findViewById(id);
      if (selectImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ActPeopleMednEditBinding((LinearLayout) rootView, actLgBtn, actLgLayout3,
          idCardNum, layout2, layout3, layout4, resName, resPhoneNum, selectImg);
    }
    // If every view up to res_name is found but res_phoneNum is missing, id equals
    // R.id.res_phoneNum and the message names it; a missing selectImg would name R.id.selectImg
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
