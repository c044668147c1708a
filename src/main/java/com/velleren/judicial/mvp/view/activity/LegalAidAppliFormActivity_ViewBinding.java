/*
 * Connects LegalAidAppliFormActivity to its layout: the constructor looks up the required title,
 * toolbar and list views under the given root (the window's decor view by default) and routes
 * debounced clicks on the back view to onViewClicked. unbind clears those fields and the listener
 * and may run only once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class LegalAidAppliFormActivity_ViewBinding implements Unbinder {
  private LegalAidAppliFormActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener.
   */
  private View view7f090119;

  public LegalAidAppliFormActivity_ViewBinding(LegalAidAppliFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LegalAidAppliFormActivity_ViewBinding(final LegalAidAppliFormActivity target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f090119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LegalAidAppliFormActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.mRecyclerView = null;

    view7f090119.setOnClickListener(null);
    view7f090119 = null;
  }
}
