/*
 * Checks a user model and, when it holds an id and a login state of 1, logs that user into the
 * NemoSDK platform as an external account. Results reach the caller through
 * CallBackListener.callBackResult, tagged LOGIN_SUCCESS with an XYLoginResultBean or LOGIN_FAILED
 * with a message. checkLogin validates and then hands off to loginIntoXYPlatform, whose outcome
 * arrives in the SDK callback rather than as a return value. The class is a lazily created
 * singleton reached through getInstance.
 */
package com.velleren.judicial.xysdk.utils;

import com.ainemo.sdk.otf.ConnectNemoCallback;
import com.ainemo.sdk.otf.LoginResponseData;
import com.ainemo.sdk.otf.NemoSDK;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.listener.XYListenerImpl;
import com.velleren.judicial.mvp.bean.UserInfoEntity;
import com.velleren.judicial.mvp.bean.UserInfoModel;
import com.velleren.judicial.utils.StringUtils;
import com.velleren.judicial.utils.SystemUtils;

public class LoginUtils {

    /**
     * First argument of callBackResult, letting a listener tell success from failure before
     * casting the second argument.
     */
    public static final String LOGIN_SUCCESS = "loginSuccess";
    public static final String LOGIN_FAILED = "loginFailed";
    private LoginUtils() {
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and class
     * initialization makes that happen once.
     */
    private static class SingletonHolder {
        private static final LoginUtils INSTANCE = new LoginUtils();
    }

    public static final LoginUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 检查登录信息，判断非空，已登录则登录小鱼平台
     *
     * @param callBackListener 回调监听
     */
    public void checkLogin(final CallBackListener callBackListener, UserInfoModel userInfo) {

        // With no listener a result cannot be reported, so no check or login is attempted.
        if (callBackListener == null) {
            return;
        }
        try {
            if (userInfo == null) {

                callBackListener.callBackResult(LOGIN_FAILED, "用户信息为空");
                return;
            }
            UserInfoEntity user = userInfo.getData();

            // A missing entity or an empty id fails with the same message as a null model.
            if (user == null || StringUtils.isEmpty(user.getId())) {
                callBackListener.callBackResult(LOGIN_FAILED, "用户信息为空");
                return;
            }

            // Only login state 1 continues; any other value reports 尚未登录.
            if (user.getLoginState() != 1) {
                callBackListener.callBackResult(LOGIN_FAILED, "尚未登录");
                return;
            }

            loginIntoXYPlatform(user.getNickname(), user.getId(), callBackListener);


        } catch (Exception e) {
            // Exceptions from the checks or from the listener are only printed, and the listener
            // then receives no result.
            e.printStackTrace();
        }

    }

    /**
     * 进行登录
     */
    public void loginIntoXYPlatform(String nickName, String userId, final CallBackListener callBackListener) {

        // 昵称
        String deviceName = nickName;
        // An empty nickname becomes 未知用户, so the SDK never gets an empty device name.
        if (StringUtils.isEmpty(nickName)) {
            deviceName = "未知用户";
        }
        // userId is not checked here; the checkLogin path is what ensures it is non-empty.
        // onFailed reports the SDK error code, and topology detection only logs.
        NemoSDK.getInstance().loginExternalAccount(deviceName, userId, new ConnectNemoCallback() {
            @Override
            public void onFailed(int errorCode) {
                try {
                    SystemUtils.println("匿名登录失败，错误码：" + errorCode);
                    if (callBackListener != null) {
                        callBackListener.callBackResult(LOGIN_FAILED, "匿名登录失败，错误码：" + errorCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onNetworkTopologyDetectionFinished(LoginResponseData loginResponseData) {
                SystemUtils.println("探测完成");


            }

            @Override
            public void onSuccess(LoginResponseData loginResponse, boolean isGatewayNode) {
                try {
                    // A new XYListenerImpl is registered on each successful login, before the
                    // listener is told of success.
                    NemoSDK.getInstance().setNemoSDKListener(new XYListenerImpl());

                    SystemUtils.println("小鱼登录信息：" + loginResponse.toString());

                    if (callBackListener != null) {
                        // The bean copies user id, call number and display name from the SDK
                        // response; being an inner class, it also holds a reference to the
                        // LoginUtils singleton.
                        callBackListener.callBackResult(LOGIN_SUCCESS, new XYLoginResultBean(loginResponse.getUserId(), loginResponse.getCallNumber(), loginResponse.getDeviceDisplayName()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });


    }

    /**
     * 小鱼登录回调信息 bean
     */
    public class XYLoginResultBean {
        /**
         * 当前登录用户id
         */
        private long userId;

        /**
         * 呼叫用的号码
         */
        private String callNumber;

        /**
         * 用户设备名称
         */
        private String deviceDisplayName;

        public XYLoginResultBean(long userId, String callNumber, String deviceDisplayName) {
            this.userId = userId;
            this.callNumber = callNumber;
            this.deviceDisplayName = deviceDisplayName;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getCallNumber() {
            return callNumber;
        }

        public void setCallNumber(String callNumber) {
            this.callNumber = callNumber;
        }

        public String getDeviceDisplayName() {
            return deviceDisplayName;
        }

        public void setDeviceDisplayName(String deviceDisplayName) {
            this.deviceDisplayName = deviceDisplayName;
        }
    }


}
