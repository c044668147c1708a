package com.velleren.judicial.account;

import android.app.Activity;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.AppTestBase;


import java.util.List;

import stubserver.StoreAccess;


/** Helpers of the account/home tests: sign-in, screens the app opens, server calls. */
abstract class AccountTestBase extends AppTestBase {

    /** Signs in as the app's login does: user info with its token cached under "userInfoKey". */
    protected static String signIn(String phone, String password) {
        String token = token(phone, password);
        JsonObject info = post(token, "api/admin/appUser/info", "").getAsJsonObject("data");
        CacheDoubleUtils.getInstance().put("userInfoKey", new Gson().fromJson(info, UserInfoEntity.class));
        return token;
    }

    protected static String token(String phone, String password) {
        JsonObject t = post(null, "api/auth/oauth/token", "grant_type=password&username=" + phone + "&password=" + password);
        return t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
    }

    /** A new citizen without real-name authentication. */
    protected static void register(String phone, String password) {
        post(null, "api/message/getSMS", "phone=" + phone);
        post(null, "api/admin/bizUser/registry", "username=" + phone + "&phone=" + phone + "&password=" + password
                + "&smsCode=" + smsCode(phone));
    }

    /** The SMS code the server sent to the phone (the stub server prints it). */
    @SuppressWarnings("unchecked")
    protected static String smsCode(String phone) {
        try {
            java.lang.reflect.Field sms = stubserver.Store.class.getDeclaredField("sms");
            sms.setAccessible(true);
            return ((java.util.Map<String, String>) sms.get(StoreAccess.store(server))).get(phone);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idleFor(200, null);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static List<String> texts(Activity a) {
        idleFor(300, null);
        return texts(a.getWindow().getDecorView());
    }
}
