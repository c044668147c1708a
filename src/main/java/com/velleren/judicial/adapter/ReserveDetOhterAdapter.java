/*
 * Binds each BespeakModel.bBespokeBean into a read-only row of name, ID card number and phone. It
 * reads the byyr name and phone getters where the bespokeBean list reads the yyr ones, and hides
 * the delete icon on every bind.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.BespeakModel;

import java.util.List;

public class ReserveDetOhterAdapter extends BaseQuickAdapter<BespeakModel.bBespokeBean, BaseViewHolder> {
    private Context mContext;
    private List<BespeakModel.bBespokeBean> data;

    public ReserveDetOhterAdapter(int layoutResId, List<BespeakModel.bBespokeBean> data, Context mContext) {
        super(layoutResId, data);
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BespeakModel.bBespokeBean item) {
        helper.setText(R.id.res_name,item.getByyrName());
        helper.setText(R.id.id_card_num,item.getIdCardNo());
        helper.setText(R.id.res_phoneNum,item.getByyrPhone());
        // Set on each bind, so recycled rows also never show the delete icon and this list offers
        // no removal.
        helper.setVisible(R.id.deleteItemIv,false);
    }
}
