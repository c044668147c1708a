/*
 * Covers the video SDK session. LoginUtils.checkLogin answers 尚未登录 for user data without a login
 * state, and a result bean carrying the nickname for loginState 1. A kick-out event clears the
 * cached user and brings up the login screen.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.listener.XYListenerImpl;
import com.velleren.judicial.mvp.bean.UserInfoEntity;
import com.velleren.judicial.mvp.bean.UserInfoModel;
import com.velleren.judicial.xysdk.utils.LoginUtils;

import com.google.gson.Gson;

import org.junit.Test;

/** The video SDK session: logging in to it, and being logged out when the account signs in elsewhere. */
public class XyLoginTest extends XyTestBase {

    @Test
    public void aSignedInUserGetsAVideoAccountButOneNotSignedInIsRefused() {
        UserInfoModel model = new UserInfoModel();
        model.setData(new Gson().fromJson("{\"id\":\"2\",\"nickname\":\"李调解\"}", UserInfoEntity.class));
        // An array holds the callback's values because the lambda can only capture effectively
        // final locals.
        Object[] result = new Object[2];
        LoginUtils.getInstance().checkLogin((type, data) -> {
            result[0] = type;
            result[1] = data;
        }, model);
        // Without loginState the callback has already received the text 尚未登录, with no idling
        // needed.
        assertEquals("尚未登录", result[1]);

        model.setData(new Gson().fromJson("{\"id\":\"2\",\"nickname\":\"李调解\",\"loginState\":1}", UserInfoEntity.class));
        LoginUtils.getInstance().checkLogin((type, data) -> result[1] = data, model);
        // With loginState 1 the answer arrives later, so the looper runs until the bean appears,
        // for at most 200 ms.
        idleFor(200, () -> result[1] instanceof LoginUtils.XYLoginResultBean);
        assertEquals("李调解", ((LoginUtils.XYLoginResultBean) result[1]).getDeviceDisplayName());
    }

    @Test
    public void signingInOnAnotherDeviceSendsTheUserToLogin() throws Exception {
        signIn("13800000001");
        // route consumes the search screen's start, so the next start awaited below is the one the
        // kick-out causes.
        route("/act/addressListSearchActivity", new Bundle());
        new XYListenerImpl().onKickOut(1, 0);
        idleFor(2000, () -> CacheDoubleUtils.getInstance().getSerializable("userInfoKey") == null);
        assertNull(CacheDoubleUtils.getInstance().getSerializable("userInfoKey"));
        assertEquals("com.velleren.judicial.mvp.view.activity.LoginNewActivity", awaitScreen().getComponent().getClassName());
    }
}
