/*
 * Exercises the personal-centre side of the app against the stub server. It covers the account tab
 * of HomeActivity, settings and logout, the service guide, the native and H5 message screens, and
 * the my-items hub. Message tests first create traffic with repliedMessage, then read the unread
 * count from the server before looking at the screens. The tall screen set by @Config gives
 * RecyclerViews room to lay out their rows, since findViewHolderForAdapterPosition returns null
 * for rows that are not laid out.
 */
package com.velleren.judicial.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.velleren.judicial.R;
import com.velleren.judicial.api.Url;
import com.velleren.judicial.js.JSInterface;
import com.velleren.judicial.mvp.bean.SpinnerBean;
import com.velleren.judicial.mvp.view.activity.BaseWebViewActivity;
import com.velleren.judicial.mvp.view.activity.HomeActivity;
import com.velleren.judicial.mvp.view.activity.MessageCenterActivity;
import com.velleren.judicial.mvp.view.activity.MediateWebViewActivity;
import com.velleren.judicial.mvp.view.activity.MessageDetailWBActivity;
import com.velleren.judicial.mvp.view.activity.MessageListWBActivity;
import com.velleren.judicial.mvp.view.activity.SettingActivity;
import com.velleren.judicial.mvp.view.fragment.PersonalCenterFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal centre, settings, service guide, messages, H5 messages, my items hub. */
@Config(qualifiers = "w360dp-h1200dp")
public class CentreJobsTest extends AccountTestBase {

    /** The user asks the expert (13800000003), who replies: one unread message for the user. */
    private static String repliedMessage(String userToken) {
        // The consult call answers with the new message id in data. The expert signs in with its
        // own token and replies to that id.
        String id = post(userToken, "api/government/sysMsg/consulting", "expertId=3&replyContent=邻里纠纷怎么处理").get("data").getAsString();
        post(token("13800000003", "123456"), "api/message/sysMsg/consultationReply", "id=" + id + "&msgContent=建议先申请人民调解");
        return id;
    }

    /**
     * Navigates by route, then starts the activity that ARouter asked for.
     */
    private static Activity routed(String path) {
        ARouter.getInstance().build(path).navigation();
        return start(awaitScreen());
    }

