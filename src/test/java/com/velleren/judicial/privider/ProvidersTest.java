/*
 * Fetches two services through ARouter paths and checks what they visibly do. The common provider
 * reads the cached user and clears it on logout. The notification provider creates a channel and
 * builds notifications. Both logout tests seed the cache under userInfoKey with a Gson-built user,
 * then call logoutToHomePage from an opened GuideActivity.
 */
package com.velleren.judicial.privider;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.google.gson.Gson;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.common.provider.IBaseServiceProvider;
import com.sky.kotlin.common.provider.ICommonProvider;
import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.mvp.view.activity.GuideActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The common provider (cached user, logout) and the notification provider. */
public class ProvidersTest extends AppTestBase {

    @Test
    public void commonProviderGivesUserAndLogsOut() {
        ICommonProvider provider = (ICommonProvider) ARouter.getInstance().build("/commonBase/commonProviderService").navigation();
        // The provider reads the current user from this cache key, so the user is stored directly
        // instead of going through a login.
        CacheDoubleUtils.getInstance().put("userInfoKey",
                new Gson().fromJson("{\"userId\":\"u1\",\"realName\":\"张三\"}", UserInfoEntity.class));
        assertEquals("张三", provider.getCurrentUserInfo().getRealName());

        // Logging out clears the session after the closing dialog (it then routes to "/act/home",
        // which opens once the act route group compiles).
        provider.logoutToHomePage(open(GuideActivity.class));
        // The user is cleared only after the closing dialog, so the test polls for it instead of
        // checking right away.
        idleFor(6000, () -> provider.getCurrentUserInfo() == null);
        assertNull(provider.getCurrentUserInfo());
    }

    @Test
    public void logoutLeavesNoTimerThreadRunning() {
        ICommonProvider provider = (ICommonProvider) ARouter.getInstance().build("/commonBase/commonProviderService").navigation();
        CacheDoubleUtils.getInstance().put("userInfoKey",
                new Gson().fromJson("{\"userId\":\"u1\",\"realName\":\"张三\"}", UserInfoEntity.class));
        // Threads alive before logout; only threads created after this snapshot count as the
        // logout's own.
        java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
        provider.logoutToHomePage(open(GuideActivity.class));
        idleFor(6000, () -> provider.getCurrentUserInfo() == null);
        // Looks for a thread created after the snapshot whose name starts with Timer-, the default
        // name java.util.Timer gives its threads.
        java.util.function.BooleanSupplier newTimer = () -> Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> !before.contains(t) && t.getName().startsWith("Timer-"));
        // Grace period in which a timer that has just fired can finish and exit before the final
        // check.
        idleFor(2000, () -> !newTimer.getAsBoolean());
        assertFalse(newTimer.getAsBoolean());
    }

    @Test
    public void notificationProviderMakesChannelAndNotifications() {
        IBaseServiceProvider provider = (IBaseServiceProvider) ARouter.getInstance().build("/commonProvider/baseServiceProvider").navigation();
        // Sending on a channel id must create that channel as a side effect, which the manager
        // lookup below checks.
        provider.sendNotify("call", "来电");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(manager.getNotificationChannel("call"));
        Notification notification = provider.getNormalNotification("通知", "服务通知", "call");
        assertEquals("通知", notification.extras.getString(Notification.EXTRA_TITLE));
        // The built notification must carry the channel id it was asked for, not a default one.
        assertEquals("call", notification.getChannelId());
    }
}
