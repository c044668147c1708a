/*
 * Base for the app's screens. onCreate sets the layout unless view binding was requested,
 * registers with the app manager and loads the cached user. It then calls createPresenter, binds
 * views, injects router extras, observes static images and calls initView last. The activity is on
 * BusUtils only between onResume and onPause, so only a resumed activity handles the token-expiry,
 * other-device and version-check tags. It also offers shared helpers for going to the login page,
 * speech input into the focused field, phone calls, meeting rooms and update checks.
 */
package com.velleren.judicial.mvp.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.ainemo.sdk.otf.NemoSDK;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.JusticeApplication;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.dialog.ConfirmFragmentDialog;
import com.velleren.judicial.dialog.SpeechRecognitionDialog;
import com.velleren.judicial.entity.IncomingCallEntity;
import com.velleren.judicial.utils.CProgressDialogUtils;
import com.velleren.judicial.utils.OpenXYRecordingUtils;
import com.velleren.judicial.utils.ToastUtils;
import com.velleren.judicial.view.DragFloatView;
import com.velleren.judicial.vm.UserLoginViewModel;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.utils.MCommonAppManager;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonSoftKeyBoardUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created only by initSpeechRecognition; it is null otherwise and again after onDestroy.
     */
    public DragFloatView dragFloatView;//悬浮语音识别按钮
    private SpeechRecognitionDialog speechRecognitionDialog;//语音识别
    private Disposable phoneStateDisposable;
    public Context mContext;
    /**
     * Scoped to this activity through ViewModelProvider; it carries the static-image requests and
     * their LiveData.
     */
    public UserLoginViewModel userLoginViewModel;//用户登录VM

    /**
     * Read from the cache under "userInfoKey" in onCreate, onResume and userLoginSuccess. Null
     * means not logged in, which intoMeetingRoom checks and intoLoginActivity resets.
     */
    protected UserInfoEntity userInfoEntity;//当前用户实体

    /**
     * 为true时不调用setContentView
     */
    private boolean isViewBinding = false;

    /**
     * Must run before the check in onCreate, for example in a subclass's onCreate before calling
     * super, or the layout is still set.
     */
    protected void setViewBinding(){//不用setContentView显示
        this.isViewBinding = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = BaseActivity.this;
        userLoginViewModel = new ViewModelProvider(this).get(UserLoginViewModel.class);
        // A layout id of 0 aborts creation even in view-binding mode, so subclasses using
        // setViewBinding must still return a nonzero id.
        if (setContentViewId() == 0) {
            throw new RuntimeException("layoutResID==-1 have u create your layout?");
        }
        //未使用ViewBinding时设置布局
        if (!isViewBinding) {
            setContentView(setContentViewId());
        }

        MCommonAppManager.Companion.getInstance().addActivity(this);
        userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        //初始化控制器
        createPresenter();
        // Runs after createPresenter, so a presenter cannot rely on bound views when it is
        // created. initView comes last, once views, extras and the observer are in place.
        ButterKnife.bind(this);//绑定View

        // Fills ARouter @Autowired fields from the intent extras, so they are set by the time
        // initView runs.
        ARouter.getInstance().inject(mContext);
        reqStaticResourceImageListener();//监听静态资源图片
        initView();
    }

    /**
     * 初始化语音识别
     */
    protected void initSpeechRecognition() {
        try {
            speechRecognitionDialog = new SpeechRecognitionDialog(this);
            dragFloatView = new DragFloatView(this);
            // A click on this floating view is the only caller of showSpeechRecognitionDialog, so
            // the dialog field is set whenever that method runs.
            dragFloatView.setOnClickListener(v -> showSpeechRecognitionDialog());
            dragFloatView.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动语音识别，识别结果插入当前获得焦点的输入框
     */
    @NeedPermission(requestCode = 11, value = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE})
    private void showSpeechRecognitionDialog() {
        // isAdded keeps repeated taps from showing the same fragment twice.
        if (!speechRecognitionDialog.isAdded()) {
            speechRecognitionDialog.showSpeechRecognitionDialog(getSupportFragmentManager(), "speechRecognitionDialog", (tag, msg) -> {
                if (msg instanceof String) {
                    // Text goes at the cursor of whichever EditText holds focus when the result
                    // arrives. If focus is elsewhere, or the result is not a String, it is
                    // dropped.
                    View focusViewTemp = this.getWindow().getDecorView().findFocus();
                    if (focusViewTemp instanceof EditText) {
                        EditText focusEtTemp = (EditText) focusViewTemp;
                        focusEtTemp.getText().insert(focusEtTemp.getSelectionStart(), (String) msg);
                    }
                }
            });
        }
    }

    /**
     * 静态资源图片的监听
     */
    protected void reqStaticResourceImageListener() {
        try {
            // The observer is bound to this activity's lifecycle and is removed when the activity
            // is destroyed.
            userLoginViewModel.getStaticResourceImageLiveData().observe(this, entity -> {
                // Only load state 2 triggers the bus post; other states are ignored.
                if (entity.getLoadState() == 2) {
                    BusUtils.post("refresh.static.resource");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 有来电时立刻进入来电通话页面
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start. Any activity that comes to the foreground while the application
        // holds an incoming-call entity opens the call screen with the caller's details.
        IncomingCallEntity incomingCallEntity = JusticeApplication.getApp().getIncomingCallEntity();
        if (incomingCallEntity != null) {
            ARouter.getInstance().build("/xyLink/XyCallActivity")
                    .withString("callerName", incomingCallEntity.getCallerName())
                    .withString("callerNumber", incomingCallEntity.getCallerNumber())
                    .withInt("callIndex", incomingCallEntity.getCallIndex())
                    .withBoolean("isIncomingCall", true)
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation(this);
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy is reached on both paths, because Android throws if it is skipped. A
        // failure in any cleanup step skips the steps after it.
        try {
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
            if (phoneStateDisposable != null) {
                phoneStateDisposable.dispose();
            }
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
            super.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps bus events to the resumed activity.
        // Activities further back in the stack do not also react.
        BusUtils.register(this);
        // Reloaded on each resume, because a login or logout in another activity changes the
        // cached user.
        userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The result is ignored; this only prompts for the permission, once per activity.
        if (phoneStateDisposable == null) {
            phoneStateDisposable = new RxPermissions(this).request(Manifest.permission.READ_PHONE_STATE).subscribe(integer -> {
            });
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        BusUtils.unregister(this);
    }

    /**
     * 过期token
     */
    public void overdueLoginToken(String resultMsg) {
        //已在登录页时不处理
        if (MCommonStringUtils.INSTANCE.equals("/act/login_new", getCurrentActivityRoute())) {
            // The check relies on getCurrentActivityRoute; activities that keep the default empty
            // route always proceed.
            return;
        }
        // A null or empty message falls back to the default expiry text. overdueToken passes null,
        // so that path always shows the default.
        intoLoginActivity(MCommonStringUtils.INSTANCE.isEmpty(resultMsg) ? "登录过期，请重新登录!" : resultMsg);
    }

    /**
     * 在其他设备登录提示用
     */
    @BusUtils.Bus(tag = "login.other_device")
    public void loginOtherDevice() {
        //已在登录页时不处理
        if (MCommonStringUtils.INSTANCE.equals("/act/login_new", getCurrentActivityRoute())) {
            return;
        }
        // Moves to the main thread so the toast and navigation run there, whatever thread posted
        // the tag.
        runOnUiThread(() -> {
            intoLoginActivity("您的账号在其他设备登录，请重新登录!");
        });
    }

    /**
     * 不同异常情况进入登录页面
     */
    protected void intoLoginActivity(String resultMsg) {
        //清空缓存数据
        if (null != userInfoEntity) {
            // The toast appears only while a user is still set. Once cleared, repeated calls on
            // this instance navigate silently.
            if (!MCommonStringUtils.INSTANCE.isEmpty(resultMsg)) {//不为空提示
                ToastUtils.show(resultMsg);
            }
            userInfoEntity = null;
        }
        // Clears the whole cache, not just the user key. The MQ disconnect tag, the SDK logout and
        // the navigation to the login route follow.
        CacheDoubleUtils.getInstance().clear();
        BusUtils.post("login.disconnect.mq");//断开MQ连接
        //清空登录信息
        NemoSDK.getInstance().logout();
        //登陆信息更改：进入登陆页
        ARouter.getInstance().build("/act/login_new").navigation();
    }

    /**
     * 过期token
     */
    @BusUtils.Bus(tag = "overdue.token")
    public void overdueToken() {
        // Runs only while this activity is resumed and registered on the bus.
        overdueLoginToken(null);
    }


    /**
     * 检查新版本
     */
    @BusUtils.Bus(tag = "new.version.update")
    public void newVersionUpdate() {
        checkVersionUpdate();
    }

    /**
     * 用户登录成功
     */
    public void userLoginSuccess() {
        // Precondition: the login flow must already have stored the user under "userInfoKey";
        // otherwise the field stays null.
        userInfoEntity = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        BusUtils.post("login.refresh.address.list");//更新通讯录
        BusUtils.post("login.connect.mq");//连接MQ
    }


    public void checkVersionUpdate() {
        try {
            XUpdate.newBuild(this)
                    .updateUrl(Url.APP_VERSION_BASE_URL + "api/admin/sysappversion/getNewAPP?client=app")
                    .updateChecker(new DefaultUpdateChecker() {
                        @Override
                        public void onBeforeCheck() {
                            super.onBeforeCheck();
                            // The progress dialog opens before the request and is cancelled after
                            // the check, so its lifetime follows XUpdate's check callbacks.
                            CProgressDialogUtils.showProgressDialog(BaseActivity.this, "查询中...");
                        }

                        @Override
                        public void onAfterCheck() {
                            super.onAfterCheck();
                            CProgressDialogUtils.cancelProgressDialog(BaseActivity.this);
                        }
                    })
                    .update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拨打电话
     */
    @NeedPermission(requestCode = 11, value = Manifest.permission.CALL_PHONE)
    protected void callPhone(String phoneNum) {
        // ACTION_CALL dials directly and needs CALL_PHONE, which the annotation requests. The
        // dialog asks the user to confirm first.
        ConfirmFragmentDialog.build()
                .setDialogTitleView("温馨提示!")
                .setContentStr("确认拨打号码：" + phoneNum + "?")
                .setCallBackListener((talk, msg) -> {
                    // Only the CONFIRM tag places the call; any other result does nothing.
                    if (MCommonStringUtils.INSTANCE.equals(talk, ConfirmFragmentDialog.CONFIRM)) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phoneNum));
                        startActivity(intent);
                    }
                })
                .show(getSupportFragmentManager(), "ConfirmFragmentDialog");
    }

    /**
     * 进入会议室
     */
    protected void intoMeetingRoom(String callNum,String callName,String from, String type, String consultTypeId,
                                   String consultType, String areaCode, String area, String administrativeReviewId, String reservationNumber,
                                   String mediateType, Map<String, String> reqParams) {
        try {
            // Without a cached user, it redirects through overdueLoginToken with a login prompt
            // instead of opening the room.
            if (null == userInfoEntity) {//未登陆
                overdueLoginToken("请先登录");
                return;
            }
            //进入会议室
            OpenXYRecordingUtils.getInstance().intoMeetingRoom(this,
                    userInfoEntity.getUserId(),userInfoEntity.getRealName(),callNum,callName,from,
                    type, consultTypeId,consultType, areaCode, area, administrativeReviewId, reservationNumber,mediateType,reqParams);
        } catch (Exception e) {
            e.printStackTrace();
            // Dismisses any loading dialog, so a failure does not leave it on screen.
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    /**
     * 请求系统资源图片
     *
     * @param resourceCode 资源类型
     */
    public void reqStaticResourceImage(String resourceCode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("resourceType", resourceCode);
        // The code is sent both as the "resourceType" parameter and as a separate argument.
        // Results arrive through the LiveData observed in reqStaticResourceImageListener.
        userLoginViewModel.reqStaticResourceImage(maps, resourceCode);
    }

    /**
     * 触摸时隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard on every touch event, moves included, then dispatches normally so
        // views still get the touch.
        MCommonSoftKeyBoardUtils.INSTANCE.hideSoftInput(BaseActivity.this);
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 子类必须返回当前页面的Layout Resource布局文件
     */
    public abstract int setContentViewId();

    /**
     * 子类必须创建 Presenter
     */
    public abstract void createPresenter();

    /**
     * 子类可重写返回当前页面路由，默认返回空字符串
     */
    public String getCurrentActivityRoute() {
        // An empty route never matches "/act/login_new", so a subclass that does not override this
        // is never treated as the login screen.
        return "";
    }

    /**
     * 子类可以重写该方法操作视图，不需要可以空实现
     */
    protected void initView() {
    }

}
