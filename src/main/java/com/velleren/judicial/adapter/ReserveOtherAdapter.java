/*
 * Lists ReserveInfoEntity rows with name, ID card and phone, but keeps the first row fixed. Row 0
 * never shows its delete icon. Later rows show the icon once a listener has been set. A click on
 * the icon hands the tag, the view and the row's current layout position to the listener.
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

public class ReserveOtherAdapter extends BaseQuickAdapter<ReserveInfoEntity, BaseViewHolder> {
    private Context mContext;
    private List<ReserveInfoEntity> data;
    private CustomItemClickListener listener;
    private String tag;//用来区分点击来源
    public  ReserveOtherAdapter(int layoutResId, List<ReserveInfoEntity> data, Context mContext) {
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
        View v=helper.getView(R.id.deleteItemIv);
        // Row 0 is hidden on every bind, so it cannot be deleted even when it reuses a holder
        // whose icon was visible.
        if(helper.getLayoutPosition()==0){
            v.setVisibility(View.GONE);
        }
        // For rows past 0 the icon is only ever made visible here, never hidden. For example, with
        // a listener set, position 0 ends GONE and position 3 ends VISIBLE; without one, position
        // 3 keeps its layout default.
        if(listener!=null&&helper.getLayoutPosition()!=0){
            v.setVisibility(View.VISIBLE);
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the icon is clicked, not when the row is bound, so it
                // reflects removals made since binding.
                if(listener!=null)listener.customItemOnClick(tag,v,helper.getLayoutPosition());
            }
        });
    }
}
