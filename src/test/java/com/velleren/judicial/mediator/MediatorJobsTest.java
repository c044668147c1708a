/*
 * Robolectric tests of the mediator's work on the three kinds of case the stub server keeps under
 * api/dmc/rmtj, hytj and xztj, plus dispute checks. A test first builds its case as the demo
 * citizen through peopleCase, json or post, often pushing status or signatures straight onto the
 * server. It then signs in the demo mediator, drives the screens, and reads back what they saved
 * with one, hy or xz, polling with the inherited await. Signing goes through signOnPad, which runs
 * the signature screen and returns its result by hand. Downloads go through download, which runs
 * the started DownloadService itself.
 */
package com.velleren.judicial.mediator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.view.activity.mediator.AddNewMaterialsActivity;
import com.velleren.judicial.mvp.view.activity.mediator.DisagreeJudicialMediateActivity;
import com.velleren.judicial.mvp.view.activity.mediator.IndustryDetailsActivity;
import com.velleren.judicial.mvp.view.activity.mediator.MediateDetailsActivity;
import com.velleren.judicial.mvp.view.activity.mediator.MediatorXZMediateDetailsActivity;
import com.velleren.judicial.mvp.view.fragment.OnlineMediateFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.HYMediateListFragment;
import com.velleren.judicial.mvp.view.fragment.mediator.XZMediateListFragment;
import com.velleren.judicial.notary.NotaryTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Mediator workbench jobs against stubs/server, the demo mediator (13800000002) signed in. */
public class MediatorJobsTest extends NotaryTestBase {

    // ---- the workbench opens on the people cases of the mediator, online first ----

