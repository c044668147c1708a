/*
 * Binds personal-center menu entries with a name, subtitle and icon, and shows an unread-message
 * badge only on the first row.
 */
package com.velleren.judicial.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.PersionEntity;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

public class  PersonalCenterAdapter extends BaseQuickAdapter<PersionEntity, BaseViewHolder> {

    public PersonalCenterAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersionEntity item) {
        BLTextView unreadView = (BLTextView) helper.getView(R.id.unreadMsgTv);
        // Hidden first because holders are reused. The badge appears only at layout position 0
        // with a positive count: 3 unread shows "3", while a count of 0, or any other row, keeps
        // it hidden.
        unreadView.setVisibility(View.GONE);
        if (helper.getLayoutPosition()==0&&item.getUnreadMsgNum()>0) {
            unreadView.setVisibility(View.VISIBLE);
            unreadView.setText(item.getUnreadMsgNum() + "");
        }

        helper.setText(R.id.tv,item.getName());
        helper.setText(R.id.subtitle,item.getSubTitle());
        helper.setImageDrawable(R.id.image,item.getIcons());

    }
}
