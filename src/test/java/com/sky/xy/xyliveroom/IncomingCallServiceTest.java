/*
 * Checks server pushes to a signed-in user through the message services. startAndLogIn starts the
 * message service and logs in, returning the user id from the cache. The MQTT test publishes
 * through StoreAccess and waits for a notification whose tap opens the message. The WebSocket
 * tests push through StoreAccess, count the channels reached, and check that a logout stops the
 * channel and leaves no reconnect posted.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.BusUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.velleren.judicial.service.WebSocketService;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StoreAccess;

/** Messages the server pushes to the signed-in user over MQTT and over the WebSocket channel. */
public class IncomingCallServiceTest extends XyTestBase {

    /**
     * Scans every posted notification for one whose title extra equals title, and returns null if
     * none matches, which lets idleFor poll it.
     */
    static Notification notification(String title) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }

    /** The message service the app's start launched, then a login on the login screen. */
    static String startAndLogIn(String phone) throws Exception {
        bindMqttService();
        runStartedService(IncomingCallService.class);
        logIn(phone);
        // Reads the user cached under userInfoKey after logIn. If nothing is cached, the cast
        // gives null and getUserId throws.
        return ((UserInfoEntity) CacheDoubleUtils.getInstance().getSerializable("userInfoKey")).getUserId();
    }

    @Test
    public void aMessageToTheUserAfterLoginShowsANotificationThatOpensIt() throws Exception {
        String userId = startAndLogIn("13800000001");
        idleFor(2000, null);

        StoreAccess.publish(server, userId, "42", "您的调解申请已受理");
        idleFor(5000, () -> notification("消息提醒") != null);
        Notification message = notification("消息提醒");
        assertEquals("您的调解申请已受理", message.extras.getString(Notification.EXTRA_TEXT));
        // The content intent is a PendingIntent, so the shadow's saved Intent is what a tap would
        // start; its msgId matches the id published above.
        Intent open = shadowOf(message.contentIntent).getSavedIntent();
        assertEquals("com.velleren.judicial.mvp.view.activity.MessageCenterDetailsActivity", open.getComponent().getClassName());
        assertEquals("42", open.getStringExtra("msgId"));
    }

    @Test
    public void afterALoginTheUsersWebSocketChannelReceivesWhatTheServerPushesUntilLogout() throws Exception {
        String userId = startAndLogIn("13800000001");
        ServiceController<WebSocketService> channel = runStartedService(WebSocketService.class);
        List<String> received = new CopyOnWriteArrayList<>();
        channel.get().setWebSocketCallback(new WebSocketService.WebSocketCallback() {
            @Override
            public void onOpen() {
            }

            @Override
            public void onMessage(String msg) {
                received.add(msg);
            }

            @Override
            public void onClosed() {
            }
        });
        // pushWebSocket returns a count that these tests treat as channels reached. It is retried
        // here until the count is above zero, and later awaited at zero after the channel closes.
        idleFor(5000, () -> StoreAccess.pushWebSocket(server, userId, "调解员已进入调解室") > 0);
        idleFor(3000, () -> !received.isEmpty());
        assertEquals(List.of("调解员已进入调解室"), received);

        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Drains the stopped-service queue so that the next read below sees only what the logout
        // stops.
        while (app.getNextStoppedService() != null) {
            // stops before this test's logout
        }
        BusUtils.post("login.disconnect.mq"); // as a logout does
        assertEquals(WebSocketService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        // Robolectric only records stopService, so the channel is destroyed here to close it.
        channel.destroy();
        idleFor(3000, () -> StoreAccess.pushWebSocket(server, userId, "x") == 0);
        assertEquals(0, StoreAccess.pushWebSocket(server, userId, "x"));
    }

    @Test
    public void afterLogoutTheClosedWebSocketChannelStopsRetrying() throws Exception {
        String userId = startAndLogIn("13800000001");
        ServiceController<WebSocketService> channel = runStartedService(WebSocketService.class);
        // Waits until the channel is reached once, so the logout closes a connection that was
        // open.
        idleFor(5000, () -> StoreAccess.pushWebSocket(server, userId, "a") > 0);
        BusUtils.post("login.disconnect.mq"); // as a logout does
        channel.destroy();
        idleFor(3000, () -> StoreAccess.pushWebSocket(server, userId, "x") == 0);
        for (int i = 0; i < 6; i++) {  // half a minute, as the close reaches the app
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        // The private field named handler is read by reflection, so renaming it in
        // WebSocketService breaks this test.
        Field handler = WebSocketService.class.getDeclaredField("handler");
        handler.setAccessible(true);
        assertFalse(((Handler) handler.get(channel.get())).hasMessages(0)); // no reconnect left posted
    }
}
