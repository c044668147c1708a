/*
 * End-to-end Robolectric tests of the citizen side of industry committee mediation and township
 * administrative mediation, run against the test server. Each test signs in a test account and
 * either opens a screen with route() or builds a case directly through send(). It fills in fields
 * and drop-downs, and answers every activity started for a result by building that activity, or by
 * handing back a prepared result intent. Results are checked through post() calls to the same API
 * the screens use. Status changes made by the other side are simulated by signing in the second
 * account, posting an update, and signing the citizen back in before the screen is opened. The
 * tall-screen qualifier on the class applies to every test.
 */
package com.velleren.judicial.industry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.mvp.view.activity.ApplyIndustryMediateActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.mvp.view.activity.AddIndustryMediatePeopleActivity;

import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.mvp.view.activity.IndustryMediateDetailsActivity;
import com.velleren.judicial.mvp.view.activity.QueryMoreIndustryPeopleActivity;
import com.velleren.judicial.mvp.view.activity.AddXZCounterpartActivity;
import com.velleren.judicial.mvp.view.activity.ApplyXZMediateActivity;
import com.velleren.judicial.mvp.view.activity.XZMediateMorePeopleActivity;
import com.velleren.judicial.mvp.view.activity.XZMediateProcessDetailsActivity;
import com.velleren.judicial.mvp.view.activity.mediator.MediationNoticeActivity;
import com.velleren.judicial.mvp.view.fragment.IndustryMediateProcessListFragment;
import com.velleren.judicial.mvp.view.fragment.XZMediateProcessListFragment;

import me.rosuh.filepicker.config.FilePickerManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.nio.charset.StandardCharsets;

/** Industry and township mediation jobs (citizen side) against stubs/server, the demo citizen signed in. */
@Config(qualifiers = "w360dp-h3000dp")
public class IndustryXzMediationJobsTest extends AppTestBase {

    // ---- apply for industry-committee mediation, adding the respondent on its screen ----

