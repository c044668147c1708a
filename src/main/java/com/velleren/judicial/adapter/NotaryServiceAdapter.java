/*
 * Lists notary institutions by name and gives every third row, starting at position 2, an
 * alternate icon.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.OrganizationUnitEntity;

/**
 * 公证服务列表适配器
 */
public class NotaryServiceAdapter extends BaseQuickAdapter<OrganizationUnitEntity.UnitBean, BaseViewHolder> {
    private Context mContext;

    public NotaryServiceAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizationUnitEntity.UnitBean item) {
        // The default icon is set first so reused holders reset. (pos - 2) % 3 is zero for
        // positions 2, 5, 8 and so on, while position 0 gives -2 and position 1 gives -1, so those
        // rows keep the default.
        int pos = helper.getLayoutPosition();
        ImageView imageView = (ImageView) helper.getView(R.id.image);
        imageView.setBackgroundResource(R.mipmap.notary_service_item_icon);
        if ((pos-2) % 3 == 0)
            imageView.setBackgroundResource(R.mipmap.notary_service_item_m_icon);
        helper.setText(R.id.tv, item.getInstitutionalName());
    }
}
