/*
 * Connects the activity's fields to its layout views by id and sends clicks on four views to
 * onViewClicked. Each findRequired call fails with the quoted description if the view is missing
 * or has the wrong type. References to the clickable views are kept so unbind can detach their
 * listeners. unbind clears every bound field and listener, and a second call throws.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class PersonVerifiedActivity_ViewBinding implements Unbinder {
  private PersonVerifiedActivity target;

  /**
   * Holds the back view so unbind can remove its listener; the three fields below do the same for
   * the front image, the reverse image and the submit button.
   */
  private View view7f0900b3;

  private View view7f0901dc;

  private View view7f0901de;

  private View view7f090052;

  public PersonVerifiedActivity_ViewBinding(PersonVerifiedActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PersonVerifiedActivity_ViewBinding(final PersonVerifiedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f0900b3 = view;
    // The listener forwards through doClick, which the debouncing base class holds back when
    // clicks follow too closely after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.res_name, "field 'name'", EditText.class);
    target.sex_m = Utils.findRequiredViewAsType(source, R.id.radioButtonBoy, "field 'sex_m'", RadioButton.class);
    target.sex_v = Utils.findRequiredViewAsType(source, R.id.radioButtonGirl, "field 'sex_v'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.id_card_front, "field 'idCardFront' and method 'onViewClicked'");
    target.idCardFront = Utils.castView(view, R.id.id_card_front, "field 'idCardFront'", ImageView.class);
    view7f0901dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_reverse, "field 'idCardReverse' and method 'onViewClicked'");
    target.idCardReverse = Utils.castView(view, R.id.id_card_reverse, "field 'idCardReverse'", ImageView.class);
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actCardNum = Utils.findRequiredViewAsType(source, R.id.act_card_num, "field 'actCardNum'", EditText.class);
    target.actHousehold = Utils.findRequiredViewAsType(source, R.id.act_household, "field 'actHousehold'", EditText.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.errorTv = Utils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorTv'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // The submit button is bound only for its click and has no activity field.
    view = Utils.findRequiredView(source, R.id.act_lg_btn, "method 'onViewClicked'");
    view7f090052 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonVerifiedActivity target = this.target;
    // target is nulled on the first call, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name = null;
    target.sex_m = null;
    target.sex_v = null;
    target.idCardFront = null;
    target.idCardReverse = null;
    target.actCardNum = null;
    target.actHousehold = null;
    target.title = null;
    target.toolbar = null;
    target.errorTv = null;
    target.radioGroup = null;

    // Removing the listeners stops later clicks from reaching the activity after unbinding.
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
    view7f0901dc.setOnClickListener(null);
    view7f0901dc = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f090052.setOnClickListener(null);
    view7f090052 = null;
  }
}
