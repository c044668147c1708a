/*
 * Shows one notary order's progress and, when the order has been sent back, lets the user correct
 * and resubmit it. initView reads the order from the intent and asks the presenter for its detail;
 * the presenter's callback feeds refreshView, which fills the form, sets which controls are
 * enabled by status, and records the URLs already on the server. Picked images, files and a new
 * signature come back through onActivityResult. On submit, checkUpdateParams validates the form
 * and splits attachments into kept server URLs and new local paths, uploadFileToObs uploads the
 * new ones to OBS, and submitData sends the update only after every needed upload succeeds, whose
 * success then triggers a reload.
 */
package com.velleren.judicial.mvp.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.FileAdapter;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.entity.NotaryOrderEntity;
import com.velleren.judicial.entity.NotaryOrderListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.entity.ResponseEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.NotaryPresenterImpl;
import com.velleren.judicial.presenter.interfaces.INotaryPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.GlideImageLoader;
import com.velleren.judicial.utils.ImagePickerLoader;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.UploadFileToOBSUtils;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.obs.services.model.PutObjectResult;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * 公证进程
 */
public class NotaryProcessDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.lawFirmNameTv)
    TextView lawFirmNameTv;
    @BindView(R.id.statusTv)
    TextView statusTv;
    @BindView(R.id.orderNumTv)
    TextView orderNumTv;
    @BindView(R.id.submitTimeTv)
    TextView submitTimeTv;
    @BindView(R.id.realNameTv)
    EditText realNameTv;
    @BindView(R.id.idCardTv)
    EditText idCardTv;
    @BindView(R.id.contactPhoneTv)
    EditText contactPhoneTv;
    @BindView(R.id.businessTypeTv)
    TextView businessTypeTv;
    @BindView(R.id.signImageView)
    ImageView signImageView;
    @BindView(R.id.imageNineGridView)
    NineGridView imageNineGridView;
    @BindView(R.id.addFileImage)
    ImageView addFileImage;
    @BindView(R.id.fileRecyclerView)
    NoScrollRecyclerView fileRecyclerView;
    @BindView(R.id.submitBtnTv)
    BLTextView submitBtnTv;
    @BindView(R.id.refuseReasonTv)
    TextView refuseReasonTv;
    @BindView(R.id.passTimeTv)
    TextView passTimeTv;

    /**
     * Request codes that tell onActivityResult which screen returned; the file picker reports
     * under FilePickerManager.REQUEST_CODE, so these two must stay distinct from it.
     */
    private final int REQUEST_CODE_IMAGE_PICKER = 998;// 图片选择
    private final int REQUEST_CODE_SIGN = 999; // 电子签名代码

    /**
     * Created in createPresenter; every network call on this screen goes through it and reports
     * back to the CommonBaseView defined there.
     */
    private INotaryPresenter notaryPresenter;
    private FileAdapter fileAdapter;
    /**
     * Order passed in the intent under the notaryOrderBean extra; only its id is used, to request
     * the full detail.
     */
    private NotaryOrderListEntity.NotaryOrderBean notaryOrderBean;
    /**
     * Signature image URL: the server's URL after a load, or the OBS object URL after a new
     * signature upload; checkUpdateParams refuses to submit while it is empty.
     */
    private String signUrl;
    /**
     * Form values captured by checkUpdateParams and read later by submitData, so submitData relies
     * on that validation having just run.
     */
    private String realName;
    private String idCard;
    private String phone;
    /**
     * URLs of images and files the order already had at the last load, used only for its keys;
     * anything in the grid or file list that is not a key here counts as a new local path that
     * must be uploaded.
     */
    private Map<String, String> originFileAndImageUrl;
    /**
     * Order detail from the last successful load; submitData takes the order id, office id, type
     * id and office name from it.
     */
    private NotaryOrderEntity.OrderBean originOrderBean;

    @Override
    protected void initView() {
        super.initView();
        title.setText("公证进程");
        Intent intent = getIntent();
        if (intent != null) {
            // May stay null if the intent carries no such extra; any exception that causes in
            // reqNotaryOrderDetail is caught there and shown as a toast.
            notaryOrderBean = (NotaryOrderListEntity.NotaryOrderBean) intent.getSerializableExtra("notaryOrderBean");
        }

        // Configured before any data arrives; refreshView later fills the grid and switches its
        // edit mode by status.
        initUploadImage();//初始化上传图片控件

        fileAdapter = new FileAdapter(R.layout.reserve_material_file_item, false);
        // layoutManager is the field at the end of the class, whose canScrollVertically returns
        // false, so the file list does not scroll on its own.
        fileRecyclerView.setLayoutManager(layoutManager);
        fileRecyclerView.setAdapter(fileAdapter);

        // Pull-to-refresh reloads the whole detail; reqSuccess or reqError stops the spinner.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reqNotaryOrderDetail();
            }
        });

        submitBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is visible only when refreshView finds status 3, so submitting is
                // only reachable for a sent-back order.
                checkUpdateParams();
            }
        });

        addFileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen paths return in onActivityResult under FilePickerManager.REQUEST_CODE
                // and are read with FilePickerManager.obtainData.
                FilePickerManager.INSTANCE.from((Activity) mContext).forResult(FilePickerManager.REQUEST_CODE);
            }
        });

        signImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the signature screen with flag 1; the signed image's local path returns as
                // the localSign extra under REQUEST_CODE_SIGN. Taps only work while refreshView
                // has enabled this view, which it does for status 3.
                ARouter.getInstance().build("/act/signature")
                        .withInt("flag", 1)
                        .navigation(NotaryProcessDetailActivity.this, REQUEST_CODE_SIGN);
            }
        });

        // Shows the spinner for the first load, since setRefreshing does not fire the refresh
        // listener; that listener runs only on user pulls.
        swipeLayout.setRefreshing(true);
        reqNotaryOrderDetail();
    }

    /**
     * Requests the full order detail by id, with an Authorization header built as token_type, a
     * space, then access_token; the answer arrives in reqSuccess under the flag
     * queryNotaryOrderDetail.
     */
    private void reqNotaryOrderDetail() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("id", notaryOrderBean.getId());
            Map<String, String> headers = new HashMap<>();
            headers.put("Authorization", userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());
            notaryPresenter.queryNotaryOrderDetail(headers, params);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(e.getMessage());
            // Closes any progress dialog, since no callback will come for a request that never
            // started.
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notary_process_detail;
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler, so the check matches and the screen closes.
        int id = view.getId();
        if (id == R.id.back) {
            finish();
        }
    }

    /**
     * Sets up the image grid: four columns, at most 16 images, with add and delete icons and a 0.3
     * delete icon ratio.
     */
    private void initUploadImage() {
        imageNineGridView.setImageLoader(new GlideImageLoader());
        imageNineGridView.setColumnCount(4);
        imageNineGridView.setIsEditMode(true);
        imageNineGridView.setSingleImageSize(90);
        imageNineGridView.setSingleImageRatio(0.8f);
        imageNineGridView.setMaxNum(16);
        imageNineGridView.setSpcaeSize(4);
        imageNineGridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        imageNineGridView.setIcDeleteResId(R.mipmap.delete_image_icon);
        imageNineGridView.setRatioOfDeleteIcon(0.3f);
        // Ends in view mode; refreshView later sets the mode from the order status before filling
        // the data.
        imageNineGridView.setIsEditMode(false);
        imageNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdItemClick(int position, NineGridBean nineGridBean, NineGirdImageContainer imageContainer) {

            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean nineGridBean, NineGirdImageContainer imageContainer) {

            }

            @Override
            public void onNineGirdAddMoreClick(int surplusNum) {
                // surplusNum is the room left under the grid's limit of 16 and becomes the
                // picker's maximum, so picking cannot overfill the grid; the picked images return
                // under REQUEST_CODE_IMAGE_PICKER.
                new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())   //设置图片缓存路径
                        .pickType(ImagePickType.MULTI)  //设置选取类型(拍照，单选，多选)
                        .displayer(new ImagePickerLoader()) //设置ImageLoader加载库
                        .maxNum(surplusNum)                 //设置最大选择数量
                        .start((Activity) mContext, REQUEST_CODE_IMAGE_PICKER);    //设置请求代码
            }
        });
    }

    @Override
    public void createPresenter() {
        // The view callbacks serve both request kinds, telling them apart by the flag string the
        // presenter passes back.
        notaryPresenter = new NotaryPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String message) {
                LoadingDialogUtils.getInstance().showProgressDialog(NotaryProcessDetailActivity.this, message);
            }

            @Override
            public void reqSuccess(Object response, String reqFlag) {
                try {
                    // Detail load: stops the pull spinner and redraws the screen on code 200; any
                    // other code only shows the server message.
                    if (StringUtils.equals(reqFlag, "queryNotaryOrderDetail")) {
                        swipeLayout.setRefreshing(false);
                        NotaryOrderEntity notaryOrderEntity = (NotaryOrderEntity) response;
                        if (notaryOrderEntity.getCode() == 200) {
                            refreshView(notaryOrderEntity.getData());
                        } else {
                            ToastUtils.show(notaryOrderEntity.getMsg());
                        }
                    } else if (StringUtils.equals(reqFlag, "updateNotaryOrder")) {
                        ResponseEntity responseEntity = (ResponseEntity) response;
                        if (responseEntity == null) {
                            ToastUtils.show("请求错误！");
                        } else if (responseEntity.getCode() == 412) { // 登录过期
                            overdueLoginToken(null);
                        } else if (responseEntity.getCode() == 200) { // 提交成功
                            // After a successful update, dismissing the dialog reloads the detail,
                            // so the screen shows the order as the server now holds it.
                            CompleteDialog.build().setContentStr("提交成功!")
                                    .setDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            swipeLayout.setRefreshing(true);
                                            reqNotaryOrderDetail();
                                        }
                                    })
                                    .show(getSupportFragmentManager(), "CompleteDialog");
                        } else {
                            ToastUtils.show(responseEntity.getMsg());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(e.getMessage());
                } finally {
                    // Runs for both flags and after exceptions, so the progress dialog is closed
                    // once a response is handled, even if handling throws.
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                try {
                    // A failed request ends both the progress dialog and the pull spinner,
                    // whichever was showing.
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    swipeLayout.setRefreshing(false);
                    ToastUtils.show(errorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void refreshView(NotaryOrderEntity.OrderBean orderBean) {
        // Cleared on each load so the keys match only this load's attachments; URLs left from an
        // earlier load would otherwise be counted as kept instead of new.
        if (originFileAndImageUrl == null) {
            originFileAndImageUrl = new HashMap<>();
        }
        originFileAndImageUrl.clear();
        this.originOrderBean = orderBean;
        lawFirmNameTv.setText(orderBean.getNotarialName());
        orderNumTv.setText("订单编号：" + orderBean.getOrderNumber());
        submitTimeTv.setText("申请时间：" + orderBean.getCreateTime());
        realNameTv.setText(orderBean.getEntrustPerson());
        idCardTv.setText(orderBean.getIdCard());
        contactPhoneTv.setText(orderBean.getPhone());
        businessTypeTv.setText(orderBean.getNotarialTypeName());

        // The server's signature URL becomes the current one, so resubmitting without signing
        // again sends it unchanged.
        signUrl = orderBean.getSignImgUrl();
        Glide.with(mContext)
                .load(signUrl)
                .apply(new RequestOptions()
                        .placeholder(R.color.whitesmoke)
                        .error(R.color.whitesmoke))
                .into(signImageView);

        // Every status-dependent control is reset to hidden or read-only before the switch, so a
        // reload after a status change keeps nothing from the previous state; a status outside 0
        // to 3 leaves everything locked and statusTv as it was.
        refuseReasonTv.setVisibility(View.GONE);
        passTimeTv.setVisibility(View.GONE);
        submitBtnTv.setVisibility(View.GONE);
        addFileImage.setVisibility(View.GONE);
        signImageView.setEnabled(false);
        realNameTv.setEnabled(false);
        idCardTv.setEnabled(false);
        contactPhoneTv.setEnabled(false);
        boolean canEdit = false;
        int status = orderBean.getStatus();
        // 0 is pending review, 1 approved with its approval time, 2 refused with its reason, and 3
        // sent back with its reason; 3 is the only state that unlocks the form and sets canEdit.
        switch (status) {
            case 0:
                statusTv.setText("待审核");
                statusTv.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                passTimeTv.setVisibility(View.VISIBLE);
                passTimeTv.setText("通过时间：" + orderBean.getExamineTime());
                statusTv.setText("已审核");
                statusTv.setTextColor(Color.parseColor("#69B135"));
                break;
            case 2:
                refuseReasonTv.setVisibility(View.VISIBLE);
                refuseReasonTv.setText("拒绝原因：" + orderBean.getRefusalCause());
                statusTv.setText("已拒绝");
                statusTv.setTextColor(Color.parseColor("#F80D0D"));
                break;
            case 3:
                addFileImage.setVisibility(View.VISIBLE);
                submitBtnTv.setVisibility(View.VISIBLE);
                signImageView.setEnabled(true);
                realNameTv.setEnabled(true);
                idCardTv.setEnabled(true);
                contactPhoneTv.setEnabled(true);
                refuseReasonTv.setVisibility(View.VISIBLE);
                refuseReasonTv.setText("驳回原因：" + orderBean.getRejectCause());
                statusTv.setText("已驳回");
                statusTv.setTextColor(Color.parseColor("#FF6E03"));
                canEdit = true;
                break;
        }

        // Splits the attachments by fileKey; parseFiles always puts both keys, so the two lists
        // read below are non-null and may be empty.
        Map<String, List<NotaryOrderEntity.OrderBean.FileBean>> notarialFile = parseFiles(orderBean.getNotarialFilesList());

        List<NotaryOrderEntity.OrderBean.FileBean> images = notarialFile.get("img");
        // Set before the data so the grid mode agrees with each bean's own flag, which also comes
        // from canEdit.
        imageNineGridView.setIsEditMode(canEdit);
        if (images != null) {
            List<NineGridBean> nineGridBeans = new ArrayList<>();
            for (NotaryOrderEntity.OrderBean.FileBean fileBean : images) {
                // Each server URL is recorded as already uploaded; checkUpdateParams compares grid
                // and list entries against these keys.
                originFileAndImageUrl.put(fileBean.getFileUrl(), fileBean.getFileUrl());
                NineGridBean imageBean = new NineGridBean(fileBean.getFileUrl(), canEdit);
                nineGridBeans.add(imageBean);
            }
            imageNineGridView.setDataList(nineGridBeans);
        }

        List<NotaryOrderEntity.OrderBean.FileBean> files = notarialFile.get("file");
        if (files != null) {
            List<String> fileUrls = new ArrayList<>();
            for (NotaryOrderEntity.OrderBean.FileBean fileBean : files) {
                originFileAndImageUrl.put(fileBean.getFileUrl(), fileBean.getFileUrl());
                fileUrls.add(fileBean.getFileUrl());
            }
            fileAdapter.setList(fileUrls);
            // The file adapter gets the same canEdit as the image grid.
            fileAdapter.setCanEdit(canEdit);
            fileAdapter.notifyDataSetChanged();
        }
    }

    // 解析文件类型
    private Map<String, List<NotaryOrderEntity.OrderBean.FileBean>> parseFiles(List<NotaryOrderEntity.OrderBean.FileBean> fileBeans) {
        // Anything whose fileKey is not exactly img, including a null key, is treated as a
        // document; for example keys img, pdf, img give two images and one file. The input list
        // must not be null, since the loop iterates it directly.
        Map<String, List<NotaryOrderEntity.OrderBean.FileBean>> result = new HashMap<>();

        List<NotaryOrderEntity.OrderBean.FileBean> images = new ArrayList<>();
        List<NotaryOrderEntity.OrderBean.FileBean> files = new ArrayList<>();
        for (NotaryOrderEntity.OrderBean.FileBean bean : fileBeans) {
            if (StringUtils.equals(bean.getFileKey(), "img")) {
                images.add(bean);
            } else {
                files.add(bean);
            }
        }
        result.put("img", images);
        result.put("file", files);

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_IMAGE_PICKER) { // 选择图片
                // Picked images are appended after the current grid entries, so server URLs stay
                // in place and checkUpdateParams later tells them apart from these local paths.
                List<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                // 选择完成后的处理

                List<NineGridBean> nineGridBeans = new ArrayList<>();
                for (ImageBean imageBean : imageBeans) {
                    nineGridBeans.add(new NineGridBean(imageBean.getImagePath()));
                }

                List<NineGridBean> newDataList = new ArrayList<>();
                List<NineGridBean> dataList = imageNineGridView.getDataList();
                if (dataList != null && dataList.size() > 0) {
                    newDataList.addAll(dataList);
                }
                newDataList.addAll(nineGridBeans);

                imageNineGridView.setDataList(newDataList);
            } else if (requestCode == FilePickerManager.REQUEST_CODE) { // 选择文件
                // Local file paths are appended to the adapter's data; as they are not keys in
                // originFileAndImageUrl, they are uploaded on submit.
                List<String> list = FilePickerManager.INSTANCE.obtainData();
                if (list != null && list.size() > 0) {
                    fileAdapter.addData(list);
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == REQUEST_CODE_SIGN) { // 签名
                Bundle bundle = data.getExtras();
                String filePath = bundle.getString("localSign");
                // The signature is uploaded right away rather than at submit, so signUrl holds a
                // remote URL instead of a local path.
                uploadSignImage(filePath);
            }
        }
    }

    /**
     * Uploads the local signature file to OBS; view updates inside the callback are posted with
     * runOnUiThread so they run on the UI thread.
     */
    public void uploadSignImage(String filePath) {
        LoadingDialogUtils.getInstance().showProgressDialog(this, "上传签名文件中...");
        UploadFileToOBSUtils.getInstance().uploadFile(filePath, new CallBackListener() {
            @Override
            public void callBackResult(String tag, final Object result) {
                // The local file is deleted whatever the outcome, so after a failed upload the
                // user must sign again.
                FileUtils.getInstance().deleteFile(filePath);
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils.equals(tag, "success")) {
                            PutObjectResult putObjectResult = (PutObjectResult) result;
                            // The new object URL replaces the previous signature for the next
                            // submit; on error signUrl keeps its previous value.
                            signUrl = putObjectResult.getObjectUrl();

                            Glide.with(NotaryProcessDetailActivity.this)
                                    .load(signUrl)
                                    .apply(new RequestOptions()
                                            .placeholder(R.color.whitesmoke)
                                            .error(R.color.whitesmoke))
                                    .into(signImageView);
                        } else if (StringUtils.equals(tag, "error")) {
                            String errMsg = (String) result;
                            ToastUtils.show(errMsg);
                        }
                    }
                });
            }
        });
    }

    /**
     * Per-type lists of remote URLs to submit, keyed file and image; checkUpdateParams seeds it
     * with kept URLs and updateFileToObs appends newly uploaded ones.
     */
    private Map<String, List<String>> uploadToObsFileMap;

    /**
     * 验证参数
     */
    private void checkUpdateParams() {
        // Checks run in order and stop at the first failure with a toast: name, ID card format,
        // phone format, then signature.
        realName = realNameTv.getText().toString();
        idCard = idCardTv.getText().toString();
        phone = contactPhoneTv.getText().toString();
        if (StringUtils.isEmpty(realName)) {
            ToastUtils.show("真实姓名不能为空");
            return;
        }

        if (StringUtils.isEmpty(idCard) || !StringUtils.verIdCard(idCard)) {
            ToastUtils.show("身份证号为空或非法身份证号");
            return;
        }

        if (StringUtils.isEmpty(phone) || !StringUtils.isCorrectPhoneNum(phone)) {
            ToastUtils.show("联系电话为空或非法联系电话");
            return;
        }

        if (StringUtils.isEmpty(signUrl)) {
            ToastUtils.show("请先签名");
            return;
        }

        List<NineGridBean> dataList = imageNineGridView.getDataList();
        List<String> fileList = fileAdapter.getData();

        if (fileList == null) {
            fileList = new ArrayList<>();
        }

        List<String> newImageList = new ArrayList<>();
        List<String> oldImageList = new ArrayList<>();
        // Example: a grid holding server URL A, loaded by refreshView, and local path P gives
        // oldImageList [A] and newImageList [P].
        for (NineGridBean nineGridBean : dataList) {
            if (originFileAndImageUrl.containsKey(nineGridBean.getOriginUrl())) {
                oldImageList.add(nineGridBean.getOriginUrl());
            } else {
                newImageList.add(nineGridBean.getOriginUrl());
            }
        }

        List<String> oldFileList = new ArrayList<>();
        List<String> newFileList = new ArrayList<>();
        for (String url : fileList) {
            if (originFileAndImageUrl.containsKey(url)) {
                oldFileList.add(url);
            } else {
                newFileList.add(url);
            }
        }

        if (uploadToObsFileMap == null) {
            uploadToObsFileMap = new HashMap<>();
        }
        // Cleared on each submit so a retried submit does not carry URLs from the previous attempt
        // a second time.
        uploadToObsFileMap.clear();
        if (oldFileList.size() > 0) {
            uploadToObsFileMap.put("file", oldFileList);
        }

        if (oldImageList.size() > 0) {
            // The key here is image, which is the key updateFileToObs and submitData use; img is
            // only the server's fileKey value.
            uploadToObsFileMap.put("image", oldImageList);
        }
        // Only local paths go to upload; kept URLs are already in uploadToObsFileMap.
        uploadFileToObs(newImageList, newFileList);
    }

    /**
     * Uploads new files and images in a chain and calls submitData only after each needed upload
     * succeeds; with nothing new it submits at once. When both kinds exist, files go first and the
     * image upload starts in the file callback, so the two never run at the same time.
     */
    public void uploadFileToObs(final List<String> imageList, final List<String> fileList) {
        LoadingDialogUtils.getInstance().showProgressDialog(this, "提交数据中...");

        final String[] fileOBSPathArray = new String[fileList.size()];
        for (int i = 0; i < fileList.size(); i++) {
            fileOBSPathArray[i] = fileList.get(i);
        }

        final String[] imageOBSPathArray = new String[imageList.size()];
        for (int i = 0; i < imageList.size(); i++) {
            imageOBSPathArray[i] = imageList.get(i);
        }

        // An error result carries tag error, which these listeners ignore, so a failed upload ends
        // the chain without submitting; updateFileToObs has already closed the dialog and shown
        // the message.
        if (fileOBSPathArray.length > 0 && imageOBSPathArray.length > 0) {
            updateFileToObs(fileOBSPathArray, "file", new CallBackListener() {
                @Override
                public void callBackResult(String tag, Object result) {
                    if (StringUtils.equals(tag, "success")) {
                        updateFileToObs(imageOBSPathArray, "image", new CallBackListener() {
                            @Override
                            public void callBackResult(String tag, Object result) {
                                if (StringUtils.equals(tag, "success")) {
                                    submitData();
                                }
                            }
                        });
                    }
                }
            });
        } else if (fileOBSPathArray.length > 0 && imageOBSPathArray.length <= 0) {
            updateFileToObs(fileOBSPathArray, "file", new CallBackListener() {
                @Override
                public void callBackResult(String tag, Object result) {
                    if (StringUtils.equals(tag, "success")) {
                        submitData();
                    }
                }
            });
        } else if (imageOBSPathArray.length > 0 && fileOBSPathArray.length <= 0) {
            updateFileToObs(imageOBSPathArray, "image", new CallBackListener() {
                @Override
                public void callBackResult(String tag, Object result) {
                    if (StringUtils.equals(tag, "success")) {
                        submitData();
                    }
                }
            });
        } else {
            submitData();
            return;
        }
    }

    /**
     * Uploads every path in pathArray and on success adds the returned object URLs to the fileType
     * list in uploadToObsFileMap, after any kept URLs; for example one kept image URL plus two
     * uploads gives a list of three.
     */
    public void updateFileToObs(String[] pathArray, final String fileType, final CallBackListener callBackListener) {
        UploadFileToOBSUtils.getInstance().uploadMultipleFile(pathArray, new UploadFileToOBSUtils.UploadMultipleFilesListener() {
            @Override
            public void uploadSuccess(Map<Integer, Object> map) {
                List<String> objectUrls = uploadToObsFileMap.get(fileType);
                if (objectUrls == null) {
                    objectUrls = new ArrayList<>();
                }

                // Each value is cast to PutObjectResult, and the URLs are added in the map's
                // iteration order.
                if (map != null && map.size() > 0) {
                    for (Map.Entry<Integer, Object> entry : map.entrySet()) {
                        PutObjectResult putObjectResult = (PutObjectResult) entry.getValue();
                        objectUrls.add(putObjectResult.getObjectUrl());
                    }
                }
                // Put back so that a list created here, when this type had no kept URLs, is stored
                // for submitData.
                uploadToObsFileMap.put(fileType, objectUrls);
                if (callBackListener != null) {
                    callBackListener.callBackResult("success", null);
                }
            }

            @Override
            public void uploadError(final String msg) {
                // Error handling is posted to the UI thread because it closes the dialog and shows
                // a toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        ToastUtils.show(msg);
                        if (callBackListener != null) {
                            callBackListener.callBackResult("error", null);
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the update from the values captured by checkUpdateParams, from signUrl and from
     * originOrderBean, so it needs both a completed validation and a loaded detail.
     */
    public void submitData() {
        Map<String, Object> params = new HashMap<>();
        params.put("entrustPerson", realName);
        params.put("idCard", idCard);
        params.put("phone", phone);
        params.put("userPhone", userInfoEntity.getPhone());
        params.put("origin", "APP");
        params.put("id", originOrderBean.getId());
        params.put("notarialOfficeId", originOrderBean.getNotarialOfficeId());
        params.put("signImgUrl", signUrl);
        params.put("notarialTypeId", originOrderBean.getNotarialTypeId());
        params.put("userId", userInfoEntity.getUserId());
        params.put("notarialName", originOrderBean.getNotarialName());

        String[] fileUrls = null;
        String[] imageUrls = null;

        // URLs are URL-decoded as UTF-8 before sending, for example a%20b.pdf becomes a b.pdf; if
        // decoding throws, the raw URL is sent instead.
        if (uploadToObsFileMap != null && uploadToObsFileMap.size() > 0) {
            List<String> imgList = uploadToObsFileMap.get("image");
            List<String> flsList = uploadToObsFileMap.get("file");

            if (flsList != null) {
                fileUrls = new String[flsList.size()];
                for (int i = 0; i < flsList.size(); i++) {
                    try {
                        fileUrls[i] = URLDecoder.decode(flsList.get(i), "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        fileUrls[i] = flsList.get(i);
                    }
                }
            }

            if (imgList != null) {
                imageUrls = new String[imgList.size()];
                for (int i = 0; i < imgList.size(); i++) {
                    try {
                        imageUrls[i] = URLDecoder.decode(imgList.get(i), "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageUrls[i] = imgList.get(i);
                    }
                }
            }
        }

        // Missing types become empty arrays, so the presenter always receives non-null arrays.
        if (fileUrls == null) {
            fileUrls = new String[0];
        }

        if (imageUrls == null) {
            imageUrls = new String[0];
        }

        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());

        // The answer returns to reqSuccess under the flag updateNotaryOrder.
        notaryPresenter.updateNotaryOrder(headers, params, fileUrls, imageUrls);
    }

    /**
     * Linear layout for the file list with vertical scrolling turned off; as a field initializer
     * it exists before initView attaches it.
     */
    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
        @Override
        public boolean canScrollVertically() {
            return false;
        }
    };
}
