package com.velleren.judicial;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sky.kotlin.common.entity.UserInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts stubs/server once per test JVM and points the app's settings (ServerConfig: system
 * properties stub.server / stub.mqtt / stub.websocket) at it before the application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;

    /** The signed-in user's "Authorization" value, which post and send carry; no one is signed in when a test starts. */
    protected static String token;

    @BeforeClass
    public static void startServer() throws IOException {
        if (System.getProperty("stub.server") == null || server == null) {
            server = StubServer.start(0);
            System.setProperty("stub.server", server.baseUrl());
            System.setProperty("stub.mqtt", "tcp://127.0.0.1:" + server.mqttPort());
            System.setProperty("stub.websocket", server.webSocketUrl());
        }
    }

    /**
     * Robolectric makes a new application for every test in the same class loader, but the cache
     * and the router keep their state in statics: empty the cache (no user logged in) and start
     * the router again with this test's application (as the app's start does once per process).
     * Butterknife's click listeners ignore taps until a posted runnable re-arms them; a test that
     * ended right after a tap dropped that post with its looper, so they are re-armed here.
     */
    @Before
    public void freshApp() throws Exception {
        CacheDoubleUtils.getInstance().clear();
        token = null;
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        Application app = RuntimeEnvironment.getApplication();
        if (getStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext") == app) {
            return;
        }
        setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
        setStatic("com.alibaba.android.arouter.core.InterceptorServiceImpl", "interceptorHasInit", false);
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        ARouter.init(app);
    }

    /**
     * A drop-down a screen opened by itself once its data came is closed, and the frames still due run,
     * while this test's application exists (left over, they would lay out during the next test's setup).
     */
    @After
    public void settle() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Object getStatic(String type, String name) throws Exception {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void setStatic(String type, String name, Object value) throws Exception {
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs main-thread work (and results posted from background threads) for up to ms. */
    protected static void idleFor(long ms, java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + ms;
        do {
            ShadowLooper.idleMainLooper();
            if (done != null && done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Signs a demo user in (password 123456) as the login screen leaves it: the user info, with its token, cached under "userInfoKey". */
    protected static UserInfoEntity signIn(String phone) {
        token = null;
        JsonObject t = post("api/auth/oauth/token", "grant_type=password&password=123456&username=" + phone);
        token = t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
        JsonObject info = post("api/admin/appUser/info", "").getAsJsonObject("data");
        info.addProperty("access_token", t.get("access_token").getAsString());
        info.addProperty("token_type", t.get("token_type").getAsString());
        UserInfoEntity user = new Gson().fromJson(info, UserInfoEntity.class);
        CacheDoubleUtils.getInstance().put("userInfoKey", user);
        return user;
    }

    /** A form POST to the stub server with the signed-in user's token; the JSON answer. */
    protected static JsonObject post(String path, String form) {
        return send(path, form, "application/x-www-form-urlencoded");
    }

    protected static JsonObject send(String path, String body, String type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
            if (token != null) c.setRequestProperty("Authorization", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the visible text views under v. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
