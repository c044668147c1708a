/*
 * Binds the views of layout act_notary_s to public final fields: three EditTexts, a Button, a
 * TextView, two ImageViews, a RadioGroup with two RadioButtons, and an inner LinearLayout. The
 * inflate methods build the tree and hand its root to bind, and bind can also be called on a tree
 * that already exists. bind finds each view by id in a fixed order, stops at the first one that is
 * missing, and builds the object only when all eleven are present. The root must be a
 * LinearLayout.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActNotarySBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText actCardNum;

  @NonNull
  public final EditText actHousehold;

  @NonNull
  public final Button actLgBtn;

  @NonNull
  public final LinearLayout actLgLayout3;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView idCardFront;

  @NonNull
  public final ImageView idCardReverse;

  @NonNull
  public final RadioButton radioButtonBoy;

  @NonNull
  public final RadioButton radioButtonGirl;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText resName;

  private ActNotarySBinding(@NonNull LinearLayout rootView, @NonNull EditText actCardNum,
      @NonNull EditText actHousehold, @NonNull Button actLgBtn,
      @NonNull LinearLayout actLgLayout3, @NonNull TextView errorTv, @NonNull ImageView idCardFront,
      @NonNull ImageView idCardReverse, @NonNull RadioButton radioButtonBoy,
      @NonNull RadioButton radioButtonGirl, @NonNull RadioGroup radioGroup,
      @NonNull EditText resName) {
    this.rootView = rootView;
    this.actCardNum = actCardNum;
    this.actHousehold = actHousehold;
    this.actLgBtn = actLgBtn;
    this.actLgLayout3 = actLgLayout3;
    this.errorTv = errorTv;
    this.idCardFront = idCardFront;
    this.idCardReverse = idCardReverse;
    this.radioButtonBoy = radioButtonBoy;
    this.radioButtonGirl = radioButtonGirl;
    this.radioGroup = radioGroup;
    this.resName = resName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNotarySBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params by passing null and false to the full
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNotarySBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the inflated layout; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.act_notary_s, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNotarySBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Control reaches the constructor call only if no lookup breaks out, so every argument passed
    // to it is non-null.
    missingId: {
      id = R.id.act_card_num;
      // Each cast assumes the layout declares this id with the matching widget type; a different
      // type throws ClassCastException instead of reaching the missing-view message.
      EditText actCardNum = (EditText) rootView.findViewById(id);
      if (actCardNum == null) {
        break missingId;
      }

      id = R.id.act_household;
      EditText actHousehold = (EditText) rootView.findViewById(id);
      if (actHousehold == null) {
        break missingId;
      }

      id = R.id.act_lg_btn;
      Button actLgBtn = (Button) rootView.findViewById(id);
      if (actLgBtn == null) {
        break missingId;
      }

      id = R.id.act_lg_layout3;
      LinearLayout actLgLayout3 = (LinearLayout) rootView.findViewById(id);
      if (actLgLayout3 == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = (TextView) rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.id_card_front;
      ImageView idCardFront = (ImageView) rootView.findViewById(id);
      if (idCardFront == null) {
        break missingId;
      }

      id = R.id.id_card_reverse;
      ImageView idCardReverse = (ImageView) rootView.findViewById(id);
      if (idCardReverse == null) {
        break missingId;
      }

      id = R.id.radioButtonBoy;
      // The radio buttons are looked up from rootView like every other view, not through
      // radioGroup, so they are found wherever they sit in the tree.
      RadioButton radioButtonBoy = (RadioButton) rootView.findViewById(id);
      if (radioButtonBoy == null) {
        break missingId;
      }

      id = R.id.radioButtonGirl;
      RadioButton radioButtonGirl = (RadioButton) rootView.findViewById(id);
      if (radioButtonGirl == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.res_name;
      EditText resName = (EditText) rootView.findViewById(id);
      if (resName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the view passed to bind is not a
      // LinearLayout.
      return new ActNotarySBinding((LinearLayout) rootView, actCardNum, actHousehold, actLgBtn,
          actLgLayout3, errorTv, idCardFront, idCardReverse, radioButtonBoy, radioButtonGirl,
          radioGroup, resName);
    }
    // id names the lookup that broke: if errorTv is the first view not found, the four before it
    // succeeded, id equals R.id.errorTv, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
