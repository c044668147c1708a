/*
 * Drives the mediator's case-recording screens through their real views against the backing
 * server. It covers the people and industry forms, party and mediator signatures, the
 * recorded-case list and details, two legacy screens, and photo upload. Each test signs in, opens
 * a screen, and fills fields by setting text and clicking. Child screens are started from the
 * intent they request, and their result is handed back with receiveResult. Checks read either the
 * latest toast or the saved case fetched from the server. Private state such as spinner popups,
 * area codes and loaded lists is read through the reflection helpers at the end.
 */
package com.velleren.judicial.recording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lwkandroid.imagepicker.ImagePicker;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.MediateSignAdapter;
import com.velleren.judicial.view.DragFloatView;
import com.velleren.judicial.view.SpinnerPopWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Mediator case recording jobs against stubs/server, with the demo mediator 13800000002
 * signed in; screens are opened as the app opens them: the workbench shortcut and "me" page,
 * the routes the screens build, and by class for the two legacy screens nothing opens.
 */
public class CaseRecordingJobsTest extends AppTestBase {


    // ---- record a people-mediation case (from the workbench shortcut) ----

    @Test
    public void mediatorRecordsAPeopleMediationCase() {
        signIn("13800000002");
        FragmentActivity bench = route("/act/mediate/conciliatorHome", new Bundle());
        // The floating shortcut is reached through the workbench's private dragFloatView field. A
        // DOWN and an UP at the same point, 50 ms apart, make a tap rather than a drag.
        View shortcut = CaseRecordingJobsTest.<DragFloatView>field(bench, "dragFloatView").getView();
        long t = android.os.SystemClock.uptimeMillis();
        shortcut.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shortcut.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        // The tap only requests the record screen; starting that intent here gives the test the
        // new activity.
        FragmentActivity record = start(awaitScreen());
        JsonObject saved = submitPeopleRecord(record, "相邻通行纠纷，当场调解");
        // A case recorded from this screen must be saved with status 7, the first applicant
        // entered, and judicial confirmation set to no.
        assertEquals("7", saved.get("applyForStatus").getAsString());
        assertEquals("张三", saved.getAsJsonArray("rmtjProposerList").get(0).getAsJsonObject().get("proposerName").getAsString());
        assertEquals("否", saved.get("isJudiciaryOk").getAsString());
    }

    @Test
    public void peopleRecordWithoutPartiesIsRefused() {
        signIn("13800000002");
        FragmentActivity record = route("/act/mediatorMediateRecord", new Bundle());
        Fragment people = visible(record);
        // The area is filled asynchronously for the signed-in mediator; 450102 is also the area
        // recordCase sends.
        idleFor(10_000, () -> field(people, "mediatorAreaCode") != null);
        assertEquals("450102", field(people, "mediatorAreaCode"));
        people.requireView().findViewById(R.id.submitData).performClick();
        // With no applicant added, submitting only shows a toast asking for applicant details.
        assertEquals("请输入申请人信息", lastPrompt());
    }

