/*
 * Shows a mediation record entry form as a list of up to five sections, each drawn by its own item
 * provider from the BaseRecyclerViewAdapterHelper library. The constructor creates the five
 * providers with the given context and registers them. getItemType picks the section for each row
 * from its position alone, and setEditModel sends one edit flag to every provider. The getters
 * hand the screen the same provider instances that draw the rows, so state read or set through
 * them is the state the list uses.
 */
package com.velleren.judicial.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.velleren.judicial.adapter.provider.MediateRecordContentProvider;
import com.velleren.judicial.adapter.provider.MediateRecordMaterialProvider;
import com.velleren.judicial.adapter.provider.PMBeMediateItemProvider;
import com.velleren.judicial.adapter.provider.PMInputMediateFooterProvider;
import com.velleren.judicial.adapter.provider.PMMediateApplyItemProvider;
import com.velleren.judicial.entity.PeopleMediateApplyMultiEntity;

import java.util.List;

public class InputMediateInfoAdapter extends BaseProviderMultiAdapter<PeopleMediateApplyMultiEntity> {

    private Context mContext;
    private PMMediateApplyItemProvider mediateApplyItemProvider;
    private PMBeMediateItemProvider beMediateItemProvider;
    private MediateRecordContentProvider mediateContentItemProvider;//人民调解记录录入纠纷调解内容填写
    private MediateRecordMaterialProvider mediateMaterialItemProvider;//人民调解纠纷调解材料提交证据材料上传
    private PMInputMediateFooterProvider mediateFooterProvider;

    public InputMediateInfoAdapter(Context context) {
        this.mContext = context;
        mediateApplyItemProvider = new PMMediateApplyItemProvider(this.mContext);
        beMediateItemProvider = new PMBeMediateItemProvider(this.mContext);
        mediateContentItemProvider= new MediateRecordContentProvider(this.mContext);
        mediateMaterialItemProvider = new MediateRecordMaterialProvider(this.mContext);
        mediateFooterProvider = new PMInputMediateFooterProvider(this.mContext);

        // The adapter finds the provider for a row by the view type that provider reports, so this
        // registration order does not decide which section a row shows.
        addItemProvider(mediateApplyItemProvider);
        addItemProvider(mediateContentItemProvider);
        addItemProvider(beMediateItemProvider);
        addItemProvider(mediateMaterialItemProvider);
        addItemProvider(mediateFooterProvider);

    }


    /**
     * Gives all five providers the same value, so no section can be editable while another is not.
     */
    public void setEditModel(boolean canEdit) {
        mediateApplyItemProvider.setIsCanEdit(canEdit);
        beMediateItemProvider.setIsCanEdit(canEdit);
        mediateContentItemProvider.setIsCanEdit(canEdit);
        mediateMaterialItemProvider.setIsCanEdit(canEdit);
        mediateFooterProvider.setIsCanEdit(canEdit);
    }


    public MediateRecordMaterialProvider getMediateMaterialItemProvider() {
        return mediateMaterialItemProvider;
    }

    public PMBeMediateItemProvider getBeMediateItemProvider() {
        return beMediateItemProvider;
    }

    public PMMediateApplyItemProvider getMediateApplyItemProvider() {
        return mediateApplyItemProvider;
    }

    public MediateRecordContentProvider getMediateContentItemProvider() {
        return mediateContentItemProvider;
    }

    public PMInputMediateFooterProvider getMediateFooterProvider() {
        return mediateFooterProvider;
    }

    /**
     * The type equals the row position for rows 0 to 4, and the data list is never read. Any later
     * row, for example position 6, falls back to type 0.
     */
    @Override
    protected int getItemType(List<? extends PeopleMediateApplyMultiEntity> data, int pos) {
        if (pos == 0) {
            return 0;
        }
        if (pos == 1) {
            return 1;
        }
        if (pos == 2) {
            return 2;
        }
        if (pos == 3) {
            return 3;
        }
        if (pos == 4) {
            return 4;
        }
        return 0;
    }
}
