/*
 * Binds the mediation materials row: a grid of picked images and a list of attached files, each
 * with an add control that launches a picker for a result. convert reads the row's
 * MediateMaterialEntity, which may be null, and fills both views from it. Picker results go to the
 * host activity and are not handled here. getMaterialData later copies the current contents of the
 * grid and the file adapter back into the entity, so convert must have bound the views first.
 */
package com.velleren.judicial.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.BaseFileAdapter;
import com.velleren.judicial.entity.PeopleMediateApplyMultiEntity;
import com.velleren.judicial.utils.GlideImageLoader;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * 调解材料证明 item
 */

public class PMMediateMaterialItemProvider extends CustomBaseItemProvider<PeopleMediateApplyMultiEntity> {

    /**
     * Request code used when starting the image picker; the host matches picker results against
     * it.
     */
    public static final int REQUEST_CODE_PICKER = 100;
    private MediateMaterialEntity mediateMaterialEntity;
    private NineGridView flCommentPic;
    private RecyclerView flCommentFile;
    private BaseFileAdapter fileAdapter;
    private ImageView reserveFileAdd;

    public PMMediateMaterialItemProvider(Context mContext) {
        this.context = mContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pm_mediate_material_layout;
    }

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public void convert(BaseViewHolder helper, PeopleMediateApplyMultiEntity item) {

        try {

            flCommentPic = helper.getView(R.id.pm_pic_grid);
            flCommentFile = helper.getView(R.id.pm_file_rv_list);
            reserveFileAdd = helper.getView(R.id.pm_reserve_file_add);

            // Read-only mode hides only the file add button. The image grid's add cell is governed
            // by setIsEditMode instead.
            if (!isCanEdit()) {
                reserveFileAdd.setVisibility(View.GONE);
            }

            // The data may be null here; both views then start from empty lists below.
            mediateMaterialEntity = (MediateMaterialEntity) item.getData();

            initImagePicker();
            initFilePicker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initImagePicker() {

        flCommentPic.setImageLoader(new GlideImageLoader());
        // Four columns of 90dp square cells with 3dp spacing, holding at most 16 images.
        flCommentPic.setColumnCount(4);
        flCommentPic.setIsEditMode(isCanEdit());
        flCommentPic.setSingleImageSize(90);  //单位DP
        flCommentPic.setSingleImageRatio(1.0f);
        flCommentPic.setMaxNum(16);
        flCommentPic.setSpcaeSize(3); //单位DP
        flCommentPic.setRatioOfDeleteIcon(0.3f);
        flCommentPic.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        flCommentPic.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int dataSize) {

                // A single pick allows up to 9 images, fewer than the grid's limit of 16.
                new ImagePicker()
                        .pickType(ImagePickType.MULTI) //设置选取类型(拍照ONLY_CAMERA 单选SINGLE 多选MULTI)
                        .maxNum(9)  //设置最大选择数量(此选项只对多选生效)
                        .needCamera(true)  //是否需要在界面中显示相机入口(类似微信)
                        .displayer(new GlideImagePickerDisplayer()) //自定义图片加载方式，默认为Glide实现，可自行替换
                        .start((Activity) context, REQUEST_CODE_PICKER);
            }

            // Taps and deletions in the grid trigger no further action here.
            @Override
            public void onNineGirdItemClick(int position, NineGridBean gridBean, NineGirdImageContainer imageContainerView) {
            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean gridBean, NineGirdImageContainer imageContainerView) {
            }
        });
        flCommentPic.setDataList(null == mediateMaterialEntity ? new ArrayList<>() : mediateMaterialEntity.getImageList());
    }


    private void initFilePicker() {

        // Opens the file picker; its result comes back to the host under
        // FilePickerManager.REQUEST_CODE.
        reserveFileAdd.setOnClickListener(view ->
                FilePickerManager.INSTANCE.from((Activity) context)
                .forResult(FilePickerManager.REQUEST_CODE));

        // A new adapter is created on each bind, and getSelectedFile reads from whichever one is
        // current.
        fileAdapter = new BaseFileAdapter(isCanEdit());
        flCommentFile.setLayoutManager(new LinearLayoutManager(context));
        fileAdapter.setList(null == mediateMaterialEntity ? new ArrayList<>() : mediateMaterialEntity.getFileList());
        flCommentFile.setAdapter(fileAdapter);
    }

    /**
     * 获取选中的图
     */
    public List<NineGridBean> getSelectedImage() {

        // Reads the grid's live data, so convert must have run first; before that flCommentPic is
        // null and this call throws.
        List<NineGridBean> list = flCommentPic.getDataList();
        if (null == list) {
            list = new ArrayList<>();
        }

        return list;
    }

    /**
     * 获取选中的文件
     */
    public List<String> getSelectedFile() {

        List<String> list = fileAdapter.getData();

        if (null == list) {
            list = new ArrayList<>();
        }

        return list;
    }


    /**
     * Creates the entity if none was bound, then overwrites its image and file lists with what the
     * views currently show.
     */
    public MediateMaterialEntity getMaterialData() {

        if (null == mediateMaterialEntity) {
            mediateMaterialEntity = new MediateMaterialEntity();

        }
        mediateMaterialEntity.setFileList(getSelectedFile());
        mediateMaterialEntity.setImageList(getSelectedImage());
        return mediateMaterialEntity;
    }

    /**
     * Holder for the material lists. The list getters return a fresh, unstored empty list in place
     * of null, and getAgreementFile returns its field unchanged.
     */
    public static class MediateMaterialEntity {

        private List<NineGridBean> imageList;
        private List<String> fileList;
        private String agreementFile;

        public List<NineGridBean> getImageList() {
            return null == imageList ? new ArrayList<>() : imageList;
        }

        public void setImageList(List<NineGridBean> imageList) {
            this.imageList = imageList;
        }

        public List<String> getFileList() {
            return null == fileList ? new ArrayList<>() : fileList;
        }

        public void setFileList(List<String> fileList) {
            this.fileList = fileList;
        }

        public String getAgreementFile() {
            return agreementFile;
        }

        public void setAgreementFile(String agreementFile) {
            this.agreementFile = agreementFile;
        }
    }
}
