/*
 * Fills the fields of a SfjdProcessDetailsActivity with the views from its layout and routes
 * clicks on the back control to onViewClicked, then undoes both in unbind. The layout must contain
 * every bound id, including the swipe-refresh container; a missing or mistyped view fails at
 * construction. unbind may be called only once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;

public class SfjdProcessDetailsActivity_ViewBinding implements Unbinder {
	private SfjdProcessDetailsActivity target;

	/**
	 * Holds the back view so that unbind can detach its listener; the activity has no field for
	 * it.
	 */
	private View backView;

	public SfjdProcessDetailsActivity_ViewBinding(SfjdProcessDetailsActivity activity) {
		// The window's decor view is the root of the activity's content, so every id in the layout
		// can be found from it.
		this(activity, activity.getWindow()
		                       .getDecorView());
	}

	public SfjdProcessDetailsActivity_ViewBinding(final SfjdProcessDetailsActivity target, View source) {
		this.target = target;

		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		// The activity calls setRefreshing on this in onStart and in both presenter callbacks, so
		// it must be bound before onStart.
		target.swipeLayout = Utils.findRequiredViewAsType(
				source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
		target.imageNineGridView = Utils.findRequiredViewAsType(
				source, R.id.imageNineGridView, "field 'imageNineGridView'", NineGridView.class);
		target.fileRecyclerView = Utils.findRequiredViewAsType(
				source, R.id.fileRecyclerView, "field 'fileRecyclerView'", NoScrollRecyclerView.class);
		target.lawFirmNameTv = Utils.findRequiredViewAsType(source, R.id.lawFirmNameTv, "field 'lawFirmNameTv'", TextView.class);
		target.statusTv = Utils.findRequiredViewAsType(source, R.id.statusTv, "field 'statusTv'", TextView.class);
		target.lawFirmOrderNumTv = Utils.findRequiredViewAsType(
				source, R.id.lawFirmOrderNumTv, "field 'lawFirmOrderNumTv'", TextView.class);
		target.submitTimeTv = Utils.findRequiredViewAsType(source, R.id.submitTimeTv, "field 'submitTimeTv'", TextView.class);
		target.passTimeTv = Utils.findRequiredViewAsType(source, R.id.passTimeTv, "field 'passTimeTv'", TextView.class);
		target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
		target.refuseReasonTv = Utils.findRequiredViewAsType(
				source, R.id.refuseReasonTv, "field 'refuseReasonTv'", TextView.class);
		target.signImageView = Utils.findRequiredViewAsType(source, R.id.signImageView, "field 'signImageView'", ImageView.class);
		target.businessTypeTv = Utils.findRequiredViewAsType(source, R.id.businessTypeTv, "field 'businessTypeTv'", TextView.class);
		// The description string names the handler in the error raised when the back view is
		// absent.
		backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		// The debouncing listener drops a click that follows another too quickly, so a double tap
		// on back calls finish once.
		backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		SfjdProcessDetailsActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Nulling target first makes a repeated unbind throw IllegalStateException instead of
		// clearing fields a second time.
		this.target = null;

		target.title = null;
		target.toolbar = null;
		target.swipeLayout = null;
		target.imageNineGridView = null;
		target.fileRecyclerView = null;
		target.lawFirmNameTv = null;
		target.statusTv = null;
		target.lawFirmOrderNumTv = null;
		target.submitTimeTv = null;
		target.passTimeTv = null;
		target.contentTv = null;
		target.refuseReasonTv = null;
		target.signImageView = null;
		target.businessTypeTv = null;

		// The anonymous listener captures target, so it is removed to stop the view from keeping
		// the activity reachable.
		backView.setOnClickListener(null);
		backView = null;
	}
}
