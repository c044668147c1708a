/*
 * Robolectric tests that open the legal-aid centre, legal-advice and judicial-office screens for
 * one fixed area, and the four older area grids, with the demo citizen signed in before each test.
 * Each test starts a screen by route or builds it directly, then polls with the inherited await
 * until text from the server appears. It then clicks through and checks the intent of the screen
 * started next: its target class and the extras it carries. Popups are read back from the
 * Robolectric application shadow, which keeps the latest one shown.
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

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.judicial.R;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.mvp.view.activity.LegalAidDetailsActivity;
import com.velleren.judicial.mvp.view.activity.LawyerOfficeListActivity;
import com.velleren.judicial.mvp.view.activity.LegalAdviceDetailActvity;
import com.velleren.judicial.mvp.view.activity.SfsDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;



/** Legal aid centre, legal advice, judicial offices of an area, the legacy area grids. */
public class LegalAidJobsTest extends LegalTestBase {

    /**
     * Area passed as the areaEntity extra to every area screen here. Its last field is the name
     * the aid screen builds into its form title and hands on as titleName, so changing it means
     * changing the expected texts below too.
     */
    private static final AreaEntity AREA = new AreaEntity(null, "450100", "450102", "示例区");

    /**
     * Clicks row 0 of the list in the newest popup the application shadow recorded. Call it only
     * after a popup was shown, or getLatestPopupWindow gives null and this throws.
     */
    private static void pickFirst() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = popup.getContentView().findViewById(R.id.listView);
        shadowOf(list).performItemClick(0);
    }

    /**
     * Row 3 of rv_list leads to the application form only once an aid type was picked, so the
     * first click must start nothing.
     */
    @Test
    public void legalAidCentreOfAnAreaLeadsToTheApplicationForm() {
        Activity a = openRoute("/act/legalAidDetail", new Intent().putExtra("areaEntity", AREA));
        await(() -> shows(a, "0771-12349"));
        assertTrue(shows(a, "示例区法律援助中心申请表"));
        RecyclerView rv = a.findViewById(R.id.rv_list);
        rv.findViewHolderForAdapterPosition(3).itemView.performClick(); // no aid type chosen yet
        assertEquals(null, nextScreen());
        // The click sits inside await and is repeated until a popup exists, because the type popup
        // can only open after the types have loaded.
        await(() -> ((TextView) a.findViewById(R.id.argueTypeTv)).performClick() && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        pickFirst();
        assertTrue(shows(a, "劳动争议"));
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent form = awaitScreen();
        // The form class is not imported, so its name is compared as a string.
        assertEquals("com.velleren.judicial.mvp.view.activity.LegalAidAppliFormActivity", form.getComponent().getClassName());
        assertEquals("示例区", form.getStringExtra("titleName"));
    }

    @Test
    public void legalAdviceOfAnAreaShowsTheUnitContacts() {
        // Built directly with Robolectric instead of by route; setup runs create through resume
        // before the contacts load.
        Activity a = Robolectric.buildActivity(LegalAdviceDetailActvity.class, new Intent().putExtra("areaEntity", AREA)).setup().get();
        await(() -> shows(a, "flfw@example.org"));
        assertTrue(shows(a, "0771-12348"));
        assertTrue(shows(a, "远程法律可视化咨询"));
        await(() -> a.findViewById(R.id.argueTypeTv).performClick()    // opens once the types have come
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        pickFirst();
        assertTrue(shows(a, "合同纠纷"));
    }

    @Test
    public void judicialOfficesOfAnAreaAreListed() {
        Activity a = openRoute("/act/sfsDetailActivity", new Intent().putExtra("areaEntity", AREA));
        await(() -> shows(a, "城东司法所"));
        assertTrue(shows(a, "负责人名字：郑所长"));
        assertTrue(shows(a, "示例区司法局"));
    }

    /** The legacy area grids list the units and hand the chosen area to the area screens. */
    @Test
    public void legacyAreaGridsOpenTheAreaScreens() {
        // Each row holds the route of the grid, the activity a row click must start, and the id of
        // that grid's list.
        Object[][] grids = {{"/act/legalAid", LegalAidDetailsActivity.class, R.id.rv_list},
                {"/act/legal_ad", LegalAdviceDetailActvity.class, R.id.rv_list},
                {"/act/lawyerService", LawyerOfficeListActivity.class, R.id.lawyerRecyclerView},
                {"/act/judiciary", SfsDetailActivity.class, R.id.sfsRecyclerView}};
        for (Object[] g : grids) {
            Activity a = openRoute((String) g[0], new Intent());
            RecyclerView rv = a.findViewById((Integer) g[2]);
            // Both conditions are needed: findViewHolderForAdapterPosition gives null until row 1
            // is bound, so the click below would throw without the second check.
            await(() -> shows(a, "示例市") && rv.findViewHolderForAdapterPosition(1) != null);
            rv.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent next = awaitScreen();
            assertEquals(((Class<?>) g[1]).getName(), next.getComponent().getClassName());
            // Row 1 is the one whose area carries the city name awaited above, and the next screen
            // must receive that very area.
            assertEquals("示例市", ((AreaEntity) next.getSerializableExtra("areaEntity")).getInstitutionalName());
        }
    }
}
