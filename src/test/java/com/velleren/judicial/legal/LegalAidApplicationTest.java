/*
 * Tests the legal aid application form, opened by route with an area name, an area id and an aid
 * type. The first test fills every field, returns a signature result, picks a material file
 * through the file picker, submits, and reads the application back from the user's list and its
 * file list. Another test checks that an empty name is refused before any confirmation. The last
 * test seeds an application through the API, checks the list row and the detail screen, sets the
 * review on the server, and opens the details again.
 */
package com.velleren.judicial.legal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.mvp.view.activity.LegalAidAppliFormActivity;
import com.velleren.judicial.mvp.view.activity.SlowDownTheProcessDetailsActivity;
import com.velleren.judicial.mvp.view.fragment.SlowDownTheProcessFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;

/** Apply for legal aid (form, signature, materials uploaded to OBS); my applications and their details. */
@Config(qualifiers = "w360dp-h3000dp")   // the whole form, footer included, is laid out at once
public class LegalAidApplicationTest extends LegalTestBase {

    private LegalAidAppliFormActivity form() {
        Intent i = new Intent().putExtra("titleName", "示例区").putExtra("id", "450102")
                .putExtra("aidType", new SpinnerBean(4, "劳动争议"));
        LegalAidAppliFormActivity a = openRoute("/act/legalAidAppliForm", i);
        // The wait also needs the submit button to exist. The tall screen setting lets the footer
        // be laid out along with the rest of the form.
        await(() -> shows(a, "法律援助中心") && a.findViewById(R.id.act_lg_btn) != null);
        return a;
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    @Test
    public void legalAidApplicationIsSubmittedWithItsMaterials() throws Exception {
        LegalAidAppliFormActivity a = form();
        assertTrue(shows(a, "示例区法律援助中心"));
        a.findViewById(R.id.legal_select).performClick();                  // birth date: the date picker opens on today
        // Accepting the date picker unchanged sets today's date, which the last checks look for in
        // the sent form.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(a, R.id.peopleTypeTv, "农民工");
        a.findViewById(R.id.selectRegisterLayout).performClick();          // household register: the address picker
        // The address picker is accepted with its defaults, which give "贵州省-贵阳市-南明区" as the
        // register address.
        press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        type(a, R.id.register_detail_addr, "人民路5号");
        a.findViewById(R.id.sex_w).performClick();                  // the signed-in user is 男; the applicant is 女
        type(a, R.id.reserve_d_content, "拖欠工资");
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        // the applicant signs (signature screen result)
        a.findViewById(R.id.signature).performClick();
        // Pressing the alert's negative button leads on to the signature screen whose intent
        // awaitScreen returns next.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The file is empty. The signature screen's result names it as "localSign" and names
        // "sign.png" as "serverSign", and "sign.png" is expected in the sent form.
        File sign = File.createTempFile("sign", ".png");
        Intent signing = awaitScreen();
        shadowOf(a).receiveResult(signing, Activity.RESULT_OK,
                new Intent().putExtra("localSign", sign.getPath()).putExtra("serverSign", "sign.png"));
        // one material file, ticked in the file picker
        File doc = new File(Environment.getExternalStorageDirectory(), "proof.pdf");
        doc.getParentFile().mkdirs();
        Files.write(doc.toPath(), "proof".getBytes());
        a.findViewById(R.id.addFileLayout).performClick();
        Intent picking = awaitScreen();
        Activity picker = start(picking);
        // The file list is the second child of the picker's first content child, so the lookup
        // depends on the picker's layout.
        ListView files = (ListView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Items are File objects, so the picked row is found by File equality.
        for (int i = 0; i < files.getCount(); i++) if (doc.equals(files.getItemAtPosition(i))) files.performItemClick(null, i, i);
        press(picker.getWindow().getDecorView(), "确定");
        // The picker's result code and intent are handed back to the form, as the system would do.
        shadowOf(a).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        await(() -> shows(a, "proof.pdf"));

        a.findViewById(R.id.act_lg_btn).performClick();
        // The negative button of this confirmation alert is the one that sends the application.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The loop polls until the user's list reports more than zero in "totals". A failed
        // request counts as not yet.
        await(() -> {
            try {
                return post("api/lawAid/lawAidApplyForm/findUserList", "page=1&limit=50").get("totals").getAsInt() > 0;
            } catch (Exception e) {
                return false;
            }
        });
        String sent = post("api/lawAid/lawAidApplyForm/findUserList", "page=1&limit=50").getAsJsonArray("data").get(0).toString();
        assertTrue(sent, sent.contains("拖欠工资") && sent.contains("农民工") && sent.contains("sign.png"));
        assertEquals("1", com.google.gson.JsonParser.parseString(sent).getAsJsonObject()
                .getAsJsonObject("lawAidApplyPerson").get("sex").getAsString());   // 1 = 女
        // The sent form carries today's ISO date and the address built from the picker's defaults
        // followed by the typed detail address.
        assertTrue(sent, sent.contains(LocalDate.now().toString()) && sent.contains("贵州省-贵阳市-南明区 人民路5号"));
        // The id of the first listed application is used to fetch its files, which must include
        // the picked proof file.
        assertTrue(post("api/lawAid/lawAidApplyFile/findlist", "id=" + idOf(sent)).toString().contains("proof"));
    }

    /** Presses the view of the window that says the text (a picker's "确定"). */
    private static void press(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The first view found is pressed. If none says the text, get(0) throws.
        found.get(0).performClick();
    }

    private static String idOf(String json) {
        return com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("id").getAsString();
    }

    @Test
    public void legalAidFormRefusesAnEmptyName() throws Exception {
        LegalAidAppliFormActivity a = form();
        type(a, R.id.res_name, "");
        a.findViewById(R.id.act_lg_btn).performClick();
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        // The form refuses with a toast before any confirmation alert is shown.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void myLegalAidApplicationShowsItsDetailsAndReview() throws Exception {
        // Both file URLs sit under the stub server's "zhsf/1/" path.
        String url = server.baseUrl() + "zhsf/1/";
        String id = post("api/lawAid/lawAidApplyFormOBS/add", "applyPerson=" + enc("张三") + "&sex=0&applyPersonType=" + enc("农民工")
                + "&caseIntroduce=" + enc("拖欠工资") + "&lawaidType=" + enc("劳动争议") + "&fileIds=" + enc(url + "a.png," + url + "b.pdf"))
                .get("id").getAsString();
        SlowDownTheProcessFragment tab = SlowDownTheProcessFragment.newInstance();
        FragmentActivity host = host(tab);
        RecyclerView rv = tab.getView().findViewById(R.id.recyclerView);
        await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // The list row shows the new id with an "FY" prefix.
        assertTrue(shows(host, "预约号：FY" + id));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent route = awaitScreen();
        // The id travels as an int extra, so the string id is parsed before comparing.
        assertEquals(Integer.parseInt(id), route.getIntExtra("id", 0));
        Activity d = Robolectric.buildActivity(SlowDownTheProcessDetailsActivity.class, route).setup().get();
        await(() -> shows(d, "拖欠工资"));
        assertTrue(shows(d, "待审核"));
        assertTrue(shows(d, "劳动争议"));
        RecyclerView files = d.findViewById(R.id.rv);
        assertEquals(1, files.getAdapter().getItemCount()); // b.pdf; a.png is in the picture grid
        // Before review, no law firm is shown.
        assertFalse(shows(d, "援助律所"));

        // The review is set on the server, and a fresh details screen built from the same intent
        // loads the new state.
        post("stub/admin/set", "table=lawAid&value=" + id + "&status=1&aidName=" + enc("王律师") + "&aidLawFirm=" + enc("示例律师事务所"));
        Activity again = Robolectric.buildActivity(SlowDownTheProcessDetailsActivity.class, route).setup().get();
        await(() -> shows(again, "援助人：王律师"));
        assertTrue(shows(again, "援助律所：示例律师事务所"));
        assertTrue(shows(again, "通过"));
    }

}