    @Test
    public void workbenchListsPeopleCases() throws Exception {
        // peopleCase signs in the citizen itself, so the mediator's signIn has to come after it.
        String rn = peopleCase("线上调解");
        signIn("13800000002");
        FragmentActivity bench = openRoute("/act/mediate/conciliatorHome", new Intent());
        // Cards show the reservation number, which is how the case is found in the list.
        await(() -> shows(bench, "预约号：" + rn));
        BottomNavigationView nav = bench.findViewById(R.id.navigation);
        assertEquals(5, nav.getMenu().size());                       // with the dispute-check tab (disputeInvestigation "0")
        assertTrue(shows(bench, "待审批"));
        bench.findViewById(R.id.offlineMediateTv).performClick();    // offline cases only
        // The online case must drop out of the list once the offline filter is on.
        await(() -> !shows(bench, "预约号：" + rn));
        bench.findViewById(R.id.onLineMediateTv).performClick();
        await(() -> shows(bench, "预约号：" + rn));
        RecyclerView list = bench.findViewById(R.id.mediateRecyclerView);
        // With the online filter back on, the case is at position 0.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = awaitScreen();
        // The card opens the people-case details with the reservation number as extra.
        assertEquals(MediateDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(rn, open.getStringExtra("reservationNumber"));
        nav.setSelectedItemId(4);                                    // me
        await(() -> shows(bench, "调解员"));
        nav.setSelectedItemId(1);                                    // address book
        // Switching to the address-book tab also swaps the title text.
        assertEquals(bench.getString(R.string.page_addr_book), ((TextView) bench.findViewById(R.id.home_title)).getText().toString());
        // The last child of the content frame is the view added over the layout; tap sends it a
        // down and up pair as a finger would.
        android.view.ViewGroup content = bench.findViewById(android.R.id.content);
        tap(content.getChildAt(content.getChildCount() - 1));       // the floating "record case" button
        assertTrue(awaitScreen().getComponent().getClassName().endsWith("MediatorMediateRecordActivity"));
    }

    // ---- sign a people case once both parties signed; reject a party's signature ----

    @Test
    public void signPeopleCaseAndRejectASignature() throws Exception {
        String rn = peopleCase("线下调解");
        // Status and push time are set straight on the server, then both parties' signatures are
        // uploaded with one static image URL.
        post("api/dmc/rmtj/updateReconcile", "reservationNumber=" + rn + "&applyForStatus=3&protocolPushTime=2024-06-01 10:00:00");
        // Each pair is a signMan value and that party's phone.
        for (String[] p : new String[][]{{"proposerSignature", "13800000001"}, {"recipientSignature", "13800000009"}})
            post("api/dmc/rmtj/signatureUpload", "reservationNumber=" + rn + "&signMan=" + p[0] + "&phone=" + p[1] + "&sign=" + server.baseUrl() + "api/dmc/static/s.png");
        signIn("13800000002");
        Activity a = openRoute("/act/mediate/mediateInfo", new Intent().putExtra("reservationNumber", rn));
        await(() -> shows(a, "纠纷类型：邻里纠纷"));
        // The title follows the status set above.
        assertEquals("调解中", ((TextView) a.findViewById(R.id.title)).getText().toString());
        a.findViewById(R.id.submitBtnTv).performClick();
        // Submitting before the mediator has signed is refused with a toast.
        assertEquals("请先提交签名", toast());
        a.findViewById(R.id.mediatorSignIv).performClick();
        signOnPad(a);
        // An uploaded signature is stored as a URL, hence the prefix check.
        await(() -> one(rn).get("reconcileManSignature").getAsString().startsWith("http"));
        android.widget.ImageView sign = a.findViewById(R.id.mediatorSignIv);
        await(() -> sign.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);   // the signature shows
        // Rejecting the first respondent signature must empty it on the server.
        rejectSignature(a, R.id.beApplyPeopleSignRv);
        await(() -> one(rn).getAsJsonArray("rmtjRespondentList").get(0).getAsJsonObject().get("signature").getAsString().isEmpty());
    }

    // ---- approve a people case with time and place; the case moves on ----

    @Test
    public void approvePeopleCase() throws Exception {
        String rn = peopleCase("线下调解");
        signIn("13800000002");
        Activity a = openRoute("/act/mediate/mediateInfo", new Intent().putExtra("reservationNumber", rn));
        await(() -> shows(a, "纠纷类型：邻里纠纷"));
        assertEquals("待审批", ((TextView) a.findViewById(R.id.title)).getText().toString());
        // Accept first, then submit without a time: the time prompt must come.
        a.findViewById(R.id.acceptBtnTv).performClick();
        a.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("请选择调解时间", toast());
        ((TextView) a.findViewById(R.id.applyMediateTimeTv)).setText("2024-06-01 09:00:00");
        ((TextView) a.findViewById(R.id.applyMediateAddressTv)).setText("示例区调解室");
        // Time and address were set on the TextViews directly, skipping their pickers; this submit
        // writes them.
        a.findViewById(R.id.submitBtnTv).performClick();
        // Polls until the server holds applyForStatus 2 after the approval.
        await(() -> "2".equals(one(rn).get("applyForStatus").getAsString()));
        assertEquals("示例区调解室", one(rn).get("reconcileAddress").getAsString());
    }

    // ---- a finished people case lists its agreement; a tap downloads it from the server and opens it ----

    @Test
    public void downloadPeopleAgreement() throws Exception {
        String rn = peopleCase("线下调解");
        String name = rn + " 调解协议书.png";                         // an image name: the server answers it with a picture
        // Status 4 and an agreement file name, passed through enc, are set on the server.
        post("api/dmc/rmtj/updateReconcile", "reservationNumber=" + rn + "&applyForStatus=4&reconcileProtocol=" + enc(name));
        signIn("13800000002");
        Activity a = openRoute("/act/mediate/mediateInfo", new Intent().putExtra("reservationNumber", rn));
        await(() -> shows(a, "下载人民调解协议书"));
        RecyclerView docs = a.findViewById(R.id.agreementList);
        // The last item of the agreement list is the one downloaded.
        download(a, docs.findViewHolderForAdapterPosition(docs.getAdapter().getItemCount() - 1).itemView);
        Intent view;                                                 // the file opens in a viewer
        // Started activities are taken in order until a VIEW intent comes; any started before it
        // are skipped.
        do view = nextStarted();
        while (!Intent.ACTION_VIEW.equals(view.getAction()));
        // The opened URI must end with the name as enc gives it, with every '+' replaced by '%20'.
        assertTrue(view.getData().toString().endsWith(enc(name).replace("+", "%20")));
    }

    /** The case sits inside the pull-to-refresh layout: pulled down further in, it scrolls back; at its top, it reloads. */
    @Test
    public void caseDetailsPullScrollsBackThenRefreshes() throws Exception {
        String rn = peopleCase("线下调解");
        signIn("13800000002");
        Activity a = openRoute("/act/mediate/mediateInfo", new Intent().putExtra("reservationNumber", rn));
        await(() -> shows(a, "纠纷类型：邻里纠纷"));
        View decor = a.getWindow().getDecorView();
        // A 360 by 640 layout makes the details taller than the window, so they can scroll.
        decor.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 360, 640);
        SwipeRefreshLayout swipe = a.findViewById(R.id.swipeLayout);
        ScrollView details = (ScrollView) ((ViewGroup) a.findViewById(R.id.contentContainerLayout)).getChildAt(0);
        // Scrolled 300 px down, a pull must scroll the details back up and start no refresh.
        details.scrollTo(0, 300);
        pullDown(swipe);
        assertTrue(details.getScrollY() < 300);
        assertFalse(swipe.isRefreshing());
        // At the top, the same pull must start a refresh.
        details.scrollTo(0, 0);
        pullDown(swipe);
        assertTrue(swipe.isRefreshing());
    }

