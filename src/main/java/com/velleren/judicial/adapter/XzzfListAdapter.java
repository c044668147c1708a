/*
 * Renders organization unit entries as tiles labeled by institution name, alternating backgrounds
 * by position so that each tile at position 2, 5, 8 and onward stands out from its neighbors.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.OrganizationUnitEntity;

public class XzzfListAdapter extends BaseQuickAdapter<OrganizationUnitEntity.UnitBean, BaseViewHolder> {
    private Context mContext;

    public XzzfListAdapter(int layoutResId,Context mContext) {
        super(layoutResId);
        this.mContext=mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationUnitEntity.UnitBean item) {
        int i=helper.getLayoutPosition();
        RelativeLayout bgLayout=helper.getView(R.id.itemBgLayout);
        // The default background is applied first so that a holder reused from an alternate
        // position returns to the normal image.
        bgLayout.setBackgroundResource(R.mipmap.notary_service_item_icon);
        // (i-2)%3 is zero only at positions 2, 5, 8 and so on. At 0 and 1 Java yields -2 and -1,
        // which keeps those tiles on the default.
        if((i-2)%3==0){
            bgLayout.setBackgroundResource(R.mipmap.notary_service_item_m_icon);
        }
        helper.setText(R.id.tv,item.getInstitutionalName());
    }
}
