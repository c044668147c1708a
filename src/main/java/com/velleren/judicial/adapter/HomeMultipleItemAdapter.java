/*
 * Builds the home page as one multi-type list whose rows are drawn by six registered item
 * providers: banner, dispute, legal, law, a fourth layout and a list section. The row type comes
 * only from the row's position, so the data list must be supplied in that fixed order. The click
 * listener passed in is shared by the banner, fourth-layout and list providers.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.velleren.judicial.adapter.provider.HomeDisputeItemProvider;
import com.velleren.judicial.adapter.provider.HomeLawItemProvider;
import com.velleren.judicial.adapter.provider.HomeLayoutFourProvider;
import com.velleren.judicial.adapter.provider.HomeLegalItemProvider;
import com.velleren.judicial.adapter.provider.HomeListItemProvider;
import com.velleren.judicial.adapter.provider.HomeViewPagerItemProvider;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.HomeMultipleEntity;

import java.util.List;

public class HomeMultipleItemAdapter extends BaseProviderMultiAdapter<HomeMultipleEntity> {
    public final static int TYPE_H_ADVERT=1;//轮播广告
    public final static int TYPE_LEGAL_S=2;
    public final static int TYPE_LAW_S=3;
    public final static int TYPE_H_LAY4=4;
    public final static int TYPE_H_LIST=5;
    public final static int TYPE_H_DISPUTE=6;//纠纷
    private Context mContext;
    public HomeMultipleItemAdapter(Context mContext,CustomItemClickListener listener){
        this.mContext=mContext;
        // The library matches each row to the provider whose item type equals the value
        // getItemType returns, so the order of registration does not decide where a section
        // appears.
        addItemProvider(new HomeViewPagerItemProvider(mContext,listener));

        addItemProvider(new HomeDisputeItemProvider());
        addItemProvider(new HomeLegalItemProvider(mContext));
        addItemProvider(new HomeLawItemProvider(mContext));
        addItemProvider(new HomeLayoutFourProvider(mContext,listener));
        addItemProvider(new HomeListItemProvider(mContext,listener));
    }

    @Override
    protected int getItemType( List<? extends HomeMultipleEntity> data,
                               int position) {
        // The data contents are never consulted. Position 1 maps to TYPE_H_DISPUTE (6), not 2, and
        // position 6 or beyond returns 0.
        switch (position){
            case 0 :
                return TYPE_H_ADVERT;
            case 1 :
                return TYPE_H_DISPUTE;
            case 2 :
                return TYPE_LEGAL_S;
            case 3 :
                return TYPE_LAW_S;
            case 4 :
                return TYPE_H_LAY4;
            case 5 :
                return TYPE_H_LIST;

        }
        return 0;
    }
}
