/*
 * Shows an online request form for one law office: the user picks a business type loaded from the
 * server, types the request text, signs, and may attach images and documents. The signature is
 * uploaded to OBS storage as soon as the signing screen returns, and only its URL is kept.
 * Submitting checks the form, uploads the documents and then the images one after the other, and
 * stores their URLs in a map keyed "file" and "image". submitData then sends the order through the
 * presenter, whose callback closes the progress dialog and reports the result. The business-type
 * observer must be registered before the first fetch so that its result reaches the spinner.
 */
package com.velleren.judicial.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.FileAdapter;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.entity.DisputeTypeEntity;
import com.velleren.judicial.entity.LawyerOfficeListEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.entity.ResponseEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.presenter.LawyerServicePresenterImpl;
import com.velleren.judicial.presenter.interfaces.ILawyerServicePresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.GlideImageLoader;
import com.velleren.judicial.utils.ImagePickerLoader;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.UploadFileToOBSUtils;
import com.velleren.judicial.view.NoScrollRecyclerView;
import com.velleren.judicial.view.SpinnerPopWindow;
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;
import com.lwkandroid.widget.ninegridview.NineGirdImageContainer;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.obs.services.model.PutObjectResult;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.rosuh.filepicker.config.FilePickerManager;

/**
 * onClick handles the four views registered in initView, while the back button goes through the
 * ButterKnife-bound onViewClicked.
 */
