package com.sky.xy.xyliveroom;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.AppTestBase;

import org.eclipse.paho.android.service.MqttService;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import stubserver.StoreAccess;

import static org.robolectric.Shadows.shadowOf;

/** P9 tests: a user signed in as the app's login does it (user info cached under "userInfoKey"), screens opened by route. */
public abstract class XyTestBase extends AppTestBase {

    /** The permissions a video call asks for are granted, as is changing system settings. */
    @Before
    public void grantCallPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_SETTINGS);
    }

    /** Signs in (demo users: 13800000001 citizen, 13800000002 mediator) and caches the user like the login screen. */
    protected static UserInfoEntity signIn(String phone) throws Exception {
        JsonObject t = post("api/auth/oauth/token", null, "grant_type=password&password=123456&username=" + phone);
        String token = t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
        JsonObject info = post("api/admin/appUser/info", token, "").getAsJsonObject("data");
        UserInfoEntity user = new Gson().fromJson(info, UserInfoEntity.class);
        CacheDoubleUtils.getInstance().put("userInfoKey", user);
        return user;
    }

    protected static JsonObject post(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("Authorization", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Opens a screen by its route, as the app does, and returns it set up. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T route(String path, Bundle extras) throws Exception {
        ARouter.getInstance().build(path).with(extras).navigation();
        Intent intent = started();
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The next screen the app starts (the router's interceptors run on a pool thread first). */
    protected static Intent started() {
        Intent[] next = new Intent[1];
        idleFor(3000, () -> (next[0] = nextStarted()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** Lets the MQTT client bind its service (Robolectric binds nothing by itself). */
    protected static void bindMqttService() {
        MqttService mqtt = Robolectric.buildService(MqttService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MqttService.class), mqtt.onBind(new Intent()));
    }

    /** What the stub server holds in a table (submitted records, seed data). */
    protected static List<JsonObject> table(String name) {
        return StoreAccess.store(server).t(name);
    }
}
