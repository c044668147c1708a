/*
 * Shows judicial appraisal offices in a list: each row loads the office image with Glide and
 * writes the office name plus a labelled phone and address. A stub icon shows while the image
 * loads and an error icon if the load fails. Exceptions while binding are printed and the row is
 * left partly filled.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.SfjdListEntity;

/**
 * <p>Package Name: com.velleren.judicial.adapter</p>
 * <p>Description:司法鉴定列表<br>
 */
public class SfjdListAdapter extends BaseQuickAdapter<SfjdListEntity.SfjdBean, BaseViewHolder> {

    private Context mContext;

    public SfjdListAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext=mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SfjdListEntity.SfjdBean sfjdBean) {
        try {
            Glide.with(mContext)
                    .load(sfjdBean.getImgUrl())
                    .apply(new RequestOptions()
                            .placeholder(R.mipmap.module_common_icon_stub)
                            .error(R.mipmap.module_common_icon_error))
                    .into((ImageView) holder.getView(R.id.itemHeadImage));
            holder.setText(R.id.lawyerOfficeNameTv, sfjdBean.getAppraisalOfficeName());
            // A null phone or address is shown as the text "null" after its label, because Java
            // string concatenation converts null that way.
            holder.setText(R.id.phoneTv, "电话："+sfjdBean.getPhone());
            holder.setText(R.id.addressTv, "地址："+sfjdBean.getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
