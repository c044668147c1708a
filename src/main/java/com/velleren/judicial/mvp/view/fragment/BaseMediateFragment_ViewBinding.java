/*
 * Copies the filter bar and list views of a mediation list fragment from the given root view into
 * its fields. unbind sets them back to null. Every lookup is required, so a layout that lacks one
 * of the ids, or holds a view of another class there, throws while this object is built. No click
 * listeners are attached here. unbind works once; a second call throws IllegalStateException.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sky.fly.viewbackgroundlib.view.BLEditTextView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

/**
 * Binds the filter bar and list views of BaseMediateFragment. Subclasses without a binding of
 * their own (PeopleMediateListFragment, HYMediateListFragment, XZMediateListFragment, the online
 * and offline lists) are bound through this class.
 */
public class BaseMediateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to know whether the bindings are
   * still live.
   */
  private BaseMediateFragment target;

  /**
   * source is the fragment's root view; all eight fields are set before the constructor returns
   * or, on the first missing view, none after it.
   */
  public BaseMediateFragment_ViewBinding(BaseMediateFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when the view is absent or of
    // the wrong class.
    target.applyPeopleName = Utils.findRequiredViewAsType(source, R.id.applyPeopleName, "field 'applyPeopleName'", BLEditTextView.class);
    target.mediateStatusTv = Utils.findRequiredViewAsType(source, R.id.mediateStatusTv, "field 'mediateStatusTv'", TextView.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.searchBtn, "field 'searchBtn'", BLTextView.class);
    // Field recyclerView reads the view with id mediateRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.mediateRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
    target.applyDateTime = Utils.findRequiredViewAsType(source, R.id.applyDateTime, "field 'applyDateTime'", BLTextView.class);
    target.mediateWayTv = Utils.findRequiredViewAsType(source, R.id.mediateWayTv, "field 'mediateWayTv'", BLTextView.class);
  }

  @Override
  public void unbind() {
    BaseMediateFragment target = this.target;
    // Guards against a second unbind, which would otherwise silently do nothing useful.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views of a hierarchy that is being
    // destroyed.
    target.applyPeopleName = null;
    target.mediateStatusTv = null;
    target.searchBtn = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    target.applyDateTime = null;
    target.mediateWayTv = null;
  }
}
