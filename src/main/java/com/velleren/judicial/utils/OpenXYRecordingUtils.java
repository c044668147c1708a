/*
 * Starts a video meeting call once write-settings access, runtime permissions and login are in
 * place. intoMeetingRoom checks the room number and the settings permission, then calls makeCallXY
 * with a listener that shows loading and error dialogs on the UI thread. makeCallXY does not dial
 * itself: it packs its arguments into a MakeCallXYClosure and hands that to PermissionAspect, and
 * the closure's run leads into makeCallXYBody. makeCallXYBody checks the login and then calls
 * initMeetingRoom, which dials through NemoSDK and reports back through the same listener. On
 * reqSuccess the listener routes to the call screen with the dialled number and every context
 * string.
 */
package com.velleren.judicial.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.ainemo.sdk.otf.MakeCallResponse;
import com.ainemo.sdk.otf.NemoSDK;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BusUtils;
import com.google.gson.Gson;
import com.velleren.judicial.listener.OpenXYRecordingListener;
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission;
import com.ninetripods.aopermission.permissionlib.aop.PermissionAspect;
import com.sky.kotlin.common.utils.MCommonLoadDialogUtils;
import com.sky.kotlin.common.utils.MCommonStringUtils;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 打开会议室工具类
 */
public class OpenXYRecordingUtils {
    private OpenXYRecordingUtils() {
    }

    /**
     * The holder class is loaded, and INSTANCE built, on the first call here; class initialization
     * runs once even when first calls happen at the same time, so no locking is needed.
     */
    public static OpenXYRecordingUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 单例对象实例
     */
    private static class SingletonHolder {
        static final OpenXYRecordingUtils INSTANCE = new OpenXYRecordingUtils();
    }

    /**
     * 初始化会话窗口
     *
     * @param mCallNumber 拨号号码
     * @param password    xy密码
     * @param listener    监听器
     */
    private void initMeetingRoom(String mCallNumber, String password, OpenXYRecordingListener listener) {
        // makeCall returns before the outcome is known, and one of the two callbacks reports it; a
        // failure becomes text such as "Error Code: 3, msg: ...", which the reqError in
        // intoMeetingRoom tests for.
        NemoSDK.getInstance().makeCall(mCallNumber, password, new MakeCallResponse() {
            @Override
            public void onCallSuccess() {
                listener.reqSuccess(mCallNumber);
            }

            @Override
            public void onCallFail(int errorCode, String errorMsg) {
                listener.reqError("Error Code: " + errorCode + ", msg: " + errorMsg);
            }
        });
        // This runs right after makeCall rather than inside its callbacks, so it is issued
        // whatever the call result turns out to be.
        NemoSDK.getInstance().getRecordingUri(mCallNumber);
    }

    /**
     * Describes makeCallXY's signature for join points and is built once, in the static
     * initializer. The listed parameter types and names must follow makeCallXY's parameter order
     * and the args array built there.
     */
    private static JoinPoint.StaticPart makeCallXYJoinPoint;
    static {
        preClinit();
    }
    private static void preClinit() {
        Factory factory = new Factory("OpenXYRecordingUtils.java", OpenXYRecordingUtils.class);
        makeCallXYJoinPoint = factory.makeSJP(
                "method-execution"
                , factory.makeMethodSig("1"
                        , "makeCallXY"
                        , "com.velleren.judicial.utils.OpenXYRecordingUtils"
                        , "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.velleren.judicial.listener.OpenXYRecordingListener"
                        , "callNum:callName:userId:userNickName:listener"
                        , ""
                        , "void")
                , 75);
    }
    /**
     * The real body of makeCallXY, run only when PermissionAspect proceeds after the permissions
     * are granted. "loginFailed" posts "overdue.token" and asks for a new login, "loginSuccess"
     * dials, and any other tag produces no callback.
     */
    static final void makeCallXYBody(OpenXYRecordingUtils t, String callNum, String callName, String userId, String userNickName, OpenXYRecordingListener listener, JoinPoint joinPoint) {
        // Opens the loading prompt before the asynchronous login check; reqSuccess in
        // intoMeetingRoom's listener dismisses it.
        listener.showDialog("初始化中...");
        LoginUtils.getInstance().checkLogin((tag, msg) -> {
            if (StringUtils.equals(tag, "loginFailed")) {
                BusUtils.post("overdue.token");
                if (listener != null) {
                    listener.reqError("请重新登录");
                }
            } else if (StringUtils.equals(tag, "loginSuccess")) {
                // Assumes a successful login always carries a LoginUtils.XYLoginResultBean in
                // msg.
                SystemUtils.println("当前小鱼登录信息：" + GsonUtils.toJson((LoginUtils.XYLoginResultBean) msg));
                // Dials with a fixed meeting password, not with one supplied by the caller.
                t.initMeetingRoom(callNum, "123456", listener);
            }
        }, userId, userNickName);
    }

