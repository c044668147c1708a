/*
 * Multi-type detail list with one provider for the head layout and one for the detail list,
 * choosing each row's view type only from its position.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.velleren.judicial.adapter.provider.XzzfDetailListProvider;
import com.velleren.judicial.adapter.provider.XzzfHeadLayoutProvider;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.XzzfMultipleEntity;
import com.sky.kotlin.common.listener.ReqResultListener;

import java.util.List;

public class XzzfDetailAdapter extends BaseProviderMultiAdapter<XzzfMultipleEntity> {
    private Context mContext;
    /**
     * Both providers are registered once here; the library picks a provider for a row by matching
     * that row's item type to the type the provider reports.
     */
    public XzzfDetailAdapter(Context context, CustomItemClickListener itemClickListener, ReqResultListener detailListener){
        mContext = context;
        addItemProvider(new XzzfHeadLayoutProvider(mContext,itemClickListener));
        addItemProvider(new XzzfDetailListProvider(mContext,detailListener));
    }
    @Override
    protected int getItemType(List<? extends XzzfMultipleEntity> data, int position) {
        int type = 0;
        switch (position){
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
        }
        return type;
    }
}
