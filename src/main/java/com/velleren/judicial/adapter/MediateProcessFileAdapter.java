/*
 * Lists attachment files, labeling each row by the last segment of its URL and optionally showing
 * a delete icon. FileBean carries the URL plus deletable and new flags; the adapter reads only the
 * URL and the deletable flag. Tapping delete removes the row from the adapter's own data and then
 * posts a BusUtils event tagged "delete.file.mediateProcessFile" with the holder's layout
 * position, so subscribers learn of the removal after the list has already changed.
 */
package com.velleren.judicial.adapter;

import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;

/**
 * The layout passed in must contain R.id.tv and R.id.deleteItemImage, which convert looks up for
 * every row.
 */
public   class MediateProcessFileAdapter extends BaseQuickAdapter<MediateProcessFileAdapter.FileBean,BaseViewHolder> {
    public MediateProcessFileAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder holder, FileBean bean) {
        try {
            // Splitting "a/b/report.pdf" gives "report.pdf" as the label. "a/b/" gives "b",
            // because split drops trailing empty strings. A null URL throws here and the row is
            // left unbound.
            String[] fileSplit = bean.getFileUrl().split("\\/");
            holder.setText(R.id.tv,fileSplit[fileSplit.length-1]);
            ImageView deleteItemImage = (ImageView) holder.getView(R.id.deleteItemImage);
            // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not
            // they can be deleted.
            deleteItemImage.setVisibility(View.INVISIBLE);
            if(bean.isCanDelete()){
                deleteItemImage.setVisibility(View.VISIBLE);
                deleteItemImage.setOnClickListener(v->{
                    MediateProcessFileAdapter.this.removeAt(holder.getLayoutPosition());
                    BusUtils.post("delete.file.mediateProcessFile",holder.getLayoutPosition());
                });
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * 附件对象
     */
    public static class FileBean {
        private String fileUrl;
        private boolean isCanDelete =false;
        /**
         * Defaults to false when the two-argument constructor is used.
         */
        private boolean isNew =false;

        public FileBean(String fileUrl, boolean isCanDelete) {
            this.fileUrl = fileUrl;
            this.isCanDelete = isCanDelete;
        }

        public FileBean(String fileUrl, boolean isCanDelete,boolean isNew) {
            this.isNew = isNew;
            this.fileUrl = fileUrl;
            this.isCanDelete = isCanDelete;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public boolean isCanDelete() {
            return isCanDelete;
        }

        public void setCanDelete(boolean canDelete) {
            isCanDelete = canDelete;
        }
    }

}
