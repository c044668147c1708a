/*
 * Robolectric tests of the citizen side of mediation: the entry screen, the signature pad, the
 * shared apply-form base, adding a party, signing the notice, party data for judicial
 * confirmation, the mediator picker and the party details. Cases are created straight on the stub
 * server through applyCase or send, and screens are opened by route with a Bundle built by extras.
 * What a screen saved is read back with caseJson. When one screen starts another for a result, the
 * test builds that screen itself and feeds its result back with receiveResult. Waits go through
 * the inherited idleFor, given a limit and an optional condition.
 */
package com.velleren.judicial.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lwkandroid.widget.ninegridview.NineGridBean;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.ApplyMediatePeopleInfoAdapter.MediateApplyPeopleInfoBean;
import com.velleren.judicial.dialog.MediatorFragmentDialog;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.ReservationEntity;
import com.velleren.judicial.mvp.bean.SortModel;
import com.velleren.judicial.mvp.view.activity.BaseMediateActivity;
import com.velleren.judicial.view.FillBlankView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Mediation core jobs: each screen is opened by its route as the app opens it, against
 * stubs/server, with the demo citizen (13800000001) signed in.
 */
public class MediationCoreJobsTest extends AppTestBase {


    // ---- mediation type entry ----

    @Test
    public void mediationEntryShowsComingSessionsAndTheIntro() {
        // The reconcileTime that applyCase sets is what the entry announces as the coming session,
        // so the awaited text follows that time.
        signIn("13800000001");
        applyCase(2);
        // Extras as the app passes them: a string flag, and the area whose last field is the area
        // name.
        AppCompatActivity entry = route("/act/mediateFlowChartsActivity", extras("targetActivityWithParams", "1",
                "areaEntity", new AreaEntity("", "", "450102", "示例区")));
        // Polls until the joined texts of the laid-out screen contain the session announcement.
        idleFor(10_000, () -> String.join("", shown(entry)).contains("张XX将于03月05日 14:30分开始调解"));
        assertTrue(shown(entry).contains("人民调解预约申请"));
        entry.findViewById(R.id.appointmentIntroLayout).performClick();
        // Idles without a condition so the dialog fragment transaction runs before the dialog is
        // looked up by its tag.
        idleFor(2_000, null);
        DialogFragment intro = (DialogFragment) entry.getSupportFragmentManager().findFragmentByTag("mediateIntroDialog");
        // The intro texts are read from the dialog's own window, not from the activity's.
        assertTrue(String.join("", texts(intro.getDialog().getWindow().getDecorView())).startsWith("人民调解，是指人民调解委员会"));
    }

    // ---- handwritten signature pad ----

