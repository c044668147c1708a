/*
 * Checks the keep-alive service in one run. It stays in the foreground with no notification left
 * under its foreground id, starts PixelActivity when the screen turns off, and that activity
 * finishes when the user unlocks the device.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.velleren.judicial.live.CancelNotificationService;
import com.velleren.judicial.live.KeepLiveService;
import com.velleren.judicial.live.PixelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Background services: keep-alive. */
public class BackgroundServicesTest extends XyTestBase {

    @Test
    public void keepAliveServiceStaysInForegroundWithoutItsNotificationAndOpensPixelActivityWhileScreenIsOff() {
        Application app = RuntimeEnvironment.getApplication();
        CancelNotificationService cancel = Robolectric.buildService(CancelNotificationService.class).create().get();
        // Registering this binder makes any bindService to CancelNotificationService connect to
        // the instance created above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, CancelNotificationService.class), cancel.onBind(new Intent()));
        ServiceController<KeepLiveService> service = runStartedService(KeepLiveService.class); // as the app's start launched it
        idleFor(200, null);
        // isForegroundStopped stays false, so nothing took the service out of the foreground.
        assertFalse(shadowOf(service.get()).isForegroundStopped());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification manager holds nothing under the id last passed to startForeground.
        assertNull(shadowOf(nm).getNotification(shadowOf(service.get()).getLastForegroundNotificationId()));

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idleFor(200, null);
        // The broadcast's effect shows up as a recorded activity start, which is read with
        // nextStarted.
        Intent pixel = nextStarted();
        assertEquals(PixelActivity.class.getName(), pixel.getComponent().getClassName());
        // Built from the recorded Intent because Robolectric does not launch started activities by
        // itself.
        PixelActivity activity = Robolectric.buildActivity(PixelActivity.class, pixel).setup().get();

        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idleFor(200, null);
        assertTrue(activity.isFinishing());
        service.destroy();
    }
}
