/*
 * Binds the views of layout act_not_reached_info to typed fields so callers can reach them without
 * their own lookups. Callers get an instance from one of the inflate methods, which build the view
 * tree and pass its root to bind, or they call bind on a tree built elsewhere. bind looks up all
 * eleven child views once, in a fixed order, and builds the object through the private constructor
 * only after every lookup succeeds, so a returned binding holds no null field. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.velleren.judicial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velleren.judicial.R;

public final class ActNotReachedInfoBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and reached only through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hCarouselTv;

  @NonNull
  public final TextView hMdTv;

  @NonNull
  public final TextView idMCardNum;

  @NonNull
  public final TextView idOtherCardNum;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final LinearLayout layout4;

  @NonNull
  public final TextView resMvPhoneNum;

  @NonNull
  public final TextView resName;

  @NonNull
  public final TextView resOtherName;

  @NonNull
  public final TextView resOtherPhoneNum;

  private ActNotReachedInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hCarouselTv,
      @NonNull TextView hMdTv, @NonNull TextView idMCardNum, @NonNull TextView idOtherCardNum,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3, @NonNull LinearLayout layout4,
      @NonNull TextView resMvPhoneNum, @NonNull TextView resName, @NonNull TextView resOtherName,
      @NonNull TextView resOtherPhoneNum) {
    this.rootView = rootView;
    this.hCarouselTv = hCarouselTv;
    this.hMdTv = hMdTv;
    this.idMCardNum = idMCardNum;
    this.idOtherCardNum = idOtherCardNum;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.resMvPhoneNum = resMvPhoneNum;
    this.resName = resName;
    this.resOtherName = resOtherName;
    this.resOtherPhoneNum = resOtherPhoneNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNotReachedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; this is the three-argument form called with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNotReachedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater even when attaching is wanted, so the parent only supplies layout
    // params here. Adding the view by hand below keeps root as the inflated layout itself; with
    // true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.act_not_reached_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, so
      // attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNotReachedInfoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks out of this block and skips every later lookup, so the code
    // after the block runs only for a missing view.
    missingId: {
      id = R.id.h_carousel_tv;
      // findViewById searches rootView and its descendants; if the view with this id has another
      // type, the cast throws ClassCastException, which is a different failure from the
      // missing-view path.
      TextView hCarouselTv = (TextView) rootView.findViewById(id);
      if (hCarouselTv == null) {
        break missingId;
      }

      id = R.id.h_md__tv;
      TextView hMdTv = (TextView) rootView.findViewById(id);
      if (hMdTv == null) {
        break missingId;
      }

      id = R.id.id_m_card_num;
      TextView idMCardNum = (TextView) rootView.findViewById(id);
      if (idMCardNum == null) {
        break missingId;
      }

      id = R.id.id_other_card_num;
      TextView idOtherCardNum = (TextView) rootView.findViewById(id);
      if (idOtherCardNum == null) {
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

      id = R.id.res_mv_phoneNum;
      TextView resMvPhoneNum = (TextView) rootView.findViewById(id);
      if (resMvPhoneNum == null) {
        break missingId;
      }

      id = R.id.res_name;
      TextView resName = (TextView) rootView.findViewById(id);
      if (resName == null) {
        break missingId;
      }

      id = R.id.res_other_name;
      TextView resOtherName = (TextView) rootView.findViewById(id);
      if (resOtherName == null) {
        break missingId;
      }

      id = R.id.res_other_phoneNum;
      TextView resOtherPhoneNum = (TextView) rootView.findViewById(id);
      if (resOtherPhoneNum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a ConstraintLayout, as
      // when bind is handed a child instead of the layout root.
      return new ActNotReachedInfoBinding((ConstraintLayout) rootView, hCarouselTv, hMdTv,
          idMCardNum, idOtherCardNum, layout2, layout3, layout4, resMvPhoneNum, resName,
          resOtherName, resOtherPhoneNum);
    }
    // id still holds the id of the lookup that failed: if only the first two views exist, the
    // third lookup breaks with id equal to R.id.id_m_card_num, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
