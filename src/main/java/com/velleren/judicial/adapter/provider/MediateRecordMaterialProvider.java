/*
 * Draws the mediation material item: an agreement-file row, a grid of images and a list of
 * attached files, all read from a MediateMaterialEntity. convert stores the views in fields and
 * then sets up each part. Each part starts its picker with its own request code (10403,
 * REQUEST_CODE_PICKER, FilePickerManager.REQUEST_CODE), so the hosting activity receives the
 * results. getSelectedImage, getSelectedFile and getMaterialData read the grid and adapter from
 * the latest bind, so they show what the user added or removed.
 */
package com.velleren.judicial.adapter.provider;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.BaseFileAdapter;
import com.velleren.judicial.entity.PeopleMediateApplyMultiEntity;
import com.velleren.judicial.utils.GlideImageLoader;
import com.velleren.judicial.utils.StringUtils;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.imagepicker.utils.GlideImagePickerDisplayer;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.sky.fly.viewbackgroundlib.view.BLImageView;

import java.util.ArrayList;
import java.util.List;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * 描述: 调解记录 申请材料共用
 */
public class MediateRecordMaterialProvider extends CustomBaseItemProvider<PeopleMediateApplyMultiEntity> {

    /**
     * The activity's onActivityResult must check this same value to send picked images to the
     * grid.
     */
    public static final int REQUEST_CODE_PICKER = 100;

    /**
     * Can stay null when the item carries no data; getMaterialData creates one in that case.
     */
    private PMMediateMaterialItemProvider.MediateMaterialEntity mediateMaterialEntity;

    private ImageView reserveFileAdd;
    private RecyclerView flCommentFile;
    private NineGridView flCommentPic;
    private BaseFileAdapter fileAdapter;
    private BLImageView agreeFileImage;
    private TextView agreeFileName;

    public MediateRecordMaterialProvider(Context context) {
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, PeopleMediateApplyMultiEntity peopleMediateApplyMultiEntity) {
        try {
            flCommentPic = helper.getView(R.id.pm_pic_grid);
            flCommentFile = helper.getView(R.id.pm_file_rv_list);
            reserveFileAdd = helper.getView(R.id.pm_reserve_file_add);
            agreeFileImage = helper.getView(R.id.agreeFileImage);
            agreeFileName = helper.getView(R.id.agreeFileName);

            // Read-only mode hides the add-file button and disables the agreement picker; the grid
            // and the file adapter get isCanEdit later.
            if (!isCanEdit()) {
                reserveFileAdd.setVisibility(View.GONE);
                agreeFileImage.setEnabled(false);
            }
            // A null entity makes initAgreementFile show the select icon with an empty name,
            // while the image and file lists fall back to empty.
            mediateMaterialEntity = (PMMediateMaterialItemProvider.MediateMaterialEntity) peopleMediateApplyMultiEntity.getData();
            initAgreementFile();
            initImagePicker();
            initFilePicker();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAgreementFile() {
        try {
            String agreementFile = mediateMaterialEntity == null ? "" : mediateMaterialEntity.getAgreementFile();
            // Single-choice file picker under code 10403, kept apart from the multi-file picker
            // for reserve files.
            agreeFileImage.setOnClickListener(view -> {
                FilePickerManager.INSTANCE.from((Activity) context)
                        .enableSingleChoice()
                        .forResult(10403);
            });
            // A non-empty name shows the stored-file icon with the name as given; otherwise the
            // select icon invites a pick.
            if (!StringUtils.isEmpty(agreementFile)) {
                agreeFileName.setText(agreementFile);
                Glide.with(context).load(R.mipmap.reserve_file).into(agreeFileImage);
            } else {
                agreeFileName.setText("");
                Glide.with(context).load(R.mipmap.select_file_icon).into(agreeFileImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid of 4 columns holding up to 16 images; add and delete controls appear only in edit mode,
     * which follows isCanEdit.
     */
    private void initImagePicker() {
        flCommentPic.setImageLoader(new GlideImageLoader());
        flCommentPic.setColumnCount(4);
        flCommentPic.setIsEditMode(isCanEdit());
        flCommentPic.setSingleImageSize(90);
        flCommentPic.setSingleImageRatio(1.0F);
        flCommentPic.setMaxNum(16);
        flCommentPic.setSpcaeSize(3);
        flCommentPic.setRatioOfDeleteIcon(0.3F);
        flCommentPic.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        flCommentPic.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdItemClick(int position, NineGridBean bean, NineGirdImageContainer imageContainer) {

            }

            @Override
            public void onNineGirdAddMoreClick(int leftPicCount) {
                // Each pick allows up to 9 images with a camera entry and returns through
                // REQUEST_CODE_PICKER.
                ImagePicker imagePicker = new ImagePicker();
                imagePicker.pickType(ImagePickType.MULTI)  //设置选取类型(拍照和单选都支持)
                        .maxNum(9)               //设置最大选择数(拍照和单选都支持)
                        .needCamera(true)      //是否需要在界面中显示相机入口(类似微信)
                        .displayer(new GlideImagePickerDisplayer())  //自定义图片加载实现
                        .start((Activity) context, REQUEST_CODE_PICKER); //REQEST_CODE需自己定义，要大于零

            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean bean, NineGirdImageContainer imageContainer) {
            }
        });

        // The grid receives the entity's list, and getSelectedImage later reads the grid's list
        // back.
        flCommentPic.setDataList(mediateMaterialEntity == null ? new ArrayList<>() : mediateMaterialEntity.getImageList());
    }

    private void initFilePicker() {
        reserveFileAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilePickerManager.INSTANCE.from((Activity) context)
                        .forResult(FilePickerManager.REQUEST_CODE);
            }
        });
        // A new adapter on each convert, so getSelectedFile reads the list of the view bound last.
        fileAdapter = new BaseFileAdapter(isCanEdit());
        flCommentFile.setLayoutManager(new LinearLayoutManager(context));
        fileAdapter.setList(mediateMaterialEntity == null ? new ArrayList<>() : mediateMaterialEntity.getFileList());
        flCommentFile.setAdapter(fileAdapter);
    }

    /**
     * Returns an empty list rather than null, both before any convert and when the grid has no
     * list.
     */
    public List<NineGridBean> getSelectedImage() {
        List<NineGridBean> dataList = flCommentPic == null ? new ArrayList<>() : flCommentPic.getDataList();
        return dataList == null ? new ArrayList<>() : dataList;
    }

    public List<String> getSelectedFile() {
        List<String> dataList = fileAdapter == null ? new ArrayList<>() : fileAdapter.getData();
        return dataList == null ? new ArrayList<>() : dataList;
    }

    /**
     * Overwrites the entity's lists with the current grid and file-list contents, so the result
     * matches the screen and not only the bound data; creates an entity if none was bound.
     */
    public PMMediateMaterialItemProvider.MediateMaterialEntity getMaterialData() {
        if (mediateMaterialEntity == null) {
            mediateMaterialEntity = new PMMediateMaterialItemProvider.MediateMaterialEntity();
        }
        mediateMaterialEntity.setFileList(getSelectedFile());
        mediateMaterialEntity.setImageList(getSelectedImage());
        return mediateMaterialEntity;
    }

    @Override
    public int getItemViewType() {
        // View type 3 routes material items to this provider.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mediate_record_material_layout;
    }
}
