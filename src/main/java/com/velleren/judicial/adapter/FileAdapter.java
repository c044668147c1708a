/*
 * Binds file path or URL strings to a caller-supplied row layout with ids tv and deleteItemImage.
 * Editable mode labels each row with the local path's last segment and shows the delete icon.
 * Read-only mode URL-decodes the string as UTF-8, shows the text after the last "/", and hides the
 * icon.
 */
package com.velleren.judicial.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;

import java.io.File;
import java.net.URLDecoder;

public class FileAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean isCanEdit = true;

    public FileAdapter(int resId, boolean isCanEdit) {
        super(resId);
        this.isCanEdit = isCanEdit;
    }

    public boolean isCanEdit() {
        return isCanEdit;
    }

    /**
     * Changing the flag does not rebind rows already on screen; they keep their old mode until the
     * adapter is notified and rebinds them.
     */
    public void setCanEdit(boolean canEdit) {
        isCanEdit = canEdit;
    }

    @Override
    protected void convert( BaseViewHolder holder, String item) {
        try {
            ImageView deleteItemImage = holder.getView(R.id.deleteItemImage);
            if (isCanEdit) {
                deleteItemImage.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv, new File(item).getName());
            } else {
                deleteItemImage.setVisibility(View.GONE);
                String fileWebUrl = item;
                try {
                    fileWebUrl = URLDecoder.decode(item, "utf-8");
                } catch (Exception e) {

                }
                String[] strName = fileWebUrl.split("/");
                if (strName != null && strName.length > 0) {
                    holder.setText(R.id.tv, strName[strName.length - 1]);
                }
            }
            // The listener is attached in both modes, but a GONE view receives no taps, so removal
            // happens only in editable mode.
            deleteItemImage.setOnClickListener(v -> removeAt(holder.getLayoutPosition()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
