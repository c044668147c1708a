package com.velleren.judicial.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import com.velleren.judicial.mvp.view.activity.BaseInputActivity;
import com.velleren.judicial.mvp.view.activity.MediationContentActivity;
import com.velleren.judicial.mvp.view.activity.PeopleMednReservationActivity;
import com.velleren.judicial.mvp.view.activity.MediationNotReachedActivity;
import com.velleren.judicial.mvp.view.activity.MediationRoomActivity;
import com.velleren.judicial.mvp.view.activity.PMEditPeopleInfoActivity;
import com.velleren.judicial.mvp.view.activity.PeopleMediateApplyActivity;
import com.velleren.judicial.mvp.view.activity.PeopleMednEditActivity;
import com.velleren.judicial.mvp.view.activity.PeoplesMediationActivity;
import com.velleren.judicial.mvp.view.activity.PeoplesMednDetailsActivity;
import com.velleren.judicial.mvp.view.activity.PeopleMediateProcessDetailsActivity;
import com.velleren.judicial.mvp.view.activity.SignatureActivity;
import com.velleren.judicial.mvp.view.fragment.PeopleMediateProcessListFragment;
import me.rosuh.filepicker.config.FilePickerManager;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.mvp.view.activity.AddApplyPeopleActivity;
import com.velleren.judicial.mvp.view.activity.ApplyPeopleMediateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** P3 jobs (people mediation, citizen side) against stubs/server, the demo citizen signed in. */
@Config(qualifiers = "w360dp-h3000dp")
public class PeopleMediationJobsTest extends AppTestBase {
    private String token;

    // ---- 37: apply for people's mediation ----

    @Test
    public void applyPeopleMediation() throws Exception {
        signIn("13800000001");
        routes("/act/addApplyPeopleInfoActivity", AddApplyPeopleActivity.class);
        ApplyPeopleMediateActivity a = open(ApplyPeopleMediateActivity.class, area());
        idleFor(3000, null);
        nth(a, R.id.addLayout, 1).performClick();                 // add a respondent
        ShadowActivity.IntentForResult add = startedForResult(a, "addType");
        Activity people = Robolectric.buildActivity(AddApplyPeopleActivity.class, new Intent(add.intent)).setup().get();
        setText(people, R.id.applyPeopleName, "李四");
        setText(people, R.id.applyPeoplePhone, "13800000009");
        people.findViewById(R.id.sureBtn).performClick();
        shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        idleFor(300, null);
        a.findViewById(R.id.disputeType).performClick();          // dispute types of the area, from the server
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        list.performItemClick(null, 1, 1);
        idleFor(300, null);
        setText(a, R.id.mediateContent, "邻居装修噪音");
        a.findViewById(R.id.pm_submit_apply).performClick();
        idleFor(10_000, () -> texts(dialogs(a)).contains("预约调解申请成功!"));
        assertTrue(texts(dialogs(a)).contains("预约调解申请成功!"));
        JsonObject mine = post("api/dmc/rmtj/getMyAffair", "resourcesFrom=1,5,6").getAsJsonObject("data")
                .getAsJsonArray("proposer").get(0).getAsJsonObject();
        assertEquals("邻里纠纷", mine.get("disputeType").getAsString());
        JsonObject one = post("api/dmc/rmtj/selectReconcileOne", "reservationNumber=" + mine.get("reservationNumber").getAsString()).getAsJsonObject("data");
        assertEquals("邻居装修噪音", one.get("reconcileContent").getAsString());
        assertEquals("李四", one.getAsJsonArray("rmtjRespondentList").get(0).getAsJsonObject().get("respondentName").getAsString());
    }

    @Test
    public void applyWithoutRespondentIsRefused() throws Exception {
        signIn("13800000001");
        routes();
        Activity a = open(ApplyPeopleMediateActivity.class, area());
        idleFor(2000, null);
        a.findViewById(R.id.pm_submit_apply).performClick();
        assertEquals("请输入被申请人信息", ShadowToast.getTextOfLatestToast());
    }


    // ---- 38: my mediation cases ----

