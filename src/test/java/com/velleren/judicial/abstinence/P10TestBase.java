package com.velleren.judicial.abstinence;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.velleren.judicial.notary.P8TestBase;

import org.junit.Before;

import java.lang.reflect.Field;
import java.util.Map;

/** P10 (rehab centre, green rights channel): the demo citizen signed in, P10 routes registered until the tables compile. */
public abstract class P10TestBase extends P8TestBase {
    private static final String[] ROUTES = {"/pm/act/abstinenceCenterActivity AbstinenceCenterActivity",
            "/act/remoteMeetingActivity MakeAppointmentActivity", "/act/GreenProtectRightsActivity GreenProtectRightsActivity",
            "/act/QnzUnionMainActivity QnzUnionMainActivity", "/act/WomenFederationMainActivity WomenFederationMainActivity",
            "/act/QnzCommunistYouthActivity QnzCommunistYouthActivity", "/act/QnzUnionListActivity QnzUnionListActivity",
            "/act/QnzUnionServiceActivity QnzUnionServiceActivity", "/act/ProtectRightsApplyActivity ProtectRightsApplyActivity",
            "/act/ProtectRightsProcessDetailsActivity ProtectRightsProcessDetailsActivity"};

    @Before
    @SuppressWarnings("unchecked")
    public void signInAndRoute() throws Exception {
        Field f = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        f.setAccessible(true);
        Map<String, RouteMeta> routes = (Map<String, RouteMeta>) f.get(null);
        Field g = f.getDeclaringClass().getDeclaredField("groupsIndex");
        g.setAccessible(true);
        for (String group : new String[]{"commonBase", "commonProvider", "paymentProvider"})
            ((Map<String, Object>) g.get(null)).putIfAbsent(group, Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group));
        for (String r : ROUTES) {
            String[] pc = r.split(" ");
            try {
                Class<?> c = Class.forName("com.velleren.judicial.mvp.view.activity." + pc[1]);
                routes.putIfAbsent(pc[0], RouteMeta.build(RouteType.ACTIVITY, c, pc[0], pc[0].split("/")[1], null, -1, Integer.MIN_VALUE));
            } catch (ClassNotFoundException notYet) {
                // that screen does not compile yet
            }
        }
        signIn("13800000001");
    }

    /** Taps the view with the id inside row n of the list (the row itself for id 0), once the row is bound. */
    protected static void tapRow(Activity a, int listId, int n, int id) {
        RecyclerView rv = a.findViewById(listId);
        await(() -> shows(a, "") && rv.findViewHolderForAdapterPosition(n) != null);
        View row = rv.findViewHolderForAdapterPosition(n).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
        idleFor(300, null);
    }

    /** The view of the dialog fragment the screen shows under the tag, once shown. */
    protected static View dialogView(Activity a, String tag) {
        FragmentManager fm = ((FragmentActivity) a).getSupportFragmentManager();
        await(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        return fm.findFragmentByTag(tag).getView();
    }
}
