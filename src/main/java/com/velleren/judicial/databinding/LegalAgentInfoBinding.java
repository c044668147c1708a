/*
 * Binds the agent-information form: a LinearLayout root with eleven required children. These are
 * five EditText inputs, a RadioGroup, two RadioButtons, an ImageView, a nested LinearLayout and a
 * TextView. inflate builds the view tree and calls bind, which fetches each child by ID in
 * declaration order and builds the binding only after all eleven are found, so every field of a
 * returned instance is non-null. The instance holds only view references and adds no listeners or
 * state of its own.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LegalAgentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addHelpContent;

  @NonNull
  public final RadioButton delegateAgent;

  @NonNull
  public final EditText inputCard;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final RadioButton legalAgent;

  @NonNull
  public final EditText legalPhone;

  @NonNull
  public final EditText legalUnit;

  @NonNull
  public final EditText postalCode;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final EditText readName;

  @NonNull
  public final TextView reserveDContent;

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument was
   * found. The parameters follow field order.
   */
  private LegalAgentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addHelpContent, @NonNull RadioButton delegateAgent,
      @NonNull EditText inputCard, @NonNull LinearLayout layout2, @NonNull RadioButton legalAgent,
      @NonNull EditText legalPhone, @NonNull EditText legalUnit, @NonNull EditText postalCode,
      @NonNull RadioGroup radioGroup, @NonNull EditText readName,
      @NonNull TextView reserveDContent) {
    this.rootView = rootView;
    this.addHelpContent = addHelpContent;
    this.delegateAgent = delegateAgent;
    this.inputCard = inputCard;
    this.layout2 = layout2;
    this.legalAgent = legalAgent;
    this.legalPhone = legalPhone;
    this.legalUnit = legalUnit;
    this.postalCode = postalCode;
    this.radioGroup = radioGroup;
    this.readName = readName;
    this.reserveDContent = reserveDContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalAgentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalAgentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, so the returned View is this
    // layout's root. With true, the inflater would return parent, and bind would search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.legal_agent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalAgentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ImageView addHelpContent = rootView.findViewById(R.id.add_help_content);
      if (addHelpContent == null) {
        id = R.id.add_help_content;
        break missingId;
      }

      // Each findViewById result is cast to the declared widget type when it is assigned. If the
      // view with delegate_agent were, say, a CheckBox rather than a RadioButton, a
      // ClassCastException would escape instead of the missing-ID message.
      RadioButton delegateAgent = rootView.findViewById(R.id.delegate_agent);
      if (delegateAgent == null) {
        id = R.id.delegate_agent;
        break missingId;
      }

      EditText inputCard = rootView.findViewById(R.id.input_card);
      if (inputCard == null) {
        id = R.id.input_card;
        break missingId;
      }

      LinearLayout layout2 = rootView.findViewById(R.id.layout_2);
      if (layout2 == null) {
        id = R.id.layout_2;
        break missingId;
      }

      RadioButton legalAgent = rootView.findViewById(R.id.legal_agent);
      if (legalAgent == null) {
        id = R.id.legal_agent;
        break missingId;
      }

      EditText legalPhone = rootView.findViewById(R.id.legal_phone);
      if (legalPhone == null) {
        id = R.id.legal_phone;
        break missingId;
      }

      EditText legalUnit = rootView.findViewById(R.id.legal_unit);
      if (legalUnit == null) {
        id = R.id.legal_unit;
        break missingId;
      }

      EditText postalCode = rootView.findViewById(R.id.postal_code);
      if (postalCode == null) {
        id = R.id.postal_code;
        break missingId;
      }

      RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
      if (radioGroup == null) {
        id = R.id.radioGroup;
        break missingId;
      }

      EditText readName = rootView.findViewById(R.id.read_name);
      if (readName == null) {
        id = R.id.read_name;
        break missingId;
      }

      TextView reserveDContent = rootView.findViewById(R.id.reserve_d_content);
      if (reserveDContent == null) {
        id = R.id.reserve_d_content;
        break missingId;
      }

      // This is reached only when all eleven lookups succeeded. The root itself is cast rather
      // than looked up by ID, so a root of another type fails here.
      return new LegalAgentInfoBinding((LinearLayout) rootView, addHelpContent, delegateAgent,
          inputCard, layout2, legalAgent, legalPhone, legalUnit, postalCode, radioGroup, readName,
          reserveDContent);
    }
    // id holds the first missing ID in lookup order, for example add_help_content when that one is
    // absent, whatever later IDs are also missing. getResourceName gives its full package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
