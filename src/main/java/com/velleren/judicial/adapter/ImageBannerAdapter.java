/*
 * Loads image URLs into banner rows with Glide, rounding the corners by a radius given in dp and
 * showing stub and error placeholders.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.sky.xy.xyliveroom.utils.SizeConvert;

public class ImageBannerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context mContext;
    /**
     * Corner radius in dp, converted to pixels on every bind; defaults to 6.
     */
    int mCorner =6;
    public ImageBannerAdapter(Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext = mContext;

    }

    /**
     * Affects only rows bound after the call, because the request options are rebuilt inside
     * convert.
     */
    public void setCorner(int mCorner) {
        this.mCorner = mCorner;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        try {
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.module_common_icon_stub).
                    error(R.mipmap.module_common_icon_error).transform(new RoundedCorners(SizeConvert.dp2px(mContext, mCorner)));
            Glide.with(mContext).load(item).apply(options).into((ImageView) holder.getView(R.id.bannerImageView));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
