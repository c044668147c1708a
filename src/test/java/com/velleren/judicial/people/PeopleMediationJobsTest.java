/*
 * Covers the citizen's people-mediation screens, both the /pm routes and the older ones, each
 * opened with route and a Bundle and with the demo citizen signed in. Cases are either applied for
 * through the screens or created directly with newCase or legacyCase. Outcomes are checked by
 * reading the case back with caseOf or mine. Screens opened for result are started by hand, and
 * their answer is fed back with answer; file picking and signing are answered in code through pick
 * and signsAsProposer. A 3000dp-tall window lets long forms and lists lay out more rows at once,
 * so views lower down exist to be clicked.
 */
package com.velleren.judicial.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.OrganizationUnitEntity;
import com.velleren.judicial.mvp.view.activity.MediationRoomActivity;
import com.velleren.judicial.mvp.view.activity.PeopleMediateProcessDetailsActivity;
import com.velleren.judicial.mvp.view.activity.PeoplesMednDetailsActivity;
import com.velleren.judicial.mvp.view.activity.SignatureActivity;

import me.rosuh.filepicker.config.FilePickerManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** People mediation jobs (citizen side): each screen opened by its route as the app opens it, against stubs/server, the demo citizen signed in. */
@Config(qualifiers = "w360dp-h3000dp")
public class PeopleMediationJobsTest extends AppTestBase {

    // ---- apply for people's mediation ----

    @Test
    public void applyPeopleMediation() throws Exception {
        signIn("13800000001");
        Activity a = route("/pm/act/applyPeopleMediateActivity", area());   // as MediateFlowChartActivity opens it (type 1)
        // Lets the area's data arrive before the form is used.
        idleFor(3000, null);
        nth(a, R.id.addLayout, 1).performClick();                 // add a respondent
        // Waits for the respondent editor, recognised by its addType extra, and starts it by hand,
        // since Robolectric does not start requested activities by itself.
        ShadowActivity.IntentForResult add = startedForResult(a, "addType");
        Activity people = start(add.intent);
        setText(people, R.id.applyPeopleName, "李四");
        setText(people, R.id.applyPeoplePhone, "13800000009");
        people.findViewById(R.id.sureBtn).performClick();
        // Feeds the editor's result back, so the respondent appears on the form.
        answer(a, add, people);
        // A one-element array lets the lambda hand the found list out.
        ListView[] types = new ListView[1];
        // Each poll reopens the dispute-type popup and reads the latest popup window, until its
        // list has more than one entry, which shows the server's types have loaded.
        idleFor(5000, () -> {                                     // dispute types of the area, from the server
            a.findViewById(R.id.disputeType).performClick();
            android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            types[0] = popup == null ? null : popup.getContentView().findViewById(R.id.listView);
            return types[0] != null && types[0].getAdapter().getCount() > 1;
        });
        ListView list = types[0];
        // Picks position 1; the case read back below must carry the dispute type at that position.
        list.performItemClick(null, 1, 1);
        idleFor(300, null);
        setText(a, R.id.mediateContent, "邻居装修噪音");
        a.findViewById(R.id.pm_submit_apply).performClick();
        // Waits up to 10 s for the success dialog.
        idleFor(10_000, () -> texts(dialogs(a)).contains("预约调解申请成功!"));
        assertTrue(texts(dialogs(a)).contains("预约调解申请成功!"));
        JsonObject mine = mine("邻居装修噪音");
        assertEquals("邻里纠纷", mine.get("disputeType").getAsString());
        // The respondent is checked on the server's full case, fetched by the number that mine
        // found.
        JsonObject one = caseOf(mine.get("reservationNumber").getAsString());
        assertEquals("李四", one.getAsJsonArray("rmtjRespondentList").get(0).getAsJsonObject().get("respondentName").getAsString());
    }

