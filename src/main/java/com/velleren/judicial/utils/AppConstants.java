/*
 * Collects shared string constants in one place: identifier and token values, and the key strings
 * first_open and login_status.
 */
package com.velleren.judicial.utils;

public class AppConstants {
    public final static String WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    public final static String TENCENT_APP_ID = "YOUR_TENCENT_APP_ID";
    public final static String FIRST_OPEN = "first_open";
    public final static String LOGIN_STATUS = "login_status";
    // 信友宝的appid
    public final static String XYAPPID = "YOUR_XY_APP_ID";
    // 信友宝的token
    public final static String XYTOKEN = "YOUR_XY_TOKEN";

}
