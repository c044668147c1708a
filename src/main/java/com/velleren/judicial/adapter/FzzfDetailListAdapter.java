/*
 * Binds detail entries to rows showing creation time, title, content and an image that Glide loads
 * from the entry's URL. Glide shows a stub icon while loading and an error icon if the load fails.
 * Any other exception during binding is printed, and the row keeps whatever it showed before.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.FzzfDetailListbean;

public class FzzfDetailListAdapter extends BaseQuickAdapter<FzzfDetailListbean.DetailListBean, BaseViewHolder> {

    /**
     * Passed to Glide.with, so image requests are tied to this context's lifecycle.
     */
    private Context mContext;

    public FzzfDetailListAdapter(  int layoutResId,  Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert( BaseViewHolder holder,  FzzfDetailListbean.DetailListBean item) {
        try {
            holder.setText(R.id.itemTimeTv, item.getCreateTime());
            holder.setText(R.id.titleTv, item.getTitle());
            holder.setText(R.id.itemContentTv, item.getContent());
            Glide.with(mContext).load(item.getImgUrl()).apply(new RequestOptions().placeholder(R.mipmap.module_common_icon_stub).error(R.mipmap.module_common_icon_error)).into((ImageView) holder.findView(R.id.itemImage));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
