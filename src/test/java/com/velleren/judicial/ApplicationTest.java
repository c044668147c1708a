/*
 * Checks, under Robolectric, what the application does when it starts and while its screens come
 * and go. One test reads the services started at launch, the keys given to the video, speech and
 * update libraries, and the foreground flag as a guide screen is set up, paused and stopped. The
 * other writes a small UTF-8 file to the cache, uploads it through the storage upload helper and
 * reads it back from the URL it gets.
 */
package com.velleren.judicial;

import android.app.Application;
import android.content.Intent;

import com.velleren.judicial.mvp.view.activity.GuideActivity;
import com.velleren.judicial.common.Config;
import com.velleren.judicial.utils.AppConstants;
import com.ainemo.sdk.otf.NemoSDK;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechUtility;
import com.xuexiang.xupdate.XUpdate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.obs.services.model.PutObjectResult;
import com.velleren.judicial.utils.UploadFileToOBSUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The application sets itself up and starts its services. */
public class ApplicationTest extends AppTestBase {

    @Test
    public void bootstrapStartsServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, JusticeApplication.getApp());

        List<String> services = new ArrayList<>();
        // Each call hands back the next recorded service start, so the loop ends once the queue is
        // drained; the checks only need the two class names to appear somewhere in it.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            services.add(intent.getComponent().getClassName());
        }
        assertTrue(services.contains("com.sky.xy.xyliveroom.IncomingCallService"));
        assertTrue(services.contains("com.velleren.judicial.live.KeepLiveService"));

        // the video, speech and app-update libraries are started with the app's keys
        assertEquals(AppConstants.XYAPPID, NemoSDK.getInstance().getSettings().getExtId());
        assertEquals(Config.KDXFAPPId, SpeechUtility.getUtility().getParameter(SpeechConstant.APPID));
        assertSame(app, XUpdate.getContext());

        assertFalse(JusticeApplication.getApp().isForeground());
        // setup() drives the screen through create, start and resume to visible, which must turn
        // the flag on; pause and stop then turn it off, so the flag follows the activity lifecycle
        // rather than being set once.
        ActivityController<GuideActivity> screen = Robolectric.buildActivity(GuideActivity.class).setup();
        assertTrue(JusticeApplication.getApp().isForeground());
        screen.pause().stop();
        assertFalse(JusticeApplication.getApp().isForeground());
    }

    /** The object storage client the uploads use is pointed at the stub server. */
    @Test
    public void uploadGoesToServerStorage() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sign.txt");
        Files.write(file.toPath(), "签名".getBytes(StandardCharsets.UTF_8));
        // A two-slot array lets the callback pass its tag and value out of the lambda; the value
        // is stored before the tag because the wait below ends as soon as the tag is non-null.
        Object[] result = new Object[2];
        UploadFileToOBSUtils.getInstance().uploadFile(file.getPath(), (tag, value) -> {
            result[1] = value;
            result[0] = tag;
        });
        idleFor(10000, () -> result[0] != null);
        assertEquals("success", result[0]);
        String url = ((PutObjectResult) result[1]).getObjectUrl();
        // A URL starting with the stub server's base shows where the storage client sends uploads;
        // reading it back checks that the bytes came through as UTF-8.
        assertTrue(url.startsWith(server.baseUrl()));
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("签名", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
