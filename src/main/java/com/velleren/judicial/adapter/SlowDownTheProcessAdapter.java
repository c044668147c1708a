/*
 * Binds legal aid applications into list rows that show the reservation number, the submission
 * time and the review status. The status code from LegalAidBean sets both the status label and its
 * text colour. LoadMoreModule turns on BaseQuickAdapter's load-more support, so the list can be
 * paged.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.LegalAidModel;

public class SlowDownTheProcessAdapter extends BaseQuickAdapter<LegalAidModel.LegalAidBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public SlowDownTheProcessAdapter(int layout, Context context){
        super(layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LegalAidModel.LegalAidBean item) {
        // An exception anywhere in the row is printed, and the views after the failing step stay
        // unbound for this pass.
        try {
            TextView reservationNumberTv = helper.getView(R.id.lawFirmNameTv);
            // &emsp; is an HTML em space, so the reservation label starts indented by one em.
            reservationNumberTv.setText(Html.fromHtml("&emsp;预约号：" + item.getReservationNumber()));
            // The creation time is shown exactly as the bean supplies it, with no formatting.
            helper.setText(R.id.submitTimeTv,"申请时间："+ item.getCreateTime());

            TextView statusTv = helper.getView(R.id.statusTv);
            // 状态（0：待审核，1：审核通过   2：审核不通过 3：已转移）
            int status = item.getStatus();
            // Each branch sets the text and the colour together, because a recycled row would
            // otherwise keep the previous item's colour beside the new label.
            switch (status) {
                case 0:
                    //待审核
                    statusTv.setText("待审核");
                    statusTv.setTextColor(Color.parseColor("#333333"));
                    break;
                case 1:
                    //已审核
                    statusTv.setText("已审核");
                    statusTv.setTextColor(Color.parseColor("#69B135"));
                    break;
                case 2:
                    //已拒绝
                    statusTv.setText("已拒绝");
                    statusTv.setTextColor(Color.parseColor("#F80D0D"));
                    break;
                case 3:
                    //已转移
                    statusTv.setText("已转移");
                    statusTv.setTextColor(Color.parseColor("#3D87F0"));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
