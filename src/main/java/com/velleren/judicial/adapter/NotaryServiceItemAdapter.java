/*
 * Binds notary service types as icon-and-label cells. An item with a non-empty allType is shown as
 * the fixed "全部业务" entry with a local icon. Every other item shows its type name and loads its
 * image URL through Glide, falling back to the same local icon while loading or on error.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.NotaryTypeListEntity;
import com.velleren.judicial.utils.StringUtils;

/**
 * 公证服务列表适配器
 */
public class NotaryServiceItemAdapter extends BaseQuickAdapter<NotaryTypeListEntity.NotaryTypeBean, BaseViewHolder> {
    private Context mContext;
    public NotaryServiceItemAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, NotaryTypeListEntity.NotaryTypeBean item) {
        try {
            ImageView imageView = (ImageView) helper.getView(R.id.itemIcon);
            // A non-empty allType alone decides this branch, so such an item's own type name and
            // image are not shown.
            if(!StringUtils.isEmpty(item.getAllType())){
                helper.setText(R.id.itemText, "全部业务");
                imageView.setImageResource(R.mipmap.notary_all_service_icon);

            }else {
                helper.setText(R.id.itemText, item.getTypeName());
                // Glide.with(mContext) ties the request to that context's lifecycle, and loading
                // into the same ImageView replaces any earlier request for it, which matters when
                // holders are reused.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.notary_all_service_icon)
                        .error(R.mipmap.notary_all_service_icon);
                Glide.with(mContext).load(item.getImge()).apply(options).into(imageView);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