    /** The unread count is the server's own answer (other tests add messages for this user). */
    @Test
    public void personalCentreShowsUserUnreadCountAndMenu() {
        String token = signIn("13800000002", "123456");
        repliedMessage(token);
        // The expected count is fetched after the reply, so it includes it. The screen must show
        // that same number.
        String unread = post(token, "api/message/sysMsg/findByNum", "").get("data").getAsString();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.page_account);
        // get() throws if no PersonalCenterFragment is attached after switching to the account
        // tab.
        View centre = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PersonalCenterFragment).findFirst().get().getView();
        RecyclerView menu = centre.findViewById(R.id.rv_list);
        // Row 0 of the centre menu is the message-centre row. The wait ends once that row is laid
        // out and shows the count.
        idleFor(10_000, () -> menu.findViewHolderForAdapterPosition(0) != null
                && texts(menu.findViewHolderForAdapterPosition(0).itemView).contains(unread));
        assertTrue(texts(menu.findViewHolderForAdapterPosition(0).itemView).containsAll(List.of("消息中心", unread)));
        // The header shows the user's name, real-name state and role, the phone masked to its
        // first three and last four digits, and the settings entry.
        assertTrue(texts(home).containsAll(List.of("李调解", "已实名认证", "普通用户", "138****0002", "设置")));
        centre.findViewById(R.id.userRoleTv).performClick();   // role popup: switch to the workbench
        // The role popup is found as the app's latest popup window. Its first entry is the
        // conciliator role, and picking it opens the conciliator home.
        ListView roles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        assertEquals("调解员", ((SpinnerBean) roles.getAdapter().getItem(0)).getValue());
        roles.performItemClick(null, 0, 0);
        assertTrue(awaitScreen().getComponent().getClassName().endsWith("ConciliatorHomeActivity"));
        // Row 0 still opens the message centre after the role switch.
        menu.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(MessageCenterActivity.class.getName(), awaitScreen().getComponent().getClassName());
    }

    /** Settings rows and log out. */
    @Test
    public void settingsListsEntriesAndLogsOut() {
        signIn("13800000001", "123456");
        Activity settings = routed("/act/settings");
        assertTrue(texts(settings).containsAll(List.of("应用二维码", "清除缓存", "检查更新", "退出登录")));
        // Logging out clears the cached user and routes to the login screen.
        click(settings, R.id.act_cancel_btn);
        idleFor(5_000, () -> CacheDoubleUtils.getInstance().getSerializable("userInfoKey") == null);
        assertNull(CacheDoubleUtils.getInstance().getSerializable("userInfoKey"));
        assertTrue(awaitScreen().getComponent().getClassName().endsWith("LoginNewActivity"));
    }

    @Test
    public void serviceGuideShowsTheServerImage() {
        SettingActivity settings = (SettingActivity) routed("/act/settings");
        RecyclerView rows = settings.findViewById(R.id.rv_list);
        // Row 3 of the settings list opens the service guide, a web page whose URL fragment
        // carries the server's image URL. No account is signed in for this.
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity guide = start(awaitScreen());
        WebView web = guide.findViewById(R.id.customWebView);
        assertTrue(shadowOf(web).getLastLoadedUrl()
                .endsWith("serviceInformation.html#imageUrl=" + server.baseUrl() + "api/dmc/static/service_info.png"));
    }

    @Test
    public void messageCentreListsMyMessages() {
        repliedMessage(signIn("13800000001", "123456"));
        Activity list = routed("/act/messsage");
        // The list is filled from the server. The wait ends on the consult entry, and both it and
        // the expert reply must be listed.
        idleFor(10_000, () -> texts(list).contains("向王专家咨询"));
        assertTrue(texts(list).containsAll(List.of("向王专家咨询", "专家回复")));
    }

    /** A message opened from the message centre shows in full and the server marks it read (a new user's only one). */
    @Test
    public void messageDetailShowsAndMarksRead() {
        register("13900000034", "abc123");
        String token = signIn("13900000034", "abc123");
        repliedMessage(token);
        // A new account starts with no messages, so after one reply the unread count is exactly 1.
        assertEquals(1, post(token, "api/message/sysMsg/findByNum", "").get("data").getAsInt());
        Activity list = routed("/act/messsage");
        idleFor(10_000, () -> texts(list).contains("向王专家咨询"));
        ((RecyclerView) list.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = start(awaitScreen());
        // The detail screen loads the full text, which is the question that repliedMessage sent.
        idleFor(10_000, () -> texts(detail).contains("邻里纠纷怎么处理"));
        assertTrue(texts(detail).contains("向王专家咨询"));
        // The server count dropping to 0 shows that opening the detail marked the message read.
        assertEquals(0, post(token, "api/message/sysMsg/findByNum", "").get("data").getAsInt());
    }

    /** The H5 list hands the token to the mediation pages and opens a message's detail page; the detail screen, which keeps it from other sites' pages. */
    @Test
    public void webMessageListOpensDetailPage() {
        String token = signIn("13800000002", "123456");
        String page = Url.BASE_MEDIATE_H5_URL + "messageList";
        ARouter.getInstance().build("/act/mediate/messageListWebAct").withString(BaseWebViewActivity.URL_KEY_NAME, page)
                .withString(BaseWebViewActivity.WEB_VIEW_TITLE, "消息").navigation();
        MessageListWBActivity list = start(awaitScreen());
        assertEquals(page, shadowOf(list.webView).getLastLoadedUrl());
        // For the list and the mediation pages, only the access-token part after the space is
        // compared.
        assertEquals(token.split(" ")[1], new JSInterface(list).getToken().split(" ")[1]);
        // Calling the bridge as the page would opens the mediation web activity, with the detail
        // URL built from the id.
        new JSInterface(list).intoMessageDetail("7");
        Intent detail = awaitScreen();
        assertTrue(detail.getComponent().getClassName().endsWith("MediateWebViewActivity"));
        assertEquals(Url.BASE_MEDIATE_H5_URL + "messageDetail?id=7", detail.getStringExtra(BaseWebViewActivity.URL_KEY_NAME));
        assertEquals(token.split(" ")[1], new JSInterface((MediateWebViewActivity) start(detail)).getToken().split(" ")[1]);
        ARouter.getInstance().build("/act/mediate/mediateWebView")
                .withString(BaseWebViewActivity.URL_KEY_NAME, "https://www.example.org/notice.html").navigation();
        // A page outside the mediation H5 base gets no token from the bridge.
        assertNull(new JSInterface((MediateWebViewActivity) start(awaitScreen())).getToken());
        ARouter.getInstance().build("/act/mediate/messageDetailWeb")
                .withString(BaseWebViewActivity.URL_KEY_NAME, Url.BASE_MEDIATE_H5_URL + "messageDetail?id=7").navigation();
        MessageDetailWBActivity shown = start(awaitScreen());
        assertEquals(Url.BASE_MEDIATE_H5_URL + "messageDetail?id=7", shadowOf(shown.webView).getLastLoadedUrl());
        // The detail screen hands out the whole token string, type included.
        assertEquals(token, new JSInterface(shown).getToken());
        ARouter.getInstance().build("/act/mediate/messageDetailWeb")
                .withString(BaseWebViewActivity.URL_KEY_NAME, "https://www.example.org/notice.html").navigation();
        assertNull(new JSInterface((MessageDetailWBActivity) start(awaitScreen())).getToken());
    }

    /** My items hub with its six progress tabs. */
    @Test
    public void myItemsHubSwitchesTabs() {
        signIn("13800000001", "123456");
        Activity hub = routed("/act/business");
        TabLayout tabs = hub.findViewById(R.id.tab_layout);
        // The hub has six tabs, and selecting index 2 must show the notary progress fragment.
        assertEquals(6, tabs.getTabCount());
        tabs.getTabAt(2).select();
        idleFor(500, null);
        boolean notaryShown = false;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) hub).getSupportFragmentManager().getFragments()) {
            // |= keeps the flag once any fragment matches. Other fragments may also be attached
            // but hidden.
            notaryShown |= f.getClass().getSimpleName().equals("NotaryProcessFragment") && !f.isHidden();
        }
        assertTrue(notaryShown);
    }
}
