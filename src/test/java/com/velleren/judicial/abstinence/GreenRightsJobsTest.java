/*
 * Walks through the green rights channel as the signed-in citizen: the entry on the home list, the
 * union, women federation and youth league homes and their unit lists, the service pages, and the
 * rights protection application with its area and unit pickers. Screens open either by a tap from
 * home or by route with extras, and the next screen is checked through the intent awaitScreen
 * returns. The application test attaches a picture through the picker and reads the saved order
 * back from the server, while the last test adds an order on the server first and opens it from
 * the business list.
 */
package com.velleren.judicial.abstinence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lwkandroid.widget.ninegridview.NineGridView;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.velleren.judicial.R;
import com.velleren.judicial.mvp.view.activity.HomeActivity;
import com.velleren.judicial.mvp.view.fragment.ProtectRightsProcessListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/** Green rights channel, union / women federation / youth league homes, unit lists, union service, my orders. */
public class GreenRightsJobsTest extends AbstinenceTestBase {

    @Test
    public void greenChannelOpensFromHomeAndOpensTheThreeOrganisations() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // The channel entry only exists once row 4 of the list is bound, so the list is scrolled
        // there and the wait repeats until wqLayout can be found.
        await(() -> home.findViewById(R.id.rv_list) != null);
        ((RecyclerView) home.findViewById(R.id.rv_list)).scrollToPosition(4);
        await(() -> home.findViewById(R.id.wqLayout) != null);
        home.findViewById(R.id.wqLayout).performClick();
        Activity a = openNext();
        // entries[i] and screens[i] go together: each tap must start an activity whose class name
        // ends with the matching screen name.
        int[] entries = {R.id.qnzUnionLayout, R.id.qnzWomanChildrenLayout, R.id.qnzCommitteeLayout};
        String[] screens = {"QnzUnionMainActivity", "WomenFederationMainActivity", "QnzCommunistYouthActivity"};
        for (int i = 0; i < 3; i++) {
            a.findViewById(entries[i]).performClick();
            assertTrue(awaitScreen().getComponent().getClassName().endsWith(screens[i]));
        }
    }

    @Test
    public void unionHomeShowsTheUnionArbitrationNewsAndMoreUnions() {
        Activity a = openRoute("/act/QnzUnionMainActivity", new Intent());
        await(() -> shows(a, "示例区总工会") && shows(a, "负责人姓名：韩主席") && shows(a, "示例区劳动人事争议仲裁院")
                && shows(a, "工会法律援助工作动态"));
        ((TabLayout) a.findViewById(R.id.headTabLayout)).getTabAt(1).select();
        await(() -> shows(a, "劳动合同法要点"));
        a.findViewById(R.id.unionServiceLogo).performClick();
        assertEquals("工会服务", awaitScreen().getStringExtra("titleValue"));
        a.findViewById(R.id.queryMoreUnion).performClick();
        Activity more = openNext();
        await(() -> shows(more, "示例区东街道工会"));
        // The more-units list holds the street union and leaves out the district union already
        // shown on the home.
        assertFalse(shows(more, "示例区总工会"));
    }

    @Test
    public void womenFederationHomeShowsItsUnit() {
        Activity a = openRoute("/act/WomenFederationMainActivity", new Intent());
        await(() -> shows(a, "示例区妇女联合会"));
        a.findViewById(R.id.queryMoreUnion).performClick();
        Activity more = openNext();
        await(() -> shows(more, "妇联列表") && shows(more, "示例区东街道妇联"));
    }

    @Test
    public void youthLeagueHomeShowsItsUnit() {
        Activity a = openRoute("/act/QnzCommunistYouthActivity", new Intent());
        await(() -> shows(a, "共青团示例区委员会"));
        a.findViewById(R.id.queryMoreUnion).performClick();
        Activity more = openNext();
        await(() -> shows(more, "共青团列表") && shows(more, "共青团示例区东街道工作委员会"));
    }

    @Test
    public void unitListOfACollaborationType() {
        // Here collaborationType is an int extra, and 2 gives the women federation units, so the
        // union must not be listed.
        Activity a = openRoute("/act/QnzUnionListActivity", new Intent().putExtra("collaborationType", 2));
        await(() -> shows(a, "示例区妇女联合会"));
        assertTrue(!shows(a, "示例区总工会"));
    }

    @Test
    public void unionServiceShowsTheScopesAndAsksToSignInBeforeApplying() {
        Activity a = openRoute("/act/QnzUnionServiceActivity", new Intent().putExtra("titleValue", "工会服务"));
        // The scope text is checked right after the tap on the same screen, with no new screen
        // awaited.
        a.findViewById(R.id.lawAidRangeIntroBtn).performClick();
        assertTrue(shows(a, "依法请求国家赔偿"));
        Activity women = openRoute("/act/QnzUnionServiceActivity", new Intent().putExtra("titleValue", "妇联服务"));
        women.findViewById(R.id.protectRightsBtn).performClick();
        // The women federation page passes its collaborationType on as the string "2".
        assertEquals("2", awaitScreen().getStringExtra("collaborationType"));
        // Clearing the cache signs the citizen out, so the same tap on a fresh union page ends in
        // the sign-in toast.
        CacheDoubleUtils.getInstance().clear();
        Activity out = openRoute("/act/QnzUnionServiceActivity", new Intent().putExtra("titleValue", "工会服务"));
        out.findViewById(R.id.protectRightsBtn).performClick();
        assertEquals("请先登录", toast());
    }

    /**
     * Clicks item n in the list of the popup shown most recently.
     */
    private static void pickFirst(int n) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        shadowOf((ListView) popup.getContentView().findViewById(R.id.listView)).performItemClick(n);
    }

    /**
     * The area comes first: item 1 of the area popup is picked, and only then is the unit selector
     * tapped; its popup must be showing before item 0 is taken.
     */
    private void pickAreaAndItsFirstUnit(Activity a) {
        a.findViewById(R.id.selectAreaTv).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        pickFirst(1);
        a.findViewById(R.id.selectDeptUnitTv).performClick();
        await(() -> shows(a, "示例市") && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        pickFirst(0);
    }

    @Test
    public void applyingForRightsProtectionReachesTheUnion() throws Exception {
        Activity a = openRoute("/act/ProtectRightsApplyActivity", new Intent().putExtra("collaborationType", "1"));
        // Submitting before a unit is picked is turned down with a toast.
        a.findViewById(R.id.submitData).performClick();
        assertEquals("请选择单位", toast());
        pickAreaAndItsFirstUnit(a);
        ((EditText) a.findViewById(R.id.userAddress)).setText("示例区工人路2号");
        ((EditText) a.findViewById(R.id.mediateContent)).setText("拖欠工资");
        // A small file in the shared pictures folder gives the picker a photo to list; the parent
        // folder is created first since writing needs it to exist.
        File photo = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "工资条.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1});
        NineGridView grid = a.findViewById(R.id.imageNineGridView);
        grid.getChildAt(grid.getChildCount() - 1).performClick();                // add pictures: the picker lists the photo
        Intent picking = awaitScreen();
        // The picker is started from the intent the tap produced, and its views are reached by
        // child position.
        Activity picker = start(picking);
        ViewGroup page = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((GridView) page.getChildAt(1)).performItemClick(null, 0, 0);            // tick it
        ((ViewGroup) page.getChildAt(0)).getChildAt(2).performClick();           // 完成(1/n)
        // The picker's result code and intent are given back to the apply screen as the result for
        // the picking intent.
        shadowOf(a).receiveResult(picking, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        a.findViewById(R.id.submitData).performClick();
        await(() -> dialogSays("提交申请成功"));
        // The first order in the list carries the unit picked, the content typed and the picture's
        // file name somewhere in its JSON.
        JsonObject order = post("api/government/smartOrder/findUserList", "page=1&limit=10").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("示例区总工会", order.get("unit").getAsString());
        assertEquals("拖欠工资", order.get("content").getAsString());
        assertTrue(order.toString(), order.toString().contains("工资条.jpg"));
    }

    @Test
    public void changingTheAreaDropsTheUnitPickedBefore() {
        Activity a = openRoute("/act/ProtectRightsApplyActivity", new Intent().putExtra("collaborationType", "1"));
        pickAreaAndItsFirstUnit(a);
        a.findViewById(R.id.selectAreaTv).performClick();                   // another area: its units are not picked yet
        pickFirst(0);
        // Picking another area resets the unit label to its prompt, and submitting then gets the
        // same toast even with address and content filled.
        assertEquals("请选择单位", ((TextView) a.findViewById(R.id.selectDeptUnitTv)).getText().toString());
        ((EditText) a.findViewById(R.id.userAddress)).setText("示例区工人路2号");
        ((EditText) a.findViewById(R.id.mediateContent)).setText("拖欠工资");
        a.findViewById(R.id.submitData).performClick();
        assertEquals("请选择单位", toast());
    }

    @Test
    public void myProtectRightsOrdersAreListedWithTheirDetails() throws Exception {
        // The order is put on the server directly, so the list only has to show it.
        post("api/government/smartOrder/add", "unitId=1&unit=" + enc("示例区总工会") + "&content=" + enc("拖欠工资") + "&collaborationType=1");
        FragmentActivity a = openRoute("/act/business", new Intent());
        ((TabLayout) a.findViewById(R.id.tab_layout)).getTabAt(5).select();
        await(() -> shows(a, "示例区总工会") && shows(a, "待回复"));
        // The list is taken from the ProtectRightsProcessListFragment among the screen's fragments
        // rather than looked up by id on the activity.
        RecyclerView orders = a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProtectRightsProcessListFragment).findFirst().get().requireView().findViewById(R.id.recyclerView);
        orders.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tapping the row asks for the detail screen, which is then started here and waited on
        // until it shows the content.
        Activity d = start(awaitScreen());
        await(() -> shows(d, "拖欠工资"));
    }
}
