package com.velleren.judicial.notary;

import android.app.Activity;
import android.content.Intent;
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
import com.velleren.judicial.mvp.view.activity.NotaryServiceMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class P8ScratchTest extends AppTestBase {
    static String token;
    static JsonObject post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream(); in.transferTo(b);
            return JsonParser.parseString(b.toString("UTF-8")).getAsJsonObject();
        }
    }
    static void signIn(String phone) throws Exception {
        token = null;
        JsonObject t = post("api/auth/oauth/token", "username=" + phone + "&password=123456&grant_type=password");
        token = t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
        UserInfoEntity u = new Gson().fromJson(post("api/admin/appUser/info", "").getAsJsonObject("data"), UserInfoEntity.class);
        CacheDoubleUtils.getInstance().put("userInfoKey", u);
    }
    static List<String> texts(Activity a) { List<String> l = new ArrayList<>(); collect(a.getWindow().getDecorView(), l); return l; }
    static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static <T extends Activity> T go(Class<T> c, Intent i) { return Robolectric.buildActivity(c, i).setup().get(); }
    static void dump(String tag, Activity a) {
        idleFor(2500, null);
        System.out.println(tag + ": " + texts(a));
        for (Intent next = nextStarted(); next != null; next = nextStarted()) System.out.println(tag + " NEXT: " + next + " " + next.getExtras());
    }

    @Test
    public void scratch() throws Exception {
        signIn("13800000001");
        com.velleren.judicial.entity.NotaryListEntity l = new Gson().fromJson(post("api/lawAid/notarialOffice/findUserList", "page=1&limit=10&status=1"), com.velleren.judicial.entity.NotaryListEntity.class);
        Intent i = new Intent().putExtra("notaryBean", l.getData().get(0));
        Activity intro = go(com.velleren.judicial.mvp.view.activity.NotaryServiceIntroMainActivity.class, new Intent(i));
        dump("INTROMAIN", intro);
        intro.findViewById(R.id.submitTv).performClick();
        dump("INTROMAIN-submit-unchecked", intro);
        ((android.widget.CheckBox) intro.findViewById(R.id.checkBox)).setChecked(true);
        intro.findViewById(R.id.submitTv).performClick();
        dump("INTROMAIN-submit", intro);
        Activity item = go(com.velleren.judicial.mvp.view.activity.NotaryServiceItemActivity.class, new Intent(i));
        dump("ITEM", item);
        com.velleren.judicial.entity.NotaryTypeListEntity types = new Gson().fromJson(post("api/lawAid/notarialType/findlist", "notarialId=1"), com.velleren.judicial.entity.NotaryTypeListEntity.class);
        Activity sub = go(com.velleren.judicial.mvp.view.activity.NotaryServiceSubItemActivity.class, new Intent(i).putExtra("notaryTypeBean", types.getData().get(0)));
        dump("SUB", sub);
        com.velleren.judicial.entity.NotaryTypeListEntity.NotaryTypeBean all = new com.velleren.judicial.entity.NotaryTypeListEntity.NotaryTypeBean();
        all.setAllType("allType"); all.setId("1");
        Activity alls = go(com.velleren.judicial.mvp.view.activity.NotaryAllServiceActivity.class, new Intent(i).putExtra("notaryTypeBean", all));
        dump("ALL", alls);
        com.velleren.judicial.entity.NotaryTypeListEntity.NotaryTypeItemBean it = types.getData().get(0).getNotarialTypeCList().get(0);
        Activity handle = go(com.velleren.judicial.mvp.view.activity.NotaryHandleActivity.class, new Intent().putExtra("notaryTypeItemBean", it));
        dump("HANDLE", handle);
        handle.findViewById(R.id.submitBtnTv).performClick();
        dump("HANDLE-submit", handle);
        Activity legacy = go(com.velleren.judicial.mvp.view.activity.NotaryServicesActivity.class, new Intent());
        dump("LEGACY", legacy);
        Activity lintro = go(com.velleren.judicial.mvp.view.activity.NotaryServiceIntroActivity.class, new Intent(i));
        dump("LINTRO", lintro);
        Activity agr = go(com.velleren.judicial.mvp.view.activity.AgreementActivity.class, new Intent().putExtra("agreementTitle", "公证告知书").putExtra("agreementType", "notarization"));
        dump("AGREEMENT", agr);
    }
}
