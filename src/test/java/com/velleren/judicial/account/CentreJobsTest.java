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

/** Jobs 30-36: personal centre, settings, service guide, messages, H5 messages, my items hub. */
@Config(qualifiers = "w360dp-h1200dp")
public class CentreJobsTest extends AccountTestBase {

    /** The user asks the expert (13800000003), who replies: one unread message for the user. */
    private static String repliedMessage(String userToken) {
        String id = post(userToken, "api/government/sysMsg/consulting", "expertId=3&replyContent=邻里纠纷怎么处理").get("data").getAsString();
        post(token("13800000003", "123456"), "api/message/sysMsg/consultationReply", "id=" + id + "&msgContent=建议先申请人民调解");
        return id;
    }

    private static Activity routed(String path) {
        ARouter.getInstance().build(path).navigation();
        return launch(started());
    }

    /** Job 30. */
    /** Job 31: settings rows and log out. */
    @Test
    public void settingsListsEntriesAndLogsOut() {
        signIn("13800000001", "123456");
        Activity settings = routed("/act/settings");
        assertTrue(texts(settings).containsAll(List.of("应用二维码", "清除缓存", "检查更新", "退出登录")));
        click(settings, R.id.act_cancel_btn);
        idleFor(5_000, () -> CacheDoubleUtils.getInstance().getSerializable("userInfoKey") == null);
        assertNull(CacheDoubleUtils.getInstance().getSerializable("userInfoKey"));
        assertTrue(started().getComponent().getClassName().endsWith("LoginNewActivity"));
    }

    /** Job 32. */
    @Test
    public void serviceGuideShowsTheServerImage() {
        SettingActivity settings = (SettingActivity) routed("/act/settings");
        RecyclerView rows = settings.findViewById(R.id.rv_list);
        rows.findViewHolderForAdapterPosition(3).itemView.performClick();
        Activity guide = launch(started());
        WebView web = guide.findViewById(R.id.customWebView);
        assertTrue(shadowOf(web).getLastLoadedUrl()
                .endsWith("serviceInformation.html#imageUrl=" + server.baseUrl() + "api/dmc/static/service_info.png"));
    }

    /** Job 33. */
    @Test
    public void messageCentreListsMyMessages() {
        repliedMessage(signIn("13800000001", "123456"));
        Activity list = routed("/act/messsage");
        idleFor(10_000, () -> texts(list).contains("向王专家咨询"));
        assertTrue(texts(list).containsAll(List.of("向王专家咨询", "专家回复")));
    }

    /** Job 34: the detail shows the message and the server marks it read. */
    /** Job 35: the H5 list opens a message's detail page through the JS bridge. */
    @Test
    public void webMessageListOpensDetailPage() {
        signIn("13800000002", "123456");
        String page = server.baseUrl() + "api/dmc/static/live.html";
        ARouter.getInstance().build("/act/mediate/messageListWebAct").withString(BaseWebViewActivity.URL_KEY_NAME, page)
                .withString(BaseWebViewActivity.WEB_VIEW_TITLE, "消息").navigation();
        MessageListWBActivity list = launch(started());
        assertEquals(page, shadowOf(list.webView).getLastLoadedUrl());
        new JSInterface(list).intoMessageDetail("7");
        Intent detail = started();
        assertTrue(detail.getComponent().getClassName().endsWith("MediateWebViewActivity"));
        assertEquals(Url.BASE_MEDIATE_H5_URL + "messageDetail?id=7", detail.getStringExtra(BaseWebViewActivity.URL_KEY_NAME));
    }

    /** Job 36: my items hub with its six progress tabs. */
    @Test
    public void myItemsHubSwitchesTabs() {
        signIn("13800000001", "123456");
        Activity hub = routed("/act/business");
        TabLayout tabs = hub.findViewById(R.id.tab_layout);
        assertEquals(6, tabs.getTabCount());
        tabs.getTabAt(2).select();
        idleFor(500, null);
        boolean notaryShown = false;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) hub).getSupportFragmentManager().getFragments()) {
            notaryShown |= f.getClass().getSimpleName().equals("NotaryProcessFragment") && !f.isHidden();
        }
        assertTrue(notaryShown);
    }
}
