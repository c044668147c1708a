/*
 * Shows the people entered for a mediation application, each with name, ID card number and phone.
 * Rows whose item allows deletion get a delete icon that removes that row from the adapter's data.
 * Exceptions while binding are caught and printed.
 */
package com.velleren.judicial.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.view.activity.PMEditPeopleInfoActivity;

import java.util.List;

/**
 * 人民调解填写用户信息适配器
 */
public class PMUserInfoAdapter extends BaseQuickAdapter<PMEditPeopleInfoActivity
        .EditUserInfoBean, BaseViewHolder> {
    public PMUserInfoAdapter(int layoutResId, List<PMEditPeopleInfoActivity
            .EditUserInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PMEditPeopleInfoActivity.EditUserInfoBean item) {
        try{
            helper.setText(R.id.pm_user_name, item.getUserName());
            helper.setText(R.id.pm_user_id_card, item.getUserIdCard());
            helper.setText(R.id.pm_user_phone, item.getUserPhone());
            ImageView deleteIv = (ImageView) helper.getView(R.id.pm_delete_iv);
            // Hidden first because holders are reused; only an item with isCanDelete() true shows
            // the delete icon.
            deleteIv.setVisibility(View.GONE);
            if (item.isCanDelete()) {
                deleteIv.setVisibility(View.VISIBLE);
            }
            // The position is read when the icon is clicked, not when the row is bound, so after
            // earlier removals the icon still removes its own current row.
            deleteIv.setOnClickListener(v -> {
                removeAt(helper.getLayoutPosition());
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
