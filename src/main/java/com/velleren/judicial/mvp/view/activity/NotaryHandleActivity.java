/*
 * Runs a form for placing a notary order. It fills the applicant fields from the logged-in user
 * and lets the user add images in a nine-grid, attach files, sign, and download a template file.
 * On submit it checks the fields, then uploads attached files and then images to object storage
 * one after the other. It gathers the returned URLs in uploadToObsFileMap under "file" and "image"
 * and passes them, with the form values, to the notary presenter. The presenter reports back
 * through the CommonBaseView built in createPresenter. A receiver registered in initView and
 * unregistered in onDestroy handles download broadcasts, and isDownloadFinished gates new
 * downloads.
 */
package com.velleren.judicial.mvp.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.FileAdapter;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.entity.NotaryTypeListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.entity.ResponseEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.presenter.NotaryPresenterImpl;
import com.velleren.judicial.presenter.interfaces.INotaryPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.service.DownloadService;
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
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.obs.services.model.PutObjectResult;
import com.sky.fly.viewbackgroundlib.view.BLLinearLayout;
import com.sky.fly.viewbackgroundlib.view.BLTextView;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * Uses mContext and userInfoEntity from BaseActivity. submitData reads userInfoEntity without a
 * null check, so submitting requires a logged-in user.
 */
