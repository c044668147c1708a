package com.velleren.judicial.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * P12 jobs (mediation core): each screen is opened by its route as the app opens it, against
 * stubs/server, with the demo citizen (13800000001) signed in.
 */
public class MediationCoreJobsTest extends AppTestBase {

    private String token;

    // ---- 159: handwritten signature pad ----

    @Test
    public void signaturePadReturnsTheSignedImage() {
        signIn("13800000001");
        Activity pad = route(com.velleren.judicial.mvp.view.activity.SignatureActivity.class, extras("flag", 1));
        sign(pad);
        pad.findViewById(R.id.confirmSignBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        String local = shadowOf(pad).getResultIntent().getStringExtra("localSign");
        assertTrue(new File(local).length() > 0);
        assertNull(shadowOf(pad).getResultIntent().getStringExtra("serverSign"));
    }

    @Test
    public void signaturePadUploadsFirstWhenAsked() {
        signIn("13800000001");
        Activity pad = route(com.velleren.judicial.mvp.view.activity.SignatureActivity.class, extras("flag", 0));
        sign(pad);
        pad.findViewById(R.id.confirmSignBtn).performClick();
        idleFor(10_000, pad::isFinishing);
        String stored = shadowOf(pad).getResultIntent().getStringExtra("serverSign");
        assertNotNull(stored);
        assertEquals(200, get("api/dmc/static/" + stored));
    }

    @Test
    public void emptySignatureIsRefused() {
        signIn("13800000001");
        Activity pad = route(com.velleren.judicial.mvp.view.activity.SignatureActivity.class, extras("flag", 1));
        pad.findViewById(R.id.confirmSignBtn).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertFalse(pad.isFinishing());
    }

    // ---- helpers ----

    /** Signs in as the app's login does: the user info with its token cached under "userInfoKey". */
    private void signIn(String phone) {
        JsonObject t = post("api/auth/oauth/token", "grant_type=password&password=123456&username=" + phone);
        token = t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
        JsonObject info = post("api/admin/appUser/info", "").getAsJsonObject("data");
        info.addProperty("access_token", t.get("access_token").getAsString());
        info.addProperty("token_type", t.get("token_type").getAsString());
        CacheDoubleUtils.getInstance().put("userInfoKey", new Gson().fromJson(info, UserInfoEntity.class));
    }

    private static Bundle extras(Object... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Integer) b.putInt((String) kv[i], (Integer) v);
            else if (v instanceof java.io.Serializable && !(v instanceof String)) b.putSerializable((String) kv[i], (java.io.Serializable) v);
            else b.putString((String) kv[i], (String) v);
        }
        return b;
    }

    /** Starts the screen with the extras its callers put in (route table not compiled yet). */
    private static <T extends Activity> T route(Class<T> type, Bundle extras) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Draws a stroke across the signature pad. */
    private static void sign(Activity pad) {
        View v = pad.findViewById(R.id.signaturePad);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 170, 120, 0));
    }

    /** Every visible text under the view. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private JsonObject post(String path, String form) {
        return send(path, form, "application/x-www-form-urlencoded");
    }

    private JsonObject send(String path, String body, String type) {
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

    private static int get(String path) {
        try {
            return ((HttpURLConnection) new URL(server.baseUrl() + path).openConnection()).getResponseCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
