/*
 * Collects and submits an online judicial appraisal request for the office passed in through the
 * launching intent. initView reads that office, sets up the type popup, the image grid and the
 * file list, and registers an observer that fills the type list from a ViewModel request. Picker
 * and signature screens report back through onActivityResult. The signature is uploaded to OBS
 * right away, and its URL is what submission checks for. On submit, the form is validated, then
 * files and images are uploaded to OBS one batch after another, their URLs are stored in
 * uploadToObsFileMap, and submitData sends everything through the presenter, whose callback shows
 * a completion dialog and finishes the screen.
 */
package com.velleren.judicial.mvp.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.FileAdapter;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.entity.DisputeTypeEntity;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.entity.ResponseEntity;
import com.velleren.judicial.entity.SfjdListEntity;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.presenter.SfjdPresenterImpl;
import com.velleren.judicial.presenter.interfaces.ISfjdPresenter;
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
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

public class SfjdOnlineHandleActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.lawyerTitleTv)
    TextView lawyerTitleTv;

    @BindView(R.id.inputEdit)
    EditText inputEdit;

    @BindView(R.id.imageNineGridView)
    NineGridView imageNineGridView;
    @BindView(R.id.addFileImage)
    ImageView addFileImage;
    @BindView(R.id.fileRecyclerView)
    NoScrollRecyclerView fileRecyclerView;

    @BindView(R.id.signImageView)
    ImageView signImageView;

    @BindView(R.id.businessTypeTv)
    BLTextView businessTypeTv;

    @BindView(R.id.submitBtnTv)
    TextView submitBtnTv;

    /**
     * The office this request is for, taken from the "sfjdBean" intent extra. submitData reads its
     * id and name, so it must be non-null by the time submission runs.
     */
    private SfjdListEntity.SfjdBean sfjdBean;

    private ISfjdPresenter sfjdPresenter;

    private ApplyPeopleMediateViewModel applyPeopleMediateViewModel;

    private SpinnerPopWindow mSpinnerPopWindow;

    private FileAdapter fileAdapter;

    /**
     * The image picker and signature screens each return through onActivityResult with their own
     * request code. The file picker uses FilePickerManager.REQUEST_CODE instead, so these two
     * codes must stay distinct from it.
     */
    private final int REQUEST_CODE_IMAGE_PICKER = 998;

    private final int REQUEST_CODE_SIGN = 999;

    /**
     * Set only after a successful signature upload. The submit branch refuses to continue while it
     * is empty, so a failed or skipped signature blocks submission.
     */
    private String signUrl;

    private String signUrlName;

    /**
     * The same list instance is given to the popup and handed again in
     * showBusinessTypeSpinnerWindow. It is cleared and refilled each time the type request
     * succeeds.
     */
    private List<SpinnerBean> businessTypeList = new ArrayList<>();

    /**
     * Captured when submit is pressed rather than read again later, because submitData may run
     * only after asynchronous uploads finish.
     */
    private String inputContent;

    /**
     * Stays null until the user picks an entry from the popup, and submit is rejected while it is
     * null.
     */
    private SpinnerBean selectedBusinessType = null;

    /**
     * Uploaded URL lists keyed by "file" or "image". The map is cleared at the start of each
     * submit so that URLs from an earlier attempt are not sent again.
     */
    private Map<String, List<String>> uploadToObsFileMap;

    @Override
    protected void initView() {
        super.initView();

        Intent intent = getIntent();

        if (intent != null) {
            // The extra is cast straight to SfjdBean, so a missing extra leaves sfjdBean null and
            // skips the title text below.
            sfjdBean = (SfjdListEntity.SfjdBean) intent.getSerializableExtra("sfjdBean");
        }

        if (sfjdBean != null) {
            lawyerTitleTv.setText(sfjdBean.getAppraisalOfficeName() + "在线进行");
        }

        title.setText("司法鉴定");

        initSpinnerWindow();

        initSpeechRecognition();

        applyPeopleMediateViewModel = new ViewModelProvider(this).get(ApplyPeopleMediateViewModel.class);


        // While a finger is down, the parent is asked not to intercept touch events, so the
        // multi-line input can scroll inside a scrolling container. Up and cancel hand
        // interception back to the parent. Returning false lets the EditText still handle the
        // event itself.
        inputEdit.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN){
                view.getParent().requestDisallowInterceptTouchEvent(true);
            }else if (motionEvent.getAction() == MotionEvent.ACTION_UP){
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL){
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });


        addFileImage.setOnClickListener(this);
        submitBtnTv.setOnClickListener(this);
        signImageView.setOnClickListener(this);
        businessTypeTv.setOnClickListener(this);

        initUploadImage();
        // File paths chosen with the file picker are appended to this adapter, and its data list
        // is read back as the set of files to upload on submit.
        fileAdapter = new FileAdapter(R.layout.reserve_material_file_item,true);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        fileRecyclerView.setAdapter(fileAdapter);

        // The observer is registered once here, so each later reqBusinessType call delivers its
        // result through the same handler.
        reqBusinessTypeListener();
    }

    /**
     * Choosing an item stores it as the selected type, shows its value in the type field and
     * closes the popup. Every dismissal, including one from tapping outside, puts the arrow icon
     * back to pointing down.
     */
    private void initSpinnerWindow() {
        mSpinnerPopWindow = new SpinnerPopWindow(mContext, businessTypeList, (parent, view, position, id) -> {
            SpinnerBean spinnerBean = businessTypeList.get(position);
            selectedBusinessType = spinnerBean;
            businessTypeTv.setText(spinnerBean.getValue());
            mSpinnerPopWindow.dismiss();
        });
        mSpinnerPopWindow.setOnDismissListener(() -> setTextImage(businessTypeTv, R.mipmap.down_icon));
    }


    /**
     * The grid is in edit mode with add and delete icons, shows 4 columns, and holds at most 16
     * images.
     */
    private void initUploadImage() {
        imageNineGridView.setImageLoader(new GlideImageLoader());
        imageNineGridView.setColumnCount(4);
        imageNineGridView.setIsEditMode(true);
        imageNineGridView.setSingleImageSize(90);
        imageNineGridView.setSingleImageRatio(0.8f);
        imageNineGridView.setMaxNum(16);
        imageNineGridView.setSpcaeSize(4);
        imageNineGridView.setRatioOfDeleteIcon(0.3f);

        imageNineGridView.setIcAddMoreResId(R.drawable.ic_ngv_add_pic);
        imageNineGridView.setIcDeleteResId(R.mipmap.delete_image_icon);


        imageNineGridView.setOnItemClickListener(new NineGridView.onItemClickListener() {
            @Override
            public void onNineGirdAddMoreClick(int i) {
                // The count that the grid passes to the add-more callback becomes the picker's
                // maximum. Picked images come back through onActivityResult with
                // REQUEST_CODE_IMAGE_PICKER.
                new ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())
                        .pickType(ImagePickType.MULTI)
                        .displayer(new ImagePickerLoader())
                        .maxNum(i)
                        .start((Activity) SfjdOnlineHandleActivity.this.mContext, REQUEST_CODE_IMAGE_PICKER);
            }

            @Override
            public void onNineGirdItemClick(int i, NineGridBean nineGridBean, NineGirdImageContainer nineGirdImageContainer) {

            }

            @Override
            public void onNineGirdItemDeleted(int i, NineGridBean nineGridBean, NineGirdImageContainer nineGirdImageContainer) {

            }
        });
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_sfjd_online_handle;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void createPresenter() {
        // The presenter reports progress, success and error through this view, and each callback
        // first dismisses the shared progress dialog.
        sfjdPresenter = new SfjdPresenterImpl(new CommonBaseView() {
            @Override
            public void showProgressView(String tips) {
                LoadingDialogUtils.getInstance().showProgressDialog(SfjdOnlineHandleActivity.this, tips);
            }

            @Override
            public void reqSuccess(Object o, String flag) {
                LoadingDialogUtils.getInstance().dismissProgressDialog();

                try {
                    ResponseEntity responseEntity = (ResponseEntity) o;
                    if (o == null) {
                        ToastUtils.show("请求错误!");
                        return;
                    }
                    // Code 412 is handed to overdueLoginToken, and any other code besides 200
                    // shows the server message. Only a 200 reaches the completion dialog, whose
                    // dismissal closes the activity.
                    if (responseEntity.getCode() == 412) {
                        overdueLoginToken(null);
                        return;
                    }

                    if (responseEntity.getCode() != 200) {
                        ToastUtils.show(responseEntity.getMsg());
                        return;
                    }
                    CompleteDialog.build()
                            .setContentStr("提交成功!")
                            .setDismissListener(dialog -> {
                                finish();
                            }).show(getSupportFragmentManager(), "CompleteDialog");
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

        // Cancelled results, or results without data, are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_IMAGE_PICKER) {
                List<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
                List<NineGridBean> dataList = new ArrayList<>();
                for (ImageBean item : imageBeans) {
                    dataList.add(new NineGridBean(item.getImagePath()));
                }

                // New picks are appended to what the grid already shows instead of replacing it.
                // For example, 3 images already shown plus 2 picked gives a grid of 5.
                List<NineGridBean> showList = new ArrayList<>();

                List<NineGridBean> dataList2 = imageNineGridView.getDataList();

                if (dataList2 != null && dataList2.size() > 0) {
                    showList.addAll(dataList2);
                }
                showList.addAll(dataList);
                imageNineGridView.setDataList(showList);
            }else if (requestCode == FilePickerManager.REQUEST_CODE) {
                // Chosen paths are added to the existing file list, and an empty selection leaves
                // the list unchanged.
                List<String> listMaterialFiles = FilePickerManager.INSTANCE.obtainData();
                if (listMaterialFiles != null && listMaterialFiles.size() > 0) {
                    fileAdapter.addData(listMaterialFiles);
                    fileAdapter.notifyDataSetChanged();
                }
            } else if (requestCode == REQUEST_CODE_SIGN){
                // The signature screen returns a local file path under "localSign", and that file
                // is uploaded immediately.
                String signPath = data.getExtras().getString("localSign");
                uploadSignImage(signPath);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addFileImage:
                FilePickerManager.INSTANCE
                        .from((Activity) mContext)
                        .forResult(FilePickerManager.REQUEST_CODE);
                break;
            case R.id.businessTypeTv:
                // The first tap with an empty list only starts the type request. The observer
                // opens the popup itself once the data arrives, so the user does not need to tap
                // again.
                if (businessTypeList.size() <= 0) {
                    reqBusinessType();
                    return;
                }
                showBusinessTypeSpinnerWindow();
                break;
            case R.id.signImageView:
                // Opens the signature route with flag 1, and its result arrives with
                // REQUEST_CODE_SIGN.
                ARouter.getInstance().build("/act/signature")
                        .withInt("flag", 1)
                        .navigation(SfjdOnlineHandleActivity.this, REQUEST_CODE_SIGN);
                break;
            case R.id.submitBtnTv:
                // Checks run in order: type, then content, then signature. The first one that
                // fails shows a toast and stops the submit, before any upload starts.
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

                // Grid items contribute their origin URLs, which are the local paths set in
                // onActivityResult, and a null adapter list is treated as no files.
                List<NineGridBean> dataList = imageNineGridView.getDataList();
                List<String> dataList1 = fileAdapter.getData();
                if (dataList1 == null) {
                    dataList1 = new ArrayList<>();
                }
                List<String> imgList = new ArrayList<>();
                if (dataList != null && dataList.size() > 0) {
                    for (int i = 0; i < dataList.size(); i++) {
                        imgList.add(dataList.get(i).getOriginUrl());
                    }
                }

                uploadFileToObs(imgList,dataList1);

                break;
        }
    }

    /**
     * The local signature file is deleted and the progress dialog dismissed whatever the result.
     * On success, the object URL and key are stored and the uploaded image is shown in the
     * signature view. On error, the message passed back is shown as a toast.
     */
    public void uploadSignImage(String signPath) {
        LoadingDialogUtils.getInstance().showProgressDialog(this, "上传签名文件中...");
        UploadFileToOBSUtils.getInstance().uploadFile(signPath, new CallBackListener() {
            @Override
            public void callBackResult(String resultType, Object obj) {
                FileUtils.getInstance().deleteFile(signPath);
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                runOnUiThread(() -> {
                    if (StringUtils.equals(resultType, "success")) {
                        PutObjectResult putObjectResult = (PutObjectResult) obj;
                        signUrl = putObjectResult.getObjectUrl();
                        signUrlName = putObjectResult.getObjectKey();
                        Glide.with(SfjdOnlineHandleActivity.this)
                                .load(signUrl)
                                .apply(new RequestOptions()
                                        .placeholder(R.color.whitesmoke)
                                        .error(R.color.whitesmoke))
                                .into(signImageView);
                    }else if (StringUtils.equals(resultType, "error")){
                        ToastUtils.show((String) obj);
                    }
                });
            }
        });
    }

    /**
     * Chooses one of four paths. With no files and no images, it submits directly. With only files
     * or only images, it uploads that batch and then submits. With both, files upload first and
     * images upload inside that callback, so both keys are in the map before submitData runs. For
     * example, 2 files and 0 images upload only under "file". Any callback tag other than
     * "success" stops the chain.
     */
    public void uploadFileToObs(List<String> imgList, List<String> files){
        if (uploadToObsFileMap == null){
            uploadToObsFileMap = new HashMap<>();
        }

        uploadToObsFileMap.clear();

        // The progress dialog opened here stays up through the uploads and is dismissed by the
        // presenter callbacks or by an upload error.
        LoadingDialogUtils.getInstance().showProgressDialog(this, "提交数据中...");
        if (imgList.size() > 0 || files.size() > 0){
            // The lists are copied into arrays because uploadMultipleFile takes a String array.
            int fs = files.size();
            int os = imgList.size();
            String[] fss = new String[fs];
            for (int i = 0; i < files.size(); i++){
                fss[i] = files.get(i);
            }
            String[] oss = new String[os];
            for (int i = 0; i < imgList.size(); i++){
                oss[i] = imgList.get(i);
            }
            if (fs > 0 && os <= 0){
                updateFileToObs(fss, "file", (tag, obj) -> {
                    if (StringUtils.equals(tag, "success")){
                        submitData();
                    }
                });
            }else if (fs <= 0 && os > 0){
                updateFileToObs(oss, "image", (tag, obj) -> {
                    if (StringUtils.equals(tag, "success")){
                        submitData();
                    }
                });
            }else if (fs > 0 && os > 0){
                updateFileToObs(fss, "file", (tag, obj) -> {
                    if (StringUtils.equals(tag, "success")){
                        updateFileToObs(oss, "image", (tg, bj) -> {
                            if (StringUtils.equals(tg,"success")){
                                submitData();
                            }
                        });
                    }
                });
            }
        }else {
            submitData();
        }
    }

    /**
     * Uploads one batch and reports "success" or "error" to the listener. An error is handled on
     * the UI thread: it dismisses the progress dialog, shows the message and passes "error" with
     * no data.
     */
    public void updateFileToObs(String[] array, String mediaType, CallBackListener listener) {
        UploadFileToOBSUtils.getInstance().uploadMultipleFile(array, new UploadFileToOBSUtils.UploadMultipleFilesListener() {
            @Override
            public void uploadError(String errorStr) {
                runOnUiThread(() -> {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    ToastUtils.show(errorStr);
                    if (listener != null) {
                        listener.callBackResult("error", null);
                    }
                });
            }

            @Override
            public void uploadSuccess(Map<Integer, Object> infoMap) {
                // Each result is cast to PutObjectResult, and its object URL is collected in the
                // order the map's entries iterate. An empty or null map still stores an empty list
                // under the media type before reporting success.
                List<String> array = new ArrayList<>();
                if (infoMap != null && infoMap.size() > 0) {
                    for (Map.Entry<Integer, Object> item : infoMap.entrySet()) {
                        PutObjectResult putObjectResult = (PutObjectResult) item.getValue();
                        array.add(putObjectResult.getObjectUrl());
                    }
                }
                uploadToObsFileMap.put(mediaType, array);

                if (listener != null) {
                    listener.callBackResult("success", null);
                }
            }
        });
    }



    /**
     * Builds the request from the logged-in user, the office, the signature URL, the captured
     * content and the selected type. This relies on submit validation having already set
     * selectedBusinessType and signUrl.
     */
    public void submitData() {
        Map<String, Object> param = new HashMap<>();
        param.put("entrustPerson",userInfoEntity.getRealName());
        param.put("phone",userInfoEntity.getPhone());
        param.put("appraisalOfficeId",sfjdBean.getId());
        param.put("appraisalOfficeName",sfjdBean.getAppraisalOfficeName());
        param.put("signImgUrl", signUrl);
        param.put("content",inputContent);
        param.put("origin","APP");
        param.put("disputeTypeId",selectedBusinessType.getKey());
        param.put("disputeType",selectedBusinessType.getValue());

        String[] files = null;
        String[] imgList = null;

        // Each uploaded URL is URL-decoded as UTF-8 before sending, so "%20" becomes a space, for
        // example. If decoding throws, the raw URL is kept instead.
        if (uploadToObsFileMap != null && uploadToObsFileMap.size() > 0) {

            List<String> listPhotos = uploadToObsFileMap.get("image");
            List<String> listFiles = uploadToObsFileMap.get("file");

            if (listFiles != null) {
                files = new String[listFiles.size()];
                for (int i = 0; i < listFiles.size(); i++) {
                    String url = null;
                    try {
                        url = URLDecoder.decode(listFiles.get(i), "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        url = listFiles.get(i);
                    }
                    files[i] = url;
                }
            }

            if (listPhotos != null) {
                imgList = new String[listPhotos.size()];
                for (int i = 0; i < listPhotos.size(); i++) {
                    String url = null;
                    try {
                        url = URLDecoder.decode(listPhotos.get(i), "UTF-8");
                    } catch (Exception e) {
                        e.printStackTrace();
                        url = listPhotos.get(i);
                    }
                    imgList[i] = url;
                }
            }
        }

        // A media type that was never uploaded is sent as an empty array rather than null.
        if (files == null) {
            files = new String[0];
        }

        if (imgList == null) {
            imgList = new String[0];
        }

        Map<String, String> headers = new HashMap<>();
        // The header value is the token type and the access token joined by one space.
        headers.put("Authorization", userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token());
        sfjdPresenter.commitSfjdOrder(headers, param, files, imgList);
    }

    /**
     * Requests the type list with fixed query parameters. When no user info is present, the token
     * is sent as an empty string. The result arrives through the LiveData observer set up in
     * reqBusinessTypeListener.
     */
    private void reqBusinessType() {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("disputeClass","6");
            params.put("areaCode","5227000000");
            String token = "";
            if (userInfoEntity != null) {
                token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            applyPeopleMediateViewModel.reqDisputeTypeList(token, params);
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    private void reqBusinessTypeListener() {
        try {
            applyPeopleMediateViewModel.getDisputeTypeLiveData().observe(this, d -> {
                // Load state 1 shows a loading dialog, 2 means success, and both 3 and 4 show the
                // prompt message for 1500 ms.
                switch (d.getLoadState()) {
                    case 1:
                        //开始显示加载对话框
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this,"加载中...");
                        break;
                    case 2:
                        //加载成功
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        List<DisputeTypeEntity> list = (List<DisputeTypeEntity>) d.getResultData();
                        // The list is replaced only when the result is non-empty, so an empty
                        // result keeps any earlier entries and opens no popup. Each string id is
                        // turned into an Integer key for SpinnerBean.
                        if (list != null && list.size() > 0) {
                            businessTypeList.clear();
                            for (DisputeTypeEntity item : list) {
                                businessTypeList.add(new SpinnerBean(Integer.valueOf(item.getDisputeTypeId()), item.getDisputeTypeName()));
                            }

                            showBusinessTypeSpinnerWindow();
                        }
                        break;
                    case 3:
                    case 4:
                        //显示错误提示信息
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, d.getPromptMsg(), 1500);
                        break;

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500);
        }
    }

    /**
     * Bounds must be set by hand because setCompoundDrawables does not size the drawable itself.
     * The icon is drawn on the right side of the text.
     */
    private void setTextImage(TextView textView, int rDrawable) {
        Drawable drawable = mContext.getDrawable(rDrawable);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The popup is given the current list and matched to the width of the type field. It opens
     * below the field, and the arrow icon flips to point up until the popup is dismissed.
     */
    private void showBusinessTypeSpinnerWindow() {
        mSpinnerPopWindow.setList(businessTypeList);
        mSpinnerPopWindow.setWidth(businessTypeTv.getWidth());
        mSpinnerPopWindow.showAsDropDown(businessTypeTv);
        setTextImage(businessTypeTv, R.mipmap.up_icon);
    }
}
