/*
 * Binds each notary application to a row with the notary office name, the submission time and a
 * status label whose text and colour follow the status code. Exceptions during binding are caught
 * and printed.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.NotaryOrderListEntity;

/**
 * 公证申请列表适配器
 */
public class NotaryProcessAdapter extends BaseQuickAdapter<NotaryOrderListEntity.NotaryOrderBean, BaseViewHolder> implements LoadMoreModule {
    private Context mContext;
    public NotaryProcessAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotaryOrderListEntity.NotaryOrderBean item) {
        try {
            helper.setText(R.id.lawFirmNameTv, item.getNotarialName());
            helper.setText(R.id.submitTimeTv, "提交时间：" + item.getCreateTime());
            TextView statusTV = (TextView) helper.getView(R.id.statusTv);
            // Codes 0 to 3 map to pending review, reviewed, refused and rejected, shown in grey,
            // green, red and orange text. Any other code sets nothing, so the reused status view
            // keeps its last text and colour.
            switch (item.getStatus()) {
                case 0:
                    statusTV.setText("待审核");
                    statusTV.setTextColor(Color.parseColor("#333333"));
                    break;
                case 1:
                    statusTV.setText("已审核");
                    statusTV.setTextColor(Color.parseColor("#69B135"));
                    break;
                case 2:
                    statusTV.setText("已拒绝");
                    statusTV.setTextColor(Color.parseColor("#F80D0D"));
                    break;
                case 3:
                    statusTV.setText("已驳回");
                    statusTV.setTextColor(Color.parseColor("#FF6E03"));
                    break;


            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
