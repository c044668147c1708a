/*
 * Shows one mediation record, identified by the reservationNumber intent extra, and keeps it in
 * step with the server through XZMediateViewModel. Each successful details load stores the entity,
 * maps its applyForStatus to a details, finished or failed fragment, and posts the entity to a
 * LiveData the fragments share. Fragments call back through ReqMediateInfoListenerImpl to submit
 * edits, start signing or download files, and a successful edit shows a dialog whose dismissal
 * reloads the details. A signature returned by the signature screen is uploaded first, and its URL
 * is then submitted as an edit. Downloads pass through PermissionAspect before DownloadService
 * starts, and the isDownloadFinished flag, reset by DownloadBroadcast, lets only one start at a
 * time from this screen.
 */
package com.velleren.judicial.mvp.view.activity.mediator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FragmentUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.dialog.CompleteDialog;
import com.velleren.judicial.entity.XZMediateEntity;
import com.velleren.judicial.mvp.base.BaseActivity;
import com.velleren.judicial.mvp.view.fragment.mediator.MediatorXZMediateDetailsFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.MediatorXZMediateFailedFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.XZMediateFinishedMediatorFragment;
import com.velleren.judicial.service.DownloadService;
import com.velleren.judicial.utils.FileUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.utils.UploadFileToOBSUtils;
import com.velleren.judicial.vm.XZMediateViewModel;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.ninetripods.aopermission.permissionlib.aop.PermissionAspect;
import com.obs.services.model.PutObjectResult;
import com.sky.kotlin.common.listener.ReqResultListener;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.sky.kotlin.common.utils.MCommonToastUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MediatorXZMediateDetailsActivity extends BaseActivity {
    /**
     * Cached NeedPermission annotation of downloadMediateFile, shared by all instances and null
     * until the first download.
     */
    private static Annotation downloadMediateFileAnnotation;
    /**
     * Static description of the downloadMediateFile execution, built once in initJoinPoints and
     * reused for the join point made on each call.
     */
    private static JoinPoint.StaticPart downloadMediateFileStaticPart;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    private XZMediateViewModel xzMediateViewModel;
    private String reservationNumber = "";   //预约编号
    private MediatorXZMediateDetailsFragment mediateDetailsFragment;
    private XZMediateFinishedMediatorFragment mediateFinishedFragment;
    private MediatorXZMediateFailedFragment mediateFailedFragment;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    private XZMediateEntity xzMediateEntity;
    /**
     * Local path of the last signature image returned by the signature screen, set in
     * onActivityResult.
     */
    private String signatureLocalUrl = "";
    /**
     * Last applyForStatus seen; it is kept when a null entity arrives and is 0, the details page,
     * before any load.
     */
    private int mediateStatus;
    private DownloadBroadcast downloadBroadcast;
    /**
     * Cleared when a download starts and set again by DownloadBroadcast on error, on completion or
     * on an exception while handling the broadcast.
     */
    private boolean isDownloadFinished = true;
    /**
     * Set by each reqXZMediateDetails call and read when the state-1 event arrives, so only
     * explicit reloads show the dialog and pull-to-refresh does not.
     */
    private boolean isNeedShowLoadDialog = false;   //是否需要显示加载框
    /**
     * Text for the loading dialog of the next update request; updateXZMediateInfo sets it before
     * sending, and the signature path passes an empty string.
     */
    private String loadPrompt = "加载中...";
    /**
     * Shared with whichever fragments exist; setSelected posts the current entity here after each
     * switch, and the fragments take the data from it.
     */
    private MutableLiveData<XZMediateEntity> resultXZMediateEntityLiveData = new MutableLiveData<>();

    static {
        // The join-point data must exist before any instance can call downloadMediateFile, so it
        // is built once when the class loads.
        initJoinPoints();
    }

    /**
     * 初始化权限切面所需的连接点信息
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("MediatorXZMediateDetailsActivity.java", MediatorXZMediateDetailsActivity.class);
        // The signature records the three String parameters and void return of
        // downloadMediateFile; the aspect receives it inside each join point.
        downloadMediateFileStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "downloadMediateFile",
                        "com.velleren.judicial.mvp.view.activity.mediator.MediatorXZMediateDetailsActivity",
                        "java.lang.String:java.lang.String:java.lang.String", "url:contentDisposition:mimeType", "", "void"),
                474);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_mediate_details;
    }


    /**
     * No presenter is used, because data comes from XZMediateViewModel instead.
     */
    @Override
    public void createPresenter() {
    }

    /**
     * Sets up the view model, the reservation number, refresh handling and the download receiver,
     * then subscribes and sends the first load without a dialog, showing the swipe spinner
     * instead.
     */
    @Override
    protected void initView() {
        super.initView();
        // Scoped to this activity, so the same view model instance survives configuration changes.
        xzMediateViewModel = new ViewModelProvider(MediatorXZMediateDetailsActivity.this).get(XZMediateViewModel.class);
        title.setText("行政调解");
        // The whole screen is keyed by this value, and reqXZMediateDetails refuses to send a
        // request when it is empty.
        reservationNumber = getIntent().getStringExtra("reservationNumber");
        fragmentManager = getSupportFragmentManager();
        // Fragments the system restores after recreation lack the listener and LiveData that
        // setSelected gives them, so they are dropped here, before they start; setSelected adds
        // new ones.
        for (Fragment f : fragmentManager.getFragments()) if (f.getId() == R.id.contentContainerLayout) FragmentUtils.remove(f);

        //设置刷新Loading样式
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        //刷新数据的监听事件
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // Pull-to-refresh reloads without the loading dialog, because the swipe spinner
            // already shows progress.
            reqXZMediateDetails(false);
        });
        downloadBroadcast = new DownloadBroadcast();
        IntentFilter mFilter = new IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST);
        // The receiver is not exported, so broadcasts from other apps do not reach it; it is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, downloadBroadcast, mFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // The spinner stays on until the details observer receives its first event.
        mSwipeRefreshLayout.setRefreshing(true);
        // Both observers are attached before the request at the end of this method is sent.
        reqXZMediateDetailsListener();
        reqUpdateXZMediateInfoListener();
        reqXZMediateDetails(false);
    }

    /**
     * 创建订阅者 当修改调解信息数据时触发
     */
    private void reqUpdateXZMediateInfoListener() {
        // The try covers only registering the observer; exceptions thrown later inside the
        // callback are not caught here.
        try {
            xzMediateViewModel.getUpdateXZMediateLiveData().observe(MediatorXZMediateDetailsActivity.this, loadResultEntity -> {
                // Load states are 1 for started, 2 for success, and 3 or 4 for failure; any other
                // value is ignored.
                switch (loadResultEntity.getLoadState()) {
                    //开始请求数据网络数据 可显示加载中
                    case 1:
                        // The dialog uses loadPrompt, so its text matches the action that called
                        // updateXZMediateInfo.
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(MediatorXZMediateDetailsActivity.this, loadPrompt);
                        break;
                    //加载成功
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        CompleteDialog.build().setContentStr("操作成功!").setDismissListener(dialog -> {
                            // The reload waits until the user dismisses the success dialog, and it
                            // shows a loading dialog because it passes true.
                            reqXZMediateDetails(true);
                        }).show(getSupportFragmentManager(), "CompleteDialog");
                        break;
                    //加载失败
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(MediatorXZMediateDetailsActivity.this, loadResultEntity.getPromptMsg(), 1500L);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(MediatorXZMediateDetailsActivity.this, e.getMessage(), 1500L);
        }
    }

    /**
     * 创建调解详情数据订阅者 当获取数据时会触发
     */
    private void reqXZMediateDetailsListener() {
        try {
            xzMediateViewModel.getXzMediateDetailsLiveData().observe(MediatorXZMediateDetailsActivity.this, loadResultEntity -> {
                // Every event, including the start event, turns off the swipe spinner; a loading
                // dialog may take its place when isNeedShowLoadDialog is set.
                mSwipeRefreshLayout.setRefreshing(false);
                switch (loadResultEntity.getLoadState()) {
                    //开始请求数据网络数据 可显示加载中
                    case 1:
                        if (isNeedShowLoadDialog) {
                            MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(MediatorXZMediateDetailsActivity.this, "加载中...");
                        }
                        break;
                    //加载成功
                    case 2:
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
                        // The stored entity is what ReqMediateInfoListenerImpl returns to the
                        // fragments and what updateXZMediateInfo reads its ids from.
                        xzMediateEntity = loadResultEntity.getResultData();
                        // The page is chosen again on every successful load, so a status change
                        // after an update switches the fragment.
                        initTitle();
                        break;
                    //加载失败
                    case 3:
                    case 4:
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(MediatorXZMediateDetailsActivity.this, loadResultEntity.getPromptMsg(), 1500L);
                        break;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            mSwipeRefreshLayout.setRefreshing(false);
            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(MediatorXZMediateDetailsActivity.this, e.getMessage(), 1500L);
        }
    }

    /**
     * 初始化标题   根据调解状态值切换调解状态页面
     */
    private void initTitle() {
        // If the result is null, mediateStatus keeps its previous value; before any load that
        // value is 0, which selects the details page.
        if (xzMediateEntity != null) {
            mediateStatus = xzMediateEntity.getApplyForStatus();
        }
        // Index 0 is details, 1 is finished and 2 is failed; an unknown status falls to default
        // and keeps 0.
        int currentIndex = 0;
        switch (mediateStatus) {
            case 0://显示详情页面
            case 1:
            case 2:
                currentIndex = 0;
                break;
            case 3://有协议推送时间显示完成页面，否则显示详情页面
                // Example: status 3 with an empty protocol push time shows details (0), while
                // status 3 with a push time set shows the finished page (1).
                if (MCommonStringUtils.INSTANCE.isEmpty(xzMediateEntity.getProtocolPushTime())) {
                    currentIndex = 0;
                } else {
                    currentIndex = 1;
                }
                break;
            case 4://显示完成页面
                currentIndex = 1;
                break;
            case 5://显示失败页面
                currentIndex = 2;
                break;
            default:
                break;
        }
        setSelected(currentIndex);
    }


    /**
     * 处理Fragment切换逻辑
     *
     * @param index fragment的下标 从 0 开始
     */
    private void setSelected(int index) {
        // Each fragment is created and attached only on its first selection and is then reused by
        // hide and show, so its state survives switches.
        fragmentTransaction = fragmentManager.beginTransaction();
        // All existing fragments are hidden first, so only the chosen one stays visible.
        hideTransaction();
        switch (index) {
            case 0:
                if (mediateDetailsFragment == null) {
                    mediateDetailsFragment = MediatorXZMediateDetailsFragment.newInstance();
                    // Each fragment gets its own listener instance, but every instance acts on
                    // this activity's fields.
                    mediateDetailsFragment.setReqMediateInfoListener(new ReqMediateInfoListenerImpl());
                    mediateDetailsFragment.setLiveData(resultXZMediateEntityLiveData);
                    FragmentUtils.add(fragmentManager, mediateDetailsFragment, R.id.contentContainerLayout);
                }
                FragmentUtils.show(mediateDetailsFragment);
                break;
            case 1:
                if (mediateFinishedFragment == null) {
                    // This fragment takes the listener and the LiveData through newInstance
                    // instead of setters.
                    mediateFinishedFragment = XZMediateFinishedMediatorFragment.newInstance(new ReqMediateInfoListenerImpl(), resultXZMediateEntityLiveData);
                    FragmentUtils.add(fragmentManager, mediateFinishedFragment, R.id.contentContainerLayout);
                }
                FragmentUtils.show(mediateFinishedFragment);
                break;
            case 2:
                if (mediateFailedFragment == null) {
                    mediateFailedFragment = MediatorXZMediateFailedFragment.newInstance();
                    mediateFailedFragment.setReqMediateInfoListener(new ReqMediateInfoListenerImpl());
                    mediateFailedFragment.setLiveData(resultXZMediateEntityLiveData);
                    FragmentUtils.add(fragmentManager, mediateFailedFragment, R.id.contentContainerLayout);
                }
                FragmentUtils.show(mediateFailedFragment);
                break;
        }
        fragmentTransaction.commit();
        // Posting after the commit hands the current entity to every attached fragment; postValue
        // delivers it on the main thread later, and a second post made before then replaces the
        // first.
        resultXZMediateEntityLiveData.postValue(xzMediateEntity);
    }

    //隐藏所有Fragment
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
     * 请求调解详情
     *
     * @param isNeedShowLoadDialog 是否需要显示加载对话框
     */
    private void reqXZMediateDetails(boolean isNeedShowLoadDialog) {
        try {
            // Stored in the field because the dialog decision is made later, when the observer
            // receives state 1.
            this.isNeedShowLoadDialog = isNeedShowLoadDialog;
            if (MCommonStringUtils.INSTANCE.isEmpty(reservationNumber)) {
                // Closes any progress dialog and the swipe spinner so the screen does not stay
                // busy when no request is sent.
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                ToastUtils.show("预约编号为空!");
                mSwipeRefreshLayout.setRefreshing(false);
                return;
            }
            Map<String, String> params = new HashMap<>();
            // The header value is the token type and the access token joined by one space; for
            // example "Bearer" and "xyz" give "Bearer xyz".
            String authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            params.put("reservationNumber", reservationNumber);
            xzMediateViewModel.reqXZMediateDetails(params, authorization);
        } catch (Exception e) {
            e.printStackTrace();
            mSwipeRefreshLayout.setRefreshing(false);
            MediatorXZMediateDetailsActivity.this.runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(MediatorXZMediateDetailsActivity.this, e.getMessage(), 1500L));
        }
    }

    /**
     * Only the back view is bound to this handler, which closes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        // 10001 is the request code that sign() passes when it opens the signature screen; any
        // other result goes straight to super.
        if (requestCode == 10001 && resultCode == RESULT_OK) {
            Bundle bundle = i.getExtras();
            // An OK result carries the local signature path in the localSign extra; an empty path
            // ends with a prompt and no upload.
            signatureLocalUrl = bundle.getString("localSign");
            if (MCommonStringUtils.INSTANCE.isEmpty(signatureLocalUrl)) {
                MCommonToastUtils.INSTANCE.showPrompt(MediatorXZMediateDetailsActivity.this, "签名失败");
                return;
            }
            //将签名文件上传到OBS
            uploadMediateSign(signatureLocalUrl);
        }
        // super runs for every result except an empty signature path, which returns before
        // reaching it.
        super.onActivityResult(requestCode, resultCode, i);
    }

    /**
     * 修改调解信息数据
     *
     * @param params 参数集合
     */
    private void updateXZMediateInfo(final Map<String, String> params, String loadPrompt, boolean isNeedShowLoadDialog) {
        try {
            // Saved for the update observer, which shows it when the request starts.
            this.loadPrompt = loadPrompt;
            String authorization = userInfoEntity.getToken_type() + " " + userInfoEntity.getAccess_token();
            // Adds the record's reservation number and history id to the caller's map and
            // overwrites any keys of the same name, so xzMediateEntity must already be loaded.
            params.put("reservationNumber", xzMediateEntity.getReservationNumber());
            params.put("historyId", xzMediateEntity.getHistoryId());
            // The dialog flag goes to the view model directly here, while the details request
            // keeps it in a field.
            xzMediateViewModel.reqUpdateXZMediateInfo(params, authorization, isNeedShowLoadDialog);
        } catch (Exception e) {
            e.printStackTrace();
            MediatorXZMediateDetailsActivity.this.runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(MediatorXZMediateDetailsActivity.this, e.getMessage(), 1500L));
        }
    }


    /**
     * 先将签名文件上传到OBS，再调用接口
     */
    private void uploadMediateSign(String localSignPath) {
        try {
            MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(MediatorXZMediateDetailsActivity.this, "上传签名中...");
            uploadSignToObs(localSignPath, (reqUrl, resultObj) -> {
                MediatorXZMediateDetailsActivity.this.runOnUiThread(() -> {
                    // uploadSignToObs reports failure with reqUrl "error" and success with reqUrl
                    // "success" and the decoded object URL in resultObj; for example, a failed
                    // upload gives ("error", "") and takes this branch.
                    if (MCommonStringUtils.INSTANCE.isEmpty(reqUrl) || MCommonStringUtils.INSTANCE.equals("error", reqUrl) || resultObj == null) {
                        MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(MediatorXZMediateDetailsActivity.this, "上传签名失败", 1500L);
                    } else {
                        Map<String, String> params = new HashMap<>();
                        // The uploaded file's URL is sent as the mediator signature, not the local
                        // path.
                        params.put("reconcileManSignature", (String) resultObj);
                        // An empty prompt and true are passed, so the update shows a loading
                        // dialog with no text.
                        updateXZMediateInfo(params, "", true);
                    }
                });
            });
        } catch (Exception e) {
            e.printStackTrace();
            MediatorXZMediateDetailsActivity.this.runOnUiThread(() -> MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(MediatorXZMediateDetailsActivity.this, "上传签名失败", 1500L));
        }

    }

    /**
     * 上传签名到OBS服务器
     *
     * @param path             文件路径
     * @param reqResultListener 结果回调
     */
    private void uploadSignToObs(final String path, ReqResultListener reqResultListener) {
        // The helper uploads an array of paths, so the single signature path is wrapped in a
        // one-element array.
        String[] uploadTargetFiles = new String[1];
        uploadTargetFiles[0] = path;
        UploadFileToOBSUtils.getInstance().uploadMultipleFile(uploadTargetFiles, new UploadFileToOBSUtils.UploadMultipleFilesListener() {
            // 上传结果为:PutObjectResult
            String uploadToObsFileUrl = "";

            @Override
            public void uploadError(String errorMsg) {
                // Reports "error" as reqUrl, which uploadMediateSign treats as a failure.
                reqResultListener.reqResult("error", uploadToObsFileUrl);
            }

            @Override
            public void uploadSuccess(Map<Integer, Object> resultMap) {
                // 无论存在多少个文件只取第一条数据即可
                for (Map.Entry<Integer, Object> entity : resultMap.entrySet()) {
                    PutObjectResult result = (PutObjectResult) entity.getValue();
                    try {
                        // The object URL is percent-decoded as UTF-8, so for example a%20b.png
                        // becomes "a b.png"; if the charset is unsupported, the raw URL is kept.
                        uploadToObsFileUrl = URLDecoder.decode(result.getObjectUrl(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        uploadToObsFileUrl = result.getObjectUrl();
                    }
                    break;
                }
                // This runs even when resultMap is empty, and in that case the URL passed on is
                // the empty string.
                reqResultListener.reqResult("success", uploadToObsFileUrl);
            }
        });
    }


    /**
     * 经权限切面检查权限后下载调解文件
     */
    @NeedPermission(value = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET"}, requestCode = 10)
    private void downloadMediateFile(String url, String contentDisposition, String mimeType) {
        // The download does not run here: the call is packed into a join point and handed to
        // PermissionAspect's around advice along with the NeedPermission annotation, and
        // downloadMediateFileBody runs only if the aspect proceeds the join point through
        // DownloadMediateFileClosure.
        try {
            JoinPoint joinPoint = Factory.makeJP(downloadMediateFileStaticPart, this, this, new Object[]{url, contentDisposition, mimeType});
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, url, contentDisposition, mimeType, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DownloadMediateFileClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = downloadMediateFileAnnotation;
            // Reflection runs only while the cache is empty, and later calls reuse the stored
            // annotation.
            if (annotation == null) {
                annotation = MediatorXZMediateDetailsActivity.class
                        .getDeclaredMethod("downloadMediateFile", String.class, String.class, String.class)
                        .getAnnotation(NeedPermission.class);
                downloadMediateFileAnnotation = annotation;
            }
            aspect.AroundJoinPoint(proceedingJoinPoint, (NeedPermission) annotation);
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked ones included, leave this method unchanged
            // without a throws clause.
            throw rethrow(throwable);
        }
    }

    /**
     * 启动下载服务下载调解文件
     */
    static final void downloadMediateFileBody(MediatorXZMediateDetailsActivity activity, String url, String contentDisposition,
            String mimeType, JoinPoint joinPoint) {
        // Example: a second tap before DownloadBroadcast reports on the first download shows only
        // this toast and starts nothing.
        if (!activity.isDownloadFinished) {
            ToastUtils.show("下载中...");
            return;
        }
        LoadingDialogUtils.getInstance().showProgressDialog(activity, "下载文件中...");
        // The flag is cleared before startService, so repeated calls are refused until the
        // receiver sets it back.
        activity.isDownloadFinished = false;
        Intent mIntent = new Intent(activity, DownloadService.class);
        mIntent.putExtra(DownloadService.DOWNLOAD_URL, url);
        // The tag lets DownloadBroadcast ignore broadcasts meant for other screens, so it must
        // match the string checked there.
        mIntent.putExtra(DownloadService.DOWNLOAD_TAG, "MediatorXZMediateDetailsActivity");
        mIntent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType);
        mIntent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition);
        activity.startService(mIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws if the receiver is not registered; the catch lets teardown
            // continue, and finally closes the loading dialog in every case.
            unregisterReceiver(downloadBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    // 不声明受检异常地重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the unchecked cast lets any
        // Throwable escape; the return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * 下载广播
     */
    public class DownloadBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each broadcast carries a tag, a type and the target File; only broadcasts tagged for
            // this screen are handled, and any other type leaves isDownloadFinished unchanged.
            try {
                String tag = intent.getStringExtra(DownloadService.DOWNLOAD_TAG);
                File mFile = (File) intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE);
                if (StringUtils.equals("MediatorXZMediateDetailsActivity", tag)) {
                    String type = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE);
                    if (StringUtils.equals(type, DownloadService.DOWNLOAD_ERROR)) {
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        ToastUtils.show("下载失败");
                        isDownloadFinished = true;
                    } else if (StringUtils.equals(type, DownloadService.DOWNLOAD_COMPLETE)) {
                        LoadingDialogUtils.getInstance().dismissProgressDialog();
                        ToastUtils.show("下载完成");
                        isDownloadFinished = true;
                        // 下载完成之后打开文件
                        FileUtils.getInstance().openFile(MediatorXZMediateDetailsActivity.this, mFile);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // An exception while handling the broadcast also re-enables downloads, so one bad
                // broadcast cannot block further downloads.
                isDownloadFinished = true;
            }
        }
    }

    /**
     * 请求消息监听实现类
     */
    public class ReqMediateInfoListenerImpl implements MediateDetailsActivity.ReqMediateInfoListener<XZMediateEntity> {

        /**
         * Fragments read the latest loaded entity through this method, and it is null until the
         * first successful load.
         */
        @Override
        public XZMediateEntity getMediateInfo() {
            return xzMediateEntity;
        }

        @Override
        public void reqMediateDeptInfo() {
            //无需请求部门信息
        }

        @Override
        public void submitMediateInfoData(Map<String, String> params, String loadPrompt) {
            // Fragment submissions pass false for the dialog flag and use the caller's prompt,
            // while clearSign passes true with a fixed prompt.
            updateXZMediateInfo(params, loadPrompt, false);
        }

        @Override
        public void intoMediateFinishFragment() {
            // Switches straight to the finished page without waiting for a reload.
            setSelected(1);
        }

        @Override
        public void sign() {
            // Opens the signature screen with flag 1, and its result comes back to
            // onActivityResult under request code 10001.
            ARouter.getInstance().build("/act/signature").withInt("flag", 1).navigation(MediatorXZMediateDetailsActivity.this, 10001);
        }

        @Override
        public void clearSign(Map<String, String> params) {
            updateXZMediateInfo(params, "请求中...", true);
        }

        @Override
        public void downloadFile(String url, String contentDisposition, String mimeType) {
            // Goes through the permission-checked path rather than calling downloadMediateFileBody
            // directly.
            downloadMediateFile(url, contentDisposition, mimeType);
        }
    }

}