public class NotaryHandleActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.downloadTv)
    TextView downloadTv;
    @BindView(R.id.notaryTitleTv)
    TextView notaryTitleTv;
    @BindView(R.id.businessTypeTv)
    TextView businessTypeTv;
    @BindView(R.id.realNameEdit)
    EditText realNameEdit;
    @BindView(R.id.idCardEdit)
    EditText idCardEdit;
    @BindView(R.id.contactPhoneEdit)
    EditText contactPhoneEdit;
    @BindView(R.id.imageNineGridView)
    NineGridView imageNineGridView;
    @BindView(R.id.addFileImage)
    ImageView addFileImage;
    @BindView(R.id.fileRecyclerView)
    NoScrollRecyclerView fileRecyclerView;
    @BindView(R.id.signImageView)
    ImageView signImageView;
    @BindView(R.id.intoIntroLayout)
    LinearLayout intoIntroLayout;
    @BindView(R.id.submitBtnTv)
    BLTextView submitBtnTv;
    @BindView(R.id.downloadLayout)
    BLLinearLayout downloadLayout;
    @BindView(R.id.downloadImage)
    ImageView downloadImage;

    /**
     * Request codes that onActivityResult uses to tell results apart; file picks come back under
     * FilePickerManager.REQUEST_CODE instead.
     */
    private final int REQUEST_CODE_IMAGE_PICKER = 998;
    private final int REQUEST_CODE_SIGN = 999;
    /**
     * True while no download is pending. downloadFile sets it false, and only DownloadBroadcast
     * sets it true again, on error, on completion or on an exception.
     */
    private boolean isDownloadFinished = true;

    private DownloadBroadcast downloadBroadcast;
    private NotaryTypeListEntity.NotaryTypeItemBean notaryTypeItemBean;
    private FileAdapter fileAdapter;
    private INotaryPresenter notaryPresenter;
    /**
     * Set only after the signature image uploads successfully; submitting is refused while it is
     * empty.
     */
    private String signUrl;
    private String signUrlName;
    /**
     * Created on first submit and cleared at the start of each submit, so it only ever holds this
     * submission's URLs, keyed "file" and "image".
     */
    private Map<String, List<String>> uploadToObsFileMap;
    /**
     * Captured when submit is clicked, so submitData, which may run later after async uploads,
     * sends the values that were checked.
     */
    private String realName;
    private String idCard;
    private String phone;

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            // The item comes from the launching intent. Without it the header texts stay empty and
            // the download section stays hidden, but submitData and the download click still read
            // it.
            notaryTypeItemBean = (NotaryTypeListEntity.NotaryTypeItemBean) intent.getSerializableExtra("notaryTypeItemBean");
        }
        if (notaryTypeItemBean != null) {
            notaryTitleTv.setText(notaryTypeItemBean.getGzcName() + "在线进行");
            businessTypeTv.setText(notaryTypeItemBean.getTypeName());
            downloadTv.setText(notaryTypeItemBean.getTypeName() + "相关模板文件下载");
            // Only status 1 shows the template download section; any other status leaves the
            // layout's own visibility.
            if (notaryTypeItemBean.getStatus() == 1) {
                downloadLayout.setVisibility(View.VISIBLE);
            }
        }
        title.setText("公证服务");
        addFileImage.setOnClickListener(this);
        submitBtnTv.setOnClickListener(this);
        signImageView.setOnClickListener(this);
        intoIntroLayout.setOnClickListener(this);
        businessTypeTv.setOnClickListener(this);
        downloadImage.setOnClickListener(this);
        initUserInfo();
        initUploadImage();
        fileAdapter = new FileAdapter(R.layout.reserve_material_file_item, true);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        fileRecyclerView.setAdapter(fileAdapter);
        downloadBroadcast = new DownloadBroadcast();
        IntentFilter intentFilter = new IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST);
        // Registered as not exported, so only broadcasts sent from inside the app reach it;
        // onDestroy unregisters it.
        ContextCompat.registerReceiver(this, downloadBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void initUserInfo() {
        if (userInfoEntity != null) {
            realNameEdit.setText(userInfoEntity.getRealName());
            idCardEdit.setText(userInfoEntity.getIdCardNo());
            contactPhoneEdit.setText(userInfoEntity.getPhone());
        }
    }

    private void initUploadImage() {
        imageNineGridView.setImageLoader(new GlideImageLoader());// 设置图片加载器
        imageNineGridView.setColumnCount(4);// 设置列数
        imageNineGridView.setIsEditMode(true);// 设置为编辑模式
        imageNineGridView.setSingleImageSize(90);// 设置非编辑模式或仅有一张图片的编辑模式时的单图大小
        imageNineGridView.setSingleImageRatio(0.8f);// 设置非编辑模式或仅有一张图片的编辑模式时的单图长宽比例系数
        // At most 16 images in the grid.
        imageNineGridView.setMaxNum(16);// 设置显示的图片最大数量
        imageNineGridView.setSpcaeSize(4);// 设置每个图片之间的间隙单位dp
        imageNineGridView.setRatioOfDeleteIcon(0.3f);// 设置删除按钮的大小（按照单图大小的比例系数）
        imageNineGridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);// 设置自定义的添加按钮图片
        imageNineGridView.setIcDeleteResId(R.mipmap.delete_image_icon);// 设置自定义的删除按钮图片
        imageNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int i) {
                // The count the grid hands to this callback becomes the picker's selection limit.
                // The chosen images come back in onActivityResult under REQUEST_CODE_IMAGE_PICKER.
                new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())//自定义缓存路径
                        .pickType(ImagePickType.MULTI)//设置选取模式
                        .displayer(new ImagePickerLoader())//设置图片加载器来显示图标
                        .maxNum(i)//设置最大选择数量
                        .start((Activity) mContext, REQUEST_CODE_IMAGE_PICKER);//启动图片选取
            }

            @Override
            public void onNineGirdItemClick(int i, NineGridBean nineGridBean, NineGirdImageContainer nineGirdImageContainer) {

            }

            @Override
            public void onNineGirdItemDeleted(int i, NineGridBean nineGridBean, NineGirdImageContainer nineGirdImageContainer) {

            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void createPresenter() {
        notaryPresenter = new NotaryPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String tag) {
                LoadingDialogUtils.getInstance().showProgressDialog(NotaryHandleActivity.this, tag);
            }

            @Override
            public void reqSuccess(Object o, String tag) {
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                try {
                    ResponseEntity responseEntity = (ResponseEntity) o;
                    if (responseEntity == null) {
                        ToastUtils.show("请求错误！");
                        return;
                    }
                    // Code 412 goes to overdueLoginToken and stops here, so no success or error
                    // message is shown.
                    if (responseEntity.getCode() == 412) {
                        overdueLoginToken(null);
                        return;
                    }
                    if (responseEntity.getCode() == 200) {
                        // Code 200 shows a completion dialog, and dismissing it finishes this
                        // screen. Any other code shows the server's message.
                        CompleteDialog.build().setContentStr("提交成功!")
                                .setDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        finish();
                                    }
                                })
                                .show(getSupportFragmentManager(), "CompleteDialog");
                    } else {
                        ToastUtils.show(responseEntity.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("提交失败!" + e.getMessage());
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
                // Also dismisses the dialog. A null errorEntity is caught and shown as a submit
                // failure toast.
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                try {
                    ToastUtils.show(errorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("提交失败!" + e.getMessage());
                }
            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notary_handle;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for all three request codes.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_IMAGE_PICKER) {
                // New picks are added after the images already in the grid. For example, 3 shown
                // plus 2 picked gives a 5-item list in that order, and the grid is reset to it.
                List<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                List<NineGridBean> newDataList = new ArrayList<>();
                for (ImageBean imageBean : imageBeans) {
                    newDataList.add(new NineGridBean(imageBean.getImagePath()));
                }
                List<NineGridBean> dataList = new ArrayList<>();
                List<NineGridBean> oldDataList = imageNineGridView.getDataList();
                if (oldDataList != null && oldDataList.size() > 0) {
                    dataList.addAll(oldDataList);
                }
                dataList.addAll(newDataList);
                imageNineGridView.setDataList(dataList);
            } else if (requestCode == FilePickerManager.REQUEST_CODE) {
                // Selected file paths are appended to the adapter's list; an empty selection
                // changes nothing.
                List<String> filePaths = FilePickerManager.INSTANCE.obtainData();
                if (filePaths != null && filePaths.size() > 0) {
                    fileAdapter.addData(filePaths);
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == REQUEST_CODE_SIGN) {
                // The signature screen returns a local file path under "localSign";
                // uploadSignImage uploads it and then deletes the local copy.
                String path = data.getExtras().getString("localSign");
                uploadSignImage(path);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addFileImage:
                FilePickerManager.INSTANCE.from((Activity) mContext).forResult(FilePickerManager.REQUEST_CODE);
                break;
            case R.id.signImageView:
                // Opens the signature screen with flag 1 and waits for its result under
                // REQUEST_CODE_SIGN.
                ARouter.getInstance().build("/act/signature")
                        .withInt("flag", 1).navigation(NotaryHandleActivity.this, REQUEST_CODE_SIGN);
                break;
            case R.id.intoIntroLayout:
                ARouter.getInstance().build("/act/notaryMaterialsActivity")
                        .withSerializable("notaryBean", notaryTypeItemBean).navigation();
                break;
            case R.id.downloadImage:
                try {
                    // The content disposition and MIME type are passed as null, so DownloadService
                    // only gets the URL. A missing item is caught here.
                    String downloadUrl = notaryTypeItemBean.getDownloadUrl();
                    String contentDisposition = null;
                    String mimeType = null;
                    downloadFile(downloadUrl, contentDisposition, mimeType);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.submitBtnTv:
                // Checks run in order: name, ID card, phone, then signature. The first failure
                // shows a toast and stops the submit.
                realName = realNameEdit.getText().toString();
                idCard = idCardEdit.getText().toString();
                phone = contactPhoneEdit.getText().toString();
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
                List<NineGridBean> imageNineGridBeanList = imageNineGridView.getDataList();
                List<String> fileList = fileAdapter.getData();

                List<String> imageList = new ArrayList<>();
                if (imageNineGridBeanList != null && imageNineGridBeanList.size() > 0) {
                    for (int i = 0; i < imageNineGridBeanList.size(); i++) {
                        // getOriginUrl gives the path that was picked, which is what gets
                        // uploaded.
                        imageList.add(imageNineGridBeanList.get(i).getOriginUrl());
                    }
                }
                // A null adapter list becomes empty, so uploadFileToObs can call size on both
                // lists.
                if (fileList == null) fileList = new ArrayList<>();
                uploadFileToObs(imageList, fileList);
                break;
        }
    }

    /**
     * Annotated to need storage and internet permissions, with request code 10.
     */
    @NeedPermission(requestCode = 10, value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET})
    private void downloadFile(String url, String contentDisposition, String mimeType) {
        // A second tap while a download is pending only shows a toast and starts nothing.
        if (!isDownloadFinished) {
            ToastUtils.show("下载中...");
            return;
        }
        LoadingDialogUtils.getInstance().showProgressDialog(NotaryHandleActivity.this, "下载中...");
        // Cleared before the service starts; only the receiver's handling of a broadcast with this
        // tag sets it back.
        isDownloadFinished = false;
        Intent intent = new Intent(NotaryHandleActivity.this, DownloadService.class);
        intent.putExtra(DownloadService.DOWNLOAD_URL, url);
        // The tag lets DownloadBroadcast ignore results that belong to other screens.
        intent.putExtra(DownloadService.DOWNLOAD_TAG, "NotaryHandleActivity");
        intent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType);
        intent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition);
        startService(intent);
    }

    public void uploadSignImage(String filePath) {
        LoadingDialogUtils.getInstance().showProgressDialog(NotaryHandleActivity.this, "上传签名文件中...");
        // Whatever the outcome, the callback deletes the local signature file and dismisses the
        // dialog, then moves to the UI thread to update views.
        UploadFileToOBSUtils.getInstance().uploadFile(filePath, new CallBackListener() {
            @Override
            public void callBackResult(String tag, Object obj) {
                FileUtils.getInstance().deleteFile(filePath);
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (StringUtils.equals(tag, "success")) {
                            PutObjectResult putObjectResult = (PutObjectResult) obj;
                            // Stores the uploaded URL that the submit check needs and loads it
                            // into signImageView. Errors only show the message and leave any
                            // earlier signUrl in place.
                            signUrl = putObjectResult.getObjectUrl();
                            signUrlName = putObjectResult.getObjectKey();
                            Glide.with(NotaryHandleActivity.this).load(signUrl)
                                    .apply(new RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke)).into(signImageView);
                        } else if (StringUtils.equals(tag, "error")) {
                            ToastUtils.show(((String) obj));
                        }
                    }
                });
            }
        });
    }

    public void uploadFileToObs(List<String> imageList, List<String> fileList) {
        if (uploadToObsFileMap == null) {
            uploadToObsFileMap = new HashMap<>();
        }
        // Cleared so that URLs from an earlier, failed attempt can't reach this submission.
        uploadToObsFileMap.clear();
        LoadingDialogUtils.getInstance().showProgressDialog(this, "提交数据中...");
        // With neither images nor files there is nothing to upload, and the else branch submits at
        // once.
        if (imageList.size() > 0 || fileList.size() > 0) {
            //先把文件数据转化成string数组，
            int fileSize = fileList.size();
            String[] filePaths = new String[fileSize];
            for (int i = 0; i < fileList.size(); i++) {
                filePaths[i] = fileList.get(i);
            }
            int imageSize = imageList.size();
            String[] imagePaths = new String[imageSize];
            for (int i = 0; i < imageList.size(); i++) {
                imagePaths[i] = imageList.get(i);
            }
            // Files only: one upload under "file", then submit on success.
            if (fileSize > 0 && imageSize <= 0) {
                //如果文件中，只存在文件，不存在照片，提交文件
                updateFileToObs(filePaths, "file", new CallBackListener() {
                    @Override
                    public void callBackResult(String tag, Object obj) {
                        if (StringUtils.equals(tag, "success")) {
                            submitData();
                        }
                    }
                });
            } else if (fileSize <= 0 && imageSize > 0) {
                //如果文件中，只存在照片，不存在文件，提交照片
                updateFileToObs(imagePaths, "image", new CallBackListener() {
                    @Override
                    public void callBackResult(String tag, Object obj) {
                        if (StringUtils.equals(tag, "success")) {
                            submitData();
                        }
                    }
                });

            } else if (fileSize > 0 && imageSize > 0) {
                //如果二者都有，优先提交文件，更新成功后提交照片
                updateFileToObs(filePaths, "file", new CallBackListener() {
                    @Override
                    public void callBackResult(String tag, Object obj) {
                        if (StringUtils.equals(tag, "success")) {
                            updateFileToObs(imagePaths, "image", new CallBackListener() {
                                @Override
                                public void callBackResult(String tag, Object obj) {
                                    if (StringUtils.equals(tag, "success")) {
                                        submitData();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        } else {
            //如果文件都没有则直接提交数据
            submitData();
        }
    }

    public void updateFileToObs(String[] filePaths, String type, CallBackListener callBackListener) {
        // Uploads all paths in one batch and reports "success" or "error" through
        // callBackListener, which may be null.
        UploadFileToOBSUtils.getInstance().uploadMultipleFile(filePaths, new UploadFileToOBSUtils.UploadMultipleFilesListener() {
            @Override
            public void uploadError(String msg) {
                // Errors go to the UI thread, which dismisses the progress dialog, shows the
                // message and then reports "error".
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

            @Override
            public void uploadSuccess(Map<Integer, Object> map) {
                // Builds the URL list from each upload result, following the map's own iteration
                // order. A null or empty map stores an empty list.
                List<String> urlList = new ArrayList<>();
                if (map != null && map.size() > 0) {
                    for (Map.Entry<Integer, Object> entry : map.entrySet()) {
                        PutObjectResult p = (PutObjectResult) entry.getValue();
                        String url = p.getObjectUrl();
                        urlList.add(url);
                    }
                }
                // Replaces any list already stored under this type. The map must exist, which
                // uploadFileToObs ensures before any upload.
                uploadToObsFileMap.put(type, urlList);
                if (callBackListener != null) {
                    callBackListener.callBackResult("success", null);
                }
            }
        });
    }

    public void submitData() {
        // Builds the order body from the captured form values, the signature URL, the notary item
        // and the logged-in user.
        Map<String, Object> param = new HashMap<>();
        param.put("entrustPerson", realName);
        param.put("idCard", idCard);
        param.put("phone", phone);
        param.put("userPhone", userInfoEntity.getPhone());
        param.put("origin", "APP");
        param.put("notarialOfficeId", notaryTypeItemBean.getGzcId());
        param.put("signImgUrl", signUrl);
        param.put("notarialTypeId", notaryTypeItemBean.getId());
        param.put("userId", userInfoEntity.getUserId());
        param.put("notarialName", notaryTypeItemBean.getGzcName());
        param.put("notarialTypeName", notaryTypeItemBean.getTypeName());
        param.put("origin", "APP");
        // An empty map means no uploads happened, and the else branch sends empty arrays.
        if (uploadToObsFileMap != null && uploadToObsFileMap.size() > 0) {
            List<String> imageStrList = uploadToObsFileMap.get("image");
            List<String> fileList = uploadToObsFileMap.get("file");
            String[] fileStrs = null;
            if (fileList != null) {
                fileStrs = new String[fileList.size()];
                for (int i = 0; i < fileList.size(); i++) {
                    String url;
                    try {
                        // Decodes the percent-encoded storage URL, e.g. "a%20b.pdf" becomes "a
                        // b.pdf". If decoding throws, the raw URL is kept.
                        url = URLDecoder.decode(fileList.get(i), "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        url = fileList.get(i);
                    }
                    fileStrs[i] = url;
                }
            }
            String[] iamgeStrs = null;
            if (imageStrList != null) {
                iamgeStrs = new String[imageStrList.size()];
                for (int i = 0; i < imageStrList.size(); i++) {
                    String url;
                    try {
                        url = URLDecoder.decode(imageStrList.get(i), "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        url = imageStrList.get(i);
                    }
                    iamgeStrs[i] = url;
                }
            }
            // A missing key becomes an empty array, so the presenter never gets null file or image
            // arrays.
            if (fileStrs == null)
                fileStrs = new String[0];
            if (iamgeStrs == null)
                iamgeStrs = new String[0];
            Map<String, String> headParams = new HashMap<>();
            // Authorization is the token type, a space, then the access token, e.g. "Bearer abc".
            headParams.put("Authorization", userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());
            notaryPresenter.addNotaryOrder(headParams, param, fileStrs, iamgeStrs);
        } else {
            String[] fileStrs = new String[0];
            String[] iamgeStrs = new String[0];
            Map<String, String> headParams = new HashMap<>();
            headParams.put("Authorization", userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());
            notaryPresenter.addNotaryOrder(headParams, param, fileStrs, iamgeStrs);
        }
    }


    /**
     * Non-static inner class so it can reset isDownloadFinished and open the file with this
     * activity as context.
     */
    public class DownloadBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Dismisses the progress dialog for every broadcast of this action, before the tag is
            // checked.
            LoadingDialogUtils.getInstance().dismissProgressDialog();
            try {
                String tag = intent.getStringExtra(DownloadService.DOWNLOAD_TAG);
                if (StringUtils.equals("NotaryHandleActivity", tag)) {
                    String type = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE);
                    // Only the error and complete types reset the flag; any other type for this
                    // tag leaves the download marked as pending.
                    if (StringUtils.equals(type, DownloadService.DOWNLOAD_ERROR)) {
                        ToastUtils.show("下载失败");
                        isDownloadFinished = true;
                    } else if (StringUtils.equals(type, DownloadService.DOWNLOAD_COMPLETE)) {
                        ToastUtils.show("下载完成");
                        isDownloadFinished = true;
                        // The finished file comes as a serializable extra and is opened with
                        // FileUtils.
                        File targetFile = (File) intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE);
                        FileUtils.getInstance().openFile(NotaryHandleActivity.this, targetFile);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while handling the broadcast also resets the flag, so later
                // downloads are not blocked.
                isDownloadFinished = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Wrapped in try because unregistering a receiver that is not registered throws, and
            // that must not stop teardown.
            unregisterReceiver(downloadBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Dismisses any progress dialog so it does not outlive the activity.
            LoadingDialogUtils.getInstance().dismissProgressDialog();
        }
    }
}
