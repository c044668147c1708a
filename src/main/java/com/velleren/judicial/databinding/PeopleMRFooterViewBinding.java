/*
 * Gives typed access to the eleven child views of the people_m_r_footer_view layout: five
 * TextViews, three inner LinearLayouts, two RadioButtons and a RadioGroup, all under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up each child by
 * ID. bind stops at the first one not found and throws naming it; otherwise it returns a binding
 * holding every reference. The instance adds no behavior beyond these final fields and getRoot.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class PeopleMRFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actLgBtn;

  @NonNull
  public final LinearLayout actLgMediator;

  @NonNull
  public final TextView county;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout legalSelector;

  @NonNull
  public final TextView mediator;

  @NonNull
  public final RadioButton offlineRb;

  @NonNull
  public final RadioButton onLineRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView town;

  @NonNull
  public final TextView village;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The arguments
   * follow the order of the fields.
   */
  private PeopleMRFooterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView actLgBtn,
      @NonNull LinearLayout actLgMediator, @NonNull TextView county,
      @NonNull LinearLayout layout1, @NonNull LinearLayout legalSelector,
      @NonNull TextView mediator, @NonNull RadioButton offlineRb, @NonNull RadioButton onLineRb,
      @NonNull RadioGroup radioGroup, @NonNull TextView town, @NonNull TextView village) {
    this.rootView = rootView;
    this.actLgBtn = actLgBtn;
    this.actLgMediator = actLgMediator;
    this.county = county;
    this.layout1 = layout1;
    this.legalSelector = legalSelector;
    this.mediator = mediator;
    this.offlineRb = offlineRb;
    this.onLineRb = onLineRb;
    this.radioGroup = radioGroup;
    this.town = town;
    this.village = village;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleMRFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleMRFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true. The parent still shapes
    // its layout params, and the addView below does the attaching, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.people_m_r_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleMRFooterViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and end at the first miss, so each call reports only one
    // missing ID. For example, if both county and town are absent, the message names county, and
    // restoring county then exposes town.
    missingId: {
      id = R.id.act_lg_btn;
      TextView actLgBtn = rootView.findViewById(R.id.act_lg_btn);
      if (actLgBtn == null) {
        break missingId;
      }

      id = R.id.act_lg_mediator;
      LinearLayout actLgMediator = rootView.findViewById(R.id.act_lg_mediator);
      if (actLgMediator == null) {
        break missingId;
      }

      id = R.id.county;
      TextView county = rootView.findViewById(R.id.county);
      if (county == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(R.id.layout_1);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.legal_selector;
      LinearLayout legalSelector = rootView.findViewById(R.id.legal_selector);
      if (legalSelector == null) {
        break missingId;
      }

      id = R.id.mediator;
      TextView mediator = rootView.findViewById(R.id.mediator);
      if (mediator == null) {
        break missingId;
      }

      id = R.id.offlineRb;
      // Each view is searched from the root through the whole subtree, so the radio buttons are
      // found whether or not they sit inside radioGroup.
      RadioButton offlineRb = rootView.findViewById(R.id.offlineRb);
      if (offlineRb == null) {
        break missingId;
      }

      id = R.id.onLineRb;
      RadioButton onLineRb = rootView.findViewById(R.id.onLineRb);
      if (onLineRb == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.town;
      TextView town = rootView.findViewById(R.id.town);
      if (town == null) {
        break missingId;
      }

      id = R.id.village;
      TextView village = rootView.findViewById(R.id.village);
      if (village == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so another root type throws ClassCastException
      // here.
      return new PeopleMRFooterViewBinding((LinearLayout) rootView, actLgBtn, actLgMediator, county,
          layout1, legalSelector, mediator, offlineRb, onLineRb, radioGroup, town, village);
    }
    // The ID left in id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
