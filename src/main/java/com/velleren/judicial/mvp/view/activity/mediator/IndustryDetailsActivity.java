/*
 * Shows the details of one industry mediation, chosen by the "reservationNumber" extra, and
 * switches among three child fragments based on the status in each loaded result. initView
 * attaches LiveData observers to the view model before sending the first details request. Each
 * state those observers receive drives the spinner and the dialogs, and a successful load stores
 * reservationEntity and lets initTitle pick a page through setSelected. Fragments call back
 * through ReqMediateInfoListenerImpl to read the shared entity, submit approvals, capture or clear
 * a signature, and download files. A signature is uploaded to OBS before its URL goes to the view
 * model, and downloads run in DownloadService and report back through DownloadBroadcast.
 */
package com.velleren.judicial.mvp.view.activity.mediator;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.entity.IndustryMediateEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.view.fragment.mediator.IndustryMediateDetailsFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.IndustryMediateFailedFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.IndustryMediateFinishedFragment;
import com.velleren.judicial.service.DownloadService;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.UploadFileToOBSUtils;
import com.velleren.judicial.vm.IndustryMediateViewModel;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.obs.services.model.PutObjectResult;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 行业调解详情
 */
public class IndustryDetailsActivity extends BaseActivity {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * Read from the intent in initView; reqIndustryMediateDetails checks it before every request
     * and sends nothing when it is empty.
     */
    private String reservationNumber = "";

    /**
     * Kept for the life of the activity and used by setSelected to begin and commit a transaction
     * on every page switch.
     */
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private IndustryMediateFinishedFragment mediateFinishedFragment;
    private IndustryMediateFailedFragment mediateFailedFragment;
    private IndustryMediateDetailsFragment mediateDetailsFragment;

    /**
     * Registered in initView and unregistered in onDestroy, so its lifetime matches the activity.
     */
    private DownloadBroadcast downloadBroadcast;
    /**
     * Starts true. downloadMediateFile sets it false, and the receiver sets it back on an error
     * broadcast, a complete broadcast or an exception, so a second download is refused while one
     * is running.
     */
    private boolean isDownloadFinished = true;

    /**
     * Copied from the argument of the latest reqIndustryMediateDetails call and read by the
     * details observer when state 1 arrives, to decide whether a loading dialog joins the spinner.
     */
    private boolean isNeedShowLoadDialog = false;

    private IndustryMediateViewModel industryMediateViewModel;

    /**
     * Result of the last successful details load and the object every fragment reads through
     * getMediateInfo. It stays null until that load arrives, and the submit, clear and upload
     * paths read its id, so they depend on a load having succeeded first.
     */
    private IndustryMediateEntity reservationEntity;
    /**
     * Kept between loads: if a successful result carries null data, initTitle reuses the previous
     * status. Before any load it is 0, which falls to the default page.
     */
    private int mediateStatus;

    /**
     * Text of the loading dialog shown while an approval request runs; submitIndustryMediateInfo
     * replaces it with the fragment's prompt just before the request.
     */
    private String approvalPrompt = "加载中...";

    /**
     * Local file path that the signature screen returns under the "localSign" extra.
     */
    private String signatureLocalUrl = "";

    @Override
    public int setContentViewId() {
        return R.layout.activity_mediate_details;
    }

    @Override
    public void createPresenter() { }

    @Override
    protected void initView() {
        super.initView();
        // The view model is scoped to this activity, so all four observers and all requests share
        // one instance.
        industryMediateViewModel = new ViewModelProvider(this).get(IndustryMediateViewModel.class);

        title.setText("行业调解");
        reservationNumber = getIntent().getStringExtra("reservationNumber");
        fragmentManager = getSupportFragmentManager();
        // Fragments the system restores after recreation lack the listener that setSelected gives
        // them, so they are dropped here, before they start; setSelected adds new ones.
        for (Fragment f : fragmentManager.getFragments()) if (f.getId() == R.id.contentContainerLayout) FragmentUtils.remove(f);

        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A pull-to-refresh reloads without a dialog, because the spinner already shows progress.
        mSwipeRefreshLayout.setOnRefreshListener(() -> reqIndustryMediateDetails(false));

        downloadBroadcast = new DownloadBroadcast();
        IntentFilter filter = new IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST);
        // RECEIVER_NOT_EXPORTED limits this receiver to broadcasts sent from within the app.
        ContextCompat.registerReceiver(this, downloadBroadcast, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The spinner is started by hand for the first load; the details observer turns it off once
        // the load has finished.
        mSwipeRefreshLayout.setRefreshing(true);

        // Each observer is bound to this activity's lifecycle and is attached before the first
        // request is sent.
        reqIndustryMediateDetailsListener();
        approvalIndustryMediateApplyListener();
        clearMediateSignListener();
        uploadMediateSignListener();

        reqIndustryMediateDetails(false);
    }

