/*
 * Shows entries that pair a local drawable resource with a name, using the nested bean as the item
 * type. Glide loads the resource id into the icon view, with stub and error placeholders, and the
 * name fills the text view.
 */
package com.velleren.judicial.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;

public class GeneralExaminationAdapter extends BaseQuickAdapter<GeneralExaminationAdapter.GeneralExaminationBean, BaseViewHolder> {
    private Context mContext;

    public GeneralExaminationAdapter( Context mContext, int layoutResId) {
        super(layoutResId);
        this.mContext=mContext;
    }

    @Override
    protected void convert( BaseViewHolder holder,  GeneralExaminationBean item) {
        // This convert has no try/catch, so a missing view id or a failed cast here propagates to
        // the RecyclerView instead of being printed.
        Glide.with(mContext)
                .load(item.getIconResId())
                .apply(new RequestOptions().placeholder(R.mipmap.module_common_icon_stub).error(R.mipmap.module_common_icon_error))
                .into((ImageView) holder.getView(R.id.itemIconImage));
        holder.setText(R.id.itemNameTv,item.getItemName());
    }

    /**
     * Mutable holder pairing a drawable resource id with a display name; calling its setters does
     * not redraw a bound row until the adapter is told the item changed.
     */
    public static class GeneralExaminationBean {
        private int iconResId;
        private String itemName;

        public GeneralExaminationBean(int iconResId, String itemName) {
            this.iconResId = iconResId;
            this.itemName = itemName;
        }

        public int getIconResId() {
            return iconResId;
        }

        public void setIconResId(int iconResId) {
            this.iconResId = iconResId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
