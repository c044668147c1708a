/*
 * Exercises the notary screens as the demo citizen. Before each test, the first office and its
 * first service type are fetched from the stub server and kept in office and civil. Most screens
 * are opened by route with that office passed as the notaryBean extra. Tests move from screen to
 * screen with openNext, check the text shown and the toasts for refused input, and several finish
 * by reading the order back from the server. One test adds an unnamed type to the store and
 * removes it in finally; another sets an order's status through the stub admin call.
 */
package com.velleren.judicial.notary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lwkandroid.widget.ninegridview.NineGridView;
import com.velleren.judicial.R;
import com.velleren.judicial.entity.NotaryListEntity;
import com.velleren.judicial.entity.NotaryTypeListEntity;
import com.velleren.judicial.mvp.view.activity.AgreementActivity;
import com.velleren.judicial.mvp.view.activity.NotaryAllServiceActivity;
import com.velleren.judicial.mvp.view.activity.NotaryHandleActivity;
import com.velleren.judicial.mvp.view.activity.NotaryProcessDetailActivity;
import com.velleren.judicial.mvp.view.activity.NotaryServiceIntroActivity;
import com.velleren.judicial.mvp.view.activity.NotaryServiceIntroMainActivity;
import com.velleren.judicial.mvp.view.activity.NotaryServiceItemActivity;
import com.velleren.judicial.mvp.view.activity.NotaryServiceSubItemActivity;
import com.velleren.judicial.mvp.view.fragment.NotaryProcessFragment;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StoreAccess;

/** Notary home, office introduction, service types, the online order and my orders, the legacy entry. */
public class NotaryJobsTest extends NotaryTestBase {
    /**
     * First office that findUserList returns with the status=1 filter, page 1 of 10; fetched anew
     * before every test.
     */
    private NotaryListEntity.NotaryBean office;
    /**
     * First type the office lists; the order test submits its first child type.
     */
    private NotaryTypeListEntity.NotaryTypeBean civil;

    @Before
    public void citizen() throws Exception {
        signIn("13800000001");
        office = get("api/lawAid/notarialOffice/findUserList", "page=1&limit=10&status=1", NotaryListEntity.class).getData().get(0);
        civil = get("api/lawAid/notarialType/findlist", "notarialId=" + office.getId(), NotaryTypeListEntity.class).getData().get(0);
    }

    private Intent withOffice() {
        // The office travels as a Serializable extra, which the screens read back with
        // getSerializableExtra.
        return new Intent().putExtra("notaryBean", office);
    }

    private static void tapRow(Activity a, int position) {
        tapRow((RecyclerView) a.findViewById(R.id.recyclerView), position);
    }

