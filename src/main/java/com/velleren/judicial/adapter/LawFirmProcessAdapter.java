/*
 * Binds each law firm order row: the firm name, the submit time behind a fixed label, and a status
 * text whose wording and color come from the numeric status. Implementing LoadMoreModule turns on
 * the library's load-more support for this adapter, so the list can be paged.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.LawyerOrderEntity;

/**
 * 律所列表适配器
 */
public class LawFirmProcessAdapter extends BaseQuickAdapter<LawyerOrderEntity.OrderEntity, BaseViewHolder> implements LoadMoreModule {

    private Context mContext;

    public LawFirmProcessAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LawyerOrderEntity.OrderEntity t) {
        try {
            holder.setText(R.id.lawFirmNameTv, t.getLawyerServerName());
            holder.setText(R.id.submitTimeTv, "提交时间：" + t.getCreateTime());
            TextView statusTv = holder.getView(R.id.statusTv);
            int status = t.getStatus();
            // Statuses 0, 1 and 2 set both the text and the color; any other value leaves the
            // status view as it was.
            switch (status) {
                case 0://待审核
                    statusTv.setText("待审核");
                    statusTv.setTextColor(Color.parseColor("#333333"));
                    break;
                case 1://审核通过
                    statusTv.setText("已审核");
                    statusTv.setTextColor(Color.parseColor("#69B135"));
                    break;
                case 2:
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
