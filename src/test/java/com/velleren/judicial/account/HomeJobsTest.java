/*
 * Tests the home shell and the screens it leads to. These are tab switching and the back-press
 * guard, the server-driven home list with its banners and service rows, the banner article, a
 * configured web link, the floating exam icon with its JavaScript bridge, and the area hub. Most
 * tests build HomeActivity with Robolectric and wait for its list with homeList. They then tap a
 * row and check the intent that awaitScreen returns, starting it with start when the next screen
 * must be inspected too.
 */
package com.velleren.judicial.account;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velleren.judicial.R;
import com.velleren.judicial.adapter.HomeMultipleItemAdapter;
import com.velleren.judicial.entity.AreaEntity;
import com.velleren.judicial.entity.HomeBannerEntity;
import com.velleren.judicial.js.JSInterface;
import com.velleren.judicial.mvp.AreaMainActivity;
import com.velleren.judicial.mvp.view.activity.BannerDetailsActivity;
import com.velleren.judicial.mvp.view.activity.BaseWebViewActivity;
import com.velleren.judicial.mvp.view.activity.CommonWebViewActivity;
import com.velleren.judicial.mvp.view.activity.ExamPagerWebActivity;
import com.velleren.judicial.mvp.view.activity.HomeActivity;
import com.velleren.judicial.mvp.view.activity.RealNameAuthActivity;
import com.velleren.judicial.view.CustomWebView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Home shell, home page, banner article, web links, law-exam page, area hub. */
public class HomeJobsTest extends AccountTestBase {

    private static RecyclerView homeList(HomeActivity home) {
        // rv_list is looked up only after waiting for it to appear among the activity's views.
        idleFor(5_000, () -> home.findViewById(R.id.rv_list) != null);
        return home.findViewById(R.id.rv_list);
    }

    @Test
    public void homeShellSwitchesTabsAndAsksBeforeExit() {
        // The activity is kept as a controller so the test can pause and resume it.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup().visible();
        HomeActivity home = c.get();
        BottomNavigationView nav = home.findViewById(R.id.navigation);
        nav.setSelectedItemId(R.id.page_account);
        assertEquals("我的", ((TextView) home.findViewById(R.id.home_title)).getText().toString());
        // Nobody is signed in, so the account tab offers login.
        assertTrue(texts(home).contains("登录/注册"));
        nav.setSelectedItemId(R.id.page_addr_book);
        c.pause().resume();   // logged out: the address book falls back to home
        assertEquals(R.id.page_home, nav.getSelectedItemId());
        // The first back press only warns with a toast; the activity keeps running.
        home.onBackPressed();
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homePageShowsServerBannersAndOpensAreaHub() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        HomeMultipleItemAdapter adapter = (HomeMultipleItemAdapter) homeList(home).getAdapter();
        // Item 0 of the home adapter holds the banner list. It starts empty and is filled from the
        // server.
        idleFor(10_000, () -> !((List<?>) adapter.getData().get(0).getData()).isEmpty());
        List<HomeBannerEntity.BannerBean> banners = (List<HomeBannerEntity.BannerBean>) adapter.getData().get(0).getData();
        assertEquals(2, banners.size());
        assertTrue(banners.get(0).getImgUrl().endsWith("banner1.png"));
        assertTrue(texts(home).containsAll(List.of("人民调解", "法律援助", "困难群众援助申请", "公证服务")));
        RecyclerView legal = home.findViewById(R.id.rv_legal_s_list);
        // Row 1 of the legal-services list opens the area hub with fromOrigin set to lawAid.
        legal.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent area = awaitScreen();
        assertEquals(AreaMainActivity.class.getName(), area.getComponent().getClassName());
        assertEquals("lawAid", area.getStringExtra("fromOrigin"));
    }

