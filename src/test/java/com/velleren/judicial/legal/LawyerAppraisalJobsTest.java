/*
 * Tests law offices, online orders, law-firm and appraisal orders, and appraisal institutions
 * against the stub server, on top of LegalTestBase. Some tests seed data by posting to the app's
 * API and change an order's status through "stub/admin/set", then check the screen that shows it.
 * tab hosts a tab fragment and waits until its first row is laid out. placeOrder fills and submits
 * an order form. The test that places orders reads them back from the user's order lists.
 */
package com.velleren.judicial.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.LawyerOfficeListEntity;
import com.velleren.judicial.entity.SfjdListEntity;
import com.velleren.judicial.mvp.view.activity.LawFirmProcessDetailsActivity;
import com.velleren.judicial.mvp.view.activity.LawyerOfficeDetailsActivity;
import com.velleren.judicial.mvp.view.activity.SfjdProcessDetailsActivity;
import com.velleren.judicial.mvp.view.fragment.LawFirmProcessFragment;
import com.velleren.judicial.mvp.view.fragment.SfjdProcessFragment;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Law offices and their lawyers, online orders, my law-firm and appraisal orders, appraisal institutions. */
public class LawyerAppraisalJobsTest extends LegalTestBase {

    /**
     * The area is passed as the "areaEntity" extra when opening the law office list.
     */
    private static final AreaEntity AREA = new AreaEntity(null, "450100", "450102", "示例区");

    /** Hosts a tab fragment the way MyBusinessActivity does and waits for its first page. */
    private static RecyclerView tab(Fragment f) {
        host(f);
        RecyclerView rv = f.getView().findViewById(R.id.recyclerView);
        // The wait needs both items and a laid-out holder at position 0, because tests click that
        // holder right away.
        await(() -> rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null);
        return rv;
    }

