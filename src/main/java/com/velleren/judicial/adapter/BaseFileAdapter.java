/*
 * Binds a list of file path or URL strings to rows that each show a name label and a delete icon,
 * using a fixed row layout. When editable, the name is the local path's last segment and the icon
 * is visible. When read-only, the string is URL-decoded as UTF-8 and the text after the last "/"
 * is shown, with the icon hidden. Tapping the icon removes that row from the adapter's data.
 */
package com.velleren.judicial.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;

import java.io.File;
import java.net.URLDecoder;

public class BaseFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isCanEdit = true;

    public BaseFileAdapter(boolean isCanEdit) {
        super(R.layout.base_file_list_item);
        this.isCanEdit = isCanEdit;

    }

    public boolean isCanEdit() {
        return isCanEdit;
    }

    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        try {
            ImageView deleteItemImage = holder.getView(R.id.base_delete_Item);
            if (isCanEdit) {
                deleteItemImage.setVisibility(View.VISIBLE);
                holder.setText(R.id.base_file_name, new File(item).getName());
            } else {
                deleteItemImage.setVisibility(View.GONE);
                String fileWebUrl = item;
                try {
                    // A malformed escape makes decode throw; the empty catch leaves fileWebUrl as
                    // the raw item, so the name is then cut from the undecoded string.
                    fileWebUrl = URLDecoder.decode(item, "utf-8");
                } catch (Exception e) {

                }
                // String.split drops trailing empty parts, so "h/docs/a.pdf/" yields three parts
                // and shows "a.pdf"; an empty string yields a single empty part.
                String[] strName = fileWebUrl.split("/");
                if (strName != null && strName.length > 0) {
                    holder.setText(R.id.base_file_name, strName[strName.length - 1]);
                }
            }
            deleteItemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The position is read at tap time rather than bind time, so a row shifted by
                    // earlier removals still removes its own current entry.
                    removeAt(holder.getLayoutPosition());

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
