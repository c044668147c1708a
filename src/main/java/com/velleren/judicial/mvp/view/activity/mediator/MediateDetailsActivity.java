/*
 * Shows one mediation record. It loads the record by its reservation number through
 * MediatorViewModel, then sets the title and shows one of three fragments according to the
 * record's apply-for status. The fragments call back through ReqMediateInfoListenerImpl to read
 * the current ReservationEntity and to submit changes, add or clear signatures, download files and
 * request department info. Every LiveData observer is registered in initView and handles the same
 * states: 1 shows a loading dialog, 2 takes the result, 3 and 4 show an error prompt. Most
 * successful writes reload the record, which runs initTitle and setSelected again. A signature
 * goes from the signature screen, through an OBS upload, to uploadMediateSign. Downloads run in
 * DownloadService and report back through a receiver, with at most one download at a time.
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

import androidx.annotation.Nullable;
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
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.bean.UnitDetailModel;
import com.velleren.judicial.mvp.view.fragment.mediator.MediateDetailsFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.MediateFailedFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.MediateFinishedFragment;
import com.velleren.judicial.service.DownloadService;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.GsonUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.UploadFileToOBSUtils;
import com.velleren.judicial.vm.ExecuteLawViewModel;
import com.velleren.judicial.vm.MediatorViewModel;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.obs.services.model.PutObjectResult;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 调解详情
 */
public class MediateDetailsActivity extends BaseActivity {

    /**
     * Begun and committed inside setSelected; the fragments are shown and hidden through
     * FragmentUtils calls on the manager.
     */
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private MediatorViewModel mediatorViewModel;
    private ExecuteLawViewModel executeLawViewModel;
    /**
     * Copied from the record's apply-for status in initTitle; it picks both the title text and
     * which fragment is shown.
     */
    private int mediateStatus;
    /**
     * The latest record delivered by the details LiveData, null until the first successful load. A
     * reload replaces the object, while onActivityResult edits it in place. Request builders read
     * its reservation number, history id and area code; if it is still null, the resulting
     * exception is caught and shown as an error prompt.
     */
    private ReservationEntity reservationEntity;
    /**
     * Read from the launching intent; a null or empty value makes reqApplyMediateDetails stop with
     * a toast instead of sending a request.
     */
    private String reservationNumber = "";
    private String signatureLocalUrl = "";
    /**
     * Allows only one download at a time: set false when DownloadService is started, and set back
     * to true when the receiver sees an error, a completion or an exception.
     */
    private boolean isDownloadFinished = true;//下载文件是否完成
    /**
     * Written by every reqApplyMediateDetails call and read by the details observer on state 1.
     * Swipe refresh passes false because the refresh spinner is already visible.
     */
    private boolean isNeedShowLoadDialog = false;//是否需要加载弹框
    /**
     * The three fragments are created lazily by setSelected and then kept, so later reloads reuse
     * the same instances.
     */
    private MediateDetailsFragment mediateDetailsFragment;//待处理
    private MediateFinishedFragment mediateFinishedFragment;//已处理
    private MediateFailedFragment mediateFailedFragment;//调解失败
    private DownloadBroadcast downloadBroadcast;
    /**
     * Loading text for the submit observer's state 1; submitMediateInfo sets it before sending
     * each request.
     */
    private String promptText = "加载中...";
    /**
     * Kept when the intent has no dataOrigin extra; it is passed to
     * MediateFinishedFragment.newInstance.
     */
    private String dataOrigin = "mediateRecord";

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Observers are registered before the first details request is issued. The stale-fragment
     * cleanup runs before setSelected can add new fragments.
     */
    @Override
    protected void initView() {
        super.initView();
        mediatorViewModel = new ViewModelProvider(this).get(MediatorViewModel.class);
        executeLawViewModel = new ViewModelProvider(this).get(ExecuteLawViewModel.class);
        Intent intent = getIntent();
        reservationNumber = intent.getStringExtra("reservationNumber");
        // getStringExtra returns null when the extra is absent; the field's default value is kept
        // then.
        String origin = intent.getStringExtra("dataOrigin");
        if (origin != null) dataOrigin = origin;
        fragmentManager = getSupportFragmentManager();
        // Fragments the system restores after recreation lack the listener that setSelected gives
        // them, so they are dropped here, before they start; setSelected adds new ones.
        for (Fragment f : fragmentManager.getFragments()) if (f.getId() == R.id.contentContainerLayout) FragmentUtils.remove(f);
        // Spinner colour for pull-to-refresh.
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // A pull refresh reloads the record without the loading dialog.
        mSwipeRefreshLayout.setOnRefreshListener(()->reqApplyMediateDetails(false));
        downloadBroadcast = new DownloadBroadcast();
        IntentFilter filter = new IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST);
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out; DownloadService reports
        // through the same action filtered here.
        ContextCompat.registerReceiver(this, downloadBroadcast, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        reqDepartmentInfoListener();
        reqApplyMediateDetailsListener();
        submitMediateInfoListener();
        clearMediateSignListener();
        uploadSignatureListener();
        // Shows the spinner for the first load. The details observer switches it off on its first
        // emission, whatever the state.
        mSwipeRefreshLayout.setRefreshing(true);
        reqApplyMediateDetails(false);
    }

