/*
 * A BaseMediateFragment whose initView sets mediateType to the fixed label "线下调解" before the base
 * initView runs.
 */
package com.velleren.judicial.mvp.view.fragment;

@SuppressWarnings("all")
public class OfflineMediateFragment extends BaseMediateFragment {

    public OfflineMediateFragment() {
        // Required empty public constructor
    }

    public static OfflineMediateFragment newInstance() {
        return new OfflineMediateFragment();
    }

    @Override
    protected void initView() {
        // Assigned before the super call, so any use of mediateType during base setup already sees
        // it.
        mediateType = "线下调解";
        super.initView();
    }
}
