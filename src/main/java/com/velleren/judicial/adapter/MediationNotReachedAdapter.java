/*
 * Maps MdionProcessDetailsEntity items to row layouts through registered item types, so the
 * multi-item base adapter chooses each row's layout from the entity's own type value.
 */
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
        // Each type value that appears in the data needs a layout registered here. YY_INFO and
        // BYY_INFO both map to mp_reserve, so those two kinds of rows share one layout.
        addItemType(MdionProcessDetailsEntity.TYPE, R.layout.act_not_reached_base);
        addItemType(MdionProcessDetailsEntity.YY_INFO, R.layout.mp_reserve);
        addItemType(MdionProcessDetailsEntity.BYY_INFO, R.layout.mp_reserve);
        addItemType(MdionProcessDetailsEntity.RES_INFO, R.layout.act_not_reached_info);
    }

    @Override
    protected void convert(BaseViewHolder helper, MdionProcessDetailsEntity item) {
        switch (helper.getItemViewType()){
            case MdionProcessDetailsEntity.TYPE:
                break;
            case MdionProcessDetailsEntity.RES_INFO:
                break;
        }

    }
}