    private static void pullDown(View v) {
        // Down at (180, 200), then ten moves of 20 px each, so move 10 reaches y 400, then up
        // there: a drag of 200 px straight down.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 180, 200, 0));
        for (int i = 1; i <= 10; i++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 180, 200 + i * 20, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 180, 400, 0));
    }

    // ---- the industry case list; approve a case with time and place ----

    @Test
    public void approveIndustryCase() throws Exception {
        signIn("13800000001");
        // The industry case is added through a JSON post as the citizen; the server answers with
        // its reservation number in data.
        String rn = json("api/dmc/hytj/add", "{\"councilName\":\"示例区交通事故人民调解委员会\",\"areaCode\":\"450102\",\"mediationWay\":\"线下调解\","
                + "\"proposers\":[{\"proposerName\":\"张三\",\"proposerPhone\":\"13800000001\"}],\"respondents\":[{\"respondentName\":\"示例运输公司\"}],"
                + "\"mediationContent\":\"车辆剐蹭赔偿\",\"materials\":[]}").get("data").getAsString();
        signIn("13800000002");
        FragmentActivity list = host(HYMediateListFragment.newInstance());   // nothing in this version hosts the list
        await(() -> shows(list, "预约号：" + rn));
        // clickRow clicks row 0 of the shown case list.
        clickRow(list, rn);
        // openNext gives back the screen the click started.
        Activity a = openNext();
        assertEquals(IndustryDetailsActivity.class, a.getClass());
        await(() -> shows(a, "车辆剐蹭赔偿"));
        a.findViewById(R.id.acceptBtnTv).performClick();
        ((TextView) a.findViewById(R.id.applyMediateTimeTv)).setText("2024-06-01 09:00:00");
        ((TextView) a.findViewById(R.id.applyMediateAddressTv)).setText("委员会调解室");
        a.findViewById(R.id.submitBtnTv).performClick();
        // The new status is read through hytj/getInfo.
        await(() -> "2".equals(q("api/dmc/hytj/getInfo", "reservationNumber=" + rn).getAsJsonObject("data").get("status").getAsString()));
    }

    // ---- sign an industry case once both parties signed; reject a party's signature ----

    @Test
    public void signIndustryCaseAndRejectASignature() throws Exception {
        signIn("13800000001");
        String rn = json("api/dmc/hytj/add", "{\"councilName\":\"示例区交通事故人民调解委员会\",\"mediationWay\":\"线下调解\",\"mediationContent\":\"车辆剐蹭赔偿\","
                + "\"proposers\":[{\"proposerName\":\"张三\",\"proposerPhone\":\"13800000001\"}],"
                + "\"respondents\":[{\"respondentName\":\"示例运输公司\",\"respondentPhone\":\"13800000009\"}]}").get("data").getAsString();
        // This kind keeps its state in status, where the people case uses applyForStatus.
        post("api/dmc/hytj/update", "reservationNumber=" + rn + "&status=3&protocolPushTime=2024-06-01 10:00:00");
        for (String[] p : new String[][]{{"proposerSignature", "13800000001"}, {"recipientSignature", "13800000009"}})
            post("api/dmc/hytj/signatureUpload", "reservationNumber=" + rn + "&signMan=" + p[0] + "&phone=" + p[1] + "&sign=" + server.baseUrl() + "api/dmc/static/s.png");
        signIn("13800000002");
        Activity a = openRoute("/pm/act/IndustryMediatorMediateDetailsActivity", new Intent().putExtra("reservationNumber", rn));
        await(() -> shows(a, "调解中"));
        a.findViewById(R.id.submitBtnTv).performClick();
        // On this screen the refusal comes as a dialog, not a toast.
        assertTrue(dialogSays("请先提交签名"));
        a.findViewById(R.id.mediatorSignIv).performClick();
        signOnPad(a);
        // The mediator's signature for this kind is kept under mediatorSignature.
        await(() -> hy(rn).get("mediatorSignature").getAsString().startsWith("http"));
        android.widget.ImageView sign = a.findViewById(R.id.mediatorSignIv);
        await(() -> sign.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        rejectSignature(a, R.id.applyPeopleSignRv);
        await(() -> hy(rn).getAsJsonArray("proposers").get(0).getAsJsonObject().get("signature").getAsString().isEmpty());
        // Only the rejected applicant signature is emptied; the respondent's stays.
        assertFalse(hy(rn).getAsJsonArray("respondents").get(0).getAsJsonObject().get("signature").getAsString().isEmpty());
    }

    // ---- the administrative case list; refusing one needs a reason ----

    @Test
    public void refuseXzCase() throws Exception {
        signIn("13800000001");
        String rn = json("api/dmc/xztj/add", "{\"areaCode\":\"450102\",\"applyForAddress\":\"示例区\",\"xzdwName\":\"城东街道办事处\",\"xzDisputeType\":\"行政赔偿\","
                + "\"xzDisputeContent\":\"对罚款决定有异议\",\"reconcileWay\":\"线下调解\",\"xztjProposers\":[{\"personType\":\"1\",\"proposerName\":\"张三\",\"phone\":\"13800000001\"}]}")
                .get("data").getAsString();
        signIn("13800000002");
        FragmentActivity list = host(XZMediateListFragment.newInstance());   // nothing in this version hosts the list
        // These cards are found by the bare reservation number.
        await(() -> shows(list, rn));
        clickRow(list, rn);
        Activity a = openNext();
        assertEquals(MediatorXZMediateDetailsActivity.class, a.getClass());
        await(() -> shows(a, "行政争议类型：行政赔偿"));
        a.findViewById(R.id.refuseBtnTv).performClick();
        // Refusing without a reason is stopped by a toast.
        a.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("请输入拒绝理由", toast());
        ((TextView) a.findViewById(R.id.refuseReasonTv)).setText("不属于受理范围");
        a.findViewById(R.id.submitBtnTv).performClick();
        // Polls until applyForStatus is 1, then checks that the reason is stored.
        await(() -> "1".equals(xz(rn).get("applyForStatus").getAsString()));
        assertEquals("不属于受理范围", xz(rn).get("refuseReason").getAsString());
    }

    // ---- sign an administrative case once both parties signed (a rejected party signs again), finish it, save the agreement ----

    @Test
    public void signXzCase() throws Exception {
        signIn("13800000001");
        String rn = json("api/dmc/xztj/add", "{\"xzdwName\":\"城东街道办事处\",\"xzDisputeType\":\"行政赔偿\",\"reconcileWay\":\"线下调解\","
                + "\"xztjProposers\":[{\"personType\":\"1\",\"proposerName\":\"张三\",\"phone\":\"13800000001\"}]}").get("data").getAsString();
        // Status, push time and the respondent's signature go in one update; the applicant then
        // signs through rmtj/signatureUpload, without signMan.
        post("api/dmc/xztj/updateHistory", "reservationNumber=" + rn + "&applyForStatus=3&protocolPushTime=2024-06-01 10:00:00&respondentSignature=" + server.baseUrl() + "api/dmc/static/s.png");
        post("api/dmc/rmtj/signatureUpload", "reservationNumber=" + rn + "&phone=13800000001&sign=" + server.baseUrl() + "api/dmc/static/s.png");
        signIn("13800000002");
        Activity a = openRoute("/pm/act/MediatorXZMediatorMediateDetailsActivity", new Intent().putExtra("reservationNumber", rn));
        // The finish button text shows once the case has loaded.
        await(() -> shows(a, "完成调解"));
        a.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("请先提交签名", toast());
        rejectSignature(a, R.id.applyPeopleSignRv);                  // the party signs again after a rejection
        await(() -> xz(rn).getAsJsonArray("xztjProposers").get(0).getAsJsonObject().get("signature").getAsString().isEmpty());
        // The applicant signs again on the server; the looper is then idled for two seconds of
        // simulated time so delayed work on the screen runs.
        post("api/dmc/rmtj/signatureUpload", "reservationNumber=" + rn + "&phone=13800000001&sign=" + server.baseUrl() + "api/dmc/static/s.png");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        a.findViewById(R.id.mediatorSignIv).performClick();
        signOnPad(a);
        await(() -> xz(rn).get("reconcileManSignature").getAsString().startsWith("http"));
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);   // "操作成功!" closes, the case reloads
        android.widget.ImageView sign = a.findViewById(R.id.mediatorSignIv);
        await(() -> sign.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        a.findViewById(R.id.submitBtnTv).performClick();
        // Finishing moves the case to applyForStatus 4.
        await(() -> "4".equals(xz(rn).get("applyForStatus").getAsString()));
        // An agreement file named after the case is then set, which the screen offers to save.
        post("api/dmc/xztj/updateHistory", "reservationNumber=" + rn + "&compromiseProtocol=" + server.baseUrl() + "api/dmc/static/" + rn + ".png");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        await(() -> shows(a, "保存到手机"));                           // the agreement downloads
        // Once the agreement is present, the submit button is the save button.
        download(a, a.findViewById(R.id.submitBtnTv));
    }

    // ---- case screens the system closed in the background come back with the case's new status only ----

    @Test
    @SuppressWarnings("unchecked")
    public void caseScreensRestoredAfterTheAppWasClosedShowTheNewStatusOnly() throws Exception {
        String people = peopleCase("线下调解");
        // Each of the three cases is put at status 3 with a push time before the screens open.
        post("api/dmc/rmtj/updateReconcile", "reservationNumber=" + people + "&applyForStatus=3&protocolPushTime=2024-06-01 10:00:00");
        String industry = json("api/dmc/hytj/add", "{\"councilName\":\"示例区交通事故人民调解委员会\",\"mediationWay\":\"线下调解\",\"mediationContent\":\"车辆剐蹭赔偿\","
                + "\"proposers\":[{\"proposerName\":\"张三\",\"proposerPhone\":\"13800000001\"}],\"respondents\":[{\"respondentName\":\"示例运输公司\"}]}").get("data").getAsString();
        post("api/dmc/hytj/update", "reservationNumber=" + industry + "&status=3&protocolPushTime=2024-06-01 10:00:00");
        String xz = json("api/dmc/xztj/add", "{\"xzdwName\":\"城东街道办事处\",\"xzDisputeType\":\"行政赔偿\",\"reconcileWay\":\"线下调解\","
                + "\"xztjProposers\":[{\"personType\":\"1\",\"proposerName\":\"张三\",\"phone\":\"13800000001\"}]}").get("data").getAsString();
        post("api/dmc/xztj/updateHistory", "reservationNumber=" + xz + "&applyForStatus=3&protocolPushTime=2024-06-01 10:00:00");
        signIn("13800000002");
        String[][] screens = {     // route, case, how the case fails on the server, a text of its agreement page
                {"/act/mediate/mediateInfo", people, "api/dmc/rmtj/updateReconcile", "applyForStatus", "经调解，自愿协商达成如下协议"},
                {"/pm/act/IndustryMediatorMediateDetailsActivity", industry, "api/dmc/hytj/update", "status", "经调解，自愿协商达成如下协议"},
                {"/pm/act/MediatorXZMediatorMediateDetailsActivity", xz, "api/dmc/xztj/updateHistory", "applyForStatus", "本机关按照自愿、合法的原则进行调解"}};
        for (String[] s : screens) {
            // Navigates through ARouter only to capture the intent the app would start; that
            // intent then builds the activity twice.
            ARouter.getInstance().build(s[0]).withString("reservationNumber", s[1]).navigation();
            Intent open = awaitScreen();
            Class<Activity> type = (Class<Activity>) Class.forName(open.getComponent().getClassName());
            // setup and visible run the full start, so the agreement page shows before the state
            // is saved.
            ActivityController<Activity> closed = Robolectric.buildActivity(type, open).setup().visible();
            await(() -> shows(closed.get(), s[4]));
            android.os.Bundle saved = new android.os.Bundle();
            closed.saveInstanceState(saved).pause().stop().destroy();   // the system ends the app in the background
            post(s[2], "reservationNumber=" + s[1] + "&" + s[3] + "=5");  // meanwhile the mediation fails
            // The second build reuses the same intent and restores from the saved bundle.
            Activity a = Robolectric.buildActivity(type, open).setup(saved).visible().get();
            await(() -> shows(a, "未达成调解"));
            // s[0] names the failing route in the assertion message.
            assertFalse(s[0], shows(a, s[4]));                           // no agreement page restored from before, without its listener
        }
    }

    // ---- the legacy online list shows its filters; its type sends no request ----

    @Test
    public void legacyOnlineList() throws Exception {
        signIn("13800000002");
        FragmentActivity host = host(OnlineMediateFragment.newInstance());
        // The filter label shows without any server data.
        assertTrue(shows(host, "全部状态"));
        RecyclerView list = host.findViewById(R.id.mediateRecyclerView);
        // No adapter is set on the list.
        assertNull(list.getAdapter());
    }

    // ---- the parties do not agree to mediate: the reason and both signatures are recorded ----

    @Test
    public void disagreeWithReasonAndSignatures() throws Exception {
        // The extra fragment is spliced into the JSON right after reconcileWay, giving
        // {"reconcileWay":..., "caseType":"1", ...}.
        String rn = peopleCase("线上调解", ",\"caseType\":\"1\"");
        signIn("13800000002");
        FragmentActivity bench = openRoute("/act/mediate/conciliatorHome", new Intent());
        await(() -> shows(bench, "预约号：" + rn));
        // With this caseType, opening the card first asks whether the parties agree.
        clickRow(bench, rn);
        await(() -> dialogSays("调解双方是否同意进行调解?"));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.cancelTv).performClick();   // 不同意
        Activity a = openNext();
        assertEquals(DisagreeJudicialMediateActivity.class, a.getClass());
        a.findViewById(R.id.submitBtnTv).performClick();
        // The three refusals come in this order: reason, applicant signature, respondent
        // signature.
        assertEquals("请输入未进行调解原因", toast());
        ((TextView) a.findViewById(R.id.mediateFailedReasonTv)).setText("双方不同意调解");
        a.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("申请人未签名", toast());
        a.findViewById(R.id.applyPeopleSignIv).performClick();
        signOnPad(a);
        a.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("被申请人未签名", toast());
        a.findViewById(R.id.beApplyPeopleSignIv).performClick();
        signOnPad(a);
        a.findViewById(R.id.submitBtnTv).performClick();
        // Once all is given, the server holds applyForStatus 10, the reason in unProceedCause, and
        // the respondent notice signature as a .png file.
        await(() -> "10".equals(one(rn).get("applyForStatus").getAsString()));
        assertEquals("双方不同意调解", one(rn).get("unProceedCause").getAsString());
        assertTrue(one(rn).get("respondentEntrustMediationNoticeSignature").getAsString().endsWith(".png"));
    }

    // ---- add evidence to a people case from its details ----

    @Test
    public void addMaterialsToPeopleCase() throws Exception {
        String rn = peopleCase("线下调解");
        signIn("13800000002");
        Activity details = openRoute("/act/mediate/mediateInfo", new Intent().putExtra("reservationNumber", rn));
        await(() -> shows(details, "纠纷类型：邻里纠纷"));
        // Materials are added from the details screen.
        details.findViewById(R.id.addNewMaterials).performClick();
        Activity a = openNext();
        assertEquals(AddNewMaterialsActivity.class, a.getClass());
        await(() -> shows(a, "邻里纠纷"));
        a.findViewById(R.id.addFileLayout).performClick();
        // Takes the picker request the screen started for a result.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult();
        java.io.File doc = new java.io.File(a.getCacheDir(), "证据.pdf");
        java.nio.file.Files.write(doc.toPath(), "evidence".getBytes());
        // The result intent below is empty, so the chosen path reaches the screen only through
        // FilePickerManager's saved data.
        me.rosuh.filepicker.config.FilePickerManager.saveData(java.util.Collections.singletonList(doc.getAbsolutePath()));
        org.robolectric.Shadows.shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        a.findViewById(R.id.submitBtnTv).performClick();
        // The stored material list must end with the file's name.
        await(() -> one(rn).get("testifyMaterials").getAsString().endsWith("证据.pdf"));
        await(() -> dialogSays("提交材料成功"));
    }

    // ---- dispute checks (mediators with disputeInvestigation "0"): list, add, update ----

    @Test
    public void disputeChecks() throws Exception {
        signIn("13800000002");                                       // the demo mediator has disputeInvestigation "0"
        FragmentActivity bench = openRoute("/act/mediate/conciliatorHome", new Intent());
        BottomNavigationView nav = bench.findViewById(R.id.navigation);
        assertEquals(5, nav.getMenu().size());
        // Tab 2 holds the dispute checks.
        nav.setSelectedItemId(2);
        bench.findViewById(R.id.addDisputeCheck).performClick();
        Activity add = openNext();
        add.findViewById(R.id.saveBtn).performClick();
        // Saving an empty form stops at the dispute type first.
        assertEquals("请选择纠纷类型", toast());
        // Each pick opens a popup and clicks the row at that index.
        pick(add, R.id.disputeType, 1);
        ((TextView) add.findViewById(R.id.disputeTime)).setText("2024-05-01");
        ((TextView) add.findViewById(R.id.disputeTitle)).setText("宅基地边界争议");
        ((TextView) add.findViewById(R.id.disputeContent)).setText("两户因围墙位置争执");
        pick(add, R.id.riskLevelTv, 0);
        pick(add, R.id.disputeCheckStatusTv, 2);
        add.findViewById(R.id.saveBtn).performClick();
        await(() -> dialogSays("提交成功"));
        nav.setSelectedItemId(0);
        nav.setSelectedItemId(2);                                    // the list reloads when shown again
        await(() -> shows(bench, "宅基地边界争议"));
        RecyclerView list = bench.findViewById(R.id.disputeCheckRv);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (has(list.findViewHolderForAdapterPosition(i).itemView, "宅基地边界争议")) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        Activity detail = openNext();
        // The id of the check comes from the detail screen's intent.
        String id = detail.getIntent().getStringExtra("id");
        await(() -> shows(detail, "两户因围墙位置争执"));
        pick(detail, R.id.disputeCheckStatusTv, 0);
        detail.findViewById(R.id.saveBtn).performClick();
        // Choosing status row 0 must store disputeStatus "1" on the server, read through findById.
        await(() -> "1".equals(q("api/lawAid/rmtjDisputeInvestigation/findById", "id=" + id).getAsJsonObject("data").get("disputeStatus").getAsString()));
    }

    private static void pick(Activity a, int field, int index) {
        // Clicks the field, waits until a popup exists, then clicks the given row of its list,
        // with the index also passed as row id and no row view.
        a.findViewById(field).performClick();
        await(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.widget.ListView) popup.getContentView().findViewById(R.id.listView)).performItemClick(null, index, index);
    }

    /** Signs on the signature screen the activity asked for and hands the result back to it. */
    private static void signOnPad(Activity a) {
        // A one-slot array lets the lambda keep the request it polled. Each poll takes the next
        // request off the queue, so requests without a component are dropped.
        org.robolectric.shadows.ShadowActivity.IntentForResult[] asked = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        await(() -> (asked[0] = org.robolectric.Shadows.shadowOf(a).getNextStartedActivityForResult()) != null
                && asked[0].intent.getComponent() != null);                  // permission requests skipped
        // Same stroke as in the people-mediation tests: from (20, 20) through ten moves to (170,
        // 120).
        Activity pad = start(asked[0].intent);
        android.view.View v = pad.findViewById(R.id.signaturePad);
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 10, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, 170, 120, 0));
        pad.findViewById(R.id.confirmSignBtn).performClick();
        // Hands the pad's result code and intent back to the requesting screen, against the same
        // request intent.
        org.robolectric.Shadows.shadowOf(a).receiveResult(asked[0].intent, org.robolectric.Shadows.shadowOf(pad).getResultCode(),
                org.robolectric.Shadows.shadowOf(pad).getResultIntent());
    }

    /** Taps a download (storage allowed), runs the service the screen started as the system would, until the screen says it is done. */
    private static void download(Activity a, android.view.View tap) {
        // Grants storage and internet first, so the screen goes on to start the download.
        org.robolectric.Shadows.shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET);
        tap.performClick();
        Intent service;
        // Started services are taken in order until the DownloadService intent comes.
        do service = org.robolectric.Shadows.shadowOf(a).getNextStartedService();      // the app started others before
        while (!service.getComponent().getClassName().endsWith("DownloadService"));
        // Builds that service with the same intent and runs create and one start command, with
        // flags 0 and start id 1.
        org.robolectric.Robolectric.buildService(com.velleren.judicial.service.DownloadService.class, service).create().startCommand(0, 1);
        // Finished once the latest toast reads the download-complete text.
        await(() -> "下载完成".equals(toast()));
    }

    /** Rejects the first signature of a party grid and confirms. */
    private static void rejectSignature(Activity a, int grid) {
        RecyclerView signs = a.findViewById(grid);
        // Waits until row 0 is bound; its reject button then opens a confirm dialog.
        await(() -> signs.findViewHolderForAdapterPosition(0) != null);
        signs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rejectSignBtn).performClick();
        await(() -> dialogSays("的签名吗?"));
        // Confirms the dialog that asks about the signature.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv).performClick();
    }

    private static void tap(android.view.View v) {
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up at (1, 1) in the view's own coordinates, 50 ms apart.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static void clickRow(Activity a, String rn) {
        RecyclerView list = null;
        // Searches the whole window and keeps the last visible RecyclerView with id
        // mediateRecyclerView, then clicks its row 0. With none found the list stays null and the
        // click throws.
        for (RecyclerView rv : views(a.getWindow().getDecorView(), RecyclerView.class)) if (rv.isShown() && rv.getId() == R.id.mediateRecyclerView) list = rv;
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    private static <V> java.util.List<V> views(android.view.View v, Class<V> type) {
        java.util.List<V> out = new java.util.ArrayList<>();
        // Depth-first, the view itself before its children, so the root counts too.
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(views(((android.view.ViewGroup) v).getChildAt(i), type));
        return out;
    }

    private static JsonObject q(String path, String form) {
        try {
            // Wraps post so that any failure becomes an AssertionError carrying the cause.
            return post(path, form);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject hy(String rn) {
        // Industry case by reservation number.
        return q("api/dmc/hytj/getInfo", "reservationNumber=" + rn).getAsJsonObject("data");
    }

    private JsonObject xz(String rn) {
        // Administrative case by reservation number; errors become an AssertionError.
        try {
            return post("api/dmc/xztj/getHistoryOne", "reservationNumber=" + rn).getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private JsonObject one(String rn) {
        // People case by reservation number; errors become an AssertionError.
        try {
            return post("api/dmc/rmtj/selectReconcileOne", "reservationNumber=" + rn).getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A people-mediation application of the demo citizen to the demo mediator; its reservation number. */
    private static String peopleCase(String way, String... more) throws Exception {
        // Leaves the citizen signed in. Each string in more is inserted after reconcileWay, and
        // the case names mediator user id "2" and fixed parties.
        signIn("13800000001");
        return json("api/dmc/rmtj/reservationReconcile", "{\"reconcileWay\":\"" + way + "\"" + String.join("", more) + ",\"reconcileManUserId\":\"2\",\"disputeType\":\"邻里纠纷\","
                + "\"applyForAddress\":\"示例区\",\"rmtjProposerList\":[{\"proposerName\":\"张三\",\"phone\":\"13800000001\"}],"
                + "\"rmtjRespondentList\":[{\"respondentName\":\"李四\",\"phone\":\"13800000009\"}]}").get("data").getAsString();
    }

    /** A JSON POST to the stub server with the signed-in token. */
    private static JsonObject json(String path, String body) throws Exception {
        // POSTs the body as UTF-8 JSON with the current token in Authorization, then parses the
        // full answer. A non-success status makes getInputStream throw.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        c.setRequestProperty("Authorization", token);
        c.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return com.google.gson.JsonParser.parseString(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
