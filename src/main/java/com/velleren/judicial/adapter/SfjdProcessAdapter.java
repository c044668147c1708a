/*
 * Lists judicial appraisal orders for progress tracking, showing the office name, the submission
 * time and a status coloured by its code. Implementing LoadMoreModule turns on BaseQuickAdapter's
 * load-more support, so the list can be loaded page by page as the user scrolls.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.SfjdOrderListEntity;

/**
 * <p>Package Name: com.velleren.judicial.adapter</p>
 * <p>Description:司法鉴定进度查询<br>
 */
public class SfjdProcessAdapter extends BaseQuickAdapter<SfjdOrderListEntity.SfjdOrderBean, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public SfjdProcessAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SfjdOrderListEntity.SfjdOrderBean sfjdOrderBean) {
        try {
            holder.setText(R.id.lawFirmNameTv, sfjdOrderBean.getAppraisalOfficeName());
            holder.setText(R.id.submitTimeTv, "提交时间：" + sfjdOrderBean.getCreateTime());
            TextView statusTv = holder.getView(R.id.statusTv);
            // Status 0 is shown in grey as pending review, 1 in green as approved and 2 in red as
            // rejected; any other code leaves the status view with whatever text and colour it
            // last had.
            switch (sfjdOrderBean.getStatus()) {
                case 0://待审核
                    statusTv.setText("待审核");
                    statusTv.setTextColor(Color.parseColor("#333333"));
                    break;
                case 1://已审核
                    statusTv.setText("已审核");
                    statusTv.setTextColor(Color.parseColor("#69B135"));
                    break;
                case 2://已拒绝
                    statusTv.setText("已拒绝");
                    statusTv.setTextColor(Color.parseColor("#F80D0D"));
                    break;
                default:
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
