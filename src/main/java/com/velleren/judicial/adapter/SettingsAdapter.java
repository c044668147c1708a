/*
 * Lists system settings rows through BaseQuickAdapter, writing each entry's title and its number
 * field into the two text views of the item layout passed to the constructor.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.SettingsEntity;

import java.util.List;

/**
 * <p>Package Name: com.velleren.judicial.adapter</p>
 * <p>Description:系统设置<br>
 */
public class SettingsAdapter extends BaseQuickAdapter<SettingsEntity, BaseViewHolder> {

    private List<SettingsEntity> data;
    private Context mContext;

    public SettingsAdapter(int layoutResId, @Nullable List<SettingsEntity> data, Context mContext) {
        // The same list object goes to the base adapter and into the data field, so both refer to
        // one list.
        super(layoutResId, data);
        this.data = data;
        this.mContext=mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SettingsEntity item) {
        helper.setText(R.id.tv, item.getTitle());
        helper.setText(R.id.subtitle, item.getNum());
    }
}