    /** The first home banner opens its article. */
    @Test
    public void bannerArticleShowsServerContent() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        homeList(home);
        // A one-slot array lets the lambda hand back the banner's inner RecyclerView. That view is
        // the first child of the first child of bannerLayout, and the wait ends once its page 0 is
        // laid out.
        RecyclerView[] pages = new RecyclerView[1];
        idleFor(10_000, () -> home.findViewById(R.id.bannerLayout) != null
                && (pages[0] = (RecyclerView) ((ViewGroup) ((ViewGroup) home.findViewById(R.id.bannerLayout)).getChildAt(0)).getChildAt(0))
                .findViewHolderForAdapterPosition(0) != null);
        pages[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = awaitScreen();
        // The first banner carries id 1 in the intent.
        assertEquals("1", article.getStringExtra("bannerId"));
        BannerDetailsActivity detail = start(article);
        CustomWebView web = detail.findViewById(R.id.customWebView);
        // The article is loaded as HTML data rather than a URL, so the web view shadow records it
        // under loadDataWithBaseURL.
        idleFor(10_000, () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("公共法律服务进社区"));
    }

    /** The law-query tool opens the link the server configures for its tag. */
    @Test
    public void toolOpensConfiguredWebLink() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        RecyclerView list = homeList(home);
        // Scrolling to row 4 makes the tools row lay out, so its law_query view can be found.
        list.scrollToPosition(4);
        idleFor(2_000, () -> home.findViewById(R.id.law_query) != null);
        home.findViewById(R.id.law_query).performClick();
        Intent web = awaitScreen();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The link points at the stub server, where it is configured for the tool.
        assertTrue(web.getStringExtra(BaseWebViewActivity.URL_KEY_NAME).startsWith(server.baseUrl()));
    }

    /** Floating icon, exam page, JS bridge (user info, real-name request). */
    @Test
    public void floatingIconOpensExamPageWithBridge() {
        signIn("13800000001", "123456");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        ViewGroup content = home.findViewById(android.R.id.content);
        // The floating icon is the last view in the content frame.
        View icon = content.getChildAt(content.getChildCount() - 1);
        long t = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap rather than a drag.
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        Intent intent = awaitScreen();
        assertEquals(ExamPagerWebActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra(BaseWebViewActivity.URL_KEY_NAME).endsWith("exam.html"));
        ExamPagerWebActivity exam = start(intent);
        // The user info returned to the page includes the signed-in user's id-card number.
        assertTrue(((String) exam.jsCallMethodReturn(JSInterface.REQ_USER_INFO)).contains("110101199001011234"));
        exam.jsCallMethod(JSInterface.REQ_REAL_NAME_AUTH, "");
        assertEquals(RealNameAuthActivity.class.getName(), awaitScreen().getComponent().getClassName());
    }

    @Test
    public void areaHubListsServerRegionsAndOpensModule() {
        signIn("13800000001", "123456");
        // fromOrigin selects the module, and lawConsult leads to the legal-advice detail screen.
        ARouter.getInstance().build("/act/areaMainActivity").withString("fromOrigin", "lawConsult").navigation();
        AreaMainActivity hub = start(awaitScreen());
        idleFor(10_000, () -> texts(hub).contains("示例市"));
        assertTrue(texts(hub).containsAll(List.of("法律咨询", "示例市")));
        RecyclerView grid = hub.findViewById(R.id.rv_list);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();   // 0 is the banner header
        Intent module = awaitScreen();
        assertTrue(module.getComponent().getClassName().endsWith("LegalAdviceDetailActvity"));
        // This module passes no extra parameters, so the params extra is an empty string. The
        // tapped region travels along as an AreaEntity.
        assertEquals("", module.getStringExtra(AreaMainActivity.TARGET_ACTIVITY_WITH_PARAMS_KEY));
        assertEquals("示例市", ((AreaEntity) module.getSerializableExtra(AreaMainActivity.AREA_ENTITY_KEY)).getInstitutionalName());
    }

    /** A module with no page of its own (the law exam) stays on the hub when a region is tapped. */
    @Test
    public void areaHubWithoutTargetPageStaysOnTap() {
        signIn("13800000001", "123456");
        // popularizingLawExam has no target screen, so a tapped region starts nothing.
        ARouter.getInstance().build("/act/areaMainActivity").withString("fromOrigin", "popularizingLawExam").navigation();
        AreaMainActivity hub = start(awaitScreen());
        idleFor(10_000, () -> texts(hub).contains("示例市"));
        RecyclerView grid = hub.findViewById(R.id.rv_list);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();   // 0 is the banner header
        idleFor(500, null);
        // No new screen is requested and the hub stays open.
        assertNull(nextScreen());
        assertFalse(hub.isFinishing());
    }
}
