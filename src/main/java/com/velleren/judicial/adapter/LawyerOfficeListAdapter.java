/*
 * Binds each law office row: a Glide image with a loading placeholder and a separate error image,
 * then the office name, phone and address as plain text with no labels. Any exception while
 * binding a row is printed, and that row is left as far as it got.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.LawyerOfficeListEntity;

public class LawyerOfficeListAdapter extends BaseQuickAdapter<LawyerOfficeListEntity.OfficeBean, BaseViewHolder> {

    private Context mContext;

    public LawyerOfficeListAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LawyerOfficeListEntity.OfficeBean t) {
        try {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.module_common_icon_stub) //加载中占位图
                    .error(R.mipmap.module_common_icon_error);//加载失败占位图
            Glide.with(mContext)
                    .load(t.getImgUrl())
                    .apply(options)
                    .into((ImageView) holder.getView(R.id.itemHeadImage));
            // If the image request throws, these three texts are skipped for that row, because
            // they come after it in the same try block.
            holder.setText(R.id.lawyerOfficeNameTv, t.getLawFirmName());
            holder.setText(R.id.phoneTv, t.getPhone());
            holder.setText(R.id.addressTv, t.getAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
