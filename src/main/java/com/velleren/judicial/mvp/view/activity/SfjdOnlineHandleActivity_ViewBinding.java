/*
 * Fills the fields of a SfjdOnlineHandleActivity with the views from its layout and routes clicks
 * on the back control to onViewClicked, then undoes both in unbind. The one-argument constructor
 * searches the activity's whole window, while the two-argument one searches any given root view.
 * Each lookup fails at bind time if its id is missing or has the wrong type. unbind can run only
 * once.
 */
package com.velleren.judicial.mvp.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velleren.judicial.R;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class SfjdOnlineHandleActivity_ViewBinding implements Unbinder {

	private SfjdOnlineHandleActivity target;

	/**
	 * Kept so that unbind can remove the click listener; the back view has no field on the
	 * activity.
	 */
	private View backView;

	public SfjdOnlineHandleActivity_ViewBinding(SfjdOnlineHandleActivity activity) {
		// The decor view is the window's root, so every view set by setContentView can be found
		// beneath it.
		this(activity, activity.getWindow()
		                       .getDecorView());
	}

	public SfjdOnlineHandleActivity_ViewBinding(final SfjdOnlineHandleActivity target, View source) {
		this.target = target;

		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.imageNineGridView = Utils.findRequiredViewAsType(
				source, R.id.imageNineGridView, "field 'imageNineGridView'", NineGridView.class);
		target.fileRecyclerView = Utils.findRequiredViewAsType(
				source, R.id.fileRecyclerView, "field 'fileRecyclerView'", NoScrollRecyclerView.class);
		target.addFileImage = Utils.findRequiredViewAsType(
				source, R.id.addFileImage, "field 'addFileImage'", ImageView.class);
		target.submitBtnTv = Utils.findRequiredViewAsType(source, R.id.submitBtnTv, "field 'submitBtnTv'", TextView.class);
		target.signImageView = Utils.findRequiredViewAsType(source, R.id.signImageView, "field 'signImageView'", ImageView.class);
		target.inputEdit = Utils.findRequiredViewAsType(source, R.id.inputEdit, "field 'inputEdit'", EditText.class);
		target.lawyerTitleTv = Utils.findRequiredViewAsType(source, R.id.lawyerTitleTv, "field 'lawyerTitleTv'", TextView.class);
		target.businessTypeTv = Utils.findRequiredViewAsType(
				source, R.id.businessTypeTv, "field 'businessTypeTv'", BLTextView.class);
		// Only a plain View is needed here because the view just receives a listener; the
		// description string names the handler in the error raised when the id is absent.
		backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
		// ButterKnife's debouncing listener drops a click that follows another too quickly, so a
		// fast double tap calls onViewClicked once.
		backView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onViewClicked(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		SfjdOnlineHandleActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before anything else makes a second unbind call throw instead of nulling
		// fields on an activity already released.
		this.target = null;

		target.title = null;
		target.toolbar = null;
		target.imageNineGridView = null;
		target.fileRecyclerView = null;
		target.addFileImage = null;
		target.submitBtnTv = null;
		target.signImageView = null;
		target.inputEdit = null;
		target.lawyerTitleTv = null;
		target.businessTypeTv = null;

		// The listener captures target, so detaching it stops the view from keeping the activity
		// reachable.
		backView.setOnClickListener(null);
		backView = null;
	}
}
