/*
 * Binds home-page plate entries to rows with a text label taken from the entry name and a ready
 * Drawable icon, so rows bind with no image loading. The constructor's list becomes the base
 * adapter's initial data.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.HomePlateEntity;

import java.util.List;

/**
 * @Description: 首页头部栏adapter
 */
public class HomeListItemAdapter extends BaseQuickAdapter<HomePlateEntity, BaseViewHolder> {

    private Context mContext;
    private List<HomePlateEntity> data;

    public HomeListItemAdapter(int layoutResId, List<HomePlateEntity> data, Context mContext) {
        super(layoutResId, data);
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert( BaseViewHolder holder,  HomePlateEntity bean) {

        holder.setText(R.id.tv, bean.getName());
        holder.setImageDrawable(R.id.image, bean.getIcons());

    }


}
