/*
 * Binds HomeFragment's RecyclerView and loads its label and icon arrays from resources when the
 * fragment is bound. unbind() clears only the RecyclerView reference. The arrays stay set on the
 * fragment.
 */
package com.velleren.judicial.mvp.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velleren.judicial.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    // Resources come from the root view's context, so the arrays match that view's configuration,
    // such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.commonLawServiceLabel = res.getStringArray(R.array.common_law_service_label);
    // A fresh TypedArray is obtained on every bind. HomeFragment.processingData is responsible for
    // recycling it.
    target.commonLawServiceIcon = res.obtainTypedArray(R.array.common_law_service_icon);
    target.governmentLawServiceLabel = res.getStringArray(R.array.government_law_service_label);
    target.governmentLawServiceIcon = res.obtainTypedArray(R.array.government_law_service_icon);
    target.hLayout4Arr = res.getStringArray(R.array.h_layout4_arr);
    target.hLayout4Icons = res.obtainTypedArray(R.array.h_layout4_icons);
    target.hLayout5Arr = res.getStringArray(R.array.h_layout5_arrs);
    target.hLayout5Icons = res.obtainTypedArray(R.array.h_layout5_icons);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Throws on a second call, so unbind() may run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
