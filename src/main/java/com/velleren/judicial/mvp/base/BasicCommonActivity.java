/*
 * Base activity shared by the app's screens. On create it builds the login view model, reads the
 * cached user and registers a receiver for download-finished broadcasts, which subclasses see
 * through downloadResult. Three operations (the speech dialog, a phone call and a file download)
 * pass PermissionAspect their NeedPermission annotation and a closure; the real work runs in the
 * static aroundBody methods. Bus handlers for token expiry, login on another device and version
 * updates lead into intoLoginActivity or checkVersionUpdate. The isDownloadFinished flag is shared
 * by downloadMediateFile and the receiver, so a new download is refused until the receiver reports
 * the previous one.
 */
package com.velleren.judicial.mvp.base;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.ainemo.sdk.otf.NemoSDK;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.dialog.ConfirmFragmentDialog;
import com.velleren.judicial.dialog.SpeechRecognitionDialog;
import com.velleren.judicial.entity.IncomingCallEntity;
import com.velleren.judicial.service.DownloadService;
import com.velleren.judicial.utils.CProgressDialogUtils;
import com.velleren.judicial.utils.LoadingDialogUtils;
import com.velleren.judicial.utils.OpenXYRecordingUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.DragFloatView;
import com.velleren.judicial.vm.UserLoginViewModel;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.ninetripods.aopermission.permissionlib.aop.PermissionAspect;
import com.sky.kotlin.common.base.CommonBaseActivity;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.utils.MCommonAppManager;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonSoftKeyBoardUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 基础的commonActivity
 */
public abstract class BasicCommonActivity extends CommonBaseActivity {
    /**
     * Filled on the first call of each wrapped method (0 for the speech dialog, 1 for callPhone, 2
     * for the download), so the reflective annotation lookup happens once per class load.
     */
    private static Annotation ajc$anno$0;
    private static Annotation ajc$anno$1;
    private static Annotation ajc$anno$2;
    /**
     * Built once in ajc$preClinit; each describes one wrapped method's signature for the join
     * points passed to the aspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;
    private DownloadBroadcast downloadBroadcast;
    /**
     * True when no download is pending; it starts true so the first request goes through, is set
     * false when a download starts and goes back to true in DownloadBroadcast.
     */
    private boolean isDownloadFinished = true;
    /**
     * Cached logged-in user, re-read on create and on every resume; null means no user, which
     * intoMeetingRoom and intoLoginActivity check.
     */
    public UserInfoEntity userInfoEntity;
    private DragFloatView dragFloatView;
    private SpeechRecognitionDialog speechRecognitionDialog;
    protected UserLoginViewModel userLoginViewModel;
    /**
     * Non-null after the first resume and disposed in onDestroy.
     */
    private Disposable phoneStateDisposable;

