/*
 * Renders dispute records with content, time, title and a risk-level badge, in a list that
 * supports the library's load-more module. The level text picks the badge colour: three fixed
 * labels each have their own hex colour. Any other value falls back to green #00ad8b. Every badge
 * is a newly built drawable with 8dp rounded corners.
 */
package com.velleren.judicial.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.velleren.judicial.databinding.DisputeCheckListItemBinding;
import com.velleren.judicial.entity.DisputeCheckEntity;
import com.sky.fly.viewbackgroundlib.drawable.DrawableCreator;
import com.sky.kotlin.common.adapter.DataBindBaseViewHolder;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.xy.xyliveroom.utils.SizeConvert;

public class DisputeCheckListAdapter extends BaseQuickAdapter<DisputeCheckEntity, DataBindBaseViewHolder> implements LoadMoreModule {

    public DisputeCheckListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(DataBindBaseViewHolder holder, DisputeCheckEntity item) {
        try {
            // The row layout given to the constructor must produce a DisputeCheckListItemBinding;
            // any other binding makes this cast throw, which the catch only prints, leaving the
            // row unfilled.
            DisputeCheckListItemBinding bd = (DisputeCheckListItemBinding) holder.getDataBinding();
            bd.disputeDetails.setText(item.getContent());
            bd.disputeTime.setText(item.getDisputeTime());
            bd.disputeTitle.setText(item.getTitle());
            bd.disputeRiskLevel.setText(item.getLevel());
            // Every branch sets a fresh background, so a recycled row never keeps the colour of
            // the item it showed before.
            if (MCommonStringUtils.INSTANCE.equals(item.getLevel(), "较紧急")) {
                bd.disputeRiskLevel.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(getContext(), 8.0f))
                        .setSolidColor(Color.parseColor("#ff9807")).build());
            } else if (MCommonStringUtils.INSTANCE.equals(item.getLevel(), "紧急")) {
                bd.disputeRiskLevel.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(getContext(), 8.0f))
                        .setSolidColor(Color.parseColor("#df6700")).build());
            } else if (MCommonStringUtils.INSTANCE.equals(item.getLevel(), "重大")) {
                bd.disputeRiskLevel.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(getContext(), 8.0f))
                        .setSolidColor(Color.parseColor("#d60000")).build());
            } else {
                bd.disputeRiskLevel.setBackground(new DrawableCreator.Builder().setCornersRadius(SizeConvert.dp2px(getContext(), 8.0f))
                        .setSolidColor(Color.parseColor("#00ad8b")).build());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
