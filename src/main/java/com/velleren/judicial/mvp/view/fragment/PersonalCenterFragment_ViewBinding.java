/*
 * Binds PersonalCenterFragment's list and container views, then loads two array resources through
 * the source view's context. unbind clears only the two view fields; p_array and p_array_icons
 * stay assigned on the fragment.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class PersonalCenterFragment_ViewBinding implements Unbinder {
  private PersonalCenterFragment target;

  public PersonalCenterFragment_ViewBinding(PersonalCenterFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.persion_container = Utils.findRequiredViewAsType(source, R.id.persion_container, "field 'persion_container'", FrameLayout.class);
    // The arrays come from the source view's context, so they follow that context's resource
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.p_array = res.getStringArray(R.array.p_array);
    // obtainTypedArray returns a TypedArray of icon entries that is not recycled in this class.
    target.p_array_icons = res.obtainTypedArray(R.array.p_array_icons);
  }

  @Override
  public void unbind() {
    PersonalCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.persion_container = null;
  }
}