    @Test
    public void lawOfficesOfAnAreaOpenTheirLawyers() {
        Activity list = openRoute("/act/lawyerOfficeList", new Intent().putExtra("areaEntity", AREA)
                .putExtra("targetActivityWithParams", "0"));
        await(() -> shows(list, "示例律师事务所"));
        assertTrue(shows(list, "示例区律师事务所"));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick(); // row 0 is the header
        Intent details = awaitScreen();
        assertEquals(LawyerOfficeDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The details screen is built from the captured intent, so it gets exactly the extras the
        // list sent.
        Activity office = Robolectric.buildActivity(LawyerOfficeDetailsActivity.class, details).setup().get();
        await(() -> shows(office, "刘律师"));
        assertTrue(shows(office, "执业证号：14501200010000001"));
        assertTrue(shows(office, "示例律师事务所在线办理"));
    }

    @Test
    public void myLawFirmOrderShowsItsProgress() throws Exception {
        // The order is created through the API, and "data" in the reply holds its id, which the
        // list row must pass on.
        String id = post("api/lawAid/lawyerOrder/add", "orderType=1&lawyerServerId=1&lawyerServerName=" + enc("示例律师事务所")
                + "&content=" + enc("合同审查") + "&disputeType=" + enc("合同纠纷")).get("data").getAsString();
        RecyclerView rv = tab(LawFirmProcessFragment.newInstance());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = awaitScreen();
        assertEquals(id, intent.getStringExtra("lawFirmOrderId"));
        // The controller is kept so that the lifecycle can be driven again later in the test.
        ActivityController<LawFirmProcessDetailsActivity> c = Robolectric.buildActivity(LawFirmProcessDetailsActivity.class, intent).setup();
        await(() -> shows(c.get(), "待审核"));
        assertTrue(shows(c.get(), "合同审查"));
        // the back office refuses it; the screen reloads when it is shown again
        post("stub/admin/set", "table=lawyerOrders&value=" + id + "&status=2&refusalCause=" + enc("材料不全"));
        // The lifecycle goes round from paused back to resumed. The existing comment says the
        // screen reloads on being shown again, so the refusal set on the server appears.
        c.pause().stop().restart().start().resume();
        await(() -> shows(c.get(), "拒绝原因：材料不全"));
        assertTrue(shows(c.get(), "已拒绝"));
    }

    @Test
    public void appraisalInstitutionsOpenTheirAppraisers() {
        Activity list = openRoute("/act/forensics", new Intent());
        await(() -> shows(list, "示例司法鉴定中心"));
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick(); // row 0 is the banner
        Activity a = start(awaitScreen());
        await(() -> shows(a, "周鉴定人"));
        assertTrue(shows(a, "执业证号：450100000001"));
        assertTrue(shows(a, "示例司法鉴定中心可视化咨询室"));
    }

    /** Type from the server's list, text, signature (uploaded to OBS), submit; the order reaches the server. */
    private static void placeOrder(Activity a, String text) throws Exception {
        // The popup that was already open is remembered so the wait can tell a new popup from an
        // old one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        a.findViewById(R.id.businessTypeTv).performClick();
        // the types arrive from the server first; the popup an earlier screen opened is not this one
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != before
                && ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.listView)).getAdapter().getCount() > 0);
        ListView types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // The first type from the server's list is chosen.
        shadowOf(types).performItemClick(0);
        ((TextView) a.findViewById(R.id.inputEdit)).setText(text);
        while (nextScreen() != null) { }   // screens an earlier step asked for are not the signature pad
        a.findViewById(R.id.signImageView).performClick();
        // A three-byte temp file stands in as the signature image path. It is returned as the
        // signature screen's RESULT_OK with "localSign".
        File sign = File.createTempFile("sign", ".png");
        Files.write(sign.toPath(), new byte[]{1, 2, 3});
        shadowOf(a).receiveResult(awaitScreen(), Activity.RESULT_OK, new Intent().putExtra("localSign", sign.getPath()));
        // the signature uploads in the background; submitting before it is done is refused ("请先签名")
        await(() -> {
            // Each round clears the toast and presses submit again. A round with no toast means
            // the submit was accepted, which ends the loop, so only one accepted submit is made.
            ShadowToast.reset();
            a.findViewById(R.id.submitBtnTv).performClick();
            return ShadowToast.getTextOfLatestToast() == null;
        });
    }

    @Test
    public void onlineOrdersReachTheLawOfficeAndTheInstitution() throws Exception {
        // The first office from the API's list is deserialized and passed as the "lawyerOffice"
        // extra.
        JsonObject offices = post("api/lawAid/lawyerServices/findlist", "page=1&limit=50");
        Activity a = openRoute("/act/lawyerServiceOnlineHandle", new Intent().putExtra("targetActivityWithParams", "0")
                .putExtra("lawyerOffice", new Gson().fromJson(offices, LawyerOfficeListEntity.class).getData().get(0)));
        placeOrder(a, "合同审查咨询");
        await(() -> orders("api/lawAid/lawyerOrder/findUserList").contains("合同审查咨询"));
        JsonObject institutions = post("api/lawAid/appraisalOffice/findUserList", "page=1&limit=50&status=1");
        Activity b = openRoute("/act/sfjdOnlineHandleActivity",
                new Intent().putExtra("sfjdBean", new Gson().fromJson(institutions, SfjdListEntity.class).getData().get(0)));
        placeOrder(b, "伤残等级鉴定");
        await(() -> orders("api/lawAid/appraisalOrder/findUserList").contains("伤残等级鉴定"));
        // The stored appraisal order carries a signImgUrl, which shows the uploaded signature
        // reached the order.
        assertTrue(orders("api/lawAid/appraisalOrder/findUserList").contains("signImgUrl"));
    }

    /**
     * A failed request returns "", so polling callers treat it as "not there yet" instead of
     * failing.
     */
    private static String orders(String path) {
        try {
            return post(path, "page=1&limit=50").toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void myAppraisalOrderShowsItsProgress() throws Exception {
        String id = post("api/lawAid/appraisalOrder/add", "appraisalOfficeId=1&appraisalOfficeName=" + enc("示例司法鉴定中心")
                + "&content=" + enc("伤情鉴定") + "&disputeType=" + enc("法医临床")).get("data").getAsString();
        // The order is marked status 1 before the tab loads, so the details screen shows the
        // reviewed state and its pass time.
        post("stub/admin/set", "table=appraisalOrders&value=" + id + "&status=1");
        RecyclerView rv = tab(new SfjdProcessFragment());
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = awaitScreen();
        assertEquals(SfjdProcessDetailsActivity.class.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(SfjdProcessDetailsActivity.class, intent).setup().get();
        await(() -> shows(a, "伤情鉴定"));
        assertTrue(shows(a, "已审核"));
        assertTrue(shows(a, "通过时间："));
    }
}
