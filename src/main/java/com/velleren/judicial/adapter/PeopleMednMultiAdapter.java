/*
 * Assembles a sectioned list from four registered item providers. A row's type comes from its
 * position rather than from the entity, so the data is expected in a fixed order of sections. The
 * first two providers receive the caller's click listener together with a distinct tag string,
 * which lets a shared listener tell which section fired. getItemProvider gives the hosting screen
 * access to the third provider.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.velleren.judicial.adapter.provider.ReserveItemProvider;
import com.velleren.judicial.adapter.provider.ReserveMaterialItemProvider;
import com.velleren.judicial.adapter.provider.ReserveMediationItemProvider;
import com.velleren.judicial.adapter.provider.ReserveOtherItemProvider;
import com.velleren.judicial.listener.CustomItemClickListener;
import com.velleren.judicial.mvp.bean.PeopleMednMultiEntity;

import java.util.List;

public class PeopleMednMultiAdapter extends BaseProviderMultiAdapter<PeopleMednMultiEntity> {
    /**
     * These are the values returned by getItemType; each must equal the type of a registered
     * provider for its row to render.
     */
    public static final int TYPE_P_INFO = 0;
    public static final int TYPE_P_OTHERINFO = 1;
    public static final int TYPE_MEDIATION_INFO = 2;
    public static final int TYPE_MATERIAL_INFO = 3;

    private Context mContext;
    private ReserveItemProvider reserveItemProvider;
    private ReserveOtherItemProvider otherItemProvider;
    private ReserveMediationItemProvider itemProvider;
    private ReserveMaterialItemProvider materialItemProvider;


    public PeopleMednMultiAdapter(Context mContext, CustomItemClickListener listener) {
        super();
        this.mContext=mContext;
        // Each tag string is passed with the listener so that one listener shared by both
        // providers can tell them apart.
        reserveItemProvider=new ReserveItemProvider(mContext,listener,"reserveItemProvider");
        otherItemProvider=new ReserveOtherItemProvider(this.mContext,listener,"otherItemProvider");
        itemProvider=new ReserveMediationItemProvider(this.mContext);
        materialItemProvider=new ReserveMaterialItemProvider(this.mContext);
        addItemProvider(reserveItemProvider);
        addItemProvider(otherItemProvider);
        addItemProvider(itemProvider);
        addItemProvider(materialItemProvider);

    }


    // 条目类型由位置决定
    @Override
    protected int getItemType(List<? extends PeopleMednMultiEntity> data, int position) {
        // The data list is ignored. For example, position 2 gives TYPE_MEDIATION_INFO, while
        // position 0 and any position past 3, such as 4, fall to TYPE_P_INFO.
        switch (position){
            case 1:
                return TYPE_P_OTHERINFO;
            case 2:
                return TYPE_MEDIATION_INFO;
            case 3:
                return TYPE_MATERIAL_INFO;
            default:
                return TYPE_P_INFO;
        }
    }

    public ReserveMediationItemProvider getItemProvider(){
        return itemProvider;
    }
}