    @Test
    public void applyWithoutRespondentIsRefused() throws Exception {
        signIn("13800000001");
        Activity a = route("/pm/act/applyPeopleMediateActivity", area());
        idleFor(2000, null);
        a.findViewById(R.id.pm_submit_apply).performClick();
        // Submitting with no respondent is refused before anything is sent.
        assertEquals("请输入被申请人信息", ShadowToast.getTextOfLatestToast());
    }

    // ---- my mediation cases ----

    @Test
    public void listMyCases() throws Exception {
        signIn("13800000001");
        // Created directly, so the list has a known number to look for.
        String rn = newCase("楼上漏水");
        Activity business = route("/act/business", new Bundle());      // personal centre → my business, tab 0
        idleFor(5000, () -> shows(business, rn));
        assertTrue(shows(business, rn));
        RecyclerView list = business.findViewById(R.id.mediateProcessList);
        // Row 0 must be the new case; its reservation number travels to the details screen.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();   // into the case
        Intent next = started(PeopleMediateProcessDetailsActivity.class);
        assertEquals(rn, next.getStringExtra("reservationNumber"));
    }

    // ---- follow a case, add supplementary material ----

    @Test
    public void followCaseAndAddMaterial() throws Exception {
        signIn("13800000001");
        String rn = newCase("楼上漏水");
        // Built through a controller instead of route, so the screen can be recreated later.
        ActivityController<PeopleMediateProcessDetailsActivity> details = Robolectric.buildActivity(PeopleMediateProcessDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PeopleMediateProcessDetailsActivity.class).putExtra("reservationNumber", rn)).setup().visible();
        Activity a = details.get();
        idleFor(5000, () -> shows(a, "李四"));
        assertTrue(shows(a, "待审批详情"));
        assertTrue(shows(a, "纠纷类型：邻里纠纷"));
        // The material controls sit in the list's footer, so the list is scrolled there first.
        toEnd(a, R.id.processListView);
        a.findViewById(R.id.act_md_btn).performClick();               // nothing picked yet
        assertEquals("请添加补充材料", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.addFileLayout).performClick();
        // Answers the file picker that the add button opened with one new file.
        pick(a, "收据.pdf");
        a.findViewById(R.id.act_md_btn).performClick();
        // The stored material names end with the picked file's name.
        idleFor(10_000, () -> caseOf(rn).get("testifyMaterials").getAsString().endsWith("收据.pdf"));
        assertTrue(caseOf(rn).get("testifyMaterials").getAsString().endsWith("收据.pdf"));
        details.recreate();                                           // the screen turned: "更新成功!" comes back and closes, the case shows
        idleFor(3000, null);
        assertTrue(shows(details.get(), "纠纷类型：邻里纠纷"));
    }

    // ---- finished case: agreement and signature ----

    @Test
    public void signTheAgreement() throws Exception {
        signIn("13800000001");
        String rn = newCase("楼上漏水");
        // Moves the case straight to applyForStatus 3 with a push time and recordAffiliation; the
        // stamp line checked below carries that same area name.
        post("api/dmc/rmtj/updateReconcile", "reservationNumber=" + rn + "&applyForStatus=3&protocolPushTime=2026-01-01&recordAffiliation=示例区");
        Activity a = route("/pm/act/PeopleMediateProcessDetails", extras("reservationNumber", rn));
        idleFor(5000, () -> shows(a, "李四"));
        toEnd(a, R.id.processListView);
        // The agreement footer loads after scrolling, so the stamp text is awaited.
        idleFor(3000, () -> shows(a, "示例区人民调解中心人民调解委员会（盖章）"));
        assertTrue(shows(a, "调解中详情"));
        assertTrue(shows(a, "示例区人民调解中心人民调解委员会（盖章）"));
        RecyclerView signers = a.findViewById(R.id.applyPeopleSignRv);
        // The first signer row's signature slot asks for confirmation in an alert.
        signers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.signImageView).performClick();
        idleFor(300, null);
        confirm();                                                    // "确定": sign
        signsAsProposer(a, rn);
    }

    // ---- legacy reservation form with the party editor and the text-input popup ----

    @Test
    public void legacyReservationForm() throws Exception {
        signIn("13800000001");
        Bundle unit = new Bundle();
        // The unit is the only extra the legacy form needs; the applicant comes from the signed-in
        // user.
        unit.putSerializable("unitItem", new OrganizationUnitEntity.UnitBean("", "450100", "450102", "示例区", new ArrayList<>()));
        Activity a = route("/pm/act/peopleMediateApply", unit);
        idleFor(3000, null);
        assertTrue(shows(a, "张三"));                                  // the signed-in applicant
        nth(a, R.id.pm_add_layout, 1).performClick();                  // add a respondent
        // The party editor is recognised by its editUserInfo extra.
        ShadowActivity.IntentForResult add = startedForResult(a, "editUserInfo");
        Activity editor = start(add.intent);
        setText(editor, R.id.pm_user_name, "王五");
        setText(editor, R.id.pm_user_phone, "13800000008");
        setText(editor, R.id.pm_user_id_card, "110101199003071234");
        editor.findViewById(R.id.pm_submit_tv).performClick();
        answer(a, add, editor);
        a.findViewById(R.id.pm_mediate_content).performClick();      // the dispute text, in the input popup
        // The text popup is recognised by its InputTipBean extra; its result fills the dispute
        // text.
        ShadowActivity.IntentForResult text = startedForResult(a, "InputTipBean");
        Activity input = start(text.intent);
        setText(input, R.id.base_input_content, "围墙越界");
        input.findViewById(R.id.base_input_submit).performClick();
        answer(a, text, input);
        a.findViewById(R.id.pm_submit_apply).performClick();
        idleFor(10_000, () -> texts(dialogs(a)).contains("预约调解申请成功!"));
        assertTrue(texts(dialogs(a)).contains("预约调解申请成功!"));
        JsonObject one = caseOf(mine("围墙越界").get("reservationNumber").getAsString());
        assertEquals("王五", one.getAsJsonArray("rmtjRespondentList").get(0).getAsJsonObject().get("respondentName").getAsString());
    }

    @Test
    public void legacyEditorsRefuseBadFields() throws Exception {
        // No sign-in is needed here, as the editors check their own fields.
        Activity p = route("/pm/act/editPeopleInfo", new Bundle());
        p.findViewById(R.id.pm_submit_tv).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        setText(p, R.id.pm_user_name, "王五");
        // A five-digit phone passes the name check and fails the format check.
        setText(p, R.id.pm_user_phone, "12345");
        p.findViewById(R.id.pm_submit_tv).performClick();
        assertEquals("电话号码格式错误", ShadowToast.getTextOfLatestToast());
        Activity e = route("/act/peopleMednEdit", new Bundle());
        // Uses tap because this screen's button listener is bound by Butterknife.
        tap(e.findViewById(R.id.act_lg_btn));
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
    }

    // ---- legacy reservation with the party editor and the content editor ----

    @Test
    public void legacyReservationWithEditors() throws Exception {
        signIn("13800000001");
        Bundle unit = extras("area", "示例区");
        unit.putString("id", "450102");
        unit.putSerializable("unitItem", new OrganizationUnitEntity.UnitBean("", "450100", "450102", "示例区", new ArrayList<>()));
        Activity a = route("/act/peopleMednReservation", unit);
        idleFor(3000, null);
        assertTrue(shows(a, "110101199001011234"));                   // applicant: the signed-in user
        // Submitting before any respondent is added is refused.
        a.findViewById(R.id.act_lg_btn).performClick();
        assertEquals("请输入被预约人", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.reserveOtherAddLayout).performClick();    // add a respondent
        ShadowActivity.IntentForResult add = startedForResult(a, "flag");
        Activity editor = start(add.intent);
        setText(editor, R.id.res_name, "赵六");
        setText(editor, R.id.res_phoneNum, "13800000007");
        tap(editor.findViewById(R.id.act_lg_btn));
        answer(a, add, editor);
        RecyclerView disputes = (RecyclerView) nth(a, R.id.rv_list, 3);   // screen, applicants, respondents, disputes
        disputes.findViewHolderForAdapterPosition(0).itemView.performClick();
        a.findViewById(R.id.reserve_d_content).performClick();        // the content editor
        // The content editor is recognised by its ct extra.
        ShadowActivity.IntentForResult text = startedForResult(a, "ct");
        Activity content = start(text.intent);
        setText(content, R.id.content, "宅基地边界");
        tap(content.findViewById(R.id.act_subbmit));
        answer(a, text, content);
        a.findViewById(R.id.reserve_file_add).performClick();         // a material file, uploaded before the form
        // The picked file is uploaded before the form is sent.
        pick(a, "协议.pdf");
        a.findViewById(R.id.act_lg_btn).performClick();
        // The screen finishing marks the end of the submission.
        idleFor(10_000, a::isFinishing);
        assertEquals("预约调解申请成功!", ShadowToast.getTextOfLatestToast());
        JsonObject one = caseOf(mine("宅基地边界").get("reservationNumber").getAsString());
        assertEquals("赵六", one.getAsJsonArray("rmtjRespondentList").get(0).getAsJsonObject().get("respondentName").getAsString());
        // Stored names carry a prefix and an underscore before the original file name.
        assertTrue(one.get("testifyMaterials").getAsString().endsWith("_协议.pdf"));
    }

    // ---- legacy case screens show the server's case ----

    @Test
    public void legacyCaseDetailsShowTheCaseAndTakeTheSignature() throws Exception {
        signIn("13800000001");
        // Created through the legacy endpoint; caseOf later reads it back through the dmc one by
        // the same number.
        String rn = legacyCase("楼上漏水");
        Bundle b = extras("yyNumber", rn);
        b.putInt("status", 3);
        b.putInt("type", 0);                                          // the viewer is the applicant
        Activity a = route("/act/mediationDetails", b);
        idleFor(5000, () -> shows(a, "预约号：" + rn));
        assertTrue(shows(a, "纠纷类型：邻里纠纷"));
        assertTrue(shows(a, "被申请人：李四"));
        toEnd(a, R.id.rv_list);
        a.findViewById(R.id.sigApplyImage).performClick();
        confirm();
        signsAsProposer(a, rn);
    }

    @Test
    public void legacyCaseSignatureSlotBeforeTheCaseLoadedDoesNothing() throws Exception {
        signIn("13800000001");
        Bundle b = extras("yyNumber", "000000");                     // no such case: the details never load
        b.putInt("status", 3);
        b.putInt("type", 0);
        Activity a = route("/act/mediationDetails", b);
        idleFor(2000, null);
        toEnd(a, R.id.rv_list);
        a.findViewById(R.id.sigApplyImage).performClick();
        idleFor(300, null);
        // Passes when no dialog was ever shown or when the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void legacyProgressShowsTheCaseAndItsParties() throws Exception {
        signIn("13800000001");
        String rn = legacyCase("楼上漏水");
        Bundle b = extras("yyNumber", rn);
        b.putInt("status", 0);
        Activity a = route("/act/mediationProcessDetails", b);
        idleFor(5000, () -> shows(a, "李四"));
        assertTrue(shows(a, "待审批详情"));
        assertTrue(shows(a, "预约号：" + rn));
        assertTrue(shows(a, "张三"));
        toEnd(a, R.id.rv_list);
        a.findViewById(R.id.addFileLayout).performClick();            // supplementary files: picked, listed, uploaded
        // Two files picked in one go; both are listed before the upload.
        pick(a, "收据.pdf", "合同.docx");
        toEnd(a, R.id.rv_list);
        assertTrue(shows(a, "收据.pdf") && shows(a, "合同.docx"));
        a.findViewById(R.id.act_md_btn).performClick();
        // Waits for the last picked name, then checks the whole value: prefixed names joined by a
        // comma in pick order, for example x_收据.pdf,y_合同.docx.
        idleFor(10_000, () -> caseOf(rn).get("testifyMaterials").getAsString().endsWith("合同.docx"));
        assertTrue(caseOf(rn).get("testifyMaterials").getAsString().matches(".*_收据\\.pdf,.*_合同\\.docx"));
        // Also checks that the not-reached screen opens by its route and shows its title.
        assertTrue(shows(route("/act/mediationNotReached", new Bundle()), "调解未达成"));
    }

    // ---- screens of the route tables that the current screens no longer open ----

    @Test
    public void peopleMediationUnitsAndDetails() throws Exception {
        signIn("13800000001");
        Activity a = route("/act/peoplesMediatio", new Bundle());
        idleFor(5000, () -> shows(a, "示例市"));                     // first unit's children, from the server
        RecyclerView units = a.findViewById(R.id.rv_list);
        units.findViewHolderForAdapterPosition(1).itemView.performClick();   // position 0 is the header
        Intent next = started(PeoplesMednDetailsActivity.class);
        // The tapped unit's area name, and on the details screen its area code and room type,
        // travel on as extras.
        assertEquals("示例市", next.getStringExtra("area"));
        Activity d = start(next);
        assertTrue(shows(d, "示例市"));
        d.findViewById(R.id.mediationRoom).performClick();
        Intent room = started(MediationRoomActivity.class);
        assertEquals("450100", room.getStringExtra("areaCode"));
        assertEquals("人民调解", room.getStringExtra("roomType"));
    }

    // ---- helpers ----

    /** A case applied for by the signed-in citizen, as the apply screen sends it; its number. */
    private String newCase(String content) {
        // content is pasted into the JSON as it is, so it must not contain a quote or backslash;
        // the proposer is the demo citizen and the respondent is always 李四 at 13800000009.
        JsonObject c = send("api/dmc/rmtj/reservationReconcile", "{\"reconcileContent\":\"" + content + "\",\"disputeType\":\"邻里纠纷\","
                + "\"reconcileWay\":\"线上调解\",\"areaCode\":\"450102\",\"resourcesFrom\":\"1\","
                + "\"rmtjProposerList\":[{\"proposerName\":\"张三\",\"phone\":\"13800000001\",\"personType\":\"1\"}],"
                + "\"rmtjRespondentList\":[{\"respondentName\":\"李四\",\"phone\":\"13800000009\",\"personType\":\"1\"}]}", "application/json");
        return c.get("data").getAsString();
    }

    /** A case applied for by the signed-in citizen, as the legacy reservation form sends it; its number. */
    private String legacyCase(String content) {
        // The same rule holds for content; the legacy body names the parties in rmtjYyrList and
        // rmtjByyrList instead.
        return send("api/rmtj/rmtj/reservationReconcile", "{\"reconcileContent\":\"" + content + "\",\"disputeType\":\"邻里纠纷\",\"reconcileWay\":\"线上调解\","
                + "\"rmtjYyrList\":[{\"yyrName\":\"张三\",\"yyrPhone\":\"13800000001\"}],\"rmtjByyrList\":[{\"byyrName\":\"李四\",\"byyrPhone\":\"13800000009\"}]}",
                "application/json").get("data").getAsString();
    }

    private JsonObject caseOf(String rn) {
        // The case as the server holds it, whose fields the tests read by name.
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
        // Scrolls to the last adapter position, then idles so the footer binds.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idleFor(300, null);
    }

    /** The next screen the app starts (routes pass the interceptors on another thread first). */
    private static Intent started(Class<?> type) {
        Intent[] next = new Intent[1];
        // Keeps polling nextStarted until an intent with a component arrives that, when type is
        // given, names that class; a null type accepts any screen.
        idleFor(5000, () -> (next[0] = nextStarted()) != null && next[0].getComponent() != null
                && (type == null || type.getName().equals(next[0].getComponent().getClassName())));
        // Only a missing screen fails here; the callers then check the class and extras they
        // expect.
        assertTrue("no screen opened", next[0] != null && next[0].getComponent() != null);
        return next[0];
    }

    private static Bundle area() {
        Bundle b = new Bundle();
        b.putSerializable("areaEntity", new AreaEntity("", "450100", "450102", "示例区"));
        return b;
    }


    /** Hands the result of a screen opened for result back to its caller. */
    private static void answer(Activity caller, ShadowActivity.IntentForResult request, Activity callee) {
        // Passes the callee's own result code and intent, so whatever it set before finishing
        // reaches the caller's onActivityResult; it then idles so that posted work runs.
        shadowOf(caller).receiveResult(request.intent, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        idleFor(300, null);
    }

    /** Taps a view bound by Butterknife; its listener takes the next tap once the main looper re-armed it. */
    private static void tap(View v) {
        v.performClick();
        idleFor(100, null);
    }

    /** Presses "确定" (the negative button) of the latest alert. */
    private static void confirm() {
        // Takes the last shown alert of either AlertDialog kind; get() throws if no alert has been
        // shown.
        android.app.Dialog d = ShadowDialog.getShownDialogs().stream()
                .filter(x -> x instanceof AlertDialog || x instanceof android.app.AlertDialog).reduce((x, y) -> y).get();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_NEGATIVE)
                : ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_NEGATIVE)).performClick();
    }

    /** Answers the file picker the screen opened with new files of these names. */
    private static void pick(Activity a, String... names) throws Exception {
        // A null extra accepts the first started-for-result intent that has a component.
        ShadowActivity.IntentForResult picker = startedForResult(a, null);
        List<String> paths = new ArrayList<>();
        for (String name : names) {
            File f = new File(a.getCacheDir(), name);
            // Each file holds its own name as UTF-8, so the files are non-empty and differ from
            // one another.
            Files.write(f.toPath(), name.getBytes(StandardCharsets.UTF_8));
            paths.add(f.getAbsolutePath());
        }
        // The result intent is empty, so the screen takes the picked paths from FilePickerManager;
        // they are saved before the result is delivered.
        FilePickerManager.saveData(paths);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent());
    }

    private static String signature(Activity a) throws Exception {
        File png = new File(a.getCacheDir(), "sign.png");
        // A small file named sign.png in the cache, whose path the pad hands back.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        return png.getAbsolutePath();
    }

    /** The signed-in user's case whose content is content, from the server. */
    private JsonObject mine(String content) {
        // Scans the proposer array of getMyAffair; the first case whose content matches wins, and
        // no match fails the test.
        for (com.google.gson.JsonElement e : post("api/dmc/rmtj/getMyAffair", "").getAsJsonObject("data").getAsJsonArray("proposer")) {
            if (content.equals(e.getAsJsonObject().get("reconcileContent").getAsString())) return e.getAsJsonObject();
        }
        throw new AssertionError("no case " + content);
    }

    private static ShadowActivity.IntentForResult startedForResult(Activity a, String extra) {
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        idleFor(5000, () -> {
            // Drains started-for-result intents, dropping each one that does not match: with an
            // extra given, the intent needs that extra, and with null it needs a component. The
            // loop stops at the first match or when none are left.
            while ((r[0] = shadowOf(a).getNextStartedActivityForResult()) != null
                    && (extra == null ? r[0].intent.getComponent() == null : !r[0].intent.hasExtra(extra))) { }
            return r[0] != null;
        });
        return r[0];
    }

    /** Signs on the pad the screen opened and sees the applicant's signature stored with the case. */
    private void signsAsProposer(Activity a, String rn) throws Exception {
        ShadowActivity.IntentForResult pad = startedForResult(a, null);
        // The pad opened must be SignatureActivity.
        assertEquals(SignatureActivity.class.getName(), pad.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(pad.intent, Activity.RESULT_OK, new Intent().putExtra("localSign", signature(a)));
        // Waits for the upload to fill proposerSignature, then checks that it ends with the file's
        // name.
        idleFor(10_000, () -> !caseOf(rn).get("proposerSignature").getAsString().isEmpty());
        assertTrue(caseOf(rn).get("proposerSignature").getAsString().endsWith("sign.png"));
    }
}
