/*
 * Builds the people's-mediation application form as a multi-type list whose rows are drawn by four
 * item providers, one per item type. getItemType chooses the type from the row position alone,
 * without looking at the item data. The getters return the same provider instances the adapter
 * draws with, so callers can reach those providers directly.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.velleren.judicial.adapter.provider.PMBeMediateItemProvider;
import com.velleren.judicial.adapter.provider.PMMediateApplyItemProvider;
import com.velleren.judicial.adapter.provider.PMMediateContentItemProvider;
import com.velleren.judicial.adapter.provider.PMMediateMaterialItemProvider;
import com.velleren.judicial.entity.PeopleMediateApplyMultiEntity;

import java.util.List;

/**
 * 人民调解申请类型
 */
public class PeopleMediateApplyAdapter extends BaseProviderMultiAdapter<PeopleMediateApplyMultiEntity> {
    private Context mContext;
    private PMBeMediateItemProvider beMediateItemProvider;
    private PMMediateApplyItemProvider mediateApplyItemProvider;
    private PMMediateContentItemProvider mediateContentItemProvider;
    private PMMediateMaterialItemProvider mediateMaterialItemProvider;

    /**
     * Each provider receives the same context. The registration order does not set the item type;
     * in this library each provider declares the type it draws.
     */
    public PeopleMediateApplyAdapter(Context mContext) {
        this.mContext = mContext;
        mediateApplyItemProvider = new PMMediateApplyItemProvider(mContext);
        beMediateItemProvider = new PMBeMediateItemProvider(mContext);
        mediateContentItemProvider = new PMMediateContentItemProvider(mContext);
        mediateMaterialItemProvider = new PMMediateMaterialItemProvider(mContext);
        addItemProvider(mediateApplyItemProvider);
        addItemProvider(mediateContentItemProvider);
        addItemProvider(beMediateItemProvider);
        addItemProvider(mediateMaterialItemProvider);
    }
    public PMMediateMaterialItemProvider getMediateMaterialItemProvider() {
        return mediateMaterialItemProvider;
    }

    public PMBeMediateItemProvider getBeMediateItemProvider() {
        return beMediateItemProvider;
    }

    public PMMediateApplyItemProvider getMediateApplyItemProvider() {
        return mediateApplyItemProvider;
    }

    public PMMediateContentItemProvider getMediateContentItemProvider() {
        return mediateContentItemProvider;
    }

    /**
     * Positions 0 to 3 map to types 0 to 3, and every later position falls back to 0. For example,
     * position 5 gets type 0 and is drawn by the same provider as the first row.
     */
    @Override
    protected int getItemType(List<? extends PeopleMediateApplyMultiEntity> data, int position) {
        if (0 == position)
            return 0;
        else if (1 == position)
            return 1;
        else if (2 == position)
            return 2;
        else if(3 == position)
            return 3;
        else
            return 0;
    }
}