public class LawyerOnlineHandleActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lawyerTitleTv)
    TextView lawyerTitleTv;
    @BindView(R.id.imageNineGridView)
    NineGridView imageNineGridView;
    @BindView(R.id.submitBtnTv)
    TextView submitBtnTv;
    @BindView(R.id.fileRecyclerView)
    NoScrollRecyclerView fileRecyclerView;
    @BindView(R.id.addFileImage)
    ImageView addFileImage;
    @BindView(R.id.signImageView)
    ImageView signImageView;
    @BindView(R.id.businessTypeTv)
    BLTextView businessTypeTv;
    @BindView(R.id.inputEdit)
    EditText inputEdit;

    /**
     * onActivityResult tests this code before the file-picker and signature codes, so any other
     * request using the same value would be routed to the image branch.
     */
    private final int REQUEST_CODE_IMAGE_PICKER = 998;
    private final int REQUEST_CODE_SIGN = 999;
    private FileAdapter fileAdapter;
    /**
     * signUrl is set only after a signature upload succeeds, and submit refuses to continue while
     * it is empty; inputContent is captured at submit time and read later by submitData.
     */
    private String signUrl, signUrlName, inputContent;
    /**
     * Filled by updateFileToObs with the uploaded URLs under "file" and "image", and read by
     * submitData; it is cleared at the start of each submit so URLs from an earlier attempt are
     * not sent again.
     */
    private Map<String, List<String>> uploadToObsFileMap;
    /**
     * Comes from the "lawyerOffice" intent extra; submitData reads its id and name, and the header
     * text is set only when it is present.
     */
    private LawyerOfficeListEntity.OfficeBean officeBean;
    private ILawyerServicePresenter lawyerServicePresenter;
    /**
     * An empty list means the types have not been loaded yet, which makes a tap on the type field
     * start a request; the same list object is handed to the spinner window, so click positions
     * index into it directly.
     */
    private List<SpinnerBean> businessTypeList = new ArrayList<>();
    private SpinnerPopWindow mSpinnerPopWindow;
    /**
     * Stays null until the user picks an entry in the spinner, and submit stops with a toast while
     * it is null.
     */
    private SpinnerBean selectedBusinessType = null;
    private ApplyPeopleMediateViewModel applyPeopleMediateViewModel;
    /**
     * Overwritten from the "targetActivityWithParams" extra in initView; only the value "1" is
     * checked, and it switches the page title.
     */
    private String lawyerOfficeType = "0";  // 0,律师服务，1,基层法律服务

    /**
     * Sets up the views and listeners, then registers the business-type observer at the end so
     * results from later requests are delivered.
     */
    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        if (intent != null) {
            officeBean = (LawyerOfficeListEntity.OfficeBean) intent.getSerializableExtra("lawyerOffice");
        }
        if (officeBean != null) {
            lawyerTitleTv.setText(officeBean.getLawFirmName() + "在线办理");
        }
        initSpinnerWindow();
        initSpeechRecognition();
        title.setText("律师服务");
        // Any value other than "1" leaves the default title set just above.
        lawyerOfficeType = intent.getStringExtra("targetActivityWithParams");
        if (MCommonStringUtils.INSTANCE.equals("1",lawyerOfficeType)){
            title.setText("基层法律服务");
        }
        applyPeopleMediateViewModel = new ViewModelProvider(this).get(ApplyPeopleMediateViewModel.class);
        // While a finger is down, the parent is asked not to intercept touches, so the multi-line
        // input can scroll its own text inside a scrolling layout; up and cancel release this, and
        // returning false lets the EditText handle the event as usual.
        inputEdit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // 按下
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                // 松开
                v.getParent().requestDisallowInterceptTouchEvent(false);
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                // CANCEL
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        addFileImage.setOnClickListener(this);
        submitBtnTv.setOnClickListener(this);
        signImageView.setOnClickListener(this);
        businessTypeTv.setOnClickListener(this);
        initUploadImage();
        // The adapter's data is the list of local document paths; submit reads it back with
        // getData.
        fileAdapter = new FileAdapter(R.layout.reserve_material_file_item, true);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        fileRecyclerView.setAdapter(fileAdapter);
        reqLawyerServiceTypeListener();
    }

    /**
     * The click handler takes the bean at the clicked position from businessTypeList, shows its
     * value and closes the window; closing, by any route, turns the arrow back to the down icon.
     */
    private void initSpinnerWindow() {
        mSpinnerPopWindow = new SpinnerPopWindow(mContext, businessTypeList, (parent, view, position, id) -> {
            selectedBusinessType = businessTypeList.get(position);
            businessTypeTv.setText(selectedBusinessType.getValue());
            mSpinnerPopWindow.dismiss();
        });
        mSpinnerPopWindow.setOnDismissListener(() -> setTextImage(businessTypeTv, R.mipmap.down_icon));
    }

    /**
     * The grid is editable, with four columns and at most 16 images; its data list holds the local
     * image paths later sent for upload.
     */
    private void initUploadImage() {
        imageNineGridView.setImageLoader(new GlideImageLoader());
        imageNineGridView.setColumnCount(4);
        //设置删除模式
        imageNineGridView.setIsEditMode(true);

        imageNineGridView.setSingleImageSize(90);
        imageNineGridView.setSingleImageRatio(0.8F);

        imageNineGridView.setMaxNum(16);
        imageNineGridView.setSpcaeSize(4);
        imageNineGridView.setRatioOfDeleteIcon(0.3F);
        imageNineGridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        imageNineGridView.setIcDeleteResId(R.mipmap.delete_image_icon);
        imageNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {

            @Override
            public void onNineGirdItemClick(int position, NineGridBean bean, NineGirdImageContainer imageContainer) {
            }

            // dValue comes from the grid and is passed on as the picker's maximum, so the picker
            // limit follows the count the grid reports; results return through onActivityResult
            // with REQUEST_CODE_IMAGE_PICKER.
            @Override
            public void onNineGirdAddMoreClick(int dValue) {
                ImagePicker imagePicker = new ImagePicker();
                imagePicker.cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI) //设置选取类型(拍照、单选、多选)
                        .displayer(new ImagePickerLoader()) //自定义图片加载器
                        .maxNum(dValue) //最大选择数量
                        .start((Activity) mContext, REQUEST_CODE_IMAGE_PICKER);
            }

            @Override
            public void onNineGirdItemDeleted(int position, NineGridBean bean, NineGirdImageContainer imageContainer) {
                // Only broadcasts the deleted position on the bus under this tag.
                BusUtils.post("delete.imageview.mednReservation", position);
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            //结束关闭当前页
            finish();
        }
    }

    /**
     * reqSuccess handles the result of addLawyerOrder: code 200 opens a completion dialog that
     * finishes the activity when dismissed, 412 goes to overdueLoginToken, and any other code
     * shows the server message. Both callbacks close the progress dialog opened by
     * uploadFileToObs, and a failed cast is caught and shown as a toast.
     */
    @Override
    public void createPresenter() {
        lawyerServicePresenter = new LawyerServicePresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String progressStr) {
                LoadingDialogUtils.getInstance().showProgressDialog(LawyerOnlineHandleActivity.this, progressStr);
            }

            @Override
            public void reqSuccess(Object entity, String msg) {
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                try {
                    ResponseEntity responseEntity = (ResponseEntity) entity;
                    if (responseEntity != null) {
                        if (responseEntity.getCode() == 200) {
                            CompleteDialog.build().setContentStr("提交成功!").setDismissListener(dialog -> finish()).show(getSupportFragmentManager(), "CompleteDialog");
                        } else if (responseEntity.getCode() == 412) {
                            overdueLoginToken(null);
                        } else {
                            ToastUtils.show(responseEntity.getMsg());
                        }
                    } else {
                        ToastUtils.show("提交失败!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("提交失败!" + e.getMessage());
                }
            }

            @Override
            public void reqError(ReqErrorEntity errorEntity) {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result with no data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CODE_IMAGE_PICKER) { //选择图片
            // New picks are appended after the images already in the grid instead of replacing
            // them; for example, 3 existing images plus 2 new picks give a list of 5.
            List<ImageBean> resultList = data.getParcelableArrayListExtra("ImageBeans");
            List<NineGridBean> nineGriddataList = new ArrayList<>();
            for (ImageBean beanImg : resultList) {
                nineGriddataList.add(new NineGridBean(beanImg.getImagePath()));
            }
            //检测是否有之前好的图片
            List<NineGridBean> prevDataList = imageNineGridView.getDataList();
            List<NineGridBean> newDataList = new ArrayList<>();
            if (prevDataList != null && prevDataList.size() > 0) {
                newDataList.addAll(prevDataList);
            }
            newDataList.addAll(nineGriddataList);
            imageNineGridView.setDataList(newDataList);
        } else if (requestCode == FilePickerManager.REQUEST_CODE) { //选择文件
            // Selected document paths are appended to the adapter, so repeated picks add up.
            List<String> docsStringList = FilePickerManager.INSTANCE.obtainData();
            if (docsStringList != null && docsStringList.size() > 0) {
                fileAdapter.addData(docsStringList);
                fileAdapter.notifyDataSetChanged();
            }
        }else if (requestCode == REQUEST_CODE_SIGN){
            // The signing screen returns a local file path under "localSign", which is uploaded at
            // once; that local file is deleted once the upload reports back.
            Bundle bundle = data.getExtras();
            String filePath =bundle.getString("localSign");
            uploadSignImage(filePath);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addFileImage:  //选择文件
                FilePickerManager.INSTANCE.from((Activity) mContext).forResult(FilePickerManager.REQUEST_CODE);
                break;
            case R.id.signImageView:  //签名
                ARouter.getInstance().build("/act/signature")
                        .withInt("flag", 1).navigation(LawyerOnlineHandleActivity.this, REQUEST_CODE_SIGN);
                break;
            case R.id.businessTypeTv: //选择业务类型
                // The first tap only fetches the types, and the observer opens the window when
                // they arrive; later taps open it straight from the cached list.
                if (businessTypeList.size() <= 0) {
                    reqLawyerServiceType();
                } else {
                    showBusinessTypeSpinnerWindow();
                }
                break;
            case R.id.submitBtnTv:  //提交
                // Checks run in this order: type, then request text, then signature; the first one
                // that fails shows a toast and stops the submit.
                if (selectedBusinessType == null) {
                    ToastUtils.show("请选择类型");
                    return;
                }
                inputContent = inputEdit.getText().toString();
                if (StringUtils.isEmpty(inputContent)) {
                    ToastUtils.show("请输入诉求内容");
                    return;
                }
                if (StringUtils.isEmpty(signUrl)) {
                    ToastUtils.show("请先签名");
                    return;
                }
                // Grid beans are turned into their origin URLs, which are the local image paths
                // used as upload sources.
                List<NineGridBean> imageDataList = imageNineGridView.getDataList();
                List<String> docsStringList = fileAdapter.getData();

                if (docsStringList == null) {
                    docsStringList = new ArrayList<>();
                }
                //上传文件到obs
                List<String> imageDataStrList = new ArrayList<>();
                if (imageDataList != null && imageDataList.size() > 0) {
                    for (int u = 0; u < imageDataList.size(); u++) {
                        imageDataStrList.add(imageDataList.get(u).getOriginUrl());
                    }
                }
                uploadFileToObs(imageDataStrList,docsStringList);
                break;
            default:
                break;
        }
    }

    //律所服务业务类型
    private void showBusinessTypeSpinnerWindow(){
        mSpinnerPopWindow.setList(businessTypeList);
        mSpinnerPopWindow.setWidth(businessTypeTv.getWidth());
        mSpinnerPopWindow.showAsDropDown(businessTypeTv);
        setTextImage(businessTypeTv, R.mipmap.up_icon);
    }

    //上传签名
    public void uploadSignImage(String filePath){
        //提交到obs系统
        LoadingDialogUtils.getInstance().showProgressDialog(LawyerOnlineHandleActivity.this,"上传签名文件中...");
        UploadFileToOBSUtils.getInstance().uploadFile(filePath, new CallBackListener() {
            @Override
            public void callBackResult(String status, Object value) {
                FileUtils.getInstance().deleteFile(filePath);
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                runOnUiThread(() -> {
                    if (StringUtils.equals(status, "success")) {
                        // 上传成功
                        PutObjectResult obsResult = (PutObjectResult) value;
                        signUrl = obsResult.getObjectUrl();
                        signUrlName = obsResult.getObjectKey();
                        Glide.with(LawyerOnlineHandleActivity.this).load(signUrl).apply(new RequestOptions().placeholder(R.color.whitesmoke).error(R.color.whitesmoke)).into(signImageView);
                    } else if (StringUtils.equals(status, "error")) {
                        ToastUtils.show((String) value);
                    }
                });
            }
        });
    }

    //上传文件
    public void uploadFileToObs(List<String> images, List<String> docs) {
        if (uploadToObsFileMap == null) {
            uploadToObsFileMap = new HashMap<>();
        }
        uploadToObsFileMap.clear();
        LoadingDialogUtils.getInstance().showProgressDialog(LawyerOnlineHandleActivity.this,"提交数据中...");
        if (images.size() <= 0 && docs.size() <= 0) {
            submitData();
        } else {
            int docsLength = docs.size();
            String[] docsArray = new String[docsLength];
            for (int d = 0; d < docs.size(); d++) {
                docsArray[d] = docs.get(d);
            }
            // 图片文件数组
            int obsImageLength = images.size();
            String[] obsImageArray = new String[obsImageLength];
            for (int oi = 0; oi < images.size(); oi++) {
                obsImageArray[oi] = images.get(oi);
            }
            if (docsLength > 0 && obsImageLength <= 0) {
                //上传文档文件
                updateFileToObs(docsArray, "file", (status, value) -> {
                    if (StringUtils.equals(status, "success")) {
                        // 上传成功
                        submitData();
                    }
                });
            } else if (docsLength <= 0 && obsImageLength > 0) {
                //上传图片
                updateFileToObs(obsImageArray, "image", (status, value) -> {
                    if (StringUtils.equals(status, "success")) {
                        // 上传成功
                        submitData();
                    }
                });
            } else if (docsLength > 0 && obsImageLength > 0) {
                //同时上传文档和图片
                updateFileToObs(docsArray, "file", (status, value) -> {
                    if (StringUtils.equals(status, "success")) {
                        // 上传成功
                        updateFileToObs(obsImageArray, "image", (status1, value1) -> {
                            if (StringUtils.equals(status1, "success")) {
                                // 上传成功
                                submitData();
                            }
                        });
                    }
                });
            }
        }
    }

    //上传文档或图片到华为obs
    public void updateFileToObs(String[] modelArray, String keyName, CallBackListener listener) {
        UploadFileToOBSUtils.getInstance().uploadMultipleFile(modelArray, new UploadFileToOBSUtils.UploadMultipleFilesListener() {
            @Override
            public void uploadSuccess(Map<Integer, Object> map) {
                List<String> resultUrlList = new ArrayList<>();
                if (map != null && map.size() > 0) {
                    Set<Map.Entry<Integer, Object>> entries = map.entrySet();
                    Iterator<Map.Entry<Integer, Object>> iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<Integer, Object> entry = iterator.next();
                        PutObjectResult putObjectResult = (PutObjectResult) entry.getValue();
                        resultUrlList.add(putObjectResult.getObjectUrl());
                    }
                }
                uploadToObsFileMap.put(keyName, resultUrlList);
                if (listener != null) {
                    listener.callBackResult("success", null);
                }
            }

            @Override
            public void uploadError(String strError) {
                runOnUiThread(() -> {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    ToastUtils.show(strError);
                    if (listener != null) {
                        listener.callBackResult("error", null);
                    }
                });
            }
        });
    }

    /**
     * Builds the order from the logged-in user, the office, the signature URL, the captured text,
     * the fixed order type "APP" and the selected type's key and value. Uploaded URLs are
     * URL-decoded as UTF-8, and the raw URL is kept if decoding throws. A missing "file" or
     * "image" entry becomes an empty array, so the presenter always receives two non-null arrays.
     * The Authorization header is the token type and access token joined by a space.
     */
    public void submitData(){
        Map<String, Object> parmsMap = new HashMap<>();
        //客户姓名
        parmsMap.put("entrustPerson", userInfoEntity.getRealName());
        //联系电话
        parmsMap.put("phone", userInfoEntity.getPhone());
        //律所id
        parmsMap.put("lawyerServerId", officeBean.getId());
        //律所名称
        parmsMap.put("lawyerServerName", officeBean.getLawFirmName());
        //用户手写签名
        parmsMap.put("signImgUrl", signUrl);
        //案件详情
        parmsMap.put("content", inputContent);
        //订单类型
        parmsMap.put("orderType", "APP");
        parmsMap.put("disputeTypeId",selectedBusinessType.getKey());
        parmsMap.put("disputeType", selectedBusinessType.getValue());
        //提取uploadToObsFileMap中已上传的文件
        String[] imageFileArray = null, docFileArray = null;
        if (uploadToObsFileMap != null && uploadToObsFileMap.size() > 0) {
            List<String> images = uploadToObsFileMap.get("image");
            List<String> docs = uploadToObsFileMap.get("file");
            //转换为数组
            if (docs != null) {
                docFileArray = new String[docs.size()];
                for (int j = 0; j < docs.size(); j++) {
                    try {
                        docFileArray[j] = URLDecoder.decode(docs.get(j),"UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        docFileArray[j] = docs.get(j);
                    }

                }
            }
            if (images != null) {
                imageFileArray = new String[images.size()];
                for (int u = 0; u < images.size(); u++) {
                    try {
                        imageFileArray[u] = URLDecoder.decode(images.get(u),"UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        imageFileArray[u] = images.get(u);
                    }
                }
            }
        }
        if (docFileArray == null) {
            docFileArray = new String[0];
        }
        if (imageFileArray == null) {
            imageFileArray = new String[0];
        }
        //提交数据
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization",userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());
        lawyerServicePresenter.addLawyerOrder(headers, parmsMap, docFileArray,imageFileArray);
    }

    //诉求类型列表
    private void reqLawyerServiceType() {
        try {
            Map<String, String> map = new HashMap<>();
            map.put("disputeClass", "7");
            map.put("areaCode", "5227000000");
            String tokenStr = "";
            if (userInfoEntity != null) {
                tokenStr = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            applyPeopleMediateViewModel.reqDisputeTypeList(tokenStr, map);
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    /**
     * Loading shows a dialog, and success closes it and rebuilds businessTypeList, parsing each
     * type id with Integer.valueOf into the spinner key. An empty or null result leaves the old
     * list as it is and opens no window. Failure and parameter errors show a prompt for 1500 ms.
     * The try block covers only the registration, not later callbacks.
     */
    private void reqLawyerServiceTypeListener() {
        try {
            applyPeopleMediateViewModel.getDisputeTypeLiveData().observe(this, loadResultEntity -> {
                switch (loadResultEntity.getLoadState()) {
                    case LoadResultEntity.PRE_LOADING: // 加载中
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    case LoadResultEntity.LOAD_SUCCESS: // 加载完成
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        List<DisputeTypeEntity> disputeTypeEntityList = loadResultEntity.getResultData();
                        if (disputeTypeEntityList != null && disputeTypeEntityList.size() > 0) {
                            businessTypeList.clear();
                            for (DisputeTypeEntity entity : disputeTypeEntityList) {
                                businessTypeList.add(new SpinnerBean(Integer.valueOf(entity.getDisputeTypeId()), entity.getDisputeTypeName()));
                            }
                            showBusinessTypeSpinnerWindow();
                        }
                        break;
                    case LoadResultEntity.LOAD_FAILED: // 加载出错或失败
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, loadResultEntity.getPromptMsg(), 1500L);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500L);
        }
    }

    /**
     * setCompoundDrawables draws nothing unless bounds are set, so the bounds come from the
     * drawable's minimum size; the icon goes on the right side of the text.
     */
    private void setTextImage(TextView textView, int drawableRes) {
        Drawable drawable = mContext.getDrawable(drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_lawyer_online_handle;
    }
}
