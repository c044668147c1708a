/*
 * Builds a sectioned law school page from three item providers. Two of them get the click listener
 * passed in, so their items can report taps back to the caller. The section type comes only from
 * the row position.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.velleren.judicial.adapter.provider.LawSchoolLiveItemProvider;
import com.velleren.judicial.adapter.provider.LawSchoolRecordItemProvider;
import com.velleren.judicial.adapter.provider.LawSchoolVPItemProvider;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.LawSchoolMultipleEntity;

import java.util.List;

public class LawSchoolMultipleItemAdapter extends BaseProviderMultiAdapter<LawSchoolMultipleEntity> {

    private Context mContext;

    public LawSchoolMultipleItemAdapter(Context context, CustomItemClickListener mListener) {
        this.mContext = context;
        addItemProvider(new LawSchoolVPItemProvider(this.mContext));
        addItemProvider(new LawSchoolLiveItemProvider(this.mContext,mListener));
        addItemProvider(new LawSchoolRecordItemProvider(this.mContext,mListener));
    }

    @Override
    protected int getItemType(List<? extends LawSchoolMultipleEntity> data, int pos) {
        int viewType;
        // Position 0 gets type 1, position 1 gets type 2 and position 2 gets type 3; any other
        // position, such as 5, gets type 0.
        switch (pos){
            case 0:
                viewType = 1;
                break;
            case 1:
                viewType = 2;
                break;
            case 2:
                viewType = 3;
                break;
            default:
                viewType = 0;
                break;
        }
        return viewType;
    }
}