    private static void tapRow(RecyclerView rv, int position) {
        // Waits until the row exists and is bound before clicking it; the Activity overload looks
        // the list up by R.id.recyclerView.
        await(() -> rv.getAdapter().getItemCount() > position && rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void notaryHomeOpensTheFirstOffice() {
        Activity home = openRoute("/act/notaryServicesMainActivity", new Intent());
        assertTrue(shows(home, "公证服务"));
        home.findViewById(R.id.notaryHeaderLayout).performClick();
        NotaryServiceIntroMainActivity intro = openNext();
        await(() -> shows(intro, "示例市公证处可视化咨询室"));
        assertTrue(shows(intro, "地址：示例市民主路8号"));
    }

    @Test
    public void officeIntroAsksForTheNoticeBeforeTheServices() {
        Activity intro = openRoute("/act/notaryServiceIntroMainActivity", withOffice());
        await(() -> shows(intro, "0771-5551234"));
        // Leaves time for the notice to load into the web view before its data is inspected.
        idleFor(1000, null);
        assertTrue(shadowOf(((android.webkit.WebView) intro.findViewById(R.id.customWebView))).getLastLoadDataWithBaseURL().data
                .contains("公证服务须知"));
        // Submitting before the checkbox is ticked must toast and start no screen.
        intro.findViewById(R.id.submitTv).performClick();
        assertEquals("请先查看并同意公证告知书", toast());
        assertNull(nextScreen());
        ((CheckBox) intro.findViewById(R.id.checkBox)).setChecked(true);
        intro.findViewById(R.id.submitTv).performClick();
        // After agreeing, the next screen is the service list, and it carries the same office.
        Intent next = awaitScreen();
        assertEquals(NotaryServiceItemActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("示例市公证处", ((NotaryListEntity.NotaryBean) next.getSerializableExtra("notaryBean")).getNotarialName());
    }

    @Test
    public void serviceTypesOfAnOfficeOpenTheirSubTypes() {
        Activity grid = openRoute("/act/notaryServiceItem", withOffice());
        await(() -> shows(grid, "经济公证"));
        assertTrue(shows(grid, "民事公证"));
        assertTrue(shows(grid, "全部业务"));
        tapRow(grid, 1); // row 0 is the office header
        NotaryServiceSubItemActivity sub = openNext();
        assertTrue(shows(sub, "出生公证"));
        assertTrue(shows(sub, "婚姻状况公证"));
    }

    @Test
    public void subTypeOpensTheOrderFormForItsOffice() {
        Activity sub = openRoute("/act/notaryServiceSubItem", withOffice().putExtra("notaryTypeBean", civil));
        // Row 1 opens the order form, which names both the office and the sub-type.
        tapRow(sub, 1);
        NotaryHandleActivity form = openNext();
        assertTrue(shows(form, "示例市公证处在线进行"));
        assertTrue(shows(form, "出生公证"));
        // The id card field arrives already filled with this number before anything is typed.
        assertEquals("110101199001011234", ((EditText) form.findViewById(R.id.idCardEdit)).getText().toString());
    }

    @Test
    public void allBusinessTypesCanBeSearched() {
        // A type bean marked allType and carrying the office id asks the screen for every type of
        // the office.
        NotaryTypeListEntity.NotaryTypeBean all = new NotaryTypeListEntity.NotaryTypeBean();
        all.setAllType("allType");
        all.setId(office.getId());
        NotaryAllServiceActivity a = openRoute("/act/notaryServiceAll", withOffice().putExtra("notaryTypeBean", all));
        await(() -> shows(a, "合同公证") && shows(a, "出生公证"));
        a.findViewById(R.id.searchImageBtn).performClick();
        // Searching with an empty keyword is refused.
        assertEquals("请输入公证业务类型", toast());
        ((EditText) a.findViewById(R.id.keyWordEdit)).setText("合同");
        a.findViewById(R.id.searchImageBtn).performClick();
        // Filtering is done once the non-matching type disappears.
        await(() -> !shows(a, "出生公证"));
        assertTrue(shows(a, "合同公证"));
    }

    @Test
    public void allBusinessTypesShowBesideOneWithoutAName() {
        // Adds a child type with an empty typeName to the first stored type; the screen must still
        // list the named ones.
        JsonArray types = StoreAccess.store(server).t("notaryTypes").get(0).getAsJsonArray("notarialTypeCList");
        JsonObject unnamed = new JsonObject();
        unnamed.addProperty("id", "13");
        unnamed.addProperty("typeName", "");
        unnamed.addProperty("status", "1");
        types.add(unnamed);
        try {
            NotaryTypeListEntity.NotaryTypeBean all = new NotaryTypeListEntity.NotaryTypeBean();
            all.setAllType("allType");
            all.setId(office.getId());
            NotaryAllServiceActivity a = openRoute("/act/notaryServiceAll", withOffice().putExtra("notaryTypeBean", all));
            await(() -> shows(a, "合同公证") && shows(a, "出生公证"));
        } finally {
            // Removed in finally, so the extra type does not reach other tests.
            types.remove(unnamed);
        }
    }

    @Test
    public void onlineOrderNeedsASignatureAndReachesTheServer() throws Exception {
        NotaryTypeListEntity.NotaryTypeItemBean birth = civil.getNotarialTypeCList().get(0);
        // The form reads the office from the type item, so its id and name are copied in first.
        birth.setGzcId(office.getId());
        birth.setGzcName(office.getNotarialName());
        NotaryHandleActivity form = openRoute("/act/notaryHandleActivity", new Intent().putExtra("notaryTypeItemBean", birth));
        ((EditText) form.findViewById(R.id.idCardEdit)).setText("1234");
        form.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("身份证号为空或非法身份证号", toast());
        ((EditText) form.findViewById(R.id.idCardEdit)).setText("110101199001011234");
        form.findViewById(R.id.submitBtnTv).performClick();
        assertEquals("请先签名", toast());
        // the signature pad answers with a local picture, which the form uploads to OBS
        form.findViewById(R.id.signImageView).performClick();
        Intent pad = awaitScreen();
        // Answers the pad with a local file path under localSign, then idles up to 3 s while the
        // form uploads it.
        shadowOf(form).receiveResult(pad, Activity.RESULT_OK, new Intent().putExtra("localSign", signature().getPath()));
        idleFor(3000, null);
        form.findViewById(R.id.submitBtnTv).performClick();
        // Success may show either as a dialog with the text or as the CompleteDialog fragment.
        await(() -> dialogSays("提交成功") || fragmentShown(form));
        JsonObject mine = post("api/lawAid/notarialOrder/findUserList", "page=1&limit=10");
        JsonObject order = mine.getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("出生公证", order.get("notarialTypeName").getAsString());
        // The stored signature URL points at the stub server, so the local path was replaced by
        // the uploaded picture's address.
        assertTrue(order.get("signImgUrl").getAsString().startsWith(server.baseUrl()));
    }

    private static boolean fragmentShown(androidx.fragment.app.FragmentActivity a) {
        return a.getSupportFragmentManager().findFragmentByTag("CompleteDialog") != null;
    }

    private static File signature() throws Exception {
        // A 20×10 PNG written to a temp file, used as the signature picture.
        File f = File.createTempFile("sign", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void rejectedOrderIsShownAndResubmitted() throws Exception {
        // An order created directly, with one attached image URL; data is its id.
        String id = post("api/lawAid/notarialOrder/add", "notarialOfficeId=1&notarialName=" + enc("示例市公证处")
                + "&notarialTypeId=11&notarialTypeName=" + enc("出生公证") + "&entrustPerson=" + enc("张三")
                + "&idCard=110101199001011234&phone=13800000001&signImgUrl=" + enc(server.baseUrl() + "zhsf/s.png")
                + "&imgs=" + enc(server.baseUrl() + "zhsf/a.png")).get("data").getAsString();
        // The stub admin call sets the order to status 3 with a reject cause, which the list then
        // shows as rejected.
        post("stub/admin/set", "table=notaryOrders&value=" + id + "&status=3&rejectCause=" + enc("材料不清晰"));
        FragmentActivity tab = openRoute("/act/business", new Intent()); // my items, notary tab
        ((TabLayout) tab.findViewById(R.id.tab_layout)).getTabAt(2).select();
        await(() -> shows(tab, "已驳回"));
        // The list lives in the NotaryProcessFragment, so the fragment is found by type to reach
        // its RecyclerView.
        tapRow((RecyclerView) tab.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NotaryProcessFragment)
                .findFirst().get().getView().findViewById(R.id.recyclerView), 0);
        NotaryProcessDetailActivity details = openNext();
        await(() -> shows(details, "驳回原因：材料不清晰"));
        // The single image given when the order was created appears in the grid.
        assertEquals(1, ((NineGridView) details.findViewById(R.id.imageNineGridView)).getDataList().size());
        ((EditText) details.findViewById(R.id.contactPhoneTv)).setText("13900000009");
        details.findViewById(R.id.submitBtnTv).performClick();
        await(() -> fragmentShown(details));
        JsonObject order = post("api/lawAid/notarialOrder/findById", "id=" + id).getAsJsonObject("data");
        // Resubmitting puts the order back to status 0 with the edited phone and keeps the image,
        // stored with fileKey img.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals("13900000009", order.get("phone").getAsString());
        assertEquals("img", order.getAsJsonArray("notarialFilesList").get(0).getAsJsonObject().get("fileKey").getAsString());
    }

    @Test
    public void legacyEntryLeadsToTheIntroAndItsNotice() {
        Activity units = openRoute("/act/notaryServices", new Intent());
        // Waits for the unit list to show before tapping the head button.
        await(() -> shows(units, "示例市"));
        units.findViewById(R.id.legal_head_btn).performClick();
        NotaryServiceIntroActivity intro = openNext();
        await(() -> shows(intro, "示例市公证处可视化咨询室"));
        intro.findViewById(R.id.agreeTextView).performClick();
        AgreementActivity notice = openNext();
        assertTrue(shows(notice, "公证告知书"));
        // Waits until the web view has been handed data, since the notice loads after the screen
        // opens.
        await(() -> shadowOf(((android.webkit.WebView) notice.findViewById(R.id.customWebView))).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(((android.webkit.WebView) notice.findViewById(R.id.customWebView))).getLastLoadDataWithBaseURL().data
                .contains("公证服务须知"));
    }
}
