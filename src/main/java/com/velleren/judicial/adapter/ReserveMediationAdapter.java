/*
 * Displays DisputeBean choices as labels whose look follows each bean's selection flag. Selected
 * items get the reserve_dispute background with blue text; the others get the plain background
 * with dark gray text. The adapter only reflects the flag, so a selection change shows only after
 * the beans are updated and the rows are rebound.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.DisputeBean;

import java.util.List;

public class ReserveMediationAdapter extends BaseQuickAdapter<DisputeBean, BaseViewHolder> {
    private Context mContext;
    private List<DisputeBean> data;

    public ReserveMediationAdapter(int layoutResId, List<DisputeBean> data, Context mContext) {
        super(layoutResId, data);
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, DisputeBean item) {
        TextView tv=(TextView) helper.findView(R.id.tv);
        LinearLayout ll=(LinearLayout)helper.findView(R.id.dispute_tv_ll);
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous item's selected look.
        if(item.isSelect()){
            ll.setBackground(mContext.getResources().getDrawable(R.drawable.reserve_dispute));
            tv.setTextColor(Color.parseColor("#3D87F0"));
        }else{
            ll.setBackground(mContext.getResources().getDrawable(R.drawable.reserve_dispute_bg));
            tv.setTextColor(Color.parseColor("#3C454A"));
        }
        // The name is written to the same TextView whose color was just chosen.
        helper.setText(R.id.tv,item.getName());
    }
}
