package com.velleren.judicial.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.mvp.view.activity.ApplyIndustryMediateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** P4 jobs (industry and township mediation, citizen side) against stubs/server, the demo citizen signed in. */
public class IndustryXzMediationJobsTest extends AppTestBase {
    private String token;

    @Test
    public void applyIndustryMediation() {
        signIn("13800000001");
        Activity a = route(ApplyIndustryMediateActivity.class, area());
        idleFor(5000, null);
        System.out.println("TEXTS " + texts(a.getWindow().getDecorView()));
    }

    // ---- helpers ----

    private static Bundle area() {
        Bundle b = new Bundle();
        b.putSerializable("areaEntity", new AreaEntity("", "450100", "450102", "示例区"));
        return b;
    }

    private void signIn(String phone) {
        JsonObject t = post("api/auth/oauth/token", "grant_type=password&password=123456&username=" + phone);
        token = t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
        JsonObject info = post("api/admin/appUser/info", "").getAsJsonObject("data");
        info.addProperty("access_token", t.get("access_token").getAsString());
        info.addProperty("token_type", t.get("token_type").getAsString());
        CacheDoubleUtils.getInstance().put("userInfoKey", new Gson().fromJson(info, UserInfoEntity.class));
    }

    private static <T extends Activity> T route(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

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
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) c.setRequestProperty("Authorization", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
