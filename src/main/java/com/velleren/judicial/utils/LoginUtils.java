/*
 * Logs the user into the video platform through NemoSDK as an external account and reports the
 * outcome to a CallBackListener as LOGIN_SUCCESS or LOGIN_FAILED. checkLogin validates its input,
 * then calls loginIntoXYPlatform, which passes an SDK callback. On success that callback installs
 * XYListenerImpl as the SDK listener and hands back an XYLoginResultBean; on failure it hands back
 * a message with the error code.
 */
package com.velleren.judicial.utils;

import com.ainemo.sdk.otf.ConnectNemoCallback;
import com.ainemo.sdk.otf.LoginResponseData;
import com.ainemo.sdk.otf.NemoSDK;
import com.velleren.judicial.listener.CallBackListener;
import com.velleren.judicial.listener.XYListenerImpl;

public class LoginUtils {
	public final static String LOGIN_SUCCESS = "loginSuccess";
	public final static String LOGIN_FAILED = "loginFailed";


	private LoginUtils() {
	}

	public static LoginUtils getInstance() {
		return LoginUtils.SingletonHolder.INSTANCE;
	}

	private static class SingletonHolder {
		private static final LoginUtils INSTANCE = new LoginUtils();
	}

	/**
	 * 登录
	 */
	public void checkLogin(CallBackListener listener, String moduleToken, String uuId) {
		// Without a listener no result could be reported, so no login is attempted.
		if (listener == null) {
			return;
		}
		try {
			if (StringUtils.isEmpty(moduleToken)) {//获取用户信息失败
				listener.callBackResult(LOGIN_FAILED, "用户信息为空");
				return;
			}
			// The argument order differs here: uuId becomes the external account name.
			loginIntoXYPlatform(uuId, moduleToken, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void loginIntoXYPlatform(String externalId, String moduleToken, CallBackListener listener) {
		String lgName = externalId;
		// An empty id is replaced by a fixed placeholder name, so the SDK call still gets a name.
		if (StringUtils.isEmpty(externalId)) {
			lgName = "未知用户";
		}
		NemoSDK.getInstance().loginExternalAccount(lgName, moduleToken, new ConnectNemoCallback() {
			@Override
			public void onFailed(int errorCode) {
				try {
					SystemUtils.println("匿名登录失败，错误码：" + errorCode);
					if (listener != null) {
						// The payload is a String message here but an XYLoginResultBean on
						// success, so receivers must check the status first.
						listener.callBackResult(LoginUtils.LOGIN_FAILED, "匿名登录失败，错误码：" + errorCode);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onSuccess(LoginResponseData loginResponseData, boolean ifConferenceNow) {
				try {
					// Registered before the listener is notified, so SDK events after login
					// already reach XYListenerImpl.
					NemoSDK.getInstance().setNemoSDKListener(new XYListenerImpl());
					SystemUtils.println("小鱼登录信息：" + loginResponseData.toString());
					if (listener != null) {
						listener.callBackResult(LoginUtils.LOGIN_SUCCESS, new XYLoginResultBean(loginResponseData.getUserId(), loginResponseData.getCallNumber(), loginResponseData.getDeviceDisplayName()));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onNetworkTopologyDetectionFinished(LoginResponseData loginResponseData) {
				SystemUtils.println("探测完成");
			}
		});
	}

	/**
	 * Inner rather than static, so each instance holds a reference to the LoginUtils singleton.
	 */
	public class XYLoginResultBean {
		private long userId;
		private String callNumber;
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
