package com.velleren.judicial.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.view.activity.AddDisputeCheckActivity;
import com.velleren.judicial.mvp.view.activity.ConciliatorHomeActivity;
import com.velleren.judicial.mvp.view.activity.DisputeCheckDetailActivity;
import com.velleren.judicial.mvp.view.activity.mediator.AddNewMaterialsActivity;
import com.velleren.judicial.mvp.view.activity.mediator.DisagreeJudicialMediateActivity;
import com.velleren.judicial.mvp.view.activity.mediator.IndustryDetailsActivity;
import com.velleren.judicial.mvp.view.activity.mediator.MediateDetailsActivity;
import com.velleren.judicial.mvp.view.activity.mediator.MediatorXZMediateDetailsActivity;
import com.velleren.judicial.mvp.view.fragment.OnlineMediateFragment;
import com.velleren.judicial.notary.P8TestBase;

import org.junit.Before;
import org.junit.Test;

import java.util.Map;

/** P5 jobs 57-69: the mediator workbench against stubs/server, the demo mediator (13800000002) signed in. */
public class MediatorJobsTest extends P8TestBase {

    /** Until every screen compiles the act/pm route tables stay out: their P5 entries, as the tables list them. */
    @Before
    @SuppressWarnings("unchecked")
    public void routes() throws Exception {
        Object[][] table = {{"/act/mediate/conciliatorHome", ConciliatorHomeActivity.class}, {"/act/mediate/mediateInfo", MediateDetailsActivity.class},
                {"/pm/act/IndustryMediatorMediateDetailsActivity", IndustryDetailsActivity.class},
                {"/pm/act/MediatorXZMediatorMediateDetailsActivity", MediatorXZMediateDetailsActivity.class},
                {"/pm/act/DisagreeJudicialMediateActivity", DisagreeJudicialMediateActivity.class},
                {"/pm/act/AddNewMaterialsActivity", AddNewMaterialsActivity.class},
                {"/act/addDisputeCheckActivity", AddDisputeCheckActivity.class}, {"/act/disputeCheckDetailsActivity", DisputeCheckDetailActivity.class}};
        java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        f.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) f.get(null);
        java.lang.reflect.Field g = f.getDeclaringClass().getDeclaredField("groupsIndex");
        g.setAccessible(true);
        Map<String, Class<?>> groups = (Map<String, Class<?>>) g.get(null);
        for (String group : new String[]{"commonBase", "commonProvider", "expert", "frag"}) {
            try {
                groups.putIfAbsent(group, Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group));
            } catch (ClassNotFoundException notYet) {
                // loaded by the app's root table once it compiles
            }
        }
        for (Object[] r : table) {
            String path = (String) r[0], group = path.split("/")[1];
            try {
                Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
            } catch (ClassNotFoundException notYet) {
                routes.put(path, RouteMeta.build(RouteType.ACTIVITY, (Class<?>) r[1], path, group, null, -1, Integer.MIN_VALUE));
            }
        }
    }

    // ---- 57, 58: the workbench opens on the people cases of the mediator, online first ----

    @Test
    public void workbenchListsPeopleCases() throws Exception {
        String rn = peopleCase("线上调解");
        signIn("13800000002");
        FragmentActivity bench = openRoute("/act/mediate/conciliatorHome", new Intent());
        await(() -> shows(bench, "预约号：" + rn));
        BottomNavigationView nav = bench.findViewById(R.id.navigation);
        assertEquals(4, nav.getMenu().size());                       // no dispute check for this mediator
        assertTrue(shows(bench, "待审批"));
        bench.findViewById(R.id.offlineMediateTv).performClick();    // offline cases only
        await(() -> !shows(bench, "预约号：" + rn));
        bench.findViewById(R.id.onLineMediateTv).performClick();
        await(() -> shows(bench, "预约号：" + rn));
        RecyclerView list = bench.findViewById(R.id.mediateRecyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = awaitScreen();
        assertEquals(MediateDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(rn, open.getStringExtra("reservationNumber"));
    }

    // ---- 62: approve a people case with time and place; the case moves on ----

    @Test
    public void approvePeopleCase() throws Exception {
        String rn = peopleCase("线下调解");
        signIn("13800000002");
        Activity a = openRoute("/act/mediate/mediateInfo", new Intent().putExtra("reservationNumber", rn));
        await(() -> shows(a, "纠纷类型：邻里纠纷"));
        assertEquals("待审批", ((TextView) a.findViewById(R.id.title)).getText().toString());
        a.findViewById(R.id.acceptBtnTv).performClick();
        a.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("请选择调解时间", toast());
        ((TextView) a.findViewById(R.id.applyMediateTimeTv)).setText("2024-06-01 09:00:00");
        ((TextView) a.findViewById(R.id.applyMediateAddressTv)).setText("示例区调解室");
        a.findViewById(R.id.submitBtnTv).performClick();
        await(() -> "2".equals(one(rn).get("applyForStatus").getAsString()));
        assertEquals("示例区调解室", one(rn).get("reconcileAddress").getAsString());
    }

    // ---- 59, 63: industry cases on the workbench; approve one with time and place ----

    @Test
    public void approveIndustryCase() throws Exception {
        signIn("13800000001");
        String rn = json("api/dmc/hytj/add", "{\"councilName\":\"示例区交通事故人民调解委员会\",\"areaCode\":\"450102\",\"mediationWay\":\"线下调解\","
                + "\"proposers\":[{\"proposerName\":\"张三\",\"proposerPhone\":\"13800000001\"}],\"respondents\":[{\"respondentName\":\"示例运输公司\"}],"
                + "\"mediationContent\":\"车辆剐蹭赔偿\",\"materials\":[]}").get("data").getAsString();
        signIn("13800000002");
        FragmentActivity bench = openRoute("/act/mediate/conciliatorHome", new Intent());
        TabLayout types = bench.findViewById(R.id.mediateTypeTabLayout);
        types.getTabAt(1).select();
        await(() -> shows(bench, "预约号：" + rn));
        clickRow(bench, rn);
        Activity a = openNext();
        assertEquals(IndustryDetailsActivity.class, a.getClass());
        await(() -> shows(a, "车辆剐蹭赔偿"));
        a.findViewById(R.id.acceptBtnTv).performClick();
        ((TextView) a.findViewById(R.id.applyMediateTimeTv)).setText("2024-06-01 09:00:00");
        ((TextView) a.findViewById(R.id.applyMediateAddressTv)).setText("委员会调解室");
        a.findViewById(R.id.submitBtnTv).performClick();
        await(() -> "2".equals(q("api/dmc/hytj/getInfo", "reservationNumber=" + rn).getAsJsonObject("data").get("status").getAsString()));
    }

    // ---- 60, 64: township cases on the workbench; refusing one needs a reason ----

    @Test
    public void refuseXzCase() throws Exception {
        signIn("13800000001");
        String rn = json("api/dmc/xztj/add", "{\"areaCode\":\"450102\",\"applyForAddress\":\"示例区\",\"xzdwName\":\"城东街道办事处\",\"xzDisputeType\":\"行政赔偿\","
                + "\"xzDisputeContent\":\"对罚款决定有异议\",\"reconcileWay\":\"线下调解\",\"xztjProposers\":[{\"personType\":\"1\",\"proposerName\":\"张三\",\"phone\":\"13800000001\"}]}")
                .get("data").getAsString();
        signIn("13800000002");
        FragmentActivity bench = openRoute("/act/mediate/conciliatorHome", new Intent());
        ((TabLayout) bench.findViewById(R.id.mediateTypeTabLayout)).getTabAt(2).select();
        await(() -> shows(bench, rn));
        clickRow(bench, rn);
        Activity a = openNext();
        assertEquals(MediatorXZMediateDetailsActivity.class, a.getClass());
        await(() -> shows(a, "行政争议类型：行政赔偿"));
        a.findViewById(R.id.refuseBtnTv).performClick();
        a.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("请输入拒绝理由", toast());
        ((TextView) a.findViewById(R.id.refuseReasonTv)).setText("不属于受理范围");
        a.findViewById(R.id.submitBtnTv).performClick();
        await(() -> "1".equals(xz(rn).get("applyForStatus").getAsString()));
        assertEquals("不属于受理范围", xz(rn).get("refuseReason").getAsString());
    }

    // ---- 61: the legacy online list shows its filters; its type sends no request ----

    @Test
    public void legacyOnlineList() throws Exception {
        signIn("13800000002");
        FragmentActivity host = host(OnlineMediateFragment.newInstance());
        assertTrue(shows(host, "全部状态"));
        RecyclerView list = host.findViewById(R.id.mediateRecyclerView);
        assertNull(list.getAdapter());
    }

    // ---- 65: "not proceed" needs the reason, then both signatures ----

    @Test
    public void disagreeNeedsReasonAndSignatures() throws Exception {
        String rn = peopleCase("线下调解");
        JsonObject c = one(rn);
        Activity a = openRoute("/pm/act/DisagreeJudicialMediateActivity", new Intent().putExtra("mediateType", 10001)
                .putExtra("mediateData", new com.google.gson.Gson().fromJson(c, com.velleren.judicial.entity.ReservationEntity.class)));
        idleFor(1000, null);
        a.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("请输入未进行调解原因", toast());
        ((TextView) a.findViewById(R.id.mediateFailedReasonTv)).setText("双方不同意调解");
        a.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("申请人未签名", toast());
    }

    // ---- 66: add evidence to a people case ----

    @Test
    public void addMaterialsToPeopleCase() throws Exception {
        String rn = peopleCase("线下调解");
        signIn("13800000002");
        Activity a = openRoute("/pm/act/AddNewMaterialsActivity", new Intent().putExtra("mediateType", 10001)
                .putExtra("reservationNumber", rn).putExtra("isCanEdit", true));
        await(() -> shows(a, "邻里纠纷"));
        a.findViewById(R.id.addFileLayout).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult();
        java.io.File doc = new java.io.File(a.getCacheDir(), "证据.pdf");
        java.nio.file.Files.write(doc.toPath(), "evidence".getBytes());
        me.rosuh.filepicker.config.FilePickerManager.saveData(java.util.Collections.singletonList(doc.getAbsolutePath()));
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        a.findViewById(R.id.submitBtnTv).performClick();
        await(() -> one(rn).get("testifyMaterials").getAsString().endsWith("证据.pdf"));
    }

    // ---- 67, 68, 69: dispute checks (mediators with disputeInvestigation "0"): list, add, update ----

    @Test
    public void disputeChecks() throws Exception {
        signIn("13800000002");
        UserInfoEntity me = (UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey");
        java.lang.reflect.Field flag = UserInfoEntity.class.getDeclaredField("disputeInvestigation");
        flag.setAccessible(true);
        flag.set(me, "0");
        CacheDoubleUtils.getInstance().put("userInfoKey", me);
        FragmentActivity bench = openRoute("/act/mediate/conciliatorHome", new Intent());
        BottomNavigationView nav = bench.findViewById(R.id.navigation);
        assertEquals(5, nav.getMenu().size());
        nav.setSelectedItemId(2);
        bench.findViewById(R.id.addDisputeCheck).performClick();
        Activity add = openNext();
        add.findViewById(R.id.saveBtn).performClick();
        assertEquals("请选择纠纷类型", toast());
        pick(add, R.id.disputeType, 1);
        ((TextView) add.findViewById(R.id.disputeTime)).setText("2024-05-01");
        ((TextView) add.findViewById(R.id.disputeTitle)).setText("宅基地边界争议");
        ((TextView) add.findViewById(R.id.disputeContent)).setText("两户因围墙位置争执");
        pick(add, R.id.riskLevelTv, 0);
        pick(add, R.id.disputeCheckStatusTv, 2);
        add.findViewById(R.id.saveBtn).performClick();
        await(() -> q("api/lawAid/rmtjDisputeInvestigation/findUserList", "page=1&limit=10").getAsJsonArray("data").size() == 1);
        String id = post("api/lawAid/rmtjDisputeInvestigation/findUserList", "page=1&limit=10").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        Activity detail = openRoute("/act/disputeCheckDetailsActivity", new Intent().putExtra("id", id));
        await(() -> shows(detail, "宅基地边界争议"));
        pick(detail, R.id.disputeCheckStatusTv, 0);
        detail.findViewById(R.id.saveBtn).performClick();
        await(() -> "1".equals(q("api/lawAid/rmtjDisputeInvestigation/findById", "id=" + id).getAsJsonObject("data").get("disputeStatus").getAsString()));
    }

    private static void pick(Activity a, int field, int index) {
        a.findViewById(field).performClick();
        await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.widget.ListView) popup.getContentView().findViewById(R.id.listView)).performItemClick(null, index, index);
    }

    private static void clickRow(Activity a, String rn) {
        RecyclerView list = null;
        for (RecyclerView rv : views(a.getWindow().getDecorView(), RecyclerView.class)) if (rv.isShown() && rv.getId() == R.id.mediateRecyclerView) list = rv;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static <V> java.util.List<V> views(android.view.View v, Class<V> type) {
        java.util.List<V> out = new java.util.ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(views(((android.view.ViewGroup) v).getChildAt(i), type));
        return out;
    }

    private static JsonObject q(String path, String form) {
        try {
            return post(path, form);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject xz(String rn) {
        try {
            return post("api/dmc/xztj/getHistoryOne", "reservationNumber=" + rn).getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject one(String rn) {
        try {
            return post("api/dmc/rmtj/selectReconcileOne", "reservationNumber=" + rn).getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A people-mediation application of the demo citizen to the demo mediator; its reservation number. */
    private static String peopleCase(String way) throws Exception {
        signIn("13800000001");
        return json("api/dmc/rmtj/reservationReconcile", "{\"reconcileWay\":\"" + way + "\",\"reconcileManUserId\":\"2\",\"disputeType\":\"邻里纠纷\","
                + "\"applyForAddress\":\"示例区\",\"rmtjProposerList\":[{\"proposerName\":\"张三\",\"phone\":\"13800000001\"}],"
                + "\"rmtjRespondentList\":[{\"respondentName\":\"李四\",\"phone\":\"13800000009\"}]}").get("data").getAsString();
    }

    /** A JSON POST to the stub server with the signed-in token. */
    private static JsonObject json(String path, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Authorization", token);
        c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
