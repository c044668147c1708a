/*
 * Connects NotaryServiceIntroMainActivity to its layout. The constructor finds each annotated view
 * by id beneath a root view, assigns it to the matching field, and makes the back button call
 * onViewClicked. Besides the fields the simpler page binds, it also fills showMore and
 * customWebView. unbind clears every field and the back listener, and it may be called only once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.CustomWebView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class NotaryServiceIntroMainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as already cleared.
   */
  private NotaryServiceIntroMainActivity target;

  /**
   * Stored only so that unbind can remove the back button's listener.
   */
  private View backView;

  public NotaryServiceIntroMainActivity_ViewBinding(NotaryServiceIntroMainActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public NotaryServiceIntroMainActivity_ViewBinding(final NotaryServiceIntroMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view is of a different
    // type. A layout missing any of these ids fails here rather than on first use.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.submitTv = Utils.findRequiredViewAsType(source, R.id.submitTv, "field 'submitTv'", BLTextView.class);
    target.notaryNameTv = Utils.findRequiredViewAsType(source, R.id.notaryNameTv, "field 'notaryNameTv'", TextView.class);
    target.notaryPhoneTv = Utils.findRequiredViewAsType(source, R.id.notaryPhoneTv, "field 'notaryPhoneTv'", TextView.class);
    target.notaryAddressTv = Utils.findRequiredViewAsType(source, R.id.notaryAddressTv, "field 'notaryAddressTv'", TextView.class);
    target.notaryIntroTv = Utils.findRequiredViewAsType(source, R.id.notaryIntroTv, "field 'notaryIntroTv'", TextView.class);
    target.zxRoomNameTv = Utils.findRequiredViewAsType(source, R.id.zxRoomNameTv, "field 'zxRoomNameTv'", TextView.class);
    target.zxRoomLayout = Utils.findRequiredViewAsType(source, R.id.zxRoomLayout, "field 'zxRoomLayout'", LinearLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // showMore and customWebView must exist in the main layout, since initView uses both right
    // after binding.
    target.showMore = Utils.findRequiredViewAsType(source, R.id.showMore, "field 'showMore'", TextView.class);
    target.agreeTextView = Utils.findRequiredViewAsType(source, R.id.agreeTextView, "field 'agreeTextView'", BLTextView.class);
    target.notaryLogoImage = Utils.findRequiredViewAsType(source, R.id.notaryLogoImage, "field 'notaryLogoImage'", ImageView.class);
    target.customWebView = Utils.findRequiredViewAsType(source, R.id.customWebView, "field 'customWebView'", CustomWebView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // Debouncing drops a second tap delivered before the first is handled, so onViewClicked runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NotaryServiceIntroMainActivity target = this.target;
    // Calling unbind twice throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer references any of its views.
    target.title = null;
    target.toolbar = null;
    target.submitTv = null;
    target.notaryNameTv = null;
    target.notaryPhoneTv = null;
    target.notaryAddressTv = null;
    target.notaryIntroTv = null;
    target.zxRoomNameTv = null;
    target.zxRoomLayout = null;
    target.checkBox = null;
    target.showMore = null;
    target.agreeTextView = null;
    target.notaryLogoImage = null;
    target.customWebView = null;

    // Detaching the listener releases the activity from the back view before the reference is
    // dropped.
    backView.setOnClickListener(null);
    backView = null;
  }
}
