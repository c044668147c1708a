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