    /**
     * Maps the apply-for status to a title and a mode: 0 shows MediateDetailsFragment, 1
     * MediateFinishedFragment and 2 MediateFailedFragment. A status not listed keeps the defaults
     * "待审批" and mode 0. Example: status 3 with an empty protocol push time gives "调解中" with mode
     * 0; the same status once a push time is set gives mode 1.
     */
    private void initTitle() {
        // No record yet, so title and fragment are left as they are.
        if (null == reservationEntity) return;
        mediateStatus = reservationEntity.getApplyForStatus();
        String titleName = "待审批";
        int mode = 0;
        switch (mediateStatus) {
            case 0:
                titleName = "待审批";
                mode = 0;
                break;
            case 1:
                mode = 0;
                titleName = "已拒绝";
                break;
            case 2:
                // User type "10", or a reconcile way of "线上调解", shows "待调解"; every other approved
                // record shows "已审批".
                if (MCommonStringUtils.INSTANCE.equals("10",userInfoEntity.getUserType())||
                        MCommonStringUtils.INSTANCE.equals("线上调解",reservationEntity.getReconcileWay())){
                    titleName = "待调解";
                }else{
                    titleName = "已审批";
                }
                mode = 0;
                break;
            case 3:
                mode = 1;
                titleName = "调解中";
                // "调解中" stays on the editable details fragment until the record has a protocol
                // push time.
                if (MCommonStringUtils.INSTANCE.isEmpty(reservationEntity.getProtocolPushTime())) {
                    mode = 0;
                }
                break;
            case 4:
                mode = 1;
                // Statuses 4 and 5 both show "已完成" to user type "10"; other users see whether
                // mediation was reached.
                titleName = MCommonStringUtils.INSTANCE.equals("10",userInfoEntity.getUserType())?"已完成":"已达成";
                break;
            case 5:
                mode = 2;
                titleName = MCommonStringUtils.INSTANCE.equals("10",userInfoEntity.getUserType())?"已完成":"未达成调解";
                break;
            case 9:
                mode = 1;
                titleName = "待司法确认";
                break;
            case 10:
                mode = 2;
                titleName = "未进行调解";
                break;
        }
        title.setText(titleName);
        // Each successful load reselects the fragment, so a status change moves the screen to the
        // matching fragment.
        setSelected(mode);
    }

