/*
 * A BaseMediateFragment whose initView stores the label "线上调解" in mediateType, then runs the base
 * initView.
 */
package com.velleren.judicial.mvp.view.fragment;

@SuppressWarnings("all")
public class OnlineMediateFragment extends BaseMediateFragment {

    public OnlineMediateFragment() {
        // Required empty public constructor
    }

    public static OnlineMediateFragment newInstance() {
        return new OnlineMediateFragment();
    }


    @Override
    protected void initView() {
        // The order matters: base setup running after this line reads the online label.
        mediateType = "线上调解";
        super.initView();
    }

}
