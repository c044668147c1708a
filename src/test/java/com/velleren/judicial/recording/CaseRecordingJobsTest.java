package com.velleren.judicial.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean;
import com.velleren.judicial.view.SpinnerPopWindow;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * P6 jobs (mediator case recording) against stubs/server, with the demo mediator 13800000002
 * signed in; screens are opened by their routes (or, for the recorded-case list, the intent the
 * mediator's "me" page sends).
 */
public class CaseRecordingJobsTest extends AppTestBase {

    private String token;

    /**
     * The "act" and "pm" route groups compile only once every screen they name does; until then
     * the entries these jobs go through stand in the router as the tables write them.
     */
    @Before
    public void interimRouteEntries() throws Exception {
        try {
            Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$act");
            return;
        } catch (ClassNotFoundException notYet) {
            // register below
        }
        java.lang.reflect.Field gi = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("groupsIndex");
        gi.setAccessible(true);
        @SuppressWarnings("unchecked")
        java.util.Map<String, Class<?>> groups = (java.util.Map<String, Class<?>>) gi.get(null);
        for (String g : new String[]{"commonBase", "commonProvider", "pm", "frag"}) {
            try {
                groups.putIfAbsent(g, Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + g));
            } catch (ClassNotFoundException notYet) {
                // not compiled yet either
            }
        }
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        java.util.Map<String, RouteMeta> routes = (java.util.Map<String, RouteMeta>) f.get(null);
        String[][] table = {
                {"/act/mediatorMediateRecord", "act", "mediator.MediatorMediateRecordActivity"},
                {"/act/addApplyPeopleInfoActivity", "act", "AddApplyPeopleActivity"},
                {"/act/addIndustryApplyPeopleInfoActivity", "act", "AddIndustryMediatePeopleActivity"},
                {"/act/signature", "act", "SignatureActivity"},
                {"/pm/act/recordedCaseDetails", "pm", "mediator.MediateRecordDetailsActivity"}};
        for (String[] r : table) {
            routes.put(r[0], RouteMeta.build(RouteType.ACTIVITY,
                    Class.forName("com.velleren.judicial.mvp.view.activity." + r[2]), r[0].toLowerCase(), r[1], null, -1, Integer.MIN_VALUE));
        }
    }

    // ---- 70: record a people-mediation case ----

    @Test
    public void mediatorRecordsAPeopleMediationCase() {
        signIn("13800000002");
        FragmentActivity record = route("/act/mediatorMediateRecord", new Bundle());
        Fragment people = visible(record);
        View form = people.requireView();
        idleFor(10_000, () -> !list(people, "getDisputeTypeBeanList").isEmpty());
        addParty(record, form, R.id.applyPeopleInfo, "张三", "13800000001");
        addParty(record, form, R.id.beApplyPeopleInfo, "王五", "13800000003");
        form.findViewById(R.id.disputeType).performClick();
        pick(people, 0);
        ((TextView) form.findViewById(R.id.mediateContent)).setText("相邻通行纠纷，当场调解");
        ((TextView) form.findViewById(R.id.mediateDateTime)).setText("2030-03-05 14:30:00");
        form.findViewById(R.id.mediateState).performClick();
        pick(people, 1);
        int before = myCases().size();
        form.findViewById(R.id.submitData).performClick();
        idleFor(10_000, () -> myCases().size() > before);
        if (myCases().size() <= before) throw new AssertionError("not submitted: " + lastPrompt());
        JsonObject saved = null;
        for (com.google.gson.JsonElement c : myCases()) {
            if ("相邻通行纠纷，当场调解".equals(c.getAsJsonObject().get("reconcileContent").getAsString())) saved = c.getAsJsonObject();
        }
        assertNotNull(saved);
        assertEquals("相邻通行纠纷，当场调解", saved.get("reconcileContent").getAsString());
        assertEquals("7", saved.get("applyForStatus").getAsString());
        assertEquals("张三", saved.getAsJsonArray("rmtjProposerList").get(0).getAsJsonObject().get("proposerName").getAsString());
        assertEquals("否", saved.get("isJudiciaryOk").getAsString());
    }

    @Test
    public void peopleRecordWithoutPartiesIsRefused() {
        signIn("13800000002");
        FragmentActivity record = route("/act/mediatorMediateRecord", new Bundle());
        Fragment people = visible(record);
        View form = people.requireView();
        idleFor(10_000, () -> field(people, "mediatorAreaCode") != null);
        assertEquals("450102", field(people, "mediatorAreaCode"));
        form.findViewById(R.id.submitData).performClick();
        assertEquals("请输入申请人信息", lastPrompt());
    }

    // ---- 71: record an industry-mediation case ----

    @Test
    public void mediatorRecordsAnIndustryMediationCase() {
        signIn("13800000002");
        FragmentActivity record = route("/act/mediatorMediateRecord", new Bundle());
        record.findViewById(R.id.mediateTypeTv).performClick();
        SpinnerPopWindow types = field(record, "mSpinnerPopWindow");
        ((ListView) types.getContentView().findViewById(R.id.listView)).performItemClick(null, 1, 1);
        Fragment industry = visible(record);
        assertEquals("IndustryMediateRecordFragment", industry.getClass().getSimpleName());
        View form = industry.requireView();
        idleFor(10_000, () -> field(industry, "mediatorAreaCode") != null);
        form.findViewById(R.id.submitData).performClick();
        assertEquals("请选择行业委员会", lastPrompt());
        form.findViewById(R.id.committeeType).performClick();        // loads the committees of the area
        idleFor(10_000, () -> !((List<?>) field(industry, "committeeTypeBeanList")).isEmpty());
        form.findViewById(R.id.committeeType).performClick();
        pick(industry, "mSpinnerPopWindow", 1);
        addIndustryParty(record, form, R.id.applyPeopleInfo, "", "赵六", "13800000001");
        addIndustryParty(record, form, R.id.beApplyPeopleInfo, "示例运输公司", "孙七", "13800000003");
        ((TextView) form.findViewById(R.id.mediateContent)).setText("货运合同违约金");
        ((TextView) form.findViewById(R.id.mediateDateTime)).setText("2030-03-06 09:30:00");
        form.findViewById(R.id.mediateState).performClick();
        pick(industry, "mSpinnerPopWindow", 1);
        form.findViewById(R.id.submitData).performClick();
        idleFor(10_000, record::isFinishing);
        assertTrue("not submitted", record.isFinishing());
        JsonObject mine = post("api/dmc/hytj/getList", "page=1&limit=100&resourcesFrom=2,3").getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject one = post("api/dmc/hytj/getInfo", "reservationNumber=" + mine.get("reservationNumber").getAsString()).getAsJsonObject("data");
        assertEquals("货运合同违约金", one.get("mediationContent").getAsString());
        assertEquals("示例运输公司", one.getAsJsonArray("respondents").get(0).getAsJsonObject().get("respondentName").getAsString());
        assertEquals("否", one.get("isJudicialConfirm").getAsString());
    }

    // ---- 72 + 73: recorded cases list and details ----

    @Test
    public void recordedCaseListOpensItsDetails() {
        signIn("13800000002");
        String rn = recordCase("楼道堆物");
        Intent open = new Intent().setClassName(org.robolectric.RuntimeEnvironment.getApplication(),
                "com.velleren.judicial.mvp.view.activity.mediator.RecordedMediateCaseListActivity");
        Activity list = start(open);
        idleFor(10_000, () -> shown(list).toString().contains("赵六"));
        assertTrue(shown(list).toString(), shown(list).toString().contains("赵六"));
        while (nextStarted() != null) { }
        clickText(list.getWindow().getDecorView(), "赵六");
        Activity details = start(awaitStarted());
        idleFor(10_000, () -> shown(details).toString().contains("楼道堆物"));
        assertTrue(rn, shown(details).toString().contains("孙七"));
    }

    /** A people-mediation case the signed-in mediator recorded; its number. */
    private String recordCase(String content) {
        return send("api/dmc/rmtj/verbalEntering", "{\"areaCode\":\"450102\",\"disputeType\":\"邻里纠纷\","
                + "\"reconcileContent\":\"" + content + "\",\"applyForStatus\":\"7\",\"reconcileTime\":\"2030-03-05 14:30:00\","
                + "\"reconcileWay\":\"线下调解\",\"rmtjProposerList\":[{\"proposerName\":\"赵六\",\"personType\":\"1\",\"phone\":\"13800000001\"}],"
                + "\"rmtjRespondentList\":[{\"respondentName\":\"孙七\",\"personType\":\"1\",\"phone\":\"13800000003\"}]}",
                "application/json; charset=utf-8").get("data").getAsString();
    }

    // ---- 74: legacy case-entry form (no route or intent reaches it; opened by its class) ----

    @Test
    public void legacyEntryFormLoadsItsListsAndRefusesAnEmptyForm() {
        signIn("13800000002");
        Activity input = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.velleren.judicial.mvp.view.activity.MediateInputActivity.class));
        idleFor(10_000, () -> !((List<?>) field(input, "disputeTypeBeanList")).isEmpty());
        assertFalse(((List<?>) field(input, "disputeTypeBeanList")).isEmpty());
        input.findViewById(R.id.submitData).performClick();
        assertEquals("请选择县/市/乡镇", lastPrompt());
    }

    // ---- 75: legacy record edit (no route or intent reaches it; opened by its class) ----

    @Test
    public void legacyRecordEditShowsTheCase() {
        signIn("13800000002");
        String rn = recordCase("楼道堆物");
        Activity edit = start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.velleren.judicial.mvp.view.activity.MediateRecordEditActivity.class).putExtra("reservationNumber", rn));
        idleFor(10_000, () -> shown(edit).toString().contains("楼道堆物"));
        assertTrue(shown(edit).toString(), shown(edit).toString().contains("楼道堆物"));
    }

    // ---- FullDrawFragment: the full-screen handwriting popup ----

    @Test
    public void fullScreenDrawingHandsBackTheSavedImage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        String[] saved = new String[1];
        com.velleren.judicial.view.FullDrawFragment draw = (com.velleren.judicial.view.FullDrawFragment)
                new com.lxj.xpopup.XPopup.Builder(host).asCustom(com.velleren.judicial.view.FullDrawFragment.newInstance()
                        .setListener(path -> { saved[0] = path; return kotlin.Unit.INSTANCE; })).show();
        draw.setReselect(true).setCurrentPeoPleName("李调解").setAnnotation("本人签名");
        assertTrue(shown(host).contains("李调解"));
        draw.findViewById(R.id.fullDrawConfirm).performClick();
        assertEquals("请先签名", lastPrompt());
        View pad = draw.findViewById(R.id.fullDrawPad);
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 10, 0));
        }
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 170, 120, 0));
        draw.findViewById(R.id.fullDrawConfirm).performClick();
        assertTrue(new java.io.File(saved[0]).length() > 0);
        assertEquals(null, draw.getParent());
    }

    // ---- helpers ----

    /** Adds a party through the party form the "add" row opens, as a mediator would. */
    private static void addParty(FragmentActivity record, View form, int include, String name, String phone) {
        while (nextStarted() != null) { }
        form.findViewById(include).findViewById(R.id.addLayout).performClick();
        Intent request = awaitStarted();
        Activity add = start(request);
        ((TextView) add.findViewById(R.id.applyPeopleName)).setText(name);
        ((TextView) add.findViewById(R.id.applyPeopleIdCard)).setText("110101199001011234");
        ((TextView) add.findViewById(R.id.applyPeoplePhone)).setText(phone);
        View noUnderAge = add.findViewById(R.id.noUnderAge);
        if (noUnderAge != null) noUnderAge.performClick();
        add.findViewById(R.id.sureBtn).performClick();
        shadowOf(record).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idleFor(500, null);
    }

    /** Adds an industry party through its form (opened for a result the host passes on). */
    private static void addIndustryParty(FragmentActivity record, View form, int include, String company, String name, String phone) {
        while (nextStarted() != null) { }
        form.findViewById(include).findViewById(R.id.addLayout).performClick();
        Intent request = awaitStarted();
        Activity add = start(request);
        ((TextView) add.findViewById(R.id.enterpriseName)).setText(company);
        ((TextView) add.findViewById(R.id.applyPeopleName)).setText(name);
        ((TextView) add.findViewById(R.id.applyPeoplePhone)).setText(phone);
        ((TextView) add.findViewById(R.id.applyPeopleIdCard)).setText("110101199001011234");
        add.findViewById(R.id.sureBtn).performClick();
        shadowOf(record).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idleFor(500, null);
    }

    private static void pick(Fragment f, String popupField, int index) {
        SpinnerPopWindow popup = field(f, popupField);
        ((ListView) popup.getContentView().findViewById(R.id.listView)).performItemClick(null, index, index);
    }

    private static void pick(Fragment f, int index) {
        SpinnerPopWindow popup = call(f, "getMSpinnerPopWindow");
        ((ListView) popup.getContentView().findViewById(R.id.listView)).performItemClick(null, index, index);
    }

    private static Fragment visible(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == R.id.mediateRecordLayout) return f;
        }
        throw new AssertionError("no form shown");
    }

    private JsonArray myCases() {
        JsonObject page = post("api/dmc/rmtj/reconcileMan", "page=1&limit=100&resourcesFrom=2,3");
        return page.get("data").isJsonArray() ? page.getAsJsonArray("data") : page.getAsJsonObject("data").getAsJsonArray("records");
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Object o, String method) {
        try {
            java.lang.reflect.Method m = o.getClass().getDeclaredMethod(method);
            m.setAccessible(true);
            return (T) m.invoke(o);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static List<?> list(Object o, String method) {
        List<?> l = call(o, method);
        return l == null ? new ArrayList<>() : l;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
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

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T route(String path, Bundle extras) {
        while (nextStarted() != null) { }
        ARouter.getInstance().build(path).with(extras).navigation();
        return start(awaitStarted());
    }

    private static Intent awaitStarted() {
        Intent[] started = new Intent[1];
        idleFor(10_000, () -> (started[0] = nextStarted()) != null && started[0].getComponent() != null);
        assertNotNull("no screen opened", started[0]);
        return started[0];
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> Class<T> activityClass(Intent intent) {
        try {
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> T start(Intent intent) {
        Class<T> cls = activityClass(intent);
        return Robolectric.buildActivity(cls, intent).setup().visible().get();
    }

    private static String lastPrompt() {
        Toast t = ShadowToast.getLatestToast();
        assertNotNull("no prompt", t);
        return t.getView() != null ? String.join("", texts(t.getView())) : ShadowToast.getTextOfLatestToast();
    }

    private static List<String> shown(Activity a) {
        idleFor(0, null);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return texts(root);
    }

    private static boolean clickText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            View clickable = v;
            while (clickable != null && !clickable.isClickable()) {
                clickable = clickable.getParent() instanceof View ? (View) clickable.getParent() : null;
            }
            if (clickable != null) return clickable.performClick();
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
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
}
