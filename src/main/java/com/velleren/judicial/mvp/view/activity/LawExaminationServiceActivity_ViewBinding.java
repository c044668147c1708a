/*
 * Binds ten views of a LawExaminationServiceActivity to its fields by id, each one required and
 * type-checked, and routes clicks on the back view to onViewClicked. The back view is kept in a
 * field so unbind can remove its listener. unbind clears every field and throws if it is called a
 * second time.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.sky.kotlin.common.ui.banner.MCommonBanner;

public class LawExaminationServiceActivity_ViewBinding implements Unbinder {
  private LawExaminationServiceActivity target;

  /**
   * Holds the back view only so unbind can detach the click listener that refers to the activity.
   */
  private View view7f090119;

  public LawExaminationServiceActivity_ViewBinding(LawExaminationServiceActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LawExaminationServiceActivity_ViewBinding(final LawExaminationServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.intoZXRoomLayout = Utils.findRequiredViewAsType(source, R.id.intoZXRoomLayout, "field 'intoZXRoomLayout'", LinearLayout.class);
    target.lawExaminationLayout = Utils.findRequiredViewAsType(source, R.id.lawExaminationLayout, "field 'lawExaminationLayout'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.contactPhoneTv = Utils.findRequiredViewAsType(source, R.id.contactPhoneTv, "field 'contactPhoneTv'", TextView.class);
    target.contactTipsTv = Utils.findRequiredViewAsType(source, R.id.contactTipsTv, "field 'contactTipsTv'", TextView.class);
    target.contactPeopleTv = Utils.findRequiredViewAsType(source, R.id.contactPeopleTv, "field 'contactPeopleTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'banner'", MCommonBanner.class);
    // Fails at once if the back id is missing, but does not check the view's type, since only a
    // click listener is attached.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    // The debouncing listener drops repeated clicks until it re-enables itself, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LawExaminationServiceActivity target = this.target;
    // A second unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.intoZXRoomLayout = null;
    target.lawExaminationLayout = null;
    target.swipeLayout = null;
    target.contactPhoneTv = null;
    target.contactTipsTv = null;
    target.contactPeopleTv = null;
    target.addressTv = null;
    target.banner = null;

    // Detaching the listener drops the anonymous class's reference to the activity before the
    // stored view is cleared.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
