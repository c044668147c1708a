/*
 * Runs a legal-aid application form shown as a RecyclerView with three sections (basic info, agent
 * info, material), plus a footer holding the pledge checkbox, signature buttons and submit button.
 * Picker results, signature results and bus events update the shared image and file lists, the
 * signature paths and the material section. Submission runs in order: checkFormParams collects
 * form data and local paths, a confirmation dialog starts updateFileToObs, and on upload success
 * submitApplyForm sends the request. The presenter callback then shows a completion dialog or an
 * error. The people-type list is loaded when the adapter asks for it, through the view model, and
 * the result is handed back to the adapter's own listener.
 */
package com.velleren.judicial.mvp.view.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.LegalAidFormMultiAdapter;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.entity.ReqErrorEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.AgentAidInfo;
import com.velleren.judicial.mvp.bean.BaseModel;
import com.velleren.judicial.mvp.bean.LegalAidBaseInfo;
import com.velleren.judicial.mvp.bean.LegalMultiEntity;
import com.velleren.judicial.mvp.bean.MaterialBean;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.presenter.LegalAidProcessPresenterImpl;
import com.velleren.judicial.presenter.interfaces.ILegalAidProcessPresenter;
import com.velleren.judicial.presenter.view.CommonBaseView;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.UploadFileToOBSUtils;
import com.velleren.judicial.vm.ApplyPeopleMediateViewModel;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.obs.services.model.PutObjectResult;
import com.sky.fly.viewbackgroundlib.view.BLTextView;
import com.sky.kotlin.common.entity.LoadResultEntity;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.rosuh.filepicker.config.FilePickerManager;