    @Test
    public void signaturePadReturnsTheSignedImage() {
        signIn("13800000001");
        // With flag 1 the pad returns only the local file of the drawing, and the serverSign extra
        // stays unset.
        Activity pad = route("/act/signature", extras("flag", 1));
        // A stroke is needed first: confirming a blank pad is refused, as the empty-signature test
        // shows.
        sign(pad);
        pad.findViewById(R.id.confirmSignBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        String local = shadowOf(pad).getResultIntent().getStringExtra("localSign");
        // The local path must name a file that was written with content.
        assertTrue(new File(local).length() > 0);
        assertNull(shadowOf(pad).getResultIntent().getStringExtra("serverSign"));
    }

    @Test
    public void signaturePadUploadsFirstWhenAsked() {
        signIn("13800000001");
        // With flag 0 the pad uploads before finishing, so the test polls until the pad is
        // finishing instead of reading the result at once.
        Activity pad = route("/act/signature", extras("flag", 0));
        sign(pad);
        pad.findViewById(R.id.confirmSignBtn).performClick();
        idleFor(10_000, pad::isFinishing);
        String stored = shadowOf(pad).getResultIntent().getStringExtra("serverSign");
        assertNotNull(stored);
        // The stored name returned in serverSign must be fetchable under the server's static path.
        assertEquals(200, get("api/dmc/static/" + stored));
    }

    @Test
    public void emptySignatureIsRefused() {
        signIn("13800000001");
        Activity pad = route("/act/signature", extras("flag", 1));
        // No stroke was drawn, so confirm must show a toast and leave the pad open.
        pad.findViewById(R.id.confirmSignBtn).performClick();
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertFalse(pad.isFinishing());
    }

    // ---- shared application form base (add parties, uploads) ----

    /** The smallest apply screen on the shared base (the real ones are the people and industry mediation screens). */
    public static class PeopleForm extends BaseMediateActivity {
        /**
         * One entry per party the base hands back, as {bean, isApplyPeople, isEdit}; the add-party
         * test reads entry 0.
         */
        final List<Object[]> parties = new ArrayList<>();
        /**
         * Text of getUploadToObsFileUrl, recorded each time the base calls submitData after
         * uploading; the request parameters are not kept.
         */
        final List<String> submitted = new ArrayList<>();

        @Override public AppCompatActivity getActivity() { return this; }
        /**
         * File and image picks are ignored, because the upload test fills the upload path list
         * itself.
         */
        @Override public void selectFileResult(List<String> files) { }
        @Override public void selectImageResult(List<NineGridBean> images) { }
        @Override public void editApplyPeopleResult(MediateApplyPeopleInfoBean p, boolean isApplyPeople, boolean isEdit) {
            parties.add(new Object[]{p, isApplyPeople, isEdit});
        }
        @Override public void submitData(java.util.Map<String, Object> params) { submitted.add(getUploadToObsFileUrl().toString()); }
    }

    @Test
    public void applicationFormAddsPartiesAndUploadsMaterials() throws Exception {
        signIn("13800000001");
        // Built directly, since the subclass has no route.
        PeopleForm form = Robolectric.buildActivity(PeopleForm.class).setup().get();
        // Fires the base's listener with this tag, which makes the form start the add-party screen
        // for a result.
        form.getListener().reqResult("applyPeopleMediateSelfProvider", null);
        Intent request = awaitScreen();
        // Robolectric records the start but does not run it, so the test builds the add screen
        // from the recorded intent.
        Activity add = start(request);
        type(add, R.id.applyPeopleName, "李四");
        type(add, R.id.applyPeopleIdCard, "110101199002021234");
        type(add, R.id.applyPeoplePhone, "13900001111");
        add.findViewById(R.id.sureBtn).performClick();
        // Feeds the add screen's result back to the form, so the base calls editApplyPeopleResult.
        shadowOf(form).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        assertEquals("李四", ((MediateApplyPeopleInfoBean) form.parties.get(0)[0]).getUserName());
        // The party was added as an applicant, not as an edit.
        assertEquals(true, form.parties.get(0)[1]);
        assertEquals(false, form.parties.get(0)[2]);

        File material = File.createTempFile("material", ".jpg");
        java.nio.file.Files.write(material.toPath(), "photo".getBytes(StandardCharsets.UTF_8));
        // Queues the temp file in the base's upload path list before the upload runs.
        form.getNeedUploadToObsFilePath().add(material.getPath());
        form.uploadImageAndFileToObs(new java.util.HashMap<>());
        idleFor(10_000, () -> !form.submitted.isEmpty());
        // The recorded text is split at commas and its first piece is checked: it must start with
        // the server base URL and end with the temp file's name.
        String url = form.submitted.get(0).split(",")[0];
        assertTrue(url, url.startsWith(server.baseUrl()) && url.endsWith(material.getName()));
        // get prepends the base URL, so only the path part is passed; a 200 shows the uploaded
        // file is served.
        assertEquals(200, get(url.substring(server.baseUrl().length())));
    }

    // ---- add a people-mediation applicant ----

    @Test
    public void addApplicantReturnsTheEnteredPerson() {
        signIn("13800000001");
        // addType 1 with a blank party bean; the screen must return addType unchanged in its
        // result.
        Activity form = route("/act/addApplyPeopleInfoActivity", extras("addType", 1, "mediateApplyPeopleInfoBean", blankParty()));
        type(form, R.id.applyPeopleName, "李四");
        type(form, R.id.applyPeopleIdCard, "110101199002021234");
        type(form, R.id.applyPeoplePhone, "13900001111");
        // Choosing not under age makes isUnderAge of the returned bean 0.
        form.findViewById(R.id.noUnderAge).performClick();
        form.findViewById(R.id.sureBtn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        Intent result = shadowOf(form).getResultIntent();
        // getIntExtra defaults to 0 here, so a missing extra would fail this check.
        assertEquals(1, result.getIntExtra("addType", 0));
        MediateApplyPeopleInfoBean person = (MediateApplyPeopleInfoBean) result.getSerializableExtra("ApplyPeopleInfo");
        assertEquals("李四", person.getUserName());
        assertEquals("13900001111", person.getPhone());
        assertEquals(0, person.isUnderAge());
    }

    @Test
    public void applicantWithoutNameOrWithBadPhoneIsRefused() {
        signIn("13800000001");
        Activity form = route("/act/addApplyPeopleInfoActivity", extras("addType", 1, "mediateApplyPeopleInfoBean", blankParty()));
        // Confirming with every field empty must stop at the name prompt first.
        form.findViewById(R.id.sureBtn).performClick();
        assertEquals("请输入申请人姓名", lastPrompt());
        type(form, R.id.applyPeopleName, "李四");
        type(form, R.id.applyPeopleIdCard, "110101199002021234");
        // A five-digit phone is refused with the phone prompt even though the name and id card are
        // filled.
        type(form, R.id.applyPeoplePhone, "12345");
        form.findViewById(R.id.sureBtn).performClick();
        assertEquals("请输入正确的联系电话", lastPrompt());
        // Neither refusal closes the form.
        assertFalse(form.isFinishing());
    }

    // ---- sign the entrusted-mediation notice ----

    @Test
    public void applicantSignsTheMediationNotice() throws Exception {
        signIn("13800000001");
        // Case from applyCase(0) with the demo citizen as applicant and no signatures yet.
        String rn = applyCase(0);
        // mediateType 10001 and the case object as read back from the server, which is how the
        // detail screens pass them.
        Activity notice = route("/pm/act/MediationNoticeActivity", extras("mediateType", 10001, "mediateData", caseOf(rn)));
        assertTrue(shown(notice).contains("张三"));
        notice.findViewById(R.id.applyPeopleSignIv).performClick();
        Intent request = awaitScreen();
        // The signature screen is built from the recorded request, and its result is fed back to
        // the notice, which then sends the signature to the server.
        Activity pad = start(request);
        sign(pad);
        pad.findViewById(R.id.confirmSignBtn).performClick();
        shadowOf(notice).receiveResult(request, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // Polls the server until the applicant's notice signature is no longer empty.
        idleFor(10_000, () -> !caseJson(rn).get("proposerEntrustMediationNoticeSignature").getAsString().isEmpty());
        String stored = caseJson(rn).get("proposerEntrustMediationNoticeSignature").getAsString();
        String local = new File(shadowOf(pad).getResultIntent().getStringExtra("localSign")).getName();
        // The stored value must end with the local file's name, while the respondent's signature
        // stays empty.
        assertTrue(stored, stored.endsWith(local));
        assertEquals("", caseJson(rn).get("respondentEntrustMediationNoticeSignature").getAsString());
    }

    @Test
    public void respondentListedBeforeAnotherSignsTheMediationNoticeAsRespondent() {
        signIn("13800000001");
        // Built here rather than by applyCase, because this case needs two respondents where
        // applyCase gives one.
        String body = "{\"areaCode\":\"450102\",\"applyForAddress\":\"示例区\",\"disputeType\":\"邻里纠纷\",\"reconcileContent\":\"噪音扰民\","
                + "\"applyForStatus\":0,\"reconcileTime\":\"2030-03-05 14:30:00\","
                + "\"rmtjProposerList\":[{\"proposerName\":\"张三\",\"personType\":\"1\",\"phone\":\"13800000001\"}],"
                + "\"rmtjRespondentList\":[{\"respondentName\":\"王五\",\"personType\":\"1\",\"phone\":\"13800000003\"},"
                + "{\"respondentName\":\"赵六\",\"personType\":\"1\",\"phone\":\"13800000009\"}]}";
        String rn = send("api/dmc/rmtj/reservationReconcile", body, "application/json; charset=utf-8").get("data").getAsString();
        // The case is read while the applicant is still signed in; the notice then opens with it
        // under the first respondent's account.
        ReservationEntity c = caseOf(rn);
        signIn("13800000003");
        Activity notice = route("/pm/act/MediationNoticeActivity", extras("mediateType", 10001, "mediateData", c));
        notice.findViewById(R.id.beApplyPeopleSignIv).performClick();
        // Tapping the respondent signature must start the signature screen, so the first-listed
        // respondent may sign as respondent.
        assertTrue(awaitScreen().getComponent().getClassName().endsWith(".SignatureActivity"));
    }

    // ---- party info for judicial confirmation ----

    @Test
    public void partyInfoForJudicialConfirmationReachesTheServer() {
        signIn("13800000001");
        // Case from applyCase(2), opened with isCanEdit true so the form can be filled and sent.
        String rn = applyCase(2);
        Activity form = route("/pm/act/JudicialConfirmationActivity",
                extras("mediateType", 10001, "mediateData", caseOf(rn), "isCanEdit", true));
        assertTrue(String.join("|", shown(form)).contains("姓名：张三"));
        form.findViewById(R.id.submitBtnTv).performClick();
        // Sending without the committee name is refused.
        assertEquals("请先输入调委会名称", lastPrompt());
        ((FillBlankView) form.findViewById(R.id.mediateContentBlankView)).fillAnswer("示例区人民调解委员会", 1);
        // After the answer goes into blank 1 of the fill-in view, the submit goes through and the
        // test polls the server for the saved name.
        form.findViewById(R.id.submitBtnTv).performClick();
        idleFor(10_000, () -> !caseJson(rn).get("inputCouncilName").getAsString().isEmpty());
        JsonObject saved = caseJson(rn);
        assertEquals("示例区人民调解委员会", saved.get("inputCouncilName").getAsString());
        // The dispute type comes from the case itself, and the first phone in infoList comes from
        // its applicant.
        assertEquals("邻里纠纷", saved.get("inputDisputeType").getAsString());
        assertEquals("13800000001", saved.getAsJsonArray("infoList").get(0).getAsJsonObject().get("phone").getAsString());
    }

    // ---- pick a mediator ----

    @Test
    public void mediatorPickerListsTheServersMediatorsAndReturnsThePick() {
        signIn("13800000001");
        // A bare FragmentActivity hosts the dialog, since only a fragment manager is needed.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MediatorFragmentDialog picker = new MediatorFragmentDialog();
        SortModel[] picked = new SortModel[1];
        // The listener keeps the first argument, the picked SortModel, in a one-slot array the
        // lambda can write to.
        picker.setItemClickListener((tag, view, args) -> picked[0] = (SortModel) args[0]);
        // Data is set before show, using the signed-in token and the area code the cases here use.
        picker.initData(token, "450102", "", "");
        picker.show(host.getSupportFragmentManager(), "mediatorFragmentDialog");
        // Runs the show transaction now, so getDialog is not null below.
        host.getSupportFragmentManager().executePendingTransactions();
        View list = picker.getDialog().getWindow().getDecorView();
        // laidOut lays the dialog window out at a fixed phone size so that the list rows get
        // bound.
        idleFor(10_000, () -> laidOut(list).contains("李调解"));
        assertTrue(laidOut(list).contains("L"));
        // clickText clicks every TextView with exactly this text, here the mediator's row.
        clickText(list, "李调解");
        assertEquals("2", picked[0].getId());
        assertEquals("李调解", picked[0].getName());
    }

    // ---- applicant / respondent details of a case ----

    @Test
    public void partiesOfACaseAreShown() {
        signIn("13800000001");
        String rn = applyCase(2);
        // reqFlag "yyr" selects the applicants and "byyr" the respondents of the same case.
        Activity applicants = route("/act/mediate/mediatePeopleInfo", extras("reservationNumber", rn, "reqFlag", "yyr"));
        idleFor(10_000, () -> shown(applicants).contains("申 请 人：张三"));
        List<String> texts = shown(applicants);
        assertTrue(texts.toString(), texts.contains("预约人信息") && texts.contains("申请人类型：自然人") && texts.contains("联系电话：13800000001"));
        Activity respondents = route("/act/mediate/mediatePeopleInfo", extras("reservationNumber", rn, "reqFlag", "byyr"));
        // The respondent list shows its names under the same label as the applicant list.
        idleFor(10_000, () -> shown(respondents).contains("申 请 人：王五"));
        assertTrue(shown(respondents).contains("被预约人信息"));
    }

    // ---- helpers ----

    private static Bundle extras(Object... kv) {
        // Reads keys and values in pairs. Integer and Boolean go to their typed puts, any other
        // Serializable goes to putSerializable, and the rest goes to putString. String is kept out
        // of the Serializable branch so text stays a plain string extra. Example: extras("flag",
        // 1) gives putInt("flag", 1). An odd count of arguments throws on kv[i + 1], and a value
        // of any other type throws on the String cast.
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof Integer) b.putInt((String) kv[i], (Integer) v);
            else if (v instanceof Boolean) b.putBoolean((String) kv[i], (Boolean) v);
            else if (v instanceof java.io.Serializable && !(v instanceof String)) b.putSerializable((String) kv[i], (java.io.Serializable) v);
            else b.putString((String) kv[i], (String) v);
        }
        return b;
    }

    /** Draws a stroke across the signature pad. */
    private static void sign(Activity pad) {
        // Draws one stroke: down at (20, 20), then ten moves 16 ms apart, each adding 15 to x and
        // 10 to y, so move 10 reaches (170, 120), then up at that point after 200 ms.
        View v = pad.findViewById(R.id.signaturePad);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 10, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 170, 120, 0));
    }

    /** A people-mediation case of the signed-in citizen against 13800000003; its number. */
    private String applyCase(int status) {
        // Posts a case with the given applyForStatus spliced into the JSON, the signed-in citizen
        // as applicant and a second demo account as respondent. The server answers with the
        // reservation number in data.
        String body = "{\"areaCode\":\"450102\",\"applyForAddress\":\"示例区\",\"disputeType\":\"邻里纠纷\",\"reconcileContent\":\"噪音扰民\","
                + "\"applyForStatus\":" + status + ",\"reconcileTime\":\"2030-03-05 14:30:00\","
                + "\"rmtjProposerList\":[{\"proposerName\":\"张三\",\"personType\":\"1\",\"phone\":\"13800000001\",\"idCardNo\":\"110101199001011234\"}],"
                + "\"rmtjRespondentList\":[{\"respondentName\":\"王五\",\"personType\":\"1\",\"phone\":\"13800000003\"}]}";
        return send("api/dmc/rmtj/reservationReconcile", body, "application/json; charset=utf-8").get("data").getAsString();
    }

    private JsonObject caseJson(String rn) {
        // Reads one case back from the server by its reservation number; the tests use it to see
        // what a screen saved.
        return post("api/dmc/rmtj/selectReconcileOne", "reservationNumber=" + rn).getAsJsonObject("data");
    }

    /** The case as the detail screens hold it when they open the notice / confirmation screens. */
    private ReservationEntity caseOf(String rn) {
        // Gson maps the server's JSON onto the entity, and fields without a match keep their
        // defaults.
        return new Gson().fromJson(caseJson(rn), ReservationEntity.class);
    }

    private static MediateApplyPeopleInfoBean blankParty() {
        return new MediateApplyPeopleInfoBean("1", "", "", "", 1, "", "", "", "", -1, true, true, "", "");
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Text of the last prompt the app showed (its custom toast). */
    private static String lastPrompt() {
        // Uses the texts of the toast's custom view when it has one, else the plain toast text.
        // With no toast shown at all, getLatestToast gives null and this throws.
        Toast t = ShadowToast.getLatestToast();
        List<String> shown = t.getView() != null ? texts(t.getView()) : List.of(ShadowToast.getTextOfLatestToast());
        return String.join("", shown);
    }

    /** Every text the screen shows, after laying out its window on a tall phone screen. */
    private static List<String> shown(Activity a) {
        // Idles first so pending posts run. Width is exactly 1080 and height at most 20000, so
        // long content is laid out in full and lists bind their lower rows before the texts are
        // collected.
        idleFor(0, null);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return texts(root);
    }

    private static List<String> laidOut(View root) {
        // Unlike shown, the height is fixed at 1920, which suits a dialog window.
        idleFor(0, null);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return texts(root);
    }

    private static void clickText(View v, String text) {
        // contentEquals compares the TextView's CharSequence by content. The walk goes on after a
        // match, so every matching view is clicked.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            v.performClick();
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) clickText(((ViewGroup) v).getChildAt(i), text);
        }
    }



    private static int get(String path) {
        try {
            // Returns the status code of a GET on a path under the server base; any failure
            // becomes an AssertionError carrying the cause.
            return ((HttpURLConnection) new URL(server.baseUrl() + path).openConnection()).getResponseCode();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
