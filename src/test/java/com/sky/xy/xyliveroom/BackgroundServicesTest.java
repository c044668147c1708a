package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;

import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.live.KeepLiveService;
import com.velleren.judicial.live.PixelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Background services: keep-alive (114). */
public class BackgroundServicesTest extends AppTestBase {

    @Test
    public void keepAliveServiceRunsInForegroundAndOpensPixelActivityWhileScreenIsOff() {
        ServiceController<KeepLiveService> service = Robolectric.buildService(KeepLiveService.class).create().startCommand(0, 1);
        assertNotNull(shadowOf(service.get()).getLastForegroundNotification());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idleFor(200, null);
        Intent pixel = nextStarted();
        assertEquals(PixelActivity.class.getName(), pixel.getComponent().getClassName());
        PixelActivity activity = Robolectric.buildActivity(PixelActivity.class, pixel).setup().get();

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        idleFor(200, null);
        assertTrue(activity.isFinishing());
        service.destroy();
    }
}