    /**
     * 调解上传调解协议签名
     */
    private void uploadMediateSignListener() {
        try {
            // State 1 does nothing here because uploadMediateSign already opened its own dialog
            // before the OBS upload began. State 2 closes that dialog and reloads the details with
            // a dialog so the page reflects the new signature. States 3 and 4 show the returned
            // prompt for 1.5 seconds.
            industryMediateViewModel.getUploadIndustryMediateSignLiveData().observe(this, entityLoadResultEntity -> {
                switch (entityLoadResultEntity.getLoadState()) {
                    case 1:
                        break;
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        reqIndustryMediateDetails(true);
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,
                                entityLoadResultEntity.getPromptMsg(), 1500L);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // This catch is reached only if registering the observer throws, not when the upload
            // itself fails.
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,
                    "上传签名失败", 1500L);
        }
    }

    /**
     * 调解清除调解签名
     */
    private void clearMediateSignListener() {
        try {
            // Maps states the same way as the upload observer, except that state 1 opens its own
            // "请求中..." dialog, because clearMediateSign shows nothing before sending.
            industryMediateViewModel.getClearIndustryMediateSignLiveData().observe(this, entityLoadResultEntity -> {
                switch (entityLoadResultEntity.getLoadState()) {
                    case 1:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "请求中...");
                        break;
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        reqIndustryMediateDetails(true);
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,
                                entityLoadResultEntity.getPromptMsg(), 1500L);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,
                    e.getMessage(), 1500L);
        }
    }

    /**
     * 调解审批调解申请
     */
    private void approvalIndustryMediateApplyListener() {
        try {
            // The state-1 dialog uses approvalPrompt, which submitIndustryMediateInfo sets just
            // before the request, so its text matches the action the fragment asked for.
            industryMediateViewModel.getApprovalIndustryMediateLiveData().observe(this, entityLoadResultEntity -> {
                switch (entityLoadResultEntity.getLoadState()) {
                    case 1:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, approvalPrompt);
                        break;
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();

                        // The reload is tied to the completion dialog's dismissal, so the page
                        // only changes after the user has closed the confirmation.
                        CompleteDialog.build()
                                .setContentStr("提交成功!")
                                .setDismissListener(dialog -> reqIndustryMediateDetails(true))
                                .show(getSupportFragmentManager(), "CompleteDialog");
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,
                                entityLoadResultEntity.getPromptMsg(), 1500L);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,
                    e.getMessage(), 1500L);
        }
    }

    /**
     * 调解请求调解详情
     */
    private void reqIndustryMediateDetailsListener() {
        try {
            industryMediateViewModel.getIndustryMediateDetailsLiveData().observe(this, entityLoadResultEntity -> {
                // Every state other than 1 ends a load, so the spinner stops on success and on
                // both failure states alike.
                if (entityLoadResultEntity.getLoadState() != 1) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
                switch (entityLoadResultEntity.getLoadState()) {
                    case 1:
                        if (isNeedShowLoadDialog) {
                            MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        }
                        break;
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();

                        // The shared entity is replaced before initTitle runs, so whichever
                        // fragment it shows reads the new result through getMediateInfo.
                        reservationEntity = entityLoadResultEntity.getResultData();
                        initTitle();
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,
                                entityLoadResultEntity.getPromptMsg(), 1500L);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Also stops the spinner that initView started, since no observer update will arrive
            // to stop it.
            mSwipeRefreshLayout.setRefreshing(false);
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,
                    e.getMessage(), 1500L);
        }
    }

    /**
     * Maps the status to a page index for setSelected. Status 3 gives page 0 when the entity is
     * null or its protocolPushTime is empty, and page 1 otherwise. Statuses 5 and 10 give page 2,
     * statuses 4 and 9 give page 1, and any other value gives page 0. For example, status 3 with a
     * non-empty push time leads to setSelected(1), which shows IndustryMediateFinishedFragment.
     */
    private void initTitle() {
        if (reservationEntity != null) {
            mediateStatus = reservationEntity.getStatus();
        }

        switch (mediateStatus) {
            case 3:
                if (reservationEntity == null
                        || MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime())) {
                    setSelected(0);
                } else {
                    setSelected(1);
                }
                break;
            case 5:
            case 10:
                setSelected(2);
                break;
            case 4:
            case 9:
                setSelected(1);
                break;
            default:
                setSelected(0);
                break;

        }
    }

    /**
     * 调解子屏幕
     * @param position 页面序号
     */
    private void setSelected(int position) {
        // Creates each fragment the first time its page is chosen, gives it its own listener and
        // adds it to contentContainerLayout. Later calls only hide all existing fragments and show
        // one, so a fragment keeps its state between switches. The show and hide calls go through
        // FragmentUtils rather than through fragmentTransaction.
        fragmentTransaction = fragmentManager.beginTransaction();
        hideTransaction();

        switch (position) {
            case 0:
                if (mediateDetailsFragment == null) {
                    mediateDetailsFragment = IndustryMediateDetailsFragment.newInstance();
                    mediateDetailsFragment.setReqMediateInfoListener(new ReqMediateInfoListenerImpl());
                    FragmentUtils.add(fragmentManager, mediateDetailsFragment, R.id.contentContainerLayout);
                }
                // Set on every selection, including repeated ones after each reload. Pages 0 and 1
                // receive this flag; page 2 does not.
                mediateDetailsFragment.setNeedRefresh(true);
                FragmentUtils.show(mediateDetailsFragment);
                break;
            case 1:
                if (mediateFinishedFragment == null) {
                    mediateFinishedFragment = IndustryMediateFinishedFragment.newInstance();
                    mediateFinishedFragment.setReqMediateInfoListener(new ReqMediateInfoListenerImpl());
                    FragmentUtils.add(fragmentManager, mediateFinishedFragment, R.id.contentContainerLayout);
                }
                mediateFinishedFragment.setNeedRefresh(true);
                FragmentUtils.show(mediateFinishedFragment);
                break;
            case 2:
                if (mediateFailedFragment == null) {
                    mediateFailedFragment = IndustryMediateFailedFragment.newInstance();
                    mediateFailedFragment.setReqMediateInfoListener(new ReqMediateInfoListenerImpl());
                    FragmentUtils.add(fragmentManager, mediateFailedFragment, R.id.contentContainerLayout);
                }
                FragmentUtils.show(mediateFailedFragment);
                break;
        }

        fragmentTransaction.commit();
    }

    /**
     * A null field means that page has never been selected, so there is nothing to hide.
     */
    private void hideTransaction() {
        if (mediateFinishedFragment != null) {
            FragmentUtils.hide(mediateFinishedFragment);
        }
        if (mediateDetailsFragment != null) {
            FragmentUtils.hide(mediateDetailsFragment);
        }
        if (mediateFailedFragment != null) {
            FragmentUtils.hide(mediateFailedFragment);
        }
    }

    /**
     * 调解请求调解详情
     * @param isNeedShowLoadDialog true - 需要显示对话框
     */
    private void reqIndustryMediateDetails(boolean isNeedShowLoadDialog) {
        try {
            // With no reservation number no request is sent and no observer update will follow.
            // The spinner started by initView or by a pull-to-refresh therefore has to be stopped
            // here, or it would keep spinning.
            if (MCommonStringUtils.INSTANCE.isEmpty(reservationNumber)) {
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                ToastUtils.show("预约编号为空!");

                mSwipeRefreshLayout.setRefreshing(false);

                return;
            }
            // Stored before the request so that the observer's state-1 branch reads the value for
            // this call.
            this.isNeedShowLoadDialog = isNeedShowLoadDialog;

            Map<String, String> map = new HashMap<>();
            // Authorization value made of the token type, one space and the access token; for
            // example, type "Bearer" and token "abc" give "Bearer abc".
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            map.put("reservationNumber", reservationNumber);
            industryMediateViewModel.queryIndustryMediateDetails(map, token);
        } catch (Exception e) {
            e.printStackTrace();
            mSwipeRefreshLayout.setRefreshing(false);

            // Posts the error prompt to the UI thread.
            runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                    IndustryDetailsActivity.this, e.getMessage(), 1500L
            ));
        }
    }

    /**
     * 调解提交调解申请信息
     * @param approvalPrompt 提示
     * @param map 参数
     */
    private void submitIndustryMediateInfo(Map<String, String> map, String approvalPrompt) {
        try {
            // Adds reservationNumber and id from the loaded entity to the fragment's map,
            // overwriting any entries with the same keys. The approvalStatus text the fragment
            // passes becomes the prompt.
            this.approvalPrompt = approvalPrompt;
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            map.put("reservationNumber", reservationEntity.getReservationNumber());
            map.put("id", reservationEntity.getId());
            industryMediateViewModel.approvalIndustryMediateApply(map, token);
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                    IndustryDetailsActivity.this, e.getMessage(), 1500L
            ));
        }
    }

    /**
     * 调解清除调解签名
     * @param map 参数
     */
    private void clearMediateSign(Map<String, String> map) {
        try {
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            // Only the id from the loaded entity is added; all other keys come from the fragment.
            map.put("id", reservationEntity.getId());
            industryMediateViewModel.clearIndustryMediateSign(map, token);
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(
                    IndustryDetailsActivity.this, e.getMessage(), 1500L
            ));
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are passed straight to super.
        if (resultCode == Activity.RESULT_OK) {
            // 10001 is the request code that sign() uses when it opens the signature route.
            if (requestCode == 10001) {
                signatureLocalUrl = data.getExtras().getString("localSign");
                uploadMediateSign(signatureLocalUrl);
            } else if (requestCode == JudicialConfirmationActivity.REQUEST_CODE) {
                // The edited values from the confirmation screen are copied into the shared entity
                // in place, so the finished fragment can redraw without a new request.
                if (data.getBooleanExtra("isNeedRefresh", false)) {
                    reservationEntity.setInputDisputeType(data.getStringExtra("disputeType"));
                    reservationEntity.setInputCouncilName(data.getStringExtra("mediateCommitteeName"));
                    reservationEntity.setInputAgentName(data.getStringExtra("proxyUserName"));
                    reservationEntity.setMediationContent(data.getStringExtra("content"));

                    String infoList = data.getStringExtra("infoList");
                    // The list is replaced only when the JSON array string is non-empty; otherwise
                    // the existing list stays.
                    if (!MCommonStringUtils.INSTANCE.isEmpty(infoList)) {
                        reservationEntity.setInfoList(GsonUtils.fromJsonArray(infoList,
                                JudicialConfirmationActivity.ApplyUserInfo.class));
                    }

                    // Assumes the finished fragment has already been created, which happens once
                    // page 1 has been selected.
                    mediateFinishedFragment.updateReservationEntity();
                }

                // Checked separately from isNeedRefresh, so one result can both update the entity
                // locally and trigger a reload.
                if (data.getBooleanExtra("isNeedReqAgain", false)) {
                    reqIndustryMediateDetails(true);
                }
            }
        }

        // super runs for every result, including the request codes not handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传签名
     * @param signatureLocalUrl 签名URL
     */
    private void uploadMediateSign(String signatureLocalUrl) {
        try {
            // An empty path shows a short prompt; no dialog is opened and nothing is uploaded.
            if (MCommonStringUtils.INSTANCE.isEmpty(signatureLocalUrl)) {
                MCommonToastUtils.INSTANCE.showPrompt(this, "签名失败");
                return;
            }

            // This dialog stays open through the OBS upload and the server request, and the upload
            // observer's state-2 branch closes it.
            MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "上传签名中...");
            uploadSignToObs(signatureLocalUrl, (result, obj) -> {
                // uploadSignToObs passes "error" from its error callback and "success" with the
                // URL from its success callback. An empty result, the "error" result or a null URL
                // all count as failure.
                if (MCommonStringUtils.INSTANCE.isEmpty(result) ||
                        MCommonStringUtils.INSTANCE.equals("error", result) ||
                        obj == null) {
                    MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,
                            "上传签名失败", 1500L);
                    return;
                }

                Map<String, String> map = new HashMap<>();
                map.put("id", reservationEntity.getId());
                // The cast holds because uploadSignToObs passes its String field on both paths.
                map.put("sign", (String) obj);
                map.put("signMan", "mediatorSignature");

                String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
                industryMediateViewModel.uploadIndustryMediateSign(map, token);
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,
                    "上传签名失败", 1500L));
        }
    }

    /**
     * 上传签名到OBS
     * @param signatureLocalUrl 签名本地路径
     * @param reqResultListener 上传结果监听器
     */
    private void uploadSignToObs(String signatureLocalUrl, ReqResultListener reqResultListener) {
        // The single path is wrapped in an array because the utility uploads a batch.
        String[] urls = {signatureLocalUrl};

        UploadFileToOBSUtils.getInstance().uploadMultipleFile(urls, new UploadFileToOBSUtils.UploadMultipleFilesListener() {

            // Kept in the anonymous listener, so the error callback reports whatever this holds,
            // which is empty unless a success already set it.
            String uploadToObsFileUrl = "";

            @Override
            public void uploadError(String message) {
                reqResultListener.reqResult("error", uploadToObsFileUrl);
            }

            @Override
            public void uploadSuccess(Map<Integer, Object> uploadToOBSMap) {
                // 只取第一个上传结果
                for (Map.Entry<Integer, Object> entry : uploadToOBSMap.entrySet()) {
                    PutObjectResult putObjectResult = (PutObjectResult) entry.getValue();
                    try {
                        // The object URL is percent-decoded as UTF-8, so "a%20b" becomes "a b". If
                        // decoding throws, the raw URL is used instead.
                        uploadToObsFileUrl = URLDecoder.decode(putObjectResult.getObjectUrl(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        uploadToObsFileUrl = putObjectResult.getObjectUrl();
                    }

                    break;
                }
                reqResultListener.reqResult("success", uploadToObsFileUrl);
            }
        });
    }

    /**
     * 行业调解监听调解Fragment
     */
    public class ReqMediateInfoListenerImpl implements MediateDetailsActivity.ReqMediateInfoListener<IndustryMediateEntity> {

        /**
         * Returns the shared entity, which is null until the first details load succeeds.
         */
        @Override
        public IndustryMediateEntity getMediateInfo() {
            return reservationEntity;
        }

        @Override
        public void submitMediateInfoData(Map<String, String> map, String approvalStatus) {
            // The second argument is used as the loading-dialog text, not sent with the request.
            submitIndustryMediateInfo(map, approvalStatus);
        }

        @Override
        public void reqMediateDeptInfo() {
        }

        @Override
        public void intoMediateFinishFragment() {
            // Lets a fragment switch straight to page 1 without reloading the details.
            setSelected(1);
        }

        /**
         * The result comes back to onActivityResult under request code 10001, and
         * uploadMediateSign is then called with the returned path.
         */
        @Override
        public void sign() {
            // 跳转到电子签名界面
            ARouter.getInstance()
                    .build("/act/signature")
                    .withInt("flag", 1)
                    .navigation(IndustryDetailsActivity.this, 10001);
        }

        @Override
        public void clearSign(Map<String, String> map) {
            clearMediateSign(map);
        }

        //点击下载文件
        @Override
        public void downloadFile(String pdfUrl, String mimeType, String contentDisposition) {
            // The argument order changes between the two methods (mime type and content
            // disposition swap places), but each value lands in the parameter with the matching
            // name.
            downloadMediateFile(pdfUrl, contentDisposition, mimeType);
        }
    }

    /**
     * The annotation asks for storage and internet permissions under request code 10.
     */
    @NeedPermission(
            requestCode = 10,
            value = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.INTERNET
            }
    )
    private void downloadMediateFile(String url, String contentDisposition, String mimeType) {
        // Only one download runs at a time; the flag resets only when DownloadBroadcast handles
        // the outcome.
        if (!isDownloadFinished) {
            ToastUtils.show("下载中...");
            return;
        }
        LoadingDialogUtils.getInstance().showProgressDialog(IndustryDetailsActivity.this, "下载文件中...");
        isDownloadFinished = false;
        //开启后台服务下载
        Intent intent = new Intent(IndustryDetailsActivity.this, DownloadService.class);
        intent.putExtra(DownloadService.DOWNLOAD_URL, url);
        // The receiver ignores broadcasts whose tag differs from this string, so the two literals
        // must stay equal.
        intent.putExtra(DownloadService.DOWNLOAD_TAG, "MediateDetailsActivity");
        intent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType);
        intent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition);
        startService(intent);
    }

    /**
     * Handles only error and complete broadcasts carrying this screen's tag; any other type leaves
     * the progress dialog and the flag unchanged.
     */
    public class DownloadBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String downloadTag = intent.getStringExtra(DownloadService.DOWNLOAD_TAG);
                // The file is read before the tag check. A failed cast drops to the catch, which
                // still resets the download flag.
                File downloadFile = (File) intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE);
                if (StringUtils.equals("MediateDetailsActivity", downloadTag)) {
                    String downloadType = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE);

                    if (StringUtils.equals(downloadType, DownloadService.DOWNLOAD_ERROR)) {
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        ToastUtils.show("下载失败");
                        isDownloadFinished = true;
                    } else if (StringUtils.equals(downloadType, DownloadService.DOWNLOAD_COMPLETE)) {
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        ToastUtils.show("下载完成");
                        isDownloadFinished = true;
                        // The flag is reset before the file is opened, so a failure in openFile
                        // still allows a new download.
                        FileUtils.getInstance().openFile(IndustryDetailsActivity.this, downloadFile);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                isDownloadFinished = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered, hence the try. The finally
        // block closes any loading dialog so it does not outlive the activity.
        super.onDestroy();
        try {
            unregisterReceiver(downloadBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }
}
