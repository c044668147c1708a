/*
 * Shows file paths as rows that the library's drag module can reorder, labelling each with the
 * path's last segment, e.g. "/a/b/c.jpg" shows "c.jpg". Editability is fixed at construction. When
 * editable, the delete icon removes the row and then posts on a BusUtils tag so that subscribers
 * can recompute positions.
 */
package com.velleren.judicial.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;

import java.io.File;

public class DragAndFileAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements DraggableModule {
    private boolean isCanEdit = true;

    public DragAndFileAdapter(int resId, boolean isCanEdit) {
        super(resId);
        this.isCanEdit = isCanEdit;
    }

    @Override
    protected void convert( BaseViewHolder holder, String item) {
        try {
            holder.setText(R.id.tv, new File(item).getName());
            ImageView deleteItemImage = holder.getView(R.id.deleteItemImage);
            // Visibility is only ever set to VISIBLE here, so in read-only mode the icon keeps
            // whatever visibility the row layout declares and gets no click listener.
            if (isCanEdit) {
                deleteItemImage.setVisibility(View.VISIBLE);
                deleteItemImage.setOnClickListener(v -> {
                    removeAt(holder.getLayoutPosition());
                    //通知父布局重新计算位置数据
                    BusUtils.post("delete.file.mednReservation", holder.getLayoutPosition());
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
