package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.BusUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StoreAccess;

/** Messages the server pushes over MQTT to the signed-in user (109). */
public class IncomingCallServiceTest extends XyTestBase {

    static Notification notification(String title) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
                return n;
            }
        }
        return null;
    }

    @Test
    public void aMessageToTheUserShowsANotificationThatOpensIt() throws Exception {
        String userId = signIn("13800000001").getUserId();
        bindMqttService();
        Robolectric.buildService(IncomingCallService.class).create().startCommand(0, 1);
        BusUtils.post("login.connect.mq"); // as after a login: the user's own topic
        idleFor(2000, null);

        StoreAccess.publish(server, userId, "42", "您的调解申请已受理");
        idleFor(5000, () -> notification("消息提醒") != null);
        Notification message = notification("消息提醒");
        assertEquals("您的调解申请已受理", message.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(message.contentIntent).getSavedIntent();
        assertEquals("com.velleren.judicial.mvp.view.activity.MessageCenterDetailsActivity", open.getComponent().getClassName());
        assertEquals("42", open.getStringExtra("msgId"));
    }
}