    /** Signing on the signature screen; the result goes to the shown form only (both forms use 10098). */
    @Test
    public void peoplePartySignsAfterTheFormTypeWasSwitched() {
        signIn("13800000002");
        FragmentActivity record = route("/act/mediatorMediateRecord", new Bundle());
        // Switching to industry and back leaves both forms created with the people form shown
        // again; the signature result below must pass through this state.
        switchType(record, 1);
        switchType(record, 0);
        Fragment people = visible(record);
        addParty(record, people.requireView(), R.id.applyPeopleInfo, "张三", "13800000001");
        RecyclerView signs = people.requireView().findViewById(R.id.applyPeopleSignRv);
        tapSignSlot(signs);
        Intent request = awaitScreen();
        Activity pad = start(request);
        drawOn(pad.findViewById(R.id.signaturePad));
        pad.findViewById(R.id.confirmSignBtn).performClick();
        // The pad's result is handed to the host activity by hand, and the host must route it to
        // the shown form.
        shadowOf(record).receiveResult(request, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // The test polls until the first slot holds an http URL; fetch then proves the server
        // returns bytes for it.
        idleFor(10_000, () -> signUrl(signs).startsWith("http"));
        assertTrue(signUrl(signs), fetch(signUrl(signs)) > 0);       // uploaded to the object storage
    }

    // ---- record an industry-mediation case ----

    @Test
    public void mediatorRecordsAnIndustryMediationCase() {
        signIn("13800000002");
        FragmentActivity record = route("/act/mediatorMediateRecord", new Bundle());
        switchType(record, 1);
        Fragment industry = visible(record);
        // Switching type must put the industry form in the record layout; it is identified by its
        // simple class name.
        assertEquals("IndustryMediateRecordFragment", industry.getClass().getSimpleName());
        View form = industry.requireView();
        idleFor(10_000, () -> field(industry, "mediatorAreaCode") != null);
        // Submitting before a committee is chosen must be refused with a prompt to pick an
        // industry committee.
        form.findViewById(R.id.submitData).performClick();
        assertEquals("请选择行业委员会", lastPrompt());
        form.findViewById(R.id.committeeType).performClick();        // loads the committees of the area
        // The first tap only starts loading; once the list is filled, the second tap opens the
        // popup, and index 1 picks the second committee.
        idleFor(10_000, () -> !((List<?>) field(industry, "committeeTypeBeanList")).isEmpty());
        form.findViewById(R.id.committeeType).performClick();
        pick(industry, "mSpinnerPopWindow", 1);
        addIndustryParty(record, form, R.id.applyPeopleInfo, "", "赵六", "13800000001");
        // Only the respondent gets a company name, so the saved respondentName below can be traced
        // to this entry.
        addIndustryParty(record, form, R.id.beApplyPeopleInfo, "示例运输公司", "孙七", "13800000003");
        ((TextView) form.findViewById(R.id.mediateContent)).setText("货运合同违约金");
        ((TextView) form.findViewById(R.id.mediateDateTime)).setText("2030-03-06 09:30:00");
        form.findViewById(R.id.mediateState).performClick();
        // Each spinner on this form is reached through the same mSpinnerPopWindow field, which
        // holds whichever popup was opened last.
        pick(industry, "mSpinnerPopWindow", 1);
        // Choosing yes shows the judicial section and choosing no hides it again; the case is
        // submitted with no, which the last assertion checks.
        form.findViewById(R.id.isJudicialSure).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.judicialLayout).getVisibility());
        form.findViewById(R.id.noJudicialSure).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.judicialLayout).getVisibility());
        form.findViewById(R.id.submitData).performClick();
        // A successful submit finishes the record screen, so isFinishing serves as the success
        // signal.
        idleFor(10_000, record::isFinishing);
        assertTrue("not submitted", record.isFinishing());
        // The first entry of the mediator's list is taken as the case just submitted, and its
        // reservation number fetches the full record.
        JsonObject mine = post("api/dmc/hytj/getList", "page=1&limit=100&resourcesFrom=2,3").getAsJsonArray("data").get(0).getAsJsonObject();
        JsonObject one = post("api/dmc/hytj/getInfo", "reservationNumber=" + mine.get("reservationNumber").getAsString()).getAsJsonObject("data");
        assertEquals("货运合同违约金", one.get("mediationContent").getAsString());
        assertEquals("示例运输公司", one.getAsJsonArray("respondents").get(0).getAsJsonObject().get("respondentName").getAsString());
        assertEquals("否", one.get("isJudicialConfirm").getAsString());
    }

    /** A party and the mediator sign on the signature screen; both signatures go to the object storage. */
    @Test
    public void industryPartyAndMediatorSign() {
        signIn("13800000002");
        FragmentActivity record = route("/act/mediatorMediateRecord", new Bundle());
        switchType(record, 1);
        Fragment industry = visible(record);
        View form = industry.requireView();
        addIndustryParty(record, form, R.id.applyPeopleInfo, "", "赵六", "13800000001");
        RecyclerView signs = form.findViewById(R.id.applyPeopleSignRv);
        tapSignSlot(signs);
        Intent party = awaitScreen();
        Activity partyPad = start(party);
        drawOn(partyPad.findViewById(R.id.signaturePad));
        partyPad.findViewById(R.id.confirmSignBtn).performClick();
        shadowOf(record).receiveResult(party, shadowOf(partyPad).getResultCode(), shadowOf(partyPad).getResultIntent());
        idleFor(10_000, () -> signUrl(signs).startsWith("http"));
        assertTrue(signUrl(signs), fetch(signUrl(signs)) > 0);

        // Starts left over from the party signing are drained, so awaitScreen returns the
        // mediator's pad and not an older request.
        while (nextStarted() != null) { }
        form.findViewById(R.id.mediatorSignIv).performClick();
        Intent request = awaitScreen();
        Activity pad = start(request);
        drawOn(pad.findViewById(R.id.signaturePad));
        pad.findViewById(R.id.confirmSignBtn).performClick();
        shadowOf(record).receiveResult(request, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        // The mediator's signature lands in the fragment's reconcileManSignature field rather than
        // in the sign list, so that field is polled until it holds an http URL.
        idleFor(10_000, () -> CaseRecordingJobsTest.<String>field(industry, "reconcileManSignature").startsWith("http"));
        assertTrue(fetch(field(industry, "reconcileManSignature")) > 0);
    }

    // ---- recorded cases list (from the mediator's "me" page) and details ----

    @Test
    public void recordedCaseListOpensItsDetails() {
        signIn("13800000002");
        // The case is created through the API so the list has a known entry whose party names the
        // UI can be matched on.
        String rn = recordCase("楼道堆物");
        FragmentActivity bench = route("/act/mediate/conciliatorHome", new Bundle());
        ((BottomNavigationView) bench.findViewById(R.id.navigation)).setSelectedItemId(4);
        idleFor(500, null);
        bench.findViewById(R.id.recordedCaseLayout).performClick();
        Activity list = start(awaitScreen());
        idleFor(10_000, () -> shown(list).toString().contains("赵六"));
        assertTrue(shown(list).toString(), shown(list).toString().contains("赵六"));
        // Drains earlier starts so the next awaitScreen returns the details screen.
        while (nextStarted() != null) { }
        // Tapping the applicant's name opens that case; clickText clicks the nearest clickable
        // ancestor, such as the list row.
        clickText(list.getWindow().getDecorView(), "赵六");
        Activity details = start(awaitScreen());
        idleFor(10_000, () -> shown(details).toString().contains("楼道堆物"));
        assertTrue(rn, shown(details).toString().contains("孙七"));

        String photo = server.baseUrl() + "zhsf/现场.jpg";         // an industry record as its form sends it: photos in testifyMaterials
        // The response's data field is the new reservation number, which the details route takes.
        String hy = send("api/dmc/hytj/verbalEntering", "{\"areaCode\":\"450102\",\"councilType\":\"2\",\"mediationContent\":\"货运合同违约金\","
                + "\"testifyMaterials\":\"" + photo + ",\",\"proposers\":[{\"proposerName\":\"赵六\",\"proposerPhone\":\"13800000001\"}],"
                + "\"respondents\":[{\"respondentName\":\"示例运输公司\",\"respondentPhone\":\"13800000003\"}]}", "application/json; charset=utf-8").get("data").getAsString();
        // An industry case's details are opened by route with its type label, and its grid is
        // filled from testifyMaterials.
        NineGridView grid = route("/pm/act/recordedCaseDetails", bundle("行业调解", hy)).findViewById(R.id.imageNineGridView);
        idleFor(10_000, () -> !grid.getDataList().isEmpty());
        assertEquals(photo, grid.getDataList().get(0).getOriginUrl());
        // Gives the grid's background image loads time to finish before the next test starts.
        idleFor(1000, null);
    }

    /** A people-mediation case the signed-in mediator recorded; its number. */
    private String recordCase(String content) {
        // Hand-built JSON with status 7, one applicant and one respondent. The list and details
        // tests search for those two names and for content.
        return send("api/dmc/rmtj/verbalEntering", "{\"areaCode\":\"450102\",\"disputeType\":\"邻里纠纷\","
                + "\"reconcileContent\":\"" + content + "\",\"applyForStatus\":\"7\",\"reconcileTime\":\"2030-03-05 14:30:00\","
                + "\"reconcileWay\":\"线下调解\",\"rmtjProposerList\":[{\"proposerName\":\"赵六\",\"personType\":\"1\",\"phone\":\"13800000001\"}],"
                + "\"rmtjRespondentList\":[{\"respondentName\":\"孙七\",\"personType\":\"1\",\"phone\":\"13800000003\"}]}",
                "application/json; charset=utf-8").get("data").getAsString();
    }

    // ---- legacy case-entry form (no route or intent reaches it; opened by its class) ----

    @Test
    public void legacyEntryFormLoadsItsListsAndRefusesAnEmptyForm() {
        signIn("13800000002");
        // The legacy screen is started from its class with no extras.
        Activity input = start(new Intent(RuntimeEnvironment.getApplication(),
                com.velleren.judicial.mvp.view.activity.MediateInputActivity.class));
        idleFor(10_000, () -> !((List<?>) field(input, "disputeTypeBeanList")).isEmpty()
                && !((List<?>) field(input, "unitSelectOneSelectList")).isEmpty());   // the areas come on their own
        assertFalse(((List<?>) field(input, "disputeTypeBeanList")).isEmpty());
        input.findViewById(R.id.submitData).performClick();
        // An empty submit is refused first for the missing county/city/town.
        assertEquals("请选择县/市/乡镇", lastPrompt());
        input.findViewById(R.id.cityTv).performClick();             // city, district, town
        // Confirming the region dialog straight away accepts its initial choice, which must be the
        // first city, district and town shown below.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("示例市-示例区-城东街道", ((TextView) input.findViewById(R.id.cityTv)).getText().toString());
        View form = input.getWindow().getDecorView();
        addParty((FragmentActivity) input, form, R.id.applyPeopleInfo, "张三", "13800000001");
        addParty((FragmentActivity) input, form, R.id.beApplyPeopleInfo, "王五", "13800000003");
        // Each of the four spinners is opened and its first row picked; the saved dispute type
        // below shows which type is listed first.
        for (int field : new int[]{R.id.disputeType, R.id.mediateState, R.id.agreementWay, R.id.mediateLevel}) {
            input.findViewById(field).performClick();
            pick(input, "mSpinnerPopWindow", 0);
        }
        ((TextView) input.findViewById(R.id.mediateContent)).setText("相邻通行纠纷");
        ((TextView) input.findViewById(R.id.addressDetailTv)).setText("示例区调解室");
        ((TextView) input.findViewById(R.id.applyDateTime)).setText("2030-03-04 09:00:00");
        ((TextView) input.findViewById(R.id.mediateDateTime)).setText("2030-03-05 14:30:00");
        input.findViewById(R.id.submitData).performClick();
        // The saved case is found on the server by its content text.
        idleFor(10_000, () -> myCase("相邻通行纠纷") != null);
        assertEquals("婚姻家庭纠纷", myCase("相邻通行纠纷").get("disputeType").getAsString());
    }

    // ---- legacy record edit (no route or intent reaches it; opened by its class) ----

    @Test
    public void legacyRecordEditShowsTheCase() {
        signIn("13800000002");
        String rn = recordCase("楼道堆物");
        // The edit screen is given the case to show through the reservationNumber extra.
        Activity edit = start(new Intent(RuntimeEnvironment.getApplication(),
                com.velleren.judicial.mvp.view.activity.MediateRecordEditActivity.class).putExtra("reservationNumber", rn));
        idleFor(10_000, () -> shown(edit).toString().contains("楼道堆物"));
        assertTrue(shown(edit).toString(), shown(edit).toString().contains("楼道堆物"));
    }

    // ---- material picker/uploader base: pick a photo, upload it with the record, see it listed ----

    @Test
    public void pickedPhotoIsUploadedAndListedInTheDetails() throws Exception {
        signIn("13800000002");
        FragmentActivity record = route("/act/mediatorMediateRecord", new Bundle());
        NineGridView grid = visible(record).requireView().findViewById(R.id.imageNineGridView);
        grid.getChildAt(grid.getChildCount() - 1).performClick();              // the "add" cell
        // The add cell starts the image picker for a result; handing back a result by hand stands
        // in for the user choosing a file.
        Intent picker = shadowOf(record).getNextStartedActivityForResult().intent;
        assertEquals(com.lwkandroid.imagepicker.ImagePickerActivity.class.getName(), picker.getComponent().getClassName());
        File photo = new File(record.getCacheDir(), "现场照片.jpg");
        // A five-byte file is written; the later fetch expects exactly 5 bytes back, so the upload
        // must be stored unchanged.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        ArrayList<ImageBean> picked = new ArrayList<>();
        picked.add(new ImageBean(photo.getAbsolutePath()));
        shadowOf(record).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(ImagePicker.INTENT_RESULT_DATA, picked));
        // Receiving the picker's result adds the photo to the grid at once.
        assertEquals(1, grid.getDataList().size());
        JsonObject saved = submitPeopleRecord(record, "邻居装修噪音");
        String url = saved.get("testifyMaterials").getAsString();
        // The saved materials URL must end with the file name and serve the same 5 bytes.
        assertTrue(url, url.endsWith("现场照片.jpg") && fetch(url) == 5);
        Activity details = route("/pm/act/recordedCaseDetails", bundle("人民调解", saved.get("reservationNumber").getAsString()));
        NineGridView shownGrid = details.findViewById(R.id.imageNineGridView);
        idleFor(10_000, () -> !shownGrid.getDataList().isEmpty());
        assertEquals(url, shownGrid.getDataList().get(0).getOriginUrl());
        idleFor(1000, null);   // the grid's images load in the background: let them land before the next test's setup
    }

    // ---- helpers ----

    /** Fills the people form (two parties, dispute type, content, time, state) and submits it; the saved case. */
    private JsonObject submitPeopleRecord(FragmentActivity record, String content) {
        Fragment people = visible(record);
        View form = people.requireView();
        // Dispute types are read through the form's getDisputeTypeBeanList getter; list turns a
        // missing getter or a null result into an empty list, so the wait just continues.
        idleFor(10_000, () -> !list(people, "getDisputeTypeBeanList").isEmpty());
        addParty(record, form, R.id.applyPeopleInfo, "张三", "13800000001");
        addParty(record, form, R.id.beApplyPeopleInfo, "王五", "13800000003");
        form.findViewById(R.id.disputeType).performClick();
        // This form exposes its popup only through getMSpinnerPopWindow, hence the getter-based
        // pick; index 0 is the first dispute type.
        pick(people, 0);
        ((TextView) form.findViewById(R.id.mediateContent)).setText(content);
        ((TextView) form.findViewById(R.id.mediateDateTime)).setText("2030-03-05 14:30:00");
        form.findViewById(R.id.mediateState).performClick();
        // Index 1 in the mediation-state popup.
        pick(people, 1);
        form.findViewById(R.id.submitData).performClick();
        // A one-element array lets the lambda keep the match it found, so the server is not
        // queried again after the wait.
        JsonObject[] saved = new JsonObject[1];
        idleFor(10_000, () -> (saved[0] = myCase(content)) != null);
        // On timeout the latest toast text goes into the error to show what the form reported.
        if (saved[0] == null) throw new AssertionError("not submitted: " + lastPrompt());
        return saved[0];
    }

    /**
     * Searches the signed-in mediator's cases (first 100, sources 2 and 3) for the first whose
     * reconcileContent equals content, and returns it or null.
     */
    private JsonObject myCase(String content) {
        JsonObject page = post("api/dmc/rmtj/reconcileMan", "page=1&limit=100&resourcesFrom=2,3");
        // data may be a plain array or a paged object holding records; both shapes are accepted.
        JsonArray cases = page.get("data").isJsonArray() ? page.getAsJsonArray("data") : page.getAsJsonObject("data").getAsJsonArray("records");
        for (JsonElement c : cases) {
            if (content.equals(c.getAsJsonObject().get("reconcileContent").getAsString())) return c.getAsJsonObject();
        }
        return null;
    }

    /**
     * Extras the recorded-case details route reads: the type label and the reservation number.
     */
    private static Bundle bundle(String mediateType, String reservationNumber) {
        Bundle b = new Bundle();
        b.putString("mediateType", mediateType);
        b.putString("reservationNumber", reservationNumber);
        return b;
    }

    /** Picks a type in the record screen's type spinner (0 people, 1 industry) once the shown form has its area. */
    private static void switchType(FragmentActivity record, int index) {
        Fragment shown = visible(record);
        // The shown form must finish loading its area before the type is changed, and the newly
        // shown form is waited on the same way.
        idleFor(10_000, () -> field(shown, "mediatorAreaCode") != null);
        record.findViewById(R.id.mediateTypeTv).performClick();
        SpinnerPopWindow types = field(record, "mSpinnerPopWindow");
        ((ListView) types.getContentView().findViewById(R.id.listView)).performItemClick(null, index, index);
        Fragment next = visible(record);
        idleFor(10_000, () -> field(next, "mediatorAreaCode") != null);
        if (index == 1) {           // the industry form opens its committee list by itself once loaded: tap it away
            idleFor(10_000, () -> !((List<?>) field(next, "committeeTypeBeanList")).isEmpty());
            CaseRecordingJobsTest.<SpinnerPopWindow>field(next, "mSpinnerPopWindow").dismiss();
        }
    }

    /** Taps the first signature slot of a sign list and confirms the "check, then sign" prompt. */
    private static void tapSignSlot(RecyclerView signs) {
        // The list is measured and laid out 1080 wide so the adapter binds position 0; without a
        // layout, findViewHolderForAdapterPosition returns null.
        signs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        signs.layout(0, 0, 1080, signs.getMeasuredHeight());
        signs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.signImageView).performClick();
        // Drains starts queued by the tap so they don't shadow the signature screen that opens
        // after the prompt.
        while (nextStarted() != null) { }
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(200, null);
    }

    private static String signUrl(RecyclerView signs) {
        // URL of the first slot in the sign list's adapter; it is the slot tapSignSlot taps.
        return ((MediateSignAdapter) signs.getAdapter()).getData().get(0).getSignUrl();
    }

    /**
     * Sends one stroke: DOWN at (20,20), ten MOVEs 16 ms apart, each 15 px right and 10 px down,
     * then UP at (170,120), that is 20+10×15 and 20+10×10, so the pad holds a drawing.
     */
    private static void drawOn(View pad) {
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        for (int i = 1; i <= 10; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 20 + i * 15, 20 + i * 10, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 170, 120, 0));
    }

    /** Bytes the server answers for a stored file (object storage GET). */
    private static int fetch(String url) {
        // URI.toASCIIString percent-encodes non-ASCII file names before the URL is opened; any
        // failure becomes an AssertionError naming the URL.
        try (InputStream in = new URL(new java.net.URI(url).toASCIIString()).openStream()) {
            return in.readAllBytes().length;
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    private static void addParty(FragmentActivity record, View form, int include, String name, String phone) {
        // Drains earlier starts so awaitScreen returns the add-party screen.
        while (nextStarted() != null) { }
        form.findViewById(include).findViewById(R.id.addLayout).performClick();
        Intent request = awaitScreen();
        Activity add = start(request);
        ((TextView) add.findViewById(R.id.applyPeopleName)).setText(name);
        ((TextView) add.findViewById(R.id.applyPeopleIdCard)).setText("110101199001011234");
        ((TextView) add.findViewById(R.id.applyPeoplePhone)).setText(phone);
        // Not every party form has the under-age choice; where it exists, no is chosen.
        View noUnderAge = add.findViewById(R.id.noUnderAge);
        if (noUnderAge != null) noUnderAge.performClick();
        add.findViewById(R.id.sureBtn).performClick();
        // The add screen's result is handed to the host activity, as the real return would be.
        shadowOf(record).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idleFor(500, null);
    }

    /** Adds an industry party through its form (opened for a result the host passes on). */
    private static void addIndustryParty(FragmentActivity record, View form, int include, String company, String name, String phone) {
        while (nextStarted() != null) { }
        form.findViewById(include).findViewById(R.id.addLayout).performClick();
        Intent request = awaitScreen();
        Activity add = start(request);
        ((TextView) add.findViewById(R.id.enterpriseName)).setText(company);
        ((TextView) add.findViewById(R.id.applyPeopleName)).setText(name);
        ((TextView) add.findViewById(R.id.applyPeoplePhone)).setText(phone);
        ((TextView) add.findViewById(R.id.applyPeopleIdCard)).setText("110101199001011234");
        add.findViewById(R.id.sureBtn).performClick();
        shadowOf(record).receiveResult(request, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        idleFor(500, null);
    }

    /**
     * Reads the popup from the named field of a fragment or activity and clicks the row at index.
     */
    private static void pick(Object f, String popupField, int index) {
        SpinnerPopWindow popup = field(f, popupField);
        ((ListView) popup.getContentView().findViewById(R.id.listView)).performItemClick(null, index, index);
    }

    /**
     * Same as above, for forms whose popup is reached only through their getter.
     */
    private static void pick(Fragment f, int index) {
        SpinnerPopWindow popup = call(f, "getMSpinnerPopWindow");
        ((ListView) popup.getContentView().findViewById(R.id.listView)).performItemClick(null, index, index);
    }

    /**
     * Returns the fragment in mediateRecordLayout that is not hidden; several forms can be added
     * there, so hidden ones are skipped.
     */
    private static Fragment visible(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == R.id.mediateRecordLayout) return f;
        }
        throw new AssertionError("no form shown");
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Object o, String method) {
        try {
            // getDeclaredMethod finds only a no-argument method declared on the exact class; any
            // reflective failure returns null, which list treats as not loaded yet.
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
            // Unlike call, a missing field fails the test at once; only fields declared on the
            // object's own class are found, not inherited ones.
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }


    private static String lastPrompt() {
        // A toast with a custom view has its text gathered from that view's TextViews; otherwise
        // the plain toast text is used, and no toast at all fails with "no prompt".
        Toast t = ShadowToast.getLatestToast();
        assertNotNull("no prompt", t);
        return t.getView() != null ? String.join("", texts(t.getView())) : ShadowToast.getTextOfLatestToast();
    }

    private static List<String> shown(Activity a) {
        // Runs pending work, then measures and lays out the window 1080 wide and up to 20000 tall,
        // so list rows are built before their texts are collected.
        idleFor(0, null);
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return texts(root);
    }

    /**
     * Depth-first search for the first TextView whose text contains text. It clicks that view's
     * nearest clickable ancestor, or the view itself if none is clickable. The result of
     * performClick decides whether the search stops.
     */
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



}