    /**
     * Holds makeCallXY's NeedPermission annotation. It stays null until the first makeCallXY call
     * fills it by reflection.
     */
    private static Annotation cachedAnnotation;

    /**
     * 请求打开会议室/会话窗口
     *
     * @param callNum      对方账号
     * @param callName     对方昵称
     * @param userId       用户id
     * @param userNickName 用户昵称
     * @param listener     监听器
     */
    @NeedPermission(
            requestCode = 10,
            value = {
                    Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO}
    )
    public void makeCallXY(String callNum, String callName, String userId, String userNickName, OpenXYRecordingListener listener) {
        try {
            // This instance is both the executing object and the target, and the args array
            // mirrors makeCallXY's parameters in order.
            JoinPoint makeCallXYInit = Factory.makeJP(makeCallXYJoinPoint, this, this, new Object[]{callNum,
                 callName, userId, userNickName, listener
            });

            PermissionAspect aspect = PermissionAspect.aspectOf();
            // State slots 0 to 6 must keep exactly this order, because MakeCallXYClosure.run casts
            // them by index.
            ProceedingJoinPoint proceedingJoinPoint = new MakeCallXYClosure(new Object[]{
                this,
                callNum, callName, userId, userNickName,
                listener,
                makeCallXYInit
            }).linkClosureAndJoinPoint(69648);
            // Reflection runs only while the cache is empty. The lookup must name the same
            // parameter types as makeCallXY, or getDeclaredMethod throws NoSuchMethodException,
            // which leaves through sneakyThrow.
            Annotation annotation = cachedAnnotation;
            if (annotation == null) {
                annotation = OpenXYRecordingUtils.class.getDeclaredMethod("makeCallXY", new Class[]{String.class, String.class, String.class,
                        String.class, OpenXYRecordingListener.class}).getAnnotation(NeedPermission.class);
                cachedAnnotation = annotation;
            }
            // makeCallXYBody is reached only through the closure's run, so nothing is dialled
            // unless the aspect proceeds.
            aspect.AroundJoinPoint(proceedingJoinPoint, (NeedPermission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves unwrapped even though makeCallXY declares no
            // exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * 不包装地重新抛出任意异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original Throwable is thrown as it is. The return type only lets callers write "throw
        // sneakyThrow(...)"; the method never returns normally.
        throw (T) thrown;
    }


    /**
     * 请求视频会议
     *
     * @param activity              当前activity对象
     * @param userId                用户id
     * @param userNickName          用户昵称
     * @param callNum               房间号
     * @param callName              房间名称
     * @param from                  来源类型
     * @param type                  具体哪个点击进来的
     * @param consultTypeId         咨询类型id
     * @param consultType           咨询类型
     * @param areaCode              省市编号
     * @param area                  省市名称
     * @param administrativeReviewId 行政复议机关id
     * @param reservationNumber     预约号码
     * @param reqParams             请求参数
     * @param mediateType 调解类型
     */
    public void intoMeetingRoom(Activity activity, String userId, String userNickName, String callNum, String callName,
                                String from, String type, String consultTypeId, String consultType, String areaCode, String area,
                                String administrativeReviewId, String reservationNumber, String mediateType, Map<String, String> reqParams) {
        try {
            // An empty room number stops the flow before any permission prompt or dialog. A from
            // value of "addressList" gives the other-party-offline toast, and any other value
            // gives the empty-room-number toast.
            if (MCommonStringUtils.INSTANCE.isEmpty(callNum)) {
                ToastUtils.show(MCommonStringUtils.INSTANCE.equals(from, "addressList") ? "对方尚未在线" : "房间号为空，请退出重新进入该页面");
                return;
            }

            // When access is missing, the settings screen has already been opened, and the user
            // has to start again after granting it.
            if (!checkWriteSettingsPermission(activity)) {
                return;
            }

            // A null map becomes an empty one, so the reqParams extra is serialized as "{}"
            // instead of "null".
            if (reqParams == null) {
                reqParams = new HashMap<>();
            }

            // Effectively final copy, so the anonymous listener can capture it.
            Map<String, String> finalReqParams = reqParams;

            makeCallXY(callNum, callName, userId, userNickName, new OpenXYRecordingListener() {
                @Override
                public void reqError(String text) {
                    activity.runOnUiThread(()->{
                        // Matches text built by onCallFail in initMeetingRoom, such as "Error
                        // Code: 3, msg: x", which is replaced by a generic init-failed prompt.
                        // Other texts, such as the re-login message, are shown as they are.
                        if (!MCommonStringUtils.INSTANCE.isEmpty(text) && text.contains("Error Code:")) {
                            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(activity, "初始化失败", 1500L);
                        } else {
                            MCommonLoadDialogUtils.INSTANCE.showErrorPromptDialog(activity, text, 1500L);
                        }
                    });
                }

                @Override
                public void reqSuccess(String roomNumber) {
                    activity.runOnUiThread(() -> {
                        MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();

                        // The "number" extra carries the dialled room number and "callNickName"
                        // carries callName.
                        ARouter.getInstance()
                                .build("/xyLink/XyCallActivity")
                                .withString("consultTypeId", consultTypeId)
                                .withString("consultType", consultType)
                                .withString("areaCode", areaCode)
                                .withString("area", area)
                                .withString("administrativeReviewId", administrativeReviewId)
                                .withString("number", roomNumber)
                                .withString("from", from)
                                .withString("type", type)
                                .withString("callNickName", callName)
                                .withString("reservationNumber", reservationNumber)
                                .withString("mediateType", mediateType)
                                .withString("reqParams", new Gson().toJson(finalReqParams))
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .navigation(activity);
                    });
                }

                @Override
                public void showDialog(String msg) {
                    activity.runOnUiThread(() -> {
                        MCommonLoadDialogUtils.INSTANCE.showLoadingDialog(activity, msg);
                    });
                }

                @Override
                public void hideDialog() {
                    activity.runOnUiThread(MCommonLoadDialogUtils.INSTANCE::dismissLoadingDialog);
                }
            });
        } catch (Exception e) {
            // makeCallXY rethrows any Throwable unchanged, so checked exceptions from the
            // permission path also land here, while Errors escape. The dismiss covers the case
            // where showDialog has already run.
            e.printStackTrace();
            MCommonLoadDialogUtils.INSTANCE.dismissLoadingDialog();
        }
    }

    /**
     * 检查系统权限
     */
    public boolean checkWriteSettingsPermission(Context context) {
        // Starts as granted: below API 23 there is no write-settings check, and true is returned.
        boolean permission = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Without the permission, opens the system grant screen for this package and reports
            // false. The new-task flag is required when context is not an Activity.
            if (!Settings.System.canWrite(context)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                permission = false;
            }
        }
        return permission;
    }

}
