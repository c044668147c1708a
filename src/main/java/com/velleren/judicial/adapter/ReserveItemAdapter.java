/*
 * Lists ReserveInfoEntity rows with name, ID card and phone, and can let rows be removed. Once a
 * listener is set, each row's deleteOtherItemIv icon is shown when bound. A click then reports the
 * tag, the icon view and the row's current layout position. Call setListener before rows bind,
 * since visibility is decided only in convert.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.ReserveInfoEntity;

import java.util.List;

public class ReserveItemAdapter extends BaseQuickAdapter<ReserveInfoEntity, BaseViewHolder> {
    private Context mContext;
    private List<ReserveInfoEntity> data;
    private CustomItemClickListener listener;
    private String tag;//用来区分点击来源

    public ReserveItemAdapter(int layoutResId, List<ReserveInfoEntity> data, Context mContext) {
        super(layoutResId, data);
        this.data = data;
        this.mContext = mContext;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setListener(CustomItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReserveInfoEntity item) {
        helper.setText(R.id.res_name,item.getName());
        helper.setText(R.id.id_card_num,item.getIdCard());
        helper.setText(R.id.res_phoneNum,item.getPhoneNum());
        View v=helper.getView(R.id.deleteOtherItemIv);
        // Visibility is only ever switched on here. Without a listener the icon keeps its layout
        // default, and a row already shown stays visible if the listener is later set to null.
        if(listener!=null){
            v.setVisibility(View.VISIBLE);
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag, the listener and the layout position are all read at click time, so the
                // index matches the row's place after earlier removals.
                if(listener!=null)listener.customItemOnClick(tag,v,helper.getLayoutPosition());
            }
        });
    }
}
