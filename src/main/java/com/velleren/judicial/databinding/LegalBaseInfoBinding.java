/*
 * Binds the personal-details form layout: a LinearLayout root with fifteen required children. They
 * cover text inputs, address and date TextViews, two selector containers and two RadioButtons.
 * inflate creates the views and passes the root to bind, which resolves each child by ID in field
 * order and returns a binding only when every one exists. The constructor is private and every
 * field is final, so a binding's references cannot change or be null after bind returns.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class LegalBaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrCity;

  @NonNull
  public final TextView addrProvince;

  @NonNull
  public final TextView addrQ;

  @NonNull
  public final EditText lbIdCard;

  @NonNull
  public final TextView legalDay;

  @NonNull
  public final EditText legalDetailAddr;

  @NonNull
  public final TextView legalMounth;

  @NonNull
  public final EditText legalNation;

  @NonNull
  public final LinearLayout legalSelect;

  @NonNull
  public final LinearLayout legalSelector;

  @NonNull
  public final TextView legalTitle;

  @NonNull
  public final TextView legalYear;

  @NonNull
  public final EditText resName;

  @NonNull
  public final RadioButton sexM;

  @NonNull
  public final RadioButton sexW;

  /**
   * The parameter list follows field order, and bind passes its arguments by position. Several
   * share a type, such as TextView or EditText, so swapping two of them in a call would still
   * compile but would bind the wrong views.
   */
  private LegalBaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView addrCity,
      @NonNull TextView addrProvince, @NonNull TextView addrQ, @NonNull EditText lbIdCard,
      @NonNull TextView legalDay, @NonNull EditText legalDetailAddr, @NonNull TextView legalMounth,
      @NonNull EditText legalNation, @NonNull LinearLayout legalSelect,
      @NonNull LinearLayout legalSelector, @NonNull TextView legalTitle,
      @NonNull TextView legalYear, @NonNull EditText resName, @NonNull RadioButton sexM,
      @NonNull RadioButton sexW) {
    this.rootView = rootView;
    this.addrCity = addrCity;
    this.addrProvince = addrProvince;
    this.addrQ = addrQ;
    this.lbIdCard = lbIdCard;
    this.legalDay = legalDay;
    this.legalDetailAddr = legalDetailAddr;
    this.legalMounth = legalMounth;
    this.legalNation = legalNation;
    this.legalSelect = legalSelect;
    this.legalSelector = legalSelector;
    this.legalTitle = legalTitle;
    this.legalYear = legalYear;
    this.resName = resName;
    this.sexM = sexM;
    this.sexW = sexW;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalBaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. Attaching, if requested, happens through addView, so bind
    // receives this layout's root and not parent.
    View root = inflater.inflate(R.layout.legal_base_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalBaseInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first miss, so each call reports at most one missing ID even if
      // several are absent.
      TextView addrCity = rootView.findViewById(R.id.addr_city);
      if (addrCity == null) {
        id = R.id.addr_city;
        break missingId;
      }

      TextView addrProvince = rootView.findViewById(R.id.addr_province);
      if (addrProvince == null) {
        id = R.id.addr_province;
        break missingId;
      }

      TextView addrQ = rootView.findViewById(R.id.addr_q);
      if (addrQ == null) {
        id = R.id.addr_q;
        break missingId;
      }

      EditText lbIdCard = rootView.findViewById(R.id.lb_Id_card);
      if (lbIdCard == null) {
        id = R.id.lb_Id_card;
        break missingId;
      }

      TextView legalDay = rootView.findViewById(R.id.legal_day);
      if (legalDay == null) {
        id = R.id.legal_day;
        break missingId;
      }

      EditText legalDetailAddr = rootView.findViewById(R.id.legal_detail_addr);
      if (legalDetailAddr == null) {
        id = R.id.legal_detail_addr;
        break missingId;
      }

      TextView legalMounth = rootView.findViewById(R.id.legal_mounth);
      if (legalMounth == null) {
        id = R.id.legal_mounth;
        break missingId;
      }

      EditText legalNation = rootView.findViewById(R.id.legal_nation);
      if (legalNation == null) {
        id = R.id.legal_nation;
        break missingId;
      }

      LinearLayout legalSelect = rootView.findViewById(R.id.legal_select);
      if (legalSelect == null) {
        id = R.id.legal_select;
        break missingId;
      }

      // legal_select and legal_selector are separate IDs bound to separate LinearLayout fields.
      // Mixing up the two names still compiles but picks the other container.
      LinearLayout legalSelector = rootView.findViewById(R.id.legal_selector);
      if (legalSelector == null) {
        id = R.id.legal_selector;
        break missingId;
      }

      TextView legalTitle = rootView.findViewById(R.id.legal_title);
      if (legalTitle == null) {
        id = R.id.legal_title;
        break missingId;
      }

      TextView legalYear = rootView.findViewById(R.id.legal_year);
      if (legalYear == null) {
        id = R.id.legal_year;
        break missingId;
      }

      EditText resName = rootView.findViewById(R.id.res_name);
      if (resName == null) {
        id = R.id.res_name;
        break missingId;
      }

      // This binding exposes no RadioGroup for sexM and sexW, only the two buttons themselves.
      RadioButton sexM = rootView.findViewById(R.id.sex_m);
      if (sexM == null) {
        id = R.id.sex_m;
        break missingId;
      }

      RadioButton sexW = rootView.findViewById(R.id.sex_w);
      if (sexW == null) {
        id = R.id.sex_w;
        break missingId;
      }

      // Example: if addr_city and res_name both exist but legal_title is missing, execution breaks
      // out before this line and the message names legal_title. Only a full set of views reaches
      // the constructor.
      return new LegalBaseInfoBinding((LinearLayout) rootView, addrCity, addrProvince, addrQ,
          lbIdCard, legalDay, legalDetailAddr, legalMounth, legalNation, legalSelect, legalSelector,
          legalTitle, legalYear, resName, sexM, sexW);
    }
    // getResourceName turns the int ID back into its package:id/name string. It throws
    // Resources.NotFoundException if the ID is not found in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