    @Test
    public void listMyCases() throws Exception {
        signIn("13800000001");
        routes("/pm/act/PeopleMediateProcessDetails", PeopleMediateProcessDetailsActivity.class);
        String rn = newCase("楼上漏水");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, PeopleMediateProcessListFragment.newInstance()).commitNow();
        idleFor(5000, () -> shows(host, rn));
        assertTrue(shows(host, rn));
        RecyclerView list = host.findViewById(R.id.mediateProcessList);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();   // into the case
        Intent next = started(PeopleMediateProcessDetailsActivity.class);
        assertEquals(rn, next.getStringExtra("reservationNumber"));
    }

    // ---- 39: follow a case, add supplementary material ----

    @Test
    public void followCaseAndAddMaterial() throws Exception {
        signIn("13800000001");
        String rn = newCase("楼上漏水");
        Activity a = open(PeopleMediateProcessDetailsActivity.class, extras("reservationNumber", rn));
        idleFor(5000, () -> shows(a, "李四"));
        assertTrue(shows(a, "待审批详情"));
        assertTrue(shows(a, "纠纷类型：邻里纠纷"));
        toEnd(a, R.id.processListView);
        a.findViewById(R.id.act_md_btn).performClick();               // nothing picked yet
        assertEquals("请添加补充材料", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.addFileLayout).performClick();
        ShadowActivity.IntentForResult pick = startedForResult(a, null);
        File doc = new File(a.getCacheDir(), "收据.pdf");
        Files.write(doc.toPath(), "receipt".getBytes(StandardCharsets.UTF_8));
        FilePickerManager.saveData(Collections.singletonList(doc.getAbsolutePath()));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        a.findViewById(R.id.act_md_btn).performClick();
        idleFor(10_000, () -> caseOf(rn).get("testifyMaterials").getAsString().endsWith("收据.pdf"));
        assertTrue(caseOf(rn).get("testifyMaterials").getAsString().endsWith("收据.pdf"));
    }

    // ---- 40: finished case: agreement and signature ----

    @Test
    public void signTheAgreement() throws Exception {
        signIn("13800000001");
        routes("/act/signature", SignatureActivity.class);
        String rn = newCase("楼上漏水");
        post("api/dmc/rmtj/updateReconcile", "reservationNumber=" + rn + "&applyForStatus=3&protocolPushTime=2026-01-01&recordAffiliation=示例区");
        Activity a = open(PeopleMediateProcessDetailsActivity.class, extras("reservationNumber", rn));
        idleFor(5000, () -> shows(a, "李四"));
        toEnd(a, R.id.processListView);
        idleFor(3000, () -> shows(a, "示例区人民调解中心人民调解委员会（盖章）"));
        assertTrue(shows(a, "调解中详情"));
        assertTrue(shows(a, "示例区人民调解中心人民调解委员会（盖章）"));
        RecyclerView signers = a.findViewById(R.id.applyPeopleSignRv);
        signers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.signImageView).performClick();
        idleFor(300, null);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).reduce((x, y) -> y).get();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();   // "确定": sign
        ShadowActivity.IntentForResult pad = startedForResult(a, null);
        assertEquals(SignatureActivity.class.getName(), pad.intent.getComponent().getClassName());
        File png = new File(a.getCacheDir(), "sign.png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(pad.intent, Activity.RESULT_OK, new Intent().putExtra("localSign", png.getAbsolutePath()));
        idleFor(10_000, () -> !caseOf(rn).get("proposerSignature").getAsString().isEmpty());
        assertTrue(caseOf(rn).get("proposerSignature").getAsString().endsWith("sign.png"));
    }

    // ---- 45, 41-44: screens of the route tables that the current screens no longer open ----

    @Test
    public void peopleMediationUnitsAndDetails() throws Exception {
        signIn("13800000001");
        routes("/act/peoplesMednDetails", PeoplesMednDetailsActivity.class, "/act/mediationRoom", MediationRoomActivity.class);
        Activity a = open(PeoplesMediationActivity.class, new Bundle());
        idleFor(5000, () -> shows(a, "示例市"));                     // first unit's children, from the server
        RecyclerView units = a.findViewById(R.id.rv_list);
        units.findViewHolderForAdapterPosition(1).itemView.performClick();   // position 0 is the header
        Intent next = started(PeoplesMednDetailsActivity.class);
        assertEquals("示例市", next.getStringExtra("area"));
        Activity d = Robolectric.buildActivity(PeoplesMednDetailsActivity.class, next).setup().get();
        assertTrue(shows(d, "示例市"));
        d.findViewById(R.id.mediationRoom).performClick();
        Intent room = started(MediationRoomActivity.class);
        assertEquals("450100", room.getStringExtra("areaCode"));
        assertEquals("人民调解", room.getStringExtra("roomType"));
    }

    @Test
    public void legacyEditorsRefuseEmptyFields() {
        Activity p = Robolectric.buildActivity(PMEditPeopleInfoActivity.class).setup().get();
        p.findViewById(R.id.pm_submit_tv).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        Activity e = Robolectric.buildActivity(PeopleMednEditActivity.class).setup().get();
        e.findViewById(R.id.act_lg_btn).performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void legacyScreensOpen() throws Exception {
        signIn("13800000001");
        Bundle unit = new Bundle();
        unit.putSerializable("unitItem", new OrganizationUnitEntity.UnitBean("", "450100", "450102", "示例区", new ArrayList<>()));
        Activity apply = open(PeopleMediateApplyActivity.class, unit);
        idleFor(3000, null);
        assertTrue(shows(apply, "张三"));
        Bundle text = extras("ct", "楼上漏水");
        text.putInt("flag", 0);
        assertTrue(shows(open(MediationContentActivity.class, text), "楼上漏水"));
        open(MediationNotReachedActivity.class, new Bundle());
        open(BaseInputActivity.class, new Bundle());
        unit.putString("area", "示例区");
        Activity reserve = open(PeopleMednReservationActivity.class, unit);   // applicant: the signed-in user
        idleFor(3000, null);
        assertTrue(shows(reserve, "110101199001011234"));
    }

    // ---- helpers ----

    /** A case applied for by the signed-in citizen, as the apply screen sends it; its number. */
    private String newCase(String content) {
        JsonObject c = send("api/dmc/rmtj/reservationReconcile", "{\"reconcileContent\":\"" + content + "\",\"disputeType\":\"邻里纠纷\","
                + "\"reconcileWay\":\"线上调解\",\"areaCode\":\"450102\",\"resourcesFrom\":\"1\","
                + "\"rmtjProposerList\":[{\"proposerName\":\"张三\",\"phone\":\"13800000001\",\"personType\":\"1\"}],"
                + "\"rmtjRespondentList\":[{\"respondentName\":\"李四\",\"phone\":\"13800000009\",\"personType\":\"1\"}]}", "application/json");
        return c.get("data").getAsString();
    }

    private JsonObject caseOf(String rn) {
        return post("api/dmc/rmtj/selectReconcileOne", "reservationNumber=" + rn).getAsJsonObject("data");
    }

    private static Bundle extras(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    /** Scrolls the list to its end (its footer), as the user would. */
    private static void toEnd(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idleFor(300, null);
    }

    private static boolean shows(Activity a, String part) {
        return texts(a.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(part));
    }

    /** The next screen the app starts (routes pass the interceptors on another thread first). */
    private static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        idleFor(5000, () -> (next[0] = nextStarted()) != null && next[0].getComponent() != null
                && type.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    private static Bundle area() {
        Bundle b = new Bundle();
        b.putSerializable("areaEntity", new AreaEntity("", "450100", "450102", "示例区"));
        return b;
    }

    /** Routes the screens take, until the app's route tables are in the build (the tables name the same classes). */
    @SuppressWarnings("unchecked")
    private static void routes(Object... pathsAndTypes) throws Exception {
        Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        f.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) f.get(null);
        Field g = f.getDeclaringClass().getDeclaredField("groupsIndex");   // the app's start may have set up the router first
        g.setAccessible(true);
        for (String group : new String[]{"commonBase", "commonProvider"})
            ((Map<String, Object>) g.get(null)).putIfAbsent(group, Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group));
        for (int i = 0; i < pathsAndTypes.length; i += 2) {
            String path = (String) pathsAndTypes[i];
            if (!routes.containsKey(path)) {
                routes.put(path, RouteMeta.build(RouteType.ACTIVITY, (Class<?>) pathsAndTypes[i + 1], path,
                        path.substring(1, path.indexOf('/', 1)), null, -1, Integer.MIN_VALUE));
            }
        }
    }

    private void signIn(String phone) {
        JsonObject t = post("api/auth/oauth/token", "grant_type=password&password=123456&username=" + phone);
        token = t.get("token_type").getAsString() + " " + t.get("access_token").getAsString();
        JsonObject info = post("api/admin/appUser/info", "").getAsJsonObject("data");
        info.addProperty("access_token", t.get("access_token").getAsString());
        info.addProperty("token_type", t.get("token_type").getAsString());
        CacheDoubleUtils.getInstance().put("userInfoKey", new Gson().fromJson(info, UserInfoEntity.class));
    }

    private static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static ShadowActivity.IntentForResult startedForResult(Activity a, String extra) {
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        idleFor(5000, () -> {
            while ((r[0] = shadowOf(a).getNextStartedActivityForResult()) != null
                    && (extra == null ? r[0].intent.getComponent() == null : !r[0].intent.hasExtra(extra))) { }
            return r[0] != null;
        });
        return r[0];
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

    private static View dialogs(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return f.getView();
        }
        return new android.widget.FrameLayout(a);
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
        return send(path, form, "application/x-www-form-urlencoded");
    }

    private JsonObject send(String path, String form, String type) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", type);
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
