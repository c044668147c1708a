package com.velleren.judicial;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
     * A drop-down a screen opened by itself once its data came is closed, and the frames still due and what
     * background work still posts run while this test's application exists, until the main thread has had
     * nothing new for 300 ms (left over, they would lay out during the next test's setup, with no application).
     * Then its dialogs are dismissed and its other windows taken away, so what comes later lays out nothing.
     */
    @After
    public void settle() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis(), end = quietSince + 2000;
        while (System.currentTimeMillis() - quietSince < 300 && System.currentTimeMillis() < end) {
            if (!main.isIdle()) quietSince = System.currentTimeMillis();
            main.idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.dismiss();
        }
        main.idleFor(Duration.ofMillis(100));   // the dismiss listeners
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            windows.removeView(windows.getRootView(name), true);
        }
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
        return post(token, path, form);
    }

    /** A form POST to the stub server with this "Authorization" value (none for null); the JSON answer. */
    protected static JsonObject post(String token, String path, String form) {
        return send(token, path, form, "application/x-www-form-urlencoded");
    }

    protected static JsonObject send(String path, String body, String type) {
        return send(token, path, body, type);
    }

    private static JsonObject send(String token, String path, String body, String type) {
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

    /** Runs the main looper until the condition holds (answers of the stub server arrive on other threads). */
    protected static void await(BooleanSupplier done) {
        boolean[] met = new boolean[1];
        idleFor(10_000, () -> met[0] = done.getAsBoolean());
        if (!met[0]) throw new AssertionError("timed out waiting for the screen");
    }

    /** Whether the window shows the text (laid out tall enough for every list row). */
    protected static boolean shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return has(root, text);
    }

    protected static boolean has(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** Navigates by route as the app does and starts the activity the router asked for. */
    protected static <T extends Activity> T route(String path, Bundle extras) {
        while (nextStarted() != null) {
            // what opened earlier in the test is not this screen
        }
        ARouter.getInstance().build(path).with(extras).navigation();
        T screen = start(awaitScreen());
        while (shadowOf(screen).getNextStartedActivityForResult() != null) {
            // every start is listed there too, this one included: what the screen starts comes next
        }
        return screen;
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** Navigates by route with an intent's extras and starts the activity the router asked for. */
    protected static <T extends Activity> T openRoute(String path, Intent extras) {
        ARouter.getInstance().build(path).with(extras.getExtras()).navigation();
        return start(awaitScreen());
    }

    /** Waits for the next activity the app asks for (routes pass the interceptors on another thread). */
    protected static Intent awaitScreen() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextScreen()) != null);
        return started[0];
    }

    /** The next activity the app asked for, skipping permission requests; null if none. */
    protected static Intent nextScreen() {
        Intent i;
        do {
            i = nextStarted();
        } while (i != null && i.getComponent() == null);
        return i;
    }

    /** Hosts a tab fragment the way MyBusinessActivity hosts it. */
    protected static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        return a;
    }

    /** The n-th view with the id in the window (list rows and included layouts repeat ids). */
    protected static View nth(Activity a, int id, int n) {
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        return found.get(n);
    }

    protected static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    protected static void setText(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The root view of the dialog fragment shown (an empty view when none is). */
    protected static View dialogs(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return f.getView();
        }
        return new android.widget.FrameLayout(a);
    }
}
