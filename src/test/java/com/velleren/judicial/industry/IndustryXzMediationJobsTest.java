package com.velleren.judicial.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.mvp.view.activity.AddIndustryMediatePeopleActivity;

import android.widget.ListView;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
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
@Config(qualifiers = "w360dp-h3000dp")
public class IndustryXzMediationJobsTest extends AppTestBase {
    private String token;

    // ---- 46, 47: apply for industry-committee mediation, adding the respondent on its screen ----

    @Test
    public void applyIndustryMediation() {
        signIn("13800000001");
        ApplyIndustryMediateActivity a = route(ApplyIndustryMediateActivity.class, area());
        idleFor(5000, null);
        a.findViewById(R.id.committeeType).performClick();      // committees of the area, from the server
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listView);
        assertEquals("示例区交通事故人民调解委员会", ((SpinnerBean) list.getAdapter().getItem(1)).getValue());
        list.performItemClick(null, 1, 1);
        nth(a, R.id.addLayout, 1).performClick();                // add a respondent
        ShadowActivity.IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
        Activity people = Robolectric.buildActivity(AddIndustryMediatePeopleActivity.class, new Intent(add.intent)).setup().get();
        setText(people, R.id.enterpriseName, "示例运输公司");
        setText(people, R.id.applyPeopleName, "王五");
        setText(people, R.id.applyPeoplePhone, "13800000009");
        people.findViewById(R.id.sureBtn).performClick();
        shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        idleFor(500, null);
        System.out.println("TEXTS " + texts(a.getWindow().getDecorView()) + " RESULT " + shadowOf(people).getResultIntent());
        assertTrue(texts(a.getWindow().getDecorView()).contains("示例运输公司"));
        setText(a, R.id.mediateContent, "车辆剐蹭赔偿");
        a.findViewById(R.id.pm_submit_apply).performClick();
        idleFor(10_000, () -> texts(dialogs(a)).contains("预约调解申请成功!"));
        JsonObject mine = post("api/dmc/hytj/listByUser", "page=1&limit=10").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("示例区交通事故人民调解委员会", mine.get("councilName").getAsString());
        JsonObject one = post("api/dmc/hytj/getInfo", "reservationNumber=" + mine.get("reservationNumber").getAsString()).getAsJsonObject("data");
        assertEquals("车辆剐蹭赔偿", one.get("mediationContent").getAsString());
        assertEquals("示例运输公司", one.getAsJsonArray("respondents").get(0).getAsJsonObject().get("respondentName").getAsString());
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

    private static View nth(Activity a, int id, int n) {
        List<View> found = new ArrayList<>();
        collect(a.getWindow().getDecorView(), id, found);
        return found.get(n);
    }

    private static void collect(View v, int id, List<View> out) {
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    private static void setText(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The root views of the dialogs shown (fragment dialogs included). */
    private static View dialogs(Activity a) {
        android.widget.FrameLayout all = new android.widget.FrameLayout(a);
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return f.getView();
        }
        return all;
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
