/*
 * Gives typed access to the views of R.layout.act_login: a Button, two EditText fields, several
 * LinearLayout groups, an ImageView, a TextView and two plain View lines. bind checks each child
 * ID in order and throws with the name of the first one missing. container is different: it is the
 * root itself cast to RelativeLayout rather than a looked-up child, so container and getRoot refer
 * to the same object. Inflation goes through inflate, which always calls bind, so fields are set
 * once at construction and never reassigned.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button actLgBtn;

  @NonNull
  public final LinearLayout actLgLayout1;

  @NonNull
  public final LinearLayout actLgLayout2;

  @NonNull
  public final LinearLayout actLgLayout3;

  @NonNull
  public final EditText actLoginPhone;

  @NonNull
  public final EditText actLoginPw;

  /**
   * Same instance as rootView; it is not searched for by ID, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout pdaLayout;

  @NonNull
  public final TextView textView;

  private ActLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button actLgBtn,
      @NonNull LinearLayout actLgLayout1, @NonNull LinearLayout actLgLayout2,
      @NonNull LinearLayout actLgLayout3, @NonNull EditText actLoginPhone,
      @NonNull EditText actLoginPw, @NonNull RelativeLayout container,
      @NonNull ImageView imageView2, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout pdaLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.actLgBtn = actLgBtn;
    this.actLgLayout1 = actLgLayout1;
    this.actLgLayout2 = actLgLayout2;
    this.actLgLayout3 = actLgLayout3;
    this.actLoginPhone = actLoginPhone;
    this.actLoginPw = actLoginPw;
    this.container = container;
    this.imageView2 = imageView2;
    this.line2 = line2;
    this.line3 = line3;
    this.pdaLayout = pdaLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the inflater only borrows parent's layout parameters; the
    // later addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.act_lg_btn;
      Button actLgBtn = rootView.findViewById(id);
      if (actLgBtn == null) {
        break missingId;
      }

      id = R.id.act_lg_layout1;
      LinearLayout actLgLayout1 = rootView.findViewById(id);
      if (actLgLayout1 == null) {
        break missingId;
      }

      id = R.id.act_lg_layout2;
      LinearLayout actLgLayout2 = rootView.findViewById(id);
      if (actLgLayout2 == null) {
        break missingId;
      }

      id = R.id.act_lg_layout3;
      LinearLayout actLgLayout3 = rootView.findViewById(id);
      if (actLgLayout3 == null) {
        break missingId;
      }

      id = R.id.act_login_phone;
      EditText actLoginPhone = rootView.findViewById(id);
      if (actLoginPhone == null) {
        break missingId;
      }

      id = R.id.act_login_pw;
      EditText actLoginPw = rootView.findViewById(id);
      if (actLoginPw == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a RelativeLayout, ClassCastException is
      // thrown here before imageView2, line2, line3, pdaLayout and textView are checked, even if
      // one of them is missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.pda_layout;
      LinearLayout pdaLayout = rootView.findViewById(id);
      if (pdaLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; the earlier cast already proved the
      // type, so this one cannot fail.
      return new ActLoginBinding((RelativeLayout) rootView, actLgBtn, actLgLayout1, actLgLayout2,
          actLgLayout3, actLoginPhone, actLoginPw, container, imageView2, line2, line3, pdaLayout,
          textView);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null, because
    // every break directly follows its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
