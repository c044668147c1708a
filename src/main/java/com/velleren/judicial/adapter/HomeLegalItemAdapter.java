/*
 * Binds home-page plate entries to rows with a main label, a secondary label and a ready Drawable
 * icon. The list passed to the constructor becomes the base adapter's initial data.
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
public class HomeLegalItemAdapter extends BaseQuickAdapter<HomePlateEntity, BaseViewHolder> {

    private Context mContext;
    private List<HomePlateEntity> data;

    public HomeLegalItemAdapter(int layoutResId, List<HomePlateEntity> data, Context mContext) {
        super(layoutResId, data);
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert( BaseViewHolder holder,  HomePlateEntity bean) {
        // Both labels come from the name split on commas, so the name must hold at least one
        // comma: "A,B" puts A in tv and B in tv_label, and text after a second comma is not shown.
        String text[] = bean.getName().split(",");
        holder.setText(R.id.tv, text[0]);
        holder.setText(R.id.tv_label, text[1]);
        holder.setImageDrawable(R.id.image, bean.getIcons());

    }

}
