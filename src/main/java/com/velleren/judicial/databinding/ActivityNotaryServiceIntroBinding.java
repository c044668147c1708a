/*
 * Holds typed references to the eleven views of the activity_notary_service_intro layout, whose
 * root is a LinearLayout. They include a CheckBox, a CustomRelativeLayout and an ImageView
 * alongside TextViews and an inner LinearLayout. Both inflate overloads inflate the layout and
 * route the root through bind. bind resolves every view by id in declaration order and builds the
 * instance only when all are present. Otherwise bind throws a NullPointerException naming the
 * first id it could not find.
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
import com.velleren.judicial.view.CustomRelativeLayout;

public final class ActivityNotaryServiceIntroBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the incoming root to this type, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreeTextView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as the project's CustomRelativeLayout, so the view under this id must be that class or a
   * subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRelativeLayout headBgImageLayout;

  @NonNull
  public final TextView notaryAddressTv;

  @NonNull
  public final TextView notaryIntroTv;

  @NonNull
  public final ImageView notaryLogoImage;

  @NonNull
  public final TextView notaryNameTv;

  @NonNull
  public final TextView notaryPhoneTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final LinearLayout zxRoomLayout;

  @NonNull
  public final TextView zxRoomNameTv;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityNotaryServiceIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreeTextView, @NonNull CheckBox checkBox,
      @NonNull CustomRelativeLayout headBgImageLayout, @NonNull TextView notaryAddressTv,
      @NonNull TextView notaryIntroTv, @NonNull ImageView notaryLogoImage,
      @NonNull TextView notaryNameTv, @NonNull TextView notaryPhoneTv, @NonNull TextView submitTv,
      @NonNull LinearLayout zxRoomLayout, @NonNull TextView zxRoomNameTv) {
    this.rootView = rootView;
    this.agreeTextView = agreeTextView;
    this.checkBox = checkBox;
    this.headBgImageLayout = headBgImageLayout;
    this.notaryAddressTv = notaryAddressTv;
    this.notaryIntroTv = notaryIntroTv;
    this.notaryLogoImage = notaryLogoImage;
    this.notaryNameTv = notaryNameTv;
    this.notaryPhoneTv = notaryPhoneTv;
    this.submitTv = submitTv;
    this.zxRoomLayout = zxRoomLayout;
    this.zxRoomNameTv = zxRoomNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotaryServiceIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so root layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotaryServiceIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent; a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_notary_service_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotaryServiceIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both agreeTextView
      // and checkBox are missing, only agreeTextView is named, because the first break ends the
      // block.
      id = R.id.agreeTextView;
      TextView agreeTextView = rootView.findViewById(id);
      if (agreeTextView == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // A view with this id that is not a CheckBox makes this typed assignment throw
      // ClassCastException instead of reaching the break.
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.headBgImageLayout;
      CustomRelativeLayout headBgImageLayout = rootView.findViewById(id);
      if (headBgImageLayout == null) {
        break missingId;
      }

      id = R.id.notaryAddressTv;
      TextView notaryAddressTv = rootView.findViewById(id);
      if (notaryAddressTv == null) {
        break missingId;
      }

      id = R.id.notaryIntroTv;
      TextView notaryIntroTv = rootView.findViewById(id);
      if (notaryIntroTv == null) {
        break missingId;
      }

      id = R.id.notaryLogoImage;
      ImageView notaryLogoImage = rootView.findViewById(id);
      if (notaryLogoImage == null) {
        break missingId;
      }

      id = R.id.notaryNameTv;
      TextView notaryNameTv = rootView.findViewById(id);
      if (notaryNameTv == null) {
        break missingId;
      }

      id = R.id.notaryPhoneTv;
      TextView notaryPhoneTv = rootView.findViewById(id);
      if (notaryPhoneTv == null) {
        break missingId;
      }

      id = R.id.submitTv;
      TextView submitTv = rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.zxRoomLayout;
      LinearLayout zxRoomLayout = rootView.findViewById(id);
      if (zxRoomLayout == null) {
        break missingId;
      }

      id = R.id.zxRoomNameTv;
      TextView zxRoomNameTv = rootView.findViewById(id);
      if (zxRoomNameTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityNotaryServiceIntroBinding((LinearLayout) rootView, agreeTextView, checkBox,
          headBgImageLayout, notaryAddressTv, notaryIntroTv, notaryLogoImage, notaryNameTv,
          notaryPhoneTv, submitTv, zxRoomLayout, zxRoomNameTv);
    }
    // id is the id that failed; for example, if zxRoomNameTv alone is absent, every earlier lookup
    // passed and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
