/*
 * Binds each aid detail row with the entry's name and icon drawable and has no other per-row
 * logic. An exception while binding is not caught here, so it goes up to the caller.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.HomePlateEntity;

import java.util.List;

public class LegalAidDetailsAdapter extends BaseQuickAdapter<HomePlateEntity, BaseViewHolder> {

    private Context mContext;
    private List<HomePlateEntity> data;

    public LegalAidDetailsAdapter(int layoutResId, List<HomePlateEntity> data, Context context) {
        super(layoutResId, data);
        this.data = data;
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, HomePlateEntity item) {

        helper.setText(R.id.tv, item.getName());
        helper.setImageDrawable(R.id.image, item.getIcons());

    }
}
