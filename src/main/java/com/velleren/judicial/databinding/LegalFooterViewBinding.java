/*
 * Holds typed references to the views of the legal_footer_view layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up eight child views by id in a fixed order and passes them, with the root, to the private
 * constructor. All fields are final and set once, so callers read views straight from the public
 * fields, and getRoot returns the same root every time.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class LegalFooterViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actLgBtn;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout proxy;

  @NonNull
  public final ImageView proxyImage;

  @NonNull
  public final LinearLayout proxyLl;

  @NonNull
  public final LinearLayout signature;

  @NonNull
  public final ImageView signatureImage;

  private LegalFooterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView actLgBtn,
      @NonNull CheckBox checkBox, @NonNull LinearLayout layout1, @NonNull LinearLayout proxy,
      @NonNull ImageView proxyImage, @NonNull LinearLayout proxyLl,
      @NonNull LinearLayout signature, @NonNull ImageView signatureImage) {
    this.rootView = rootView;
    this.actLgBtn = actLgBtn;
    this.checkBox = checkBox;
    this.layout1 = layout1;
    this.proxy = proxy;
    this.proxyImage = proxyImage;
    this.proxyLl = proxyLl;
    this.signature = signature;
    this.signatureImage = signatureImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so bind gets the inflated root either way. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.legal_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalFooterViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches rootView and its descendants. id is set before each lookup, so a
      // failed check leaves it naming that view. For example, if act_lg_btn and checkBox are found
      // but layout_1 is not, the block exits with id equal to R.id.layout_1.
      id = R.id.act_lg_btn;
      TextView actLgBtn = rootView.findViewById(id);
      if (actLgBtn == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.proxy;
      LinearLayout proxy = rootView.findViewById(id);
      if (proxy == null) {
        break missingId;
      }

      id = R.id.proxyImage;
      ImageView proxyImage = rootView.findViewById(id);
      if (proxyImage == null) {
        break missingId;
      }

      id = R.id.proxy_ll;
      LinearLayout proxyLl = rootView.findViewById(id);
      if (proxyLl == null) {
        break missingId;
      }

      id = R.id.signature;
      LinearLayout signature = rootView.findViewById(id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.signatureImage;
      ImageView signatureImage = rootView.findViewById(id);
      if (signatureImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded.
      return new LegalFooterViewBinding((LinearLayout) rootView, actLgBtn, checkBox, layout1, proxy,
          proxyImage, proxyLl, signature, signatureImage);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
