/*
 * Connects LegalAdviceDetailActvity's title, toolbar and list views to its fields by id, and
 * routes debounced clicks on the back view to its onViewClicked. The same constructor also loads
 * the icon typed array the activity reads in initData. unbind nulls the three view fields and
 * detaches the back listener, and any later unbind call throws because the target is cleared
 * first.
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

public class LegalAdviceDetailActvity_ViewBinding implements Unbinder {
  private LegalAdviceDetailActvity target;

  private View backView;

  public LegalAdviceDetailActvity_ViewBinding(LegalAdviceDetailActvity target) {
    // The decor view roots the whole window, so ids from the activity's content layout are found.
    this(target, target.getWindow().getDecorView());
  }

  public LegalAdviceDetailActvity_ViewBinding(final LegalAdviceDetailActvity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name in the message differs from the id, so a lookup failure reports
    // mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The array is obtained from the root view's context resources at bind time, so it is
    // available before any data arrives. unbind does not touch it.
    target.arrIcon = source.getContext().getResources().obtainTypedArray(R.array.legalAdviceDIcon);
  }

  @Override
  public void unbind() {
    LegalAdviceDetailActvity target = this.target;
    // Guards against a second unbind after the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.mRecyclerView = null;

    // Detaching the listener releases the anonymous listener's reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
