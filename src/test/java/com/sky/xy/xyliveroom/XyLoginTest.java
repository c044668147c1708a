package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.listener.XYListenerImpl;
import com.velleren.judicial.mvp.bean.UserInfoEntity;
import com.velleren.judicial.mvp.bean.UserInfoModel;
import com.velleren.judicial.xysdk.utils.LoginUtils;

import org.junit.Test;

/** The video SDK session (110): logging in to it, and being logged out when the account signs in elsewhere. */
public class XyLoginTest extends XyTestBase {

    @Test
    public void aSignedInUserGetsAVideoAccountButOneNotSignedInIsRefused() {
        UserInfoEntity user = new UserInfoEntity();
        user.setId("2");
        user.setNickname("李调解");
        UserInfoModel model = new UserInfoModel();
        model.setData(user);
        Object[] result = new Object[2];
        LoginUtils.getInstance().checkLogin((type, data) -> {
            result[0] = type;
            result[1] = data;
        }, model);
        assertEquals("尚未登录", result[1]);

        user.setLoginState(1);
        LoginUtils.getInstance().checkLogin((type, data) -> result[1] = data, model);
        idleFor(200, () -> result[1] instanceof LoginUtils.XYLoginResultBean);
        assertEquals("李调解", ((LoginUtils.XYLoginResultBean) result[1]).getDeviceDisplayName());
    }

    @Test
    public void signingInOnAnotherDeviceSendsTheUserToLogin() throws Exception {
        signIn("13800000001");
        route("/act/addressListSearchActivity", new Bundle());
        new XYListenerImpl().onKickOut(1, 0);
        idleFor(2000, () -> CacheDoubleUtils.getInstance().getSerializable("userInfoKey") == null);
        assertNull(CacheDoubleUtils.getInstance().getSerializable("userInfoKey"));
        assertEquals("com.velleren.judicial.mvp.view.activity.LoginNewActivity", started().getComponent().getClassName());
    }
}
