/*
 * Binds each BespeakModel.bespokeBean into one row of a quick-adapter list, showing the yyr name,
 * the ID card number and the yyr phone, with the row's delete icon hidden.
 */
package com.velleren.judicial;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.mvp.bean.BespeakModel;

import java.util.List;

public class ReserveDetAdapter extends BaseQuickAdapter<BespeakModel.bespokeBean, BaseViewHolder> {
    private Context mContext;
    private List<BespeakModel.bespokeBean> data;

    public ReserveDetAdapter(int layoutResId, List<BespeakModel.bespokeBean> data, Context mContext) {
        super(layoutResId, data);
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, BespeakModel.bespokeBean item) {
        helper.setText(R.id.res_name,item.getYyrName());
        helper.setText(R.id.id_card_num,item.getIdCardNo());
        helper.setText(R.id.res_phoneNum,item.getYyrPhone());
        // The icon is hidden on every bind, so a recycled holder never shows it and no row in this
        // list offers deletion.
        helper.setVisible(R.id.deleteItemIv,false);
    }
}
