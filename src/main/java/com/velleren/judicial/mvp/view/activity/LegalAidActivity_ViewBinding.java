/*
 * Connects a LegalAidActivity to its views and resources. The constructor finds four required
 * views in the given root, stores them in the activity, and sends back-button clicks through a
 * debouncing listener to onViewClicked. It also copies four string or typed arrays from resources
 * into the activity. unbind clears the view fields and the back listener and can be called only
 * once.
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

public class LegalAidActivity_ViewBinding implements Unbinder {
  private LegalAidActivity target;

  private View view7f0900b3;

  public LegalAidActivity_ViewBinding(LegalAidActivity target) {
    // The decor view is used as the search root, so setContentView must have run already or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LegalAidActivity_ViewBinding(final LegalAidActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Stored so that unbind can later detach the listener from this exact view.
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
    // obtainTypedArray yields a TypedArray, while the other three lookups yield String[]. None of
    // the four array fields is reset by unbind.
    target.legalAdviceIcon = res.obtainTypedArray(R.array.legalAdviceIcon);
    target.legalAidRoomNum = res.getStringArray(R.array.legalAid_room_num);
    target.legalInfo = res.getStringArray(R.array.legal_info_d);
  }

  @Override
  public void unbind() {
    LegalAidActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind fails the null check instead of
    // clearing fields twice.
    this.target = null;

    target.title = null;
    target.toolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener stops a late click from calling into an activity whose fields are now
    // null.
    view7f0900b3.setOnClickListener(null);
    view7f0900b3 = null;
  }
}