public class LegalAidAppliFormActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    /**
     * Hosts the three sections and the footer; its providers are read back in checkFormParams to
     * get the edited form data.
     */
    private LegalAidFormMultiAdapter adapter;
    private ApplyPeopleMediateViewModel applyPeopleMediateViewModel;
    /**
     * Read from the "aidType" extra and may be null; then the agent info gets an empty aid type
     * and the lawaidType parameters are left out.
     */
    private SpinnerBean currentAidType;
    /**
     * Request code for image-picker results. The other request codes (FilePickerManager.REQUEST_CODE
     * for files, 10004 applicant signature, 10005 agent signature) are compared in onActivityResult.
     */
    private final int REQUEST_CODE_PICKER = 100;
    /**
     * Section order matters: index 2 must stay the material section, because onActivityResult
     * replaces position 2 to refresh it.
     */
    private List<LegalMultiEntity> totalList;
    private ILegalAidProcessPresenter legalAidProcessPresenter;
    /**
     * Images and files picked for upload; both lists are handed to materialBean and turned into
     * the upload path list by checkFormParams, and bus events remove entries by position.
     */
    private List<NineGridBean> imgList = new ArrayList<>();
    private List<String> filesList = new ArrayList<>();
    private MaterialBean materialBean = new MaterialBean();
    private LegalAidBaseInfo baseInfo = new LegalAidBaseInfo();
    private AgentAidInfo mAidInfo = new AgentAidInfo();
    private LinearLayout proxy_ll;
    private ImageView signatureImage, proxyImage;
    private CheckBox checkBox;//承诺
    /**
     * Rebuilt by checkFormParams, cleared when the confirmation is cancelled, and copied into the
     * upload array by updateFileToObs.
     */
    private List<String> needUploadFilePaths = new ArrayList<>();

    /**
     * The adapter's callback, saved by reqResultListener; it stays null until the adapter first
     * asks, and until then a successful load is not passed on.
     */
    private ReqResultListener resultBackListener;

    /**
     * Cleared at the start of each upload, filled with decoded object URLs in uploadSuccess, and
     * joined with commas into fileIds.
     */
    private List<String> uploadToObsUrl = new ArrayList<>();
    /**
     * Captured from the adapter's providers in checkFormParams; submitApplyForm dereferences both,
     * so it may only run after a check that passed.
     */
    private AgentAidInfo upAgentInfo;
    private LegalAidBaseInfo upBaseInfo;


    @Override
    protected void initView() {
        super.initView();
        title.setText(getResources().getText(R.string.legalAidAppliForm));
        applyPeopleMediateViewModel = new ViewModelProvider(LegalAidAppliFormActivity.this).get(ApplyPeopleMediateViewModel.class);
        initSpeechRecognition();
        initData();
        // The phone comes from the logged-in user; the aid type is set only after initData has
        // read currentAidType, with "" when it is null.
        mAidInfo.setPhone(userInfoEntity.getPhone());
        mAidInfo.setAidType(currentAidType == null ? "" : currentAidType.getValue());
        // The adapter gets reqResultListener so that it can ask this activity to load the
        // people-type list.
        adapter = new LegalAidFormMultiAdapter(this, reqResultListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // getFooterView also assigns checkBox, the signature image views and proxy_ll, which later
        // checks and results rely on.
        View footView = getFooterView();
        adapter.addFooterView(footView, 0);
        mRecyclerView.setAdapter(adapter);
        adapter.setList(totalList);
        // The observer is registered once here; requests are issued later, only when the adapter
        // sends "reqLawAidPeopleType".
        reqLawAidPeopleTypeListener();
    }

    private void initData() {
        currentAidType = (SpinnerBean) getIntent().getSerializableExtra("aidType");
        materialBean = new MaterialBean();
        materialBean.setFilesList(filesList);
        materialBean.setImgList(imgList);
        totalList = new ArrayList<>();
        baseInfo.setTitle(titleName);
        // The three sections are added in a fixed order (basic, agent, material), which the
        // index-2 refresh in onActivityResult depends on.
        totalList.add(new LegalMultiEntity<>(LegalAidFormMultiAdapter.TYPE_L_BASIC_INFO, baseInfo));
        totalList.add(new LegalMultiEntity<>(LegalAidFormMultiAdapter.TYPE_L_AGENT_INFO, mAidInfo));
        totalList.add(new LegalMultiEntity<>(LegalAidFormMultiAdapter.TYPE_MATERIAL_INFO, materialBean));
    }

    @Override
    public int setContentViewId() {
        return R.layout.act_legal_aid_form;
    }

    private void reqLawAidPeopleType() {
        try {
            Map<String, String> params = new HashMap<>();
            params.put("disputeClass", "8");
            params.put("areaCode", "5227000000");
            String token = "";
            if (userInfoEntity != null) {
                // Builds the Authorization value as type, space, token, for example "bearer
                // abc123"; it stays "" when no user is logged in.
                token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            }
            // The result is not returned here; it arrives through the dispute-type LiveData
            // observed in reqLawAidPeopleTypeListener.
            applyPeopleMediateViewModel.reqDisputeTypeList(token, params);
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }


    private void reqLawAidPeopleTypeListener() {
        try {
            // Turns each load state into dialog handling; on success the data is forwarded as
            // "success" to the listener the adapter last supplied.
            applyPeopleMediateViewModel.getDisputeTypeLiveData().observe(this, entity -> {
                switch (entity.getLoadState()) {
                    // loading
                    case LoadResultEntity.PRE_LOADING:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    // load or validation error
                    case LoadResultEntity.LOAD_FAILED:
                    case LoadResultEntity.PARAMS_ERROR:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, entity.getPromptMsg(), 1500);
                        break;
                    // success
                    case LoadResultEntity.LOAD_SUCCESS:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        if (resultBackListener != null) {
                            resultBackListener.reqResult("success", entity.getResultData());
                        }
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500);
        }
    }

    private void preSubmitApplyForm() {
        // The dialog appears only when every check passes; confirming starts the upload, and
        // cancelling drops the collected paths.
        if (checkFormParams()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("温馨提示");
            builder.setMessage("请核对您提交的信息是否正确?");
            builder.setNegativeButton("确定", (dialog, which) -> {
                updateFileToObs();
            }).setPositiveButton("取消", (dialog, which) -> {
                needUploadFilePaths.clear();
                dialog.dismiss();
            });
            builder.create().show();
        }
    }

    private void submitApplyForm() {
        Map<String, String> params = new HashMap<>();
        String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
        // Date parts are concatenated as the getters return them, for example year 1990, month 5,
        // day 3 gives "1990-5-3".
        String birthday = upBaseInfo.getYear() + "-" + upBaseInfo.getMonth() + "-" + upBaseInfo.getDay();
        // Joined as "province-city-district address", for example "A-B-C 12 Road"; empty parts
        // still leave their separators.
        String address = upBaseInfo.getProvince() + "-" + upBaseInfo.getCity() + "-" + upBaseInfo.getDistrict() + " " + upBaseInfo.getAddress();
        String registerAddress = upBaseInfo.getRegisterProvince() + "-" + upBaseInfo.getRegisterCity() + "-" + upBaseInfo.getRegisterDistrict() + " " + upBaseInfo.getRegisterAddress();
        if (!MCommonStringUtils.INSTANCE.isEmpty(upBaseInfo.getRealname())) {
            params.put("applyPerson", upBaseInfo.getRealname());
        }
        // sex, birthday, both addresses, applicationSite, addressNumber, isInput, userId and
        // fileIds are always sent; the other fields only when they are non-empty.
        params.put("sex", upBaseInfo.getSex() + "");
        if (!MCommonStringUtils.INSTANCE.isEmpty(upBaseInfo.getCard_num())) {
            params.put("idCard", upBaseInfo.getCard_num());
        }
        params.put("birthday", birthday);
        if (!MCommonStringUtils.INSTANCE.isEmpty(upAgentInfo.getEmployer())) {
            params.put("workUnit", upAgentInfo.getEmployer());
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(upAgentInfo.getPhone())) {
            params.put("phone", upAgentInfo.getPhone());
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(upBaseInfo.getNation())) {
            params.put("nation", upBaseInfo.getNation());
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(upBaseInfo.getPeopleType())) {
            params.put("applyPersonType", upBaseInfo.getPeopleType());
        }
        params.put("address", address);
        params.put("registeredAddress", registerAddress);
        if (!MCommonStringUtils.INSTANCE.isEmpty(upAgentInfo.getPostcode())) {
            params.put("postalCode", upAgentInfo.getPostcode());
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(upAgentInfo.getAgentType())) {
            // The agent signature is sent only together with a non-empty agent type, even when an
            // agent signature was captured.
            params.put("agentType", upAgentInfo.getAgentType());
            if (!MCommonStringUtils.INSTANCE.isEmpty(remoteAgentSignPath)) {
                params.put("agentSign", remoteAgentSignPath);
            }
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(upAgentInfo.getAgentName())) {
            params.put("agentName", upAgentInfo.getAgentName());
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(upAgentInfo.getAgentCard())) {
            params.put("agentIdCard", upAgentInfo.getAgentCard());
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(upAgentInfo.getDesc())) {
            params.put("caseIntroduce", upAgentInfo.getDesc());
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(upAgentInfo.getCaseMoney())) {
            params.put("amountInvolved", upAgentInfo.getCaseMoney());
        }
        if (!MCommonStringUtils.INSTANCE.isEmpty(remoteSignPath)) {
            params.put("applySign", remoteSignPath);
        }
        // Sent only when a type was passed in and its key is non-null; the key is sent as text,
        // for example 3 becomes "3".
        if (currentAidType != null && currentAidType.getKey() != null) {
            params.put("lawaidType", currentAidType.getValue());
            params.put("lawaidTypeId", currentAidType.getKey() + "");
        }
        params.put("applicationSite", titleName);
        params.put("addressNumber", id);

        params.put("isInput", "APP");
        params.put("userId", userInfoEntity.getPhone());

        StringBuilder stringBuilder = new StringBuilder();
        int uploadFileCount = uploadToObsUrl.size();
        // Joins the uploaded URLs with commas and no trailing comma: ["a","b","c"] gives "a,b,c";
        // an empty list gives "".
        for (int i = 0; i < uploadFileCount; i++) {
            stringBuilder.append(uploadToObsUrl.get(i));
            if (i != uploadFileCount - 1) {
                stringBuilder.append(",");
            }
        }
        params.put("fileIds", stringBuilder.toString());
        legalAidProcessPresenter.submitLegalAidApplyForm(params, token);
    }

    public void updateFileToObs() {
        // Copies the collected paths into the array form that the uploader expects; the size comes
        // from the last successful checkFormParams.
        int size = needUploadFilePaths.size();
        String[] fileArr = new String[size];
        for (int i = 0; i < fileArr.length; i++) {
            fileArr[i] = needUploadFilePaths.get(i);
        }
        LoadingDialogUtils.getInstance().showProgressDialog(LegalAidAppliFormActivity.this, "提交中...");
        uploadToObsUrl.clear();
        UploadFileToOBSUtils.getInstance().uploadMultipleFile(fileArr, new UploadFileToOBSUtils.UploadMultipleFilesListener() {
            @Override
            public void uploadError(String error) {
                // Failure callbacks post back to the UI thread before closing the progress dialog
                // and showing the message.
                LegalAidAppliFormActivity.this.runOnUiThread(() -> {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    ToastUtils.show(error);
                });
            }

            @Override
            public void uploadSuccess(Map<Integer, Object> map) {
                //上传文件成功
                if (map != null && map.size() > 0) {
                    // Each result's object URL is URL-decoded as UTF-8, for example "a%2Fb"
                    // becomes "a/b"; if decoding throws, the raw URL is kept. The order follows
                    // the map's iteration order.
                    for (Map.Entry<Integer, Object> entry : map.entrySet()) {
                        PutObjectResult putObjectResult = (PutObjectResult) entry.getValue();
                        String result = putObjectResult.getObjectUrl();
                        try {
                            result = URLDecoder.decode(result, "UTF-8");
                        } catch (Exception e) {
                            e.printStackTrace();
                            result = putObjectResult.getObjectUrl();
                        }
                        uploadToObsUrl.add(result);
                    }
                    // The form is sent only after all returned results are collected; a null or
                    // empty map counts as an upload failure.
                    submitApplyForm();
                } else {
                    LegalAidAppliFormActivity.this.runOnUiThread(() -> {
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        ToastUtils.show("上传文件失败!");
                    });
                }
            }
        });
    }

    /**
     * Checks run in this order and stop at the first failure: base info, agent info, pledge
     * checkbox, applicant signature, and at least one image or file. It returns false without a
     * message when a provider yields null, and with a generic message on any exception.
     */
    private boolean checkFormParams() {
        try {
            upBaseInfo = adapter.getLegalAidFormProvider().getBaseInfo();
            if (upBaseInfo == null) {
                return false;
            }
            upAgentInfo = adapter.getmAgentProvider().getmAidInfo();
            if (upAgentInfo == null) {
                return false;
            }
            if (!checkBox.isChecked()) {
                ToastUtils.show("请确保证明材料真实有效");
                return false;
            }
            if (MCommonStringUtils.INSTANCE.isEmpty(remoteSignPath)) {
                ToastUtils.show("请点击签名");
                return false;
            } else {
                needUploadFilePaths.clear();
                if (imgList != null) {
                    // Image paths come first, then file paths, so the upload array and the
                    // resulting fileIds keep that order.
                    for (NineGridBean gridBean : imgList) {
                        needUploadFilePaths.add(gridBean.getOriginUrl());
                    }
                }
                if (filesList != null) {
                    for (String s : filesList) {
                        needUploadFilePaths.add(s);
                    }
                }
                if (needUploadFilePaths == null || needUploadFilePaths.size() <= 0) {
                    ToastUtils.show("上传的图片或文件材料不能为空");
                    return false;
                }
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("未知请求错误!");
            return false;
        }
    }

    /**
     * The adapter calls with action "reqLawAidPeopleType" and passes its own listener as callback. The
     * listener is kept so the LiveData success can be routed back. Other actions are ignored, and
     * a callback of the wrong type is caught and logged.
     */
    private ReqResultListener reqResultListener = (action, callback) -> {
        if (MCommonStringUtils.INSTANCE.equals("reqLawAidPeopleType", action)) {
            try {
                resultBackListener = (ReqResultListener) callback;
                reqLawAidPeopleType();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void createPresenter() {
        // The callbacks decide how a submission ends: code 412 goes to the expired-login handling,
        // 200 shows the completion dialog, and any other code shows the server's message.
        legalAidProcessPresenter = new LegalAidProcessPresenterImpl(new CommonBaseView() {
            @Override
            public void reqSuccess(Object object, String successTag) {
                try {
                    dismissProgressView();
                    BaseModel baseEntity = (BaseModel) object;
                    if (baseEntity == null) {
                        ToastUtils.show("请求错误!");
                        return;
                    }
                    if (baseEntity.getCode() == 412) {
                        overdueLoginToken(null);
                    } else if (baseEntity.getCode() == 200) {
                        // Closing the completion dialog finishes the activity, so the user leaves
                        // the form only after a successful submit.
                        CompleteDialog
                                .build()
                                .setContentStr("提交申请成功!")
                                .setDismissListener(dialog -> finish())
                                .show(getSupportFragmentManager(), "CompleteDialog");
                    } else {
                        ToastUtils.show(baseEntity.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void reqError(ReqErrorEntity reqErrorEntity) {
                try {
                    dismissProgressView();
                    ToastUtils.show(reqErrorEntity.getErrorMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Left empty, so progress requested by the presenter shows nothing; the visible
            // progress dialog comes from updateFileToObs.
            @Override
            public void showProgressView(String content) {

            }
        });
    }

    private View getFooterView() {
        // Inflated against the list with attachToRoot false, so that the adapter attaches it as a
        // footer.
        View view = getLayoutInflater().inflate(R.layout.legal_footer_view, mRecyclerView, false);
        BLTextView btn = view.findViewById(R.id.act_lg_btn);
        LinearLayout signature = view.findViewById(R.id.signature);
        LinearLayout proxy = view.findViewById(R.id.proxy);
        proxy_ll = view.findViewById(R.id.proxy_ll);
        signatureImage = view.findViewById(R.id.signatureImage);
        proxyImage = view.findViewById(R.id.proxyImage);
        checkBox = view.findViewById(R.id.checkBox);
        btn.setOnClickListener(view1 -> preSubmitApplyForm());

        // The applicant signature first asks for confirmation, then opens the signature screen
        // with request code 10004, whose result onActivityResult handles.
        signature.setOnClickListener(view1 -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle("温馨提示");
            builder.setMessage("请核对信息之后进行签名");
            builder.setNegativeButton("确定", (dialog, which) -> {
                ARouter.getInstance().build("/act/signature").withInt("flag", 0).navigation(this, 10004);
            }).setPositiveButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.create().show();
        });

        // The agent signature opens the same screen directly with request code 10005, and
        // onActivityResult stores its result separately.
        proxy.setOnClickListener(view1 -> ARouter.getInstance().build("/act/signature").withInt("flag", 0).navigation(this, 10005));
        return view;
    }

    /**
     * Filled from launch extras by router injection; titleName feeds the base info title and
     * applicationSite, and id feeds addressNumber, so both must be injected before initView runs.
     */
    @Autowired(name = "titleName")
    String titleName;
    @Autowired(name = "id")
    String id;

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Server-side paths returned by the signature screen; the applicant path is required by
     * checkFormParams and sent as applySign, the agent path as agentSign.
     */
    private String remoteSignPath;
    private String remoteAgentSignPath;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == REQUEST_CODE_PICKER && resultCode == RESULT_OK && data != null) {
                List<ImageBean> imageList = data.getParcelableArrayListExtra("ImageBeans");
                List<NineGridBean> imgList = new ArrayList<>();
                // New picks are appended to the existing images rather than replacing them, and
                // section 2 is then rebuilt so the grid shows the whole list.
                for (ImageBean imageBean : imageList) {
                    imgList.add(new NineGridBean(imageBean.getImagePath()));
                }
                this.imgList.addAll(imgList);
                materialBean.setImgList(this.imgList);
                adapter.setData(2, new LegalMultiEntity<>(LegalAidFormMultiAdapter.TYPE_MATERIAL_INFO, materialBean));
            } else if (requestCode == FilePickerManager.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
                // Picked file paths are taken from FilePickerManager rather than from the Intent,
                // and appended to the existing files.
                List<String> listPath = FilePickerManager.INSTANCE.obtainData();
                filesList.addAll(listPath);
                materialBean.setFilesList(filesList);
                adapter.setData(2, new LegalMultiEntity<>(LegalAidFormMultiAdapter.TYPE_MATERIAL_INFO, materialBean));
            } else if (requestCode == 10003 && resultCode == RESULT_OK) {
                // nothing to do for this request
            } else if (requestCode == 10004 && resultCode == RESULT_OK) {
                // Returns before reading the result, so without the footer view no signature path
                // is stored.
                if (signatureImage == null) return;
                String picPath = data.getExtras().getString("localSign");
                remoteSignPath = data.getExtras().getString("serverSign");
                // Shows the local signature file, with a gray placeholder while loading and a gray
                // image on error, and keeps the server path for submission.
                Glide.with(mContext).load(Uri.fromFile(new File(picPath))).apply(new RequestOptions().placeholder(R.color.gray_color).error(R.color.gray_color)).into(signatureImage);
            } else if (requestCode == 10005 && resultCode == RESULT_OK) {
                if (proxyImage == null) return;
                String picPath = data.getExtras().getString("localSign");
                remoteAgentSignPath = data.getExtras().getString("serverSign");
                Glide.with(mContext).load(Uri.fromFile(new File(picPath))).apply(new RequestOptions().placeholder(R.color.gray_color).error(R.color.gray_color)).into(proxyImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BusUtils.Bus(tag = "update.legalAi.signature")
    public void updateAidSignature() {
        // Triggered by the bus tag; it reveals the agent signature row inside the footer.
        proxy_ll.setVisibility(View.VISIBLE);
    }

    @BusUtils.Bus(tag = "delete.imageview")
    public void deleteImageView(int position) {
        if(imgList!=null){
            // The int parameter selects List.remove(int), which removes by index; a position
            // outside the list throws IndexOutOfBoundsException.
            imgList.remove(position);
        }
    }

    @BusUtils.Bus(tag = "delete.file.mednReservation")
    public void deleteFile(int position) {
        if(filesList!=null){
            // Removes by index in the same way; since the element type is String, no removal by
            // value can happen here.
            filesList.remove(position);
        }
    }
}