    /**
     * Hides every fragment that exists, creates the requested one if needed, and shows it. A new
     * fragment gets its own ReqMediateInfoListenerImpl and is added to the content container. The
     * details and finished fragments are flagged for refresh on every selection, including reuse;
     * the failed fragment is not. A position other than 0 to 2 only hides.
     */
    private void setSelected(int position) {
        fragmentTransaction = fragmentManager.beginTransaction();
        hideTransaction();
        switch (position) {
            case 0:
                if (mediateDetailsFragment == null) {
                    mediateDetailsFragment = MediateDetailsFragment.newInstance();
                    mediateDetailsFragment.setReqMediateInfoListener(new ReqMediateInfoListenerImpl());
                    FragmentUtils.add(fragmentManager, mediateDetailsFragment, R.id.contentContainerLayout);
                }
                mediateDetailsFragment.setNeedRefresh(true);
                FragmentUtils.show(mediateDetailsFragment);
                break;
            case 1:
                if (mediateFinishedFragment == null) {
                    mediateFinishedFragment = MediateFinishedFragment.newInstance(dataOrigin);
                    mediateFinishedFragment.setReqMediateInfoListener(new ReqMediateInfoListenerImpl());
                    FragmentUtils.add(fragmentManager, mediateFinishedFragment, R.id.contentContainerLayout);
                }
                mediateFinishedFragment.setNeedRefresh(true);
                FragmentUtils.show(mediateFinishedFragment);
                break;
            case 2:
                if (mediateFailedFragment == null) {
                    mediateFailedFragment = MediateFailedFragment.newInstance();
                    mediateFailedFragment.setReqMediateInfoListener(new ReqMediateInfoListenerImpl());
                    FragmentUtils.add(fragmentManager, mediateFailedFragment, R.id.contentContainerLayout);
                }
                FragmentUtils.show(mediateFailedFragment);
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Called before showing, so only one fragment is visible in the container at a time.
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
     * LiveData 请求调解详情
     */
    private void reqApplyMediateDetailsListener() {
        // The try covers only the registration; exceptions thrown later inside the lambda are not
        // caught here.
        try {
            mediatorViewModel.getMyMediateDetailsLiveData().observe(this, entity -> {
                // Stops the pull-to-refresh spinner on every state, including loading.
                mSwipeRefreshLayout.setRefreshing(false);
                switch (entity.getLoadState()) {
                    case 1:
                        // The dialog appears only when the latest request asked for it.
                        if (isNeedShowLoadDialog) {
                            MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        }
                        break;
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        // Stores the new record, then rebuilds the title and fragment from it.
                        reservationEntity = entity.getResultData();
                        initTitle();
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, entity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求调解详情
     *
     * @param isNeedShowLoadDialog 是否加载弹框
     */
    private void reqApplyMediateDetails(boolean isNeedShowLoadDialog) {
        // Records the dialog flag for the observer, checks the reservation number, and sends it
        // with an authorization token made of the token type and the access token joined by one
        // space.
        try {
            this.isNeedShowLoadDialog = isNeedShowLoadDialog;
            // Without a reservation number no request is sent; the progress dialog and the spinner
            // are cleared so the screen does not stay in a loading state.
            if (MCommonStringUtils.INSTANCE.isEmpty(reservationNumber)) {
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                ToastUtils.show("预约编号为空!");
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            Map<String, String> paramMap = new HashMap<>();
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            paramMap.put("reservationNumber", reservationNumber);
            mediatorViewModel.queryMediateDetails(paramMap, token);
        } catch (Exception e) {
            e.printStackTrace();
            mSwipeRefreshLayout.setRefreshing(false);
            // Posted to the UI thread so the dialog is shown from the main thread.
            runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500));
        }
    }

    /**
     * LiveData 提交调解信息
     */
    private void submitMediateInfoListener() {
        try {
            // Unlike the other write observers, success waits for the "提交成功!" dialog to be
            // dismissed before reloading the record with the loading dialog.
            mediatorViewModel.getUpdateMediateLiveData().observe(this, entity -> {
                switch (entity.getLoadState()) {
                    case 1:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, promptText);
                        break;
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        CompleteDialog.build()
                                .setContentStr("提交成功!")
                                .setDismissListener(dialog -> reqApplyMediateDetails(true))
                                .show(getSupportFragmentManager(), "CompleteDialog");
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, entity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交调解信息
     *
     * @param paramsMap 请求参数
     */
    private void submitMediateInfo(Map<String, String> paramsMap, String promptText) {
        // Adds reservationNumber and historyId from the current record into the caller's own map,
        // replacing any values under those keys. The prompt text is stored first so the observer's
        // state 1 can show it.
        try {
            this.promptText = promptText;
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            paramsMap.put("reservationNumber", reservationEntity.getReservationNumber());
            paramsMap.put("historyId", reservationEntity.getHistoryId());

            mediatorViewModel.updateMediateInfo(paramsMap, token);
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500));
        }
    }

    /**
     * LiveData 清除签名
     */
    private void clearMediateSignListener() {
        try {
            // A successful clear reloads the record so the fragments see the signature removed.
            mediatorViewModel.getClearSignLiveData().observe(this, entity -> {
                switch (entity.getLoadState()) {
                    case 1:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "请求中...");
                        break;
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        reqApplyMediateDetails(true);
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, entity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除签名
     *
     * @param paramsMap 请求参数
     */
    private void clearMediateSign(Map<String, String> paramsMap) {
        // The history id is sent as "id". Concatenating with "" turns any value into a String,
        // including the text null when the id is null.
        try {
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            paramsMap.put("id", "" + reservationEntity.getHistoryId());

            mediatorViewModel.clearSign(paramsMap, token);
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500));
        }
    }

    /**
     * 获取调解部门信息
     */
    private void reqDepartmentInfo() {
        // Looks up the units in the record's area code with a fixed department type of "人民调解"; the
        // reply arrives in reqDepartmentInfoListener.
        try {
            Map<String, String> paramsMap = new HashMap<>();
            String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();

            paramsMap.put("areaCode", reservationEntity.getAreaCode());
            paramsMap.put("departmentType", "人民调解");
            executeLawViewModel.reqUnitInfo(paramsMap, token);
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500));
        }
    }

    /**
     * LiveData 获取调解部门信息
     */
    private void reqDepartmentInfoListener() {
        try {
            // Only the first unit's department name is passed on, and only when the finished
            // fragment exists and the list is non-empty. Otherwise the reply is dropped.
            executeLawViewModel.getUnitInfoLiveData().observe(this, entity -> {
                switch (entity.getLoadState()) {
                    case 1:
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this, "加载中...");
                        break;
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        // Unchecked cast of the result to a list of UnitDetail.
                        List<UnitDetailModel.UnitDetail> list = (List<UnitDetailModel.UnitDetail>) entity.getResultData();
                        if (null != mediateFinishedFragment && null != list && list.size() > 0) {
                            mediateFinishedFragment.refreshMediateDept(list.get(0).getDepartmentName());
                        }
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, entity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Only RESULT_OK results are handled. Code 10001 is the request code sign() uses; the returned
     * local signature path is uploaded at once. For the judicial confirmation screen,
     * isNeedRefresh copies the edited fields back into the current record and redraws the finished
     * fragment. isNeedReqAgain reloads from the server. super is called for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10001:
                    signatureLocalUrl = data.getExtras().getString("localSign");
                    uploadSignature(signatureLocalUrl);
                    break;
                case JudicialConfirmationActivity.REQUEST_CODE:
                    boolean isNeedRefresh = data.getBooleanExtra("isNeedRefresh", false);
                    if (isNeedRefresh) {
                        reservationEntity.setInputDisputeType(data.getStringExtra("disputeType"));
                        reservationEntity.setInputCouncilName(data.getStringExtra("mediateCommitteeName"));
                        reservationEntity.setInputAgentName(data.getStringExtra("proxyUserName"));
                        reservationEntity.setReconcileContent(data.getStringExtra("content"));
                        String infoStr = data.getStringExtra("infoList");
                        // The info list is replaced only when a non-empty JSON array string comes
                        // back; otherwise the old list is kept.
                        if (!MCommonStringUtils.INSTANCE.isEmpty(infoStr)) {
                            reservationEntity.setInfoList(GsonUtils.fromJsonArray(infoStr, JudicialConfirmationActivity.ApplyUserInfo.class));
                        }
                        mediateFinishedFragment.updateReservationEntity();//刷新调解信息
                    }
                    boolean isNeedReqAgain = data.getBooleanExtra("isNeedReqAgain", false);
                    if (isNeedReqAgain) {//是否需要再次请求接口
                        reqApplyMediateDetails(true);
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 上传签名到obs
     */
    private void uploadSignToObs(String localSign, ReqResultListener reqResultListener) {
        // Uploads a single file. On success the first entry the map's iterator yields supplies the
        // object URL, which is URL-decoded as UTF-8; for example "a%20b" becomes "a b". If
        // decoding throws, the raw URL is kept. A null or empty map counts as failure. All three
        // outcomes reach the listener through runOnUiThread.
        UploadFileToOBSUtils.getInstance().uploadMultipleFile(new String[]{localSign}, new UploadFileToOBSUtils.UploadMultipleFilesListener() {
            @Override
            public void uploadSuccess(Map<Integer, Object> map) {
                if (null != map && map.size() > 0) {
                    String url = "";
                    Iterator<Map.Entry<Integer, Object>> iter = map.entrySet().iterator();
                    if (iter.hasNext()) {//保存第一个结果
                        Map.Entry<Integer, Object> entry = iter.next();
                        PutObjectResult result = (PutObjectResult) entry.getValue();
                        try {
                            url = URLDecoder.decode(result.getObjectUrl(), "UTF-8");
                        } catch (Exception e) {
                            e.printStackTrace();
                            url = result.getObjectUrl();
                        }
                    }
                    String finalSignatureUrl = url;
                    runOnUiThread(() -> reqResultListener.reqResult("success", finalSignatureUrl));
                } else {
                    runOnUiThread(() -> reqResultListener.reqResult("error", "上传失败"));
                }
            }

            @Override
            public void uploadError(String msg) {
                runOnUiThread(() -> reqResultListener.reqResult("error", msg));
            }
        });
    }

    /**
     * LiveData 上传签名
     */
    private void uploadSignatureListener() {
        try {
            // There is no state 1 case. The "上传签名中..." dialog shown by uploadSignature stays up
            // through the OBS upload until success dismisses it here and reloads the record.
            mediatorViewModel.getUploadSignLiveData().observe(this, entity -> {
                switch (entity.getLoadState()) {
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        reqApplyMediateDetails(true);
                        break;
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, entity.getPromptMsg(), 1500);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传签名
     */
    private void uploadSignature(String localSign) {
        // An empty local path stops with a "签名失败" prompt before any upload.
        try {
            if (MCommonStringUtils.INSTANCE.isEmpty(localSign)) {
                MCommonToastUtils.INSTANCE.showPrompt(this, "签名失败");
                return;
            }
            MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(this,"上传签名中...");
            // After the OBS upload succeeds, the record's sign field is updated with the returned
            // URL. signMan is "peacemakerSignature" for user type "1" and "expertSignature" for
            // type "10"; any other type sends no signMan.
            uploadSignToObs(localSign, (status, result) -> {
                if (MCommonStringUtils.INSTANCE.equals("success", status) && (result instanceof String)) {
                    String token = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
                    Map<String, String> params = new HashMap<>();
                    new ArrayList<>();
                    params.put("id", reservationEntity.getHistoryId());
                    if (MCommonStringUtils.INSTANCE.equals("1",userInfoEntity.getUserType())){
                        params.put("signMan","peacemakerSignature");
                    }else if (MCommonStringUtils.INSTANCE.equals("10",userInfoEntity.getUserType())){
                        params.put("signMan","expertSignature");
                    }
                    params.put("sign", (String) result);
                    mediatorViewModel.uploadMediateSign(params, token);
                } else {
                    // Covers both an error status and a success whose result is not a String.
                    MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this,"上传签名失败",1500);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(this, e.getMessage(), 1500));
        }
    }

    @NeedPermission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE
            , Manifest.permission.INTERNET}, requestCode = 10)
    private void downloadMediateFile(String url, String contentDisposition, String mimeType) {
        // A second request while a download is running only shows a toast.
        if (!isDownloadFinished) {
            ToastUtils.show("下载中...");
            return;
        }
        LoadingDialogUtils.getInstance().showProgressDialog(this, "下载文件中...");
        isDownloadFinished = false;
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra(DownloadService.DOWNLOAD_URL, url);
        // This tag is what DownloadBroadcast checks, so only replies to this screen's downloads
        // are handled.
        intent.putExtra(DownloadService.DOWNLOAD_TAG, "MediateDetailsActivity");
        intent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType);
        intent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition);
        startService(intent);
    }

    /**
     * Receives every download broadcast from DownloadService and ignores any whose tag is not
     * "MediateDetailsActivity". An error or a completion clears the busy flag, and a completion
     * also opens the downloaded file. Any other download type leaves the flag and the dialog
     * unchanged.
     */
    public class DownloadBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String downloadTag = intent.getStringExtra(DownloadService.DOWNLOAD_TAG);
                File targetFile = (File) intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE);
                if (!StringUtils.equals("MediateDetailsActivity", downloadTag)) return;

                String downloadType = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE);
                if (StringUtils.equals(downloadType, DownloadService.DOWNLOAD_ERROR)) {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    ToastUtils.show("下载失败");
                    isDownloadFinished = true;
                } else if (StringUtils.equals(downloadType, DownloadService.DOWNLOAD_COMPLETE)) {
                    LoadingDialogUtils.getInstance().dismissProgressDialog();
                    ToastUtils.show("下载完成");
                    isDownloadFinished = true;
                    FileUtils.getInstance().openFile(MediateDetailsActivity.this, targetFile);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Clears the flag so a failure in the handler does not block later downloads.
                isDownloadFinished = true;
            }
        }
    }

    /**
     * Callbacks the mediation fragments use to reach this screen. Only getMediateInfo and
     * submitMediateInfoData must be implemented; the others default to doing nothing.
     */
    public interface ReqMediateInfoListener<T> {
        T getMediateInfo();

        void submitMediateInfoData(Map<String, String> paramsMap, String promptText);

        default void intoMediateFinishFragment() {}

        default void sign() {}

        default void clearSign(Map<String, String> paramsMap) {}

        default void downloadFile(String url,String cd,String mimeType) {}

        default void reqMediateDeptInfo() {}
    }


    /**
     * An inner class, so each instance works on the activity's shared fields. Every fragment gets
     * its own instance, yet all of them read the same record.
     */
    public class ReqMediateInfoListenerImpl implements ReqMediateInfoListener<ReservationEntity> {

        @Override
        public ReservationEntity getMediateInfo() {
            // Null before the first successful load. A reference held from an earlier call is not
            // updated when a reload replaces the record.
            return reservationEntity;
        }

        @Override
        public void submitMediateInfoData(Map<String, String> paramsMap, String promptText) {
            submitMediateInfo(paramsMap,promptText);
        }

        @Override
        public void intoMediateFinishFragment() {
            // Switches to the finished fragment without reloading the record or changing the
            // title.
            setSelected(1);
        }

        @Override
        public void sign() {
            // Opens the signature screen with flag 1 under request code 10001; onActivityResult
            // picks up its result.
            ARouter.getInstance()
                    .build("/act/signature")
                    .withInt("flag", 1)
                    .navigation(MediateDetailsActivity.this, 10001);
        }

        @Override
        public void clearSign(Map<String, String> paramsMap) {
            clearMediateSign(paramsMap);
        }

        @Override
        public void downloadFile(String url, String contentDisposition, String mimeType) {
            downloadMediateFile(url, contentDisposition, mimeType);
        }

        @Override
        public void reqMediateDeptInfo() {
            reqDepartmentInfo();
        }
    }

    /**
     * Nothing to create; requests go through the two ViewModels.
     */
    @Override
    public void createPresenter() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister failures are only printed, and the loading dialog is dismissed in every case
        // so it does not stay up after the activity is gone.
        try {
            unregisterReceiver(downloadBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    @Override
    public int setContentViewId() {
        // Layout containing the title, the swipe layout and the fragment container.
        return R.layout.activity_mediate_details;
    }
}