    static {
        // Must run before any wrapped method is called, since those methods read the join point
        // fields it sets.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BasicCommonActivity.java", BasicCommonActivity.class);
        // Each static part names one wrapped method with its declaring class, parameter types and
        // parameter names, as the aspect will see them through the join point.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "showSpeechRecognitionDialog",
                        "com.velleren.judicial.mvp.base.BasicCommonActivity", "", "", "", "void"), 106);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "callPhone", "com.velleren.judicial.mvp.base.BasicCommonActivity",
                        "java.lang.String", "phoneNum", "", "void"), 303);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "downloadMediateFile", "com.velleren.judicial.mvp.base.BasicCommonActivity",
                        "java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                        "url:contentDisposition:mimeType:downloadTag", "", "void"), 367);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These steps run before super.onCreate, so userLoginViewModel, userInfoEntity and the
        // receiver are already set when the parent's onCreate runs.
        userLoginViewModel = new ViewModelProvider(this).get(UserLoginViewModel.class);
        ARouter.getInstance().inject(this);
        // Null when nothing is cached under this key, meaning no logged-in user.
        userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        downloadBroadcast = new DownloadBroadcast();
        IntentFilter intentFilter = new IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST);//广播接收者过滤器
        // Registered as not exported so only broadcasts from within the app reach it; it is
        // unregistered in onDestroy.
        ContextCompat.registerReceiver(this, downloadBroadcast, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses call this to show the draggable floating button; tapping it opens the speech
     * dialog through the permission check. Any failure while building the views is printed and
     * swallowed, which can leave these fields null or only partly set.
     */
    protected void initSpeechRecognition() {
        try {
            speechRecognitionDialog = new SpeechRecognitionDialog(this);
            dragFloatView = new DragFloatView(this);
            dragFloatView.setOnClickListener(view -> showSpeechRecognitionDialog());
            dragFloatView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does not show the dialog directly: it builds a join point, packs this activity into closure
     * 1 and hands both, with this method's NeedPermission annotation, to PermissionAspect, which
     * decides whether to proceed into showSpeechRecognitionDialog_aroundBody0.
     */
    @NeedPermission(requestCode = 11, value = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE})
    private void showSpeechRecognitionDialog() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] args = {this, joinPoint};
            ProceedingJoinPoint closureJoinPoint = new BasicCommonActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                // Reads the annotation from this method once and caches it in the static field.
                annotation = BasicCommonActivity.class.getDeclaredMethod("showSpeechRecognitionDialog")
                        .getAnnotation(NeedPermission.class);
                ajc$anno$0 = annotation;
            }
            aspect.AroundJoinPoint(closureJoinPoint, (NeedPermission) annotation);
        } catch (Throwable throwable) {
            // Passes checked throwables on unchanged, without wrapping them.
            throw rethrow$(throwable);
        }
    }

    /**
     * Real body behind the permission check; it skips showing when the dialog fragment is already
     * added, so repeated taps do not add the same fragment twice.
     */
    static final void showSpeechRecognitionDialog_aroundBody0(BasicCommonActivity activity, JoinPoint joinPoint) {
        if (!activity.speechRecognitionDialog.isAdded()) {
            // The callback acts only on String results, inserting the text into whichever EditText
            // has focus; other result types, or focus on a view that is not an EditText, are
            // ignored.
            activity.speechRecognitionDialog.showSpeechRecognitionDialog(activity.getSupportFragmentManager(), "speechRecognitionDialog", (str, result) -> {
                if (result instanceof String) {
                    View focusView = activity.getWindow().getDecorView().findFocus();
                    if (focusView instanceof EditText) {
                        EditText focusEdit = (EditText) focusView;
                        Editable editable = focusEdit.getText();
                        //在光标所在位置，插入语音识别文字
                        editable.insert(focusEdit.getSelectionStart(), (String) result);
                    }
                }
            });
        }
    }

    /**
     * Inner class so it can write the activity's isDownloadFinished: it clears the busy state and
     * progress dialog, then passes the tag, saved file and type from the DownloadService broadcast
     * to downloadResult.
     */
    public class DownloadBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Cleared before the extras are read, so a failure while reading them still lets
                // the next download start.
                isDownloadFinished = true;
                LoadingDialogUtils.getInstance().dismissProgressDialog();
                String tag = intent.getStringExtra(DownloadService.DOWNLOAD_TAG);
                // Null when the broadcast carries no file extra; downloadResult receives it as is.
                File targetFile = (File) intent.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE);
                String type = intent.getStringExtra(DownloadService.DOWNLOAD_TYPE);
                downloadResult(tag, targetFile, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hook for subclasses, which can match the tag to the one they passed to downloadMediateFile;
     * it does nothing by default.
     */
    protected void downloadResult(String tag, File targetFile, String type) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A pending incoming call held by the application opens the call screen whenever an
        // activity based on this class starts; the entity is only read here, not cleared.
        IncomingCallEntity incomingCallEntity = JusticeApplication.getApp().getIncomingCallEntity();
        if (incomingCallEntity != null) {
            ARouter.getInstance()
                    .build("/xyLink/XyCallActivity")
                    .withString("callerName", incomingCallEntity.getCallerName())
                    .withString("callerNumber", incomingCallEntity.getCallerNumber())
                    .withInt("callIndex", incomingCallEntity.getCallIndex())
                    .withBoolean("isIncomingCall", true)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and unregistered on pause, so the bus handlers below fire only
        // while this activity is in the foreground.
        BusUtils.register(this);
        // Re-read on every resume so a login or logout made on another screen is picked up.
        userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        if (phoneStateDisposable == null) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // The result is ignored. This only makes sure the user is asked, once per activity.
            phoneStateDisposable = rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(aBoolean -> {
                    });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusUtils.unregister(this);
    }

    @Override
    protected void onDestroy() {
        try {
            // An exception in this view cleanup skips the rest of this block but not the receiver
            // unregistering and disposal below.
            MCommonAppManager.Companion.getInstance().removeActivity(this);
            if (dragFloatView != null) {
                dragFloatView.destroy();
                dragFloatView = null;
            }
            if (speechRecognitionDialog != null) {
                if (speechRecognitionDialog.isVisible()) {
                    speechRecognitionDialog.dismiss();
                }
                speechRecognitionDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Throws if the receiver is not registered; the catch lets onDestroy still reach
            // super.onDestroy, and the finally dismisses the loading dialog either way.
            unregisterReceiver(downloadBroadcast);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
        if (phoneStateDisposable != null) {
            // Ends the permission request subscription along with the activity.
            phoneStateDisposable.dispose();
        }
        super.onDestroy();
    }

    public void overdueLoginToken(String message) {
        // Uses a default expiry text whenever isEmpty reports the message empty; overdueToken
        // passes null here.
        intoLoginActivity(MCommonStringUtils.INSTANCE.isEmpty(message) ? "登录过期，请重新登录!" : message);
    }

    /**
     * 账号在其他设备登录
     */
    @BusUtils.Bus(tag = "login.other_device")
    public void loginOtherDevice() {
        // Bus events can arrive off the main thread, so the toast and navigation are moved to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                intoLoginActivity("您的账号在其他设备登录，请重新登录!");
            }
        });
    }

    /**
     * Clears the session and goes to the login screen. The toast is shown only while a user is
     * still set, so when several triggers fire, only the first shows a message within this
     * activity; the cache clear, the login.disconnect.mq post, the NemoSDK logout and the
     * navigation run every time.
     */
    protected void intoLoginActivity(String message) {
        if (userInfoEntity != null) {
            if (!MCommonStringUtils.INSTANCE.isEmpty(message)) {
                ToastUtils.show(message);
            }
            userInfoEntity = null;
        }
        // Clears every cached entry, not only the user, so userInfoEntity reads null on the next
        // resume of any activity.
        CacheDoubleUtils.getInstance().clear();
        BusUtils.post("login.disconnect.mq");
        NemoSDK.getInstance().logout();
        ARouter.getInstance().build("/act/login_new").navigation();
    }

    @BusUtils.Bus(tag = "overdue.token")
    public void overdueToken() {
        overdueLoginToken(null);
    }

    /**
     * 更新app
     */
    @BusUtils.Bus(tag = "new.version.update")
    public void newVersionUpdate() {
        checkVersionUpdate();
    }

    /**
     * 检查应用更新
     */
    public void checkVersionUpdate() {
        try {
            // The custom checker shows a progress dialog before the version check and cancels it
            // afterwards; any exception while building or starting the update is printed and
            // ignored.
            XUpdate.newBuild(this).updateUrl(Url.APP_VERSION_BASE_URL + "api/admin/sysappversion/getNewAPP?client=app")
                    .updateChecker(new DefaultUpdateChecker() {
                        @Override
                        public void onBeforeCheck() {
                            super.onBeforeCheck();
                            CProgressDialogUtils.showProgressDialog(BasicCommonActivity.this, "查询中...");
                        }

                        @Override
                        public void onAfterCheck() {
                            super.onAfterCheck();
                            CProgressDialogUtils.cancelProgressDialog(BasicCommonActivity.this);
                        }
                    }).update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Real body of callPhone, reached through closure 3 when the permission aspect proceeds. It
     * asks for confirmation and dials with ACTION_CALL only when the dialog reports CONFIRM; any
     * other answer does nothing. For example, phoneNum 12345 becomes the URI tel:12345.
     */
    static final void callPhone_aroundBody2(BasicCommonActivity activity, String phoneNum, JoinPoint joinPoint) {
        ConfirmFragmentDialog.build()
                .setDialogTitleView("温馨提示!")
                .setContentStr("确认拨打号码：" + phoneNum + "?")
                .setCallBackListener((confirmStr, obj) -> {
                    if (MCommonStringUtils.INSTANCE.equals(confirmStr, ConfirmFragmentDialog.CONFIRM)) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phoneNum);
                        intent.setData(data);
                        activity.startActivity(intent);
                    }
                }).show(activity.getSupportFragmentManager(), "ConfirmFragmentDialog");
    }

    /**
     * Wrapped like showSpeechRecognitionDialog: the CALL_PHONE check happens in PermissionAspect
     * before the confirmation body runs.
     */
    @NeedPermission(requestCode = 11, value = {Manifest.permission.CALL_PHONE})
    protected void callPhone(String phoneNum) {
        try {
            // The number goes into the join point, as the argument the aspect can inspect, and
            // into the closure state at index 1, where closure 3 reads it.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, phoneNum);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] args = {this, phoneNum, joinPoint};
            ProceedingJoinPoint closureJoinPoint = new BasicCommonActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$1;
            if (annotation == null) {
                // Looked up by its String parameter type; changing this method's parameters means
                // changing this lookup and the signature in ajc$preClinit together.
                annotation = BasicCommonActivity.class.getDeclaredMethod("callPhone", String.class)
                        .getAnnotation(NeedPermission.class);
                ajc$anno$1 = annotation;
            }
            aspect.AroundJoinPoint(closureJoinPoint, (NeedPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * 进入互动会议
     *
     * @param callNum
     * @param callName
     * @param from
     * @param type
     * @param consultTypeId
     * @param consultType
     * @param areaCode
     * @param area
     * @param administrativeReviewId
     * @param reservationNumber
     * @param mediateType
     * @param reqParams
     */
    protected void intoMeetingRoom(String callNum, String callName,
                                   String from, String type,
                                   String consultTypeId, String consultType,
                                   String areaCode, String area,
                                   String administrativeReviewId, String reservationNumber,
                                   String mediateType, Map<String, String> reqParams) {
        try {
            // Without a logged-in user it sends the user to the login screen instead of joining.
            if (userInfoEntity == null) {
                overdueLoginToken("请先登录");
                return;
            }
            OpenXYRecordingUtils.getInstance()
                    .intoMeetingRoom(BasicCommonActivity.this, userInfoEntity.getUserId(), userInfoEntity.getRealName(),
                            callNum, callName,
                            from, type,
                            consultTypeId, consultType,
                            areaCode, area,
                            administrativeReviewId, reservationNumber,
                            mediateType, reqParams);
        } catch (Exception e) {
            // Dismisses any loading dialog so a failure from the meeting utility does not leave
            // the screen blocked.
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    public void reqStaticResourceImage(String resourceType) {
        Map<String, String> params = new HashMap<>();
        // The resource type goes into a one-entry parameter map and is also passed again as its
        // own argument to the view model.
        params.put("resourceType", resourceType);
        userLoginViewModel.reqStaticResourceImage(params, resourceType);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard on every touch event, including move and up events, before
        // normal dispatch, whose result is returned unchanged.
        MCommonSoftKeyBoardUtils.INSTANCE.hideSoftInput(BasicCommonActivity.this);
        return super.dispatchTouchEvent(ev);
    }

    static final void downloadMediateFile_aroundBody4(BasicCommonActivity activity, String url, String contentDisposition,
                                                      String mimeType, String tag, JoinPoint joinPoint) {
        // While a download is pending this only shows a toast. Otherwise it shows the progress
        // dialog, marks a download as started and hands the URL, tag, MIME type and content
        // disposition to DownloadService. Only DownloadBroadcast resets the flag, so until a
        // broadcast arrives every later request only shows the toast.
        if (!activity.isDownloadFinished) {
            ToastUtils.show("下载中...");
        } else {
            LoadingDialogUtils.getInstance().showProgressDialog(activity, "下载文件中...");
            activity.isDownloadFinished = false;
            Intent intent = new Intent(activity, DownloadService.class);
            intent.putExtra(DownloadService.DOWNLOAD_URL, url);
            intent.putExtra(DownloadService.DOWNLOAD_TAG, tag);
            intent.putExtra(DownloadService.DOWNLOAD_MIME_TYPE, mimeType);
            intent.putExtra(DownloadService.DOWNLOAD_CD, contentDisposition);
            activity.startService(intent);
        }
    }

    /**
     * Permission-wrapped entry for downloads; its four arguments are stored in the closure at
     * indexes 1 to 4, in the same order the body reads them.
     */
    @NeedPermission(requestCode = 10, value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET})
    protected void downloadMediateFile(String url, String contentDisposition, String mimeType, String tag) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{url, contentDisposition, mimeType, tag});
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] args = {this, url, contentDisposition, mimeType, tag, joinPoint};
            ProceedingJoinPoint closureJoinPoint = new BasicCommonActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = ajc$anno$2;
            if (annotation == null) {
                // The lookup lists four String parameters to match the declaration.
                annotation = BasicCommonActivity.class
                        .getDeclaredMethod("downloadMediateFile", String.class, String.class, String.class,
                                String.class).getAnnotation(NeedPermission.class);
                ajc$anno$2 = annotation;
            }
            aspect.AroundJoinPoint(closureJoinPoint, (NeedPermission) annotation);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates as is;
        // the RuntimeException return type lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
