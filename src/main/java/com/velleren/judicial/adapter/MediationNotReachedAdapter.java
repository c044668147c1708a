package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.MdionProcessDetailsEntity;

import java.util.List;

public class MediationNotReachedAdapter extends BaseMultiItemQuickAdapter<MdionProcessDetailsEntity, BaseViewHolder> {

    private Context mContext;


    public MediationNotReachedAdapter(List<MdionProcessDetailsEntity> data,Context mContext) {
        super(data);
        this.mContext=mContext;
        // View type 1 uses the base layout and 4 the info layout, so each entity's item type must
        // be one of these.
        addItemType(1, R.layout.act_not_reached_base);
        addItemType(2, R.layout.mp_reserve);
        addItemType(3, R.layout.mp_reserve);
        addItemType(4, R.layout.act_not_reached_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MdionProcessDetailsEntity item) {
        // Neither type binds any data; rows show their layouts as inflated.
        switch (helper.getItemViewType()){
            case 1:
                break;
            case 4:
                break;
        }

    }
}
