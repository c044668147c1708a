/*
 * Wires a LegalAdviceActvity to its views and resources. The constructor finds four required views
 * under a root view and stores them in the activity's fields. It routes back-button clicks to
 * onViewClicked through a debouncing listener and loads four resource arrays into the activity.
 * unbind clears the view fields and the back button's listener, and it may run once per instance;
 * a second call throws IllegalStateException.
 */
package com.velleren.judicial.mvp.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class LegalAdviceActvity_ViewBinding implements Unbinder {
  private LegalAdviceActvity target;

  private View view7f0900b3;

  public LegalAdviceActvity_ViewBinding(LegalAdviceActvity target) {
    // With no root given, the window's decor view is searched, so the activity's content layout
    // must already be in place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LegalAdviceActvity_ViewBinding(final LegalAdviceActvity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // The back view is kept here so that unbind can remove the same listener later.
    view7f0900b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.legalAdviceArr = res.getStringArray(R.array.legalAdviceArr);
    // Unlike the other three, this one is a TypedArray rather than a String[]; unbind leaves all
    // four array fields as they are and clears only the view fields.
    target.legalAdviceIcon = res.obtainTypedArray(R.array.legalAdviceIcon);
    target.legalRoomNum = res.getStringArray(R.array.legal_room_num);
    target.legalInfo = res.getStringArray(R.array.legal_info_d);
  }

  @Override
  public void unbind() {
    LegalAdviceActvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