    @Test
    public void applyIndustryMediation() {
        // The citizen account is signed in before any screen is built, so every request below is
        // made as that user.
        signIn("13800000001");
        // The area bundle supplies the areaEntity extra that the apply screen is opened with.
        ApplyIndustryMediateActivity a = route(ApplyIndustryMediateActivity.class, area());
        // The wait has no condition, so it always runs its full time and gives the committee list
        // time to load before the drop-down is opened.
        idleFor(5000, null);
        a.findViewById(R.id.committeeType).performClick();      // committees of the area, from the server
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listView);
        // Row 1 is both checked and clicked, so the committee submitted is the one asserted here.
        assertEquals("示例区交通事故人民调解委员会", ((SpinnerBean) list.getAdapter().getItem(1)).getValue());
        list.performItemClick(null, 1, 1);
        // The second addLayout on the screen, at index 1, is the respondent's add button; the
        // township form uses index 0 for another applicant.
        nth(a, R.id.addLayout, 1).performClick();                // add a respondent
        // Started intents without an addType extra are skipped, so this is the add-person request.
        ShadowActivity.IntentForResult add = startedForResult(a, "addType");
        // The add screen is built from a copy of the request intent, so it gets the same extras.
        Activity people = Robolectric.buildActivity(AddIndustryMediatePeopleActivity.class, new Intent(add.intent)).setup().get();
        setText(people, R.id.enterpriseName, "示例运输公司");
        setText(people, R.id.applyPeopleName, "王五");
        setText(people, R.id.applyPeoplePhone, "13800000009");
        people.findViewById(R.id.sureBtn).performClick();
        // Hands the add screen's result back to the apply screen as if it had finished with
        // RESULT_OK; Robolectric matches the request by its intent.
        shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(people).getResultIntent());
        idleFor(500, null);
        // The respondent's company name must appear in the form before the form is submitted.
        assertTrue(texts(a.getWindow().getDecorView()).contains("示例运输公司"));
        setText(a, R.id.mediateContent, "车辆剐蹭赔偿");
        a.findViewById(R.id.pm_submit_apply).performClick();
        // The wait ends once the success text appears in one of the screen's dialogs.
        idleFor(10_000, () -> texts(dialogs(a)).contains("预约调解申请成功!"));
        // The first row of the user's list is taken to be the application just submitted.
        JsonObject mine = post("api/dmc/hytj/listByUser", "page=1&limit=10").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("示例区交通事故人民调解委员会", mine.get("councilName").getAsString());
        // The detail call uses the reservation number read from that list row.
        JsonObject one = post("api/dmc/hytj/getInfo", "reservationNumber=" + mine.get("reservationNumber").getAsString()).getAsJsonObject("data");
        assertEquals("车辆剐蹭赔偿", one.get("mediationContent").getAsString());
        assertEquals("示例运输公司", one.getAsJsonArray("respondents").get(0).getAsJsonObject().get("respondentName").getAsString());
    }

    @Test
    public void industryApplyNeedsACommittee() {
        signIn("13800000001");
        Activity a = route(ApplyIndustryMediateActivity.class, area());
        // The screen is given time to load, but no committee is chosen before submitting.
        idleFor(3000, null);
        a.findViewById(R.id.pm_submit_apply).performClick();
        // With no committee chosen, the submission is refused with a toast.
        assertEquals("请选择行业委员会", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applicantWithoutNameIsRefused() {
        // The add screen opens with addType 1 and is given only a phone number, no name.
        Intent i = new Intent().putExtra("addType", 1);
        Activity people = Robolectric.buildActivity(AddIndustryMediatePeopleActivity.class, i).setup().get();
        setText(people, R.id.applyPeoplePhone, "13800000009");
        people.findViewById(R.id.sureBtn).performClick();
        assertEquals("请输入申请人姓名", ShadowToast.getTextOfLatestToast());
        // The refused form must keep the screen open.
        assertFalse(people.isFinishing());
    }

    // ---- my industry cases ----

    @Test
    public void listMyIndustryCases() {
        signIn("13800000001");
        // The case is created through the API, so the list can be checked without going through
        // the apply screen.
        String rn = industryCase();
        FragmentActivity host = host(IndustryMediateProcessListFragment.newInstance());
        // The wait ends when the row shows the labelled reservation number of the new case.
        idleFor(5000, () -> texts(host.getWindow().getDecorView()).contains("预约号：" + rn));
        assertTrue(texts(host.getWindow().getDecorView()).contains("待审批"));
        RecyclerView list = host.findViewById(R.id.mediateProcessList);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Started intents without a reservationNumber extra are skipped.
        Intent open = nextStartedWith("reservationNumber");
        assertEquals(IndustryMediateDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The details screen must receive the exact reservation number of the tapped case.
        assertEquals(rn, open.getStringExtra("reservationNumber"));
    }

    // ---- follow an industry case, add materials, see all parties ----

    @Test
    public void followIndustryCaseAndAddMaterials() throws Exception {
        signIn("13800000001");
        String rn = industryCase();
        ActivityController<IndustryMediateDetailsActivity> details = Robolectric.buildActivity(IndustryMediateDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IndustryMediateDetailsActivity.class).putExtra("reservationNumber", rn)).setup().visible();
        Activity a = details.get();
        // Waits until the case status text shows, meaning the details have loaded.
        idleFor(5000, () -> texts(a.getWindow().getDecorView()).contains("待审批"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("行业委员会：示例区交通事故人民调解委员会"));
        a.findViewById(R.id.addFileLayout).performClick();
        // A null extra takes the first activity started for a result, whatever extras it carries.
        ShadowActivity.IntentForResult pick = startedForResult(a, null);
        File doc = new File(a.getCacheDir(), "证据.pdf");
        // Only the file's existence and name matter; its content is a few arbitrary bytes.
        Files.write(doc.toPath(), "evidence".getBytes(StandardCharsets.UTF_8));
        // The picked path goes into FilePickerManager while the result intent stays empty, so the
        // screen must read the choice from the manager.
        FilePickerManager.saveData(Collections.singletonList(doc.getAbsolutePath()));
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        a.findViewById(R.id.submitData).performClick();
        // Polls the server until the case lists at least one material.
        idleFor(10_000, () -> post("api/dmc/hytj/getInfo", "reservationNumber=" + rn).getAsJsonObject("data").getAsJsonArray("materials").size() > 0);
        String path = post("api/dmc/hytj/getInfo", "reservationNumber=" + rn).getAsJsonObject("data")
                .getAsJsonArray("materials").get(0).getAsJsonObject().get("path").getAsString();
        // The path is the failure message, so a wrong path shows in the report.
        assertTrue(path, path.endsWith("证据.pdf"));
        a.findViewById(R.id.queryMoreTv).performClick();           // all applicants
        Intent more = nextStartedWith("peopleType");
        // The all-applicants screen is built from the intent that carried peopleType.
        Activity people = Robolectric.buildActivity(QueryMoreIndustryPeopleActivity.class, more).setup().get();
        idleFor(5000, () -> shows(people, "张三"));
        assertTrue(shows(people, "张三"));
        a.findViewById(R.id.mediationNotice).performClick();      // passed by the centre: sign the entrusted-mediation notice
        // The notice screen is built from the started intent that carries mediateData.
        Activity notice = Robolectric.buildActivity(MediationNoticeActivity.class, nextStartedWith("mediateData")).setup().get();
        notice.findViewById(R.id.applyPeopleSignIv).performClick();
        // Answers the signature pad that the tap on the signature field opened.
        signWith(notice);
        // The wait ends once the case data mentions the uploaded signature file.
        idleFor(10_000, () -> post("api/dmc/hytj/getInfo", "reservationNumber=" + rn).toString().contains("sign.png"));
        assertTrue(post("api/dmc/hytj/getInfo", "reservationNumber=" + rn).getAsJsonObject("data")
                .get("proposerEntrustMediationNoticeSignature").getAsString().endsWith("sign.png"));
        details.recreate();                                         // the screen turned: rebuilt with the case and its material
        idleFor(5000, () -> texts(details.get().getWindow().getDecorView()).contains("证据.pdf"));
        assertTrue(texts(details.get().getWindow().getDecorView()).contains("证据.pdf"));
    }

    // ---- agreement pushed: the citizen reads and signs it ----

    @Test
    public void signTheIndustryAgreement() throws Exception {
        signIn("13800000002");                                      // the mediator pushes the agreement
        String rn = industryCase();
        // Sets status 3 along with the agreement fields that the details screen is expected to
        // show later.
        post("api/dmc/hytj/update", "reservationNumber=" + rn + "&status=3&protocolPushTime=2024-05-01 10:00:00&pactionNumber=3"
                + "&comeToAnAgreement=赔偿两千元&fulfilWayAddressTime=当场支付&completionTime=2024-05-01 10:00:00&mediatorId=2");
        // The citizen is signed back in before the details screen loads, so the agreement is seen
        // from the citizen's side.
        signIn("13800000001");
        ActivityController<IndustryMediateDetailsActivity> details = Robolectric.buildActivity(IndustryMediateDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IndustryMediateDetailsActivity.class).putExtra("reservationNumber", rn)).setup().visible();
        Activity a = details.get();
        // The wait ends once the agreement text shows.
        idleFor(5000, () -> texts(a.getWindow().getDecorView()).contains("赔偿两千元"));
        assertTrue(texts(a.getWindow().getDecorView()).contains("当场支付"));
        RecyclerView signers = a.findViewById(R.id.applyPeopleSignRv);
        // Taps the signature image of the first signer in the list.
        signers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.signImageView).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The confirmation dialog before this was answered with its negative button, and the
        // signature pad is then expected to have been opened for a result.
        signWith(a);
        // Polls until the proposer signature field is no longer empty.
        idleFor(10_000, () -> !post("api/dmc/hytj/getInfo", "reservationNumber=" + rn).getAsJsonObject("data").get("proposerSignature").getAsString().isEmpty());
        assertTrue(post("api/dmc/hytj/getInfo", "reservationNumber=" + rn).getAsJsonObject("data").get("proposerSignature").getAsString().endsWith("sign.png"));
        details.recreate();                                         // the screen turned: rebuilt with the agreement
        // After recreation the screen must load the agreement again.
        idleFor(5000, () -> texts(details.get().getWindow().getDecorView()).contains("赔偿两千元"));
        assertTrue(texts(details.get().getWindow().getDecorView()).contains("赔偿两千元"));
    }

    // ---- apply for township (administrative) mediation, adding a second applicant ----

    @Test
    public void applyXzMediation() throws Exception {
        signIn("13800000001");
        ApplyXZMediateActivity a = route(ApplyXZMediateActivity.class, area());
        idleFor(3000, null);
        // The township is picked first, because the unit list is the list of that town's units.
        pick(a, R.id.townshipTv, 0);
        pick(a, R.id.companyTv, 0);                                 // units of the town, from the server
        pick(a, R.id.argueTypeTv, 0);
        setText(a, R.id.appealEdit, "撤销罚款");
        setText(a, R.id.argueContentEdit, "对罚款决定有异议");
        ((android.widget.RadioButton) a.findViewById(R.id.no_assist_Rb)).setChecked(true);
        // The first addLayout, at index 0, on this screen.
        nth(a, R.id.addLayout, 0).performClick();                   // another applicant
        ShadowActivity.IntentForResult add = startedForResult(a, "addType");
        Activity other = Robolectric.buildActivity(AddXZCounterpartActivity.class, new Intent(add.intent)).setup().get();
        setText(other, R.id.applyPeopleName, "赵六");
        setText(other, R.id.applyPeoplePhone, "13800000008");
        other.findViewById(R.id.sureBtn).performClick();
        // The added applicant comes back to the apply screen as a RESULT_OK result of the matched
        // request.
        shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, shadowOf(other).getResultIntent());
        // The applicant's signature is given before submitting.
        a.findViewById(R.id.applyPeopleSignIv).performClick();
        signWith(a);
        a.findViewById(R.id.pm_submit_apply).performClick();
        idleFor(10_000, () -> texts(dialogs(a)).contains("预约调解申请成功!"));
        // The first row of the citizen's township list is taken to be the new application.
        JsonObject mine = post("api/dmc/xztj/getMyItms", "page=1&limit=10").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("城东街道办事处", mine.get("xzdwName").getAsString());
        assertEquals("行政赔偿", mine.get("xzDisputeType").getAsString());
        assertEquals("撤销罚款", mine.get("oppositeManAppeal").getAsString());
        // The added applicant must be among the proposers sent with the application.
        assertTrue(mine.get("xztjProposers").toString().contains("赵六"));
    }

    @Test
    public void xzApplyNeedsAUnit() {
        signIn("13800000001");
        Activity a = route(ApplyXZMediateActivity.class, area());
        // Time to load, but no unit is picked before submitting.
        idleFor(3000, null);
        a.findViewById(R.id.pm_submit_apply).performClick();
        assertEquals("请选择行政争议单位", ShadowToast.getTextOfLatestToast());
    }

    // ---- my township cases, their documents by status, all applicants ----

    @Test
    public void listAndFollowXzCase() {
        signIn("13800000001");
        String rn = xzCase();
        FragmentActivity host = host(XZMediateProcessListFragment.newInstance());
        idleFor(5000, () -> texts(host.getWindow().getDecorView()).contains("待审批"));
        RecyclerView list = host.findViewById(R.id.mediateProcessList);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = nextStartedWith("reservationNumber");
        assertEquals(rn, open.getStringExtra("reservationNumber"));
        assertEquals(XZMediateProcessDetailsActivity.class.getName(), open.getComponent().getClassName());
        // Each pair is an applyForStatus value and the text the details screen must show for it.
        String[][] steps = {{"0", "待审批"}, {"1", "行政调解不予受理通知书"}, {"2", "行政调解受理通知书（直接单位版）"}, {"5", "行政调解终止通知书"}};
        for (String[] step : steps) {
            signIn("13800000002");                                  // the unit moves the case on
            // The unit account moves the case to this step's status.
            post("api/dmc/xztj/updateHistory", "reservationNumber=" + rn + "&applyForStatus=" + step[0]);
            signIn("13800000001");
            // A new details screen is built from the same intent at each step, so each one loads
            // the status just set.
            Activity a = Robolectric.buildActivity(XZMediateProcessDetailsActivity.class, open).setup().visible().get();
            // The wait ends when this step's expected text appears.
            idleFor(5000, () -> texts(a.getWindow().getDecorView()).contains(step[1]));
            assertTrue(step[1], texts(a.getWindow().getDecorView()).contains(step[1]));
        }
        // The all-applicants screen is opened with only the reservation number.
        Activity people = route(XZMediateMorePeopleActivity.class, extras("reservationNumber", rn));
        idleFor(5000, () -> shows(people, "张三"));
        assertTrue(shows(people, "张三"));
    }

    @Test
    public void xzCaseRestoredAfterTheAppWasClosedShowsItsNewStatusOnly() {
        signIn("13800000001");
        String rn = xzCase();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), XZMediateProcessDetailsActivity.class).putExtra("reservationNumber", rn);
        ActivityController<XZMediateProcessDetailsActivity> closed = Robolectric.buildActivity(XZMediateProcessDetailsActivity.class, open).setup().visible();
        // Before the refusal, the screen shows the application document.
        idleFor(5000, () -> texts(closed.get().getWindow().getDecorView()).contains("行政调解申请书"));
        // The bundle is filled by saveInstanceState and used for the restore below.
        Bundle saved = new Bundle();
        closed.saveInstanceState(saved).pause().stop().destroy();   // the system ends the app in the background
        signIn("13800000002");                                      // meanwhile the unit refuses the case
        post("api/dmc/xztj/updateHistory", "reservationNumber=" + rn + "&applyForStatus=1");
        signIn("13800000001");
        // The screen is restored from the saved bundle while the server already holds the new
        // status.
        Activity a = Robolectric.buildActivity(XZMediateProcessDetailsActivity.class, open).setup(saved).visible().get();
        // The applicant line marks that loading finished before the texts are checked.
        idleFor(5000, () -> texts(a.getWindow().getDecorView()).contains("（申请人）张三："));
        assertTrue(texts(a.getWindow().getDecorView()).contains("行政调解不予受理通知书"));
        assertFalse(texts(a.getWindow().getDecorView()).contains("行政调解申请书"));   // no blank page restored from before
    }

    // ---- helpers ----

    private static Bundle area() {
        Bundle b = new Bundle();
        // The second and third arguments are area codes; the third matches the areaCode sent in
        // the helper-built cases.
        b.putSerializable("areaEntity", new AreaEntity("", "450100", "450102", "示例区"));
        return b;
    }

    /** The next screen the activity started for a result whose intent carries the extra. */
    private static ShadowActivity.IntentForResult startedForResult(Activity a, String extra) {
        // A one-element array, so the lambda can store what it found.
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        idleFor(5000, () -> {
            // Drains requests started for a result until one carries the extra; any requests
            // skipped are used up.
            while ((r[0] = shadowOf(a).getNextStartedActivityForResult()) != null && extra != null && !r[0].intent.hasExtra(extra)) { }
            return r[0] != null;
        });
        // Either null or the matching request, never a skipped one.
        return r[0];
    }

    private static Bundle extras(String k, String v) {
        Bundle b = new Bundle();
        b.putString(k, v);
        return b;
    }

    /** An industry application of the signed-in citizen (as the apply screen sends it); its reservation number. */
    private String industryCase() {
        // JSON shaped like the body the apply screen sends, with one proposer, one respondent and
        // one material entry.
        String json = "{\"councilType\":\"2\",\"councilName\":\"示例区交通事故人民调解委员会\",\"area\":\"示例区\",\"areaCode\":\"450102\","
                + "\"proposers\":[{\"proposerName\":\"张三\",\"idCard\":\"110101199001011234\",\"proposerPhone\":\"13800000001\"}],"
                + "\"respondents\":[{\"respondentName\":\"示例运输公司\",\"respondentPhone\":\"13800000009\",\"contactName\":\"王五\"}],"
                + "\"mediationContent\":\"车辆剐蹭赔偿\",\"mediationWay\":\"线上调解\",\"materials\":[{\"path\":\"\"}]}";
        // The reply's data field is read as the reservation number.
        return send("api/dmc/hytj/add", json, "application/json; charset=utf-8").get("data").getAsString();
    }

    /** A township application of the signed-in citizen to the demo unit; its reservation number. */
    private String xzCase() {
        // One proposer and the demo unit; the reply is read the same way as in industryCase.
        String json = "{\"area\":\"示例区\",\"areaCode\":\"450102\",\"applyForAddress\":\"示例区-示例区\",\"xzdwId\":\"1\",\"xzdwName\":\"城东街道办事处\","
                + "\"xzDisputeType\":\"行政赔偿\",\"oppositeManAppeal\":\"撤销罚款\",\"xzDisputeContent\":\"对罚款决定有异议\",\"isAssist\":\"否\","
                + "\"reconcileWay\":\"线上调解\",\"xztjProposers\":[{\"personType\":\"1\",\"proposerName\":\"张三\",\"phone\":\"13800000001\",\"clientUserId\":\"1\"}]}";
        return send("api/dmc/xztj/add", json, "application/json; charset=utf-8").get("data").getAsString();
    }

    /** Taps a drop-down field and picks the row at index. */
    private static void pick(Activity a, int field, int index) {
        // The tap opens the field's drop-down popup.
        a.findViewById(field).performClick();
        // Checking isShowing, not just non-null, keeps a popup left over from an earlier pick and
        // no longer showing from ending the wait.
        idleFor(5000, () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView().findViewById(R.id.listView)).performItemClick(null, index, index);
        // A short idle lets the selection's follow-up work run before the next field is used.
        idleFor(300, null);
    }

    /** Answers the signature pad the screen opened with a signed image. */
    private static void signWith(Activity a) throws Exception {
        // The signature pad is the request whose intent carries the flag extra.
        ShadowActivity.IntentForResult pad = startedForResult(a, "flag");
        // The server checks only look at whether the stored path ends with this file name.
        File png = new File(a.getCacheDir(), "sign.png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The signed image's local path goes back under the localSign extra.
        shadowOf(a).receiveResult(pad.intent, Activity.RESULT_OK, new Intent().putExtra("localSign", png.getAbsolutePath()));
    }

    /** The next screen started (by intent or route) whose intent carries the extra. */
    private static Intent nextStartedWith(String extra) {
        Intent[] r = new Intent[1];
        idleFor(5000, () -> {
            // The same draining loop as startedForResult, over plainly started intents; skipped
            // intents are used up.
            while ((r[0] = nextStarted()) != null && !r[0].hasExtra(extra)) { }
            return r[0] != null;
        });
        return r[0];
    }

    private static <T extends Activity> T route(Class<T> type, Bundle extras) {
        // An explicit intent for the type, carrying the given extras; the activity is then set up
        // and made visible.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
