/*
 * Tests that the download service fetches a file from the stub server and reports the outcome by
 * broadcast. download() registers a receiver for the service's broadcast, then starts the service
 * with the URL, a tag and a MIME type. It idles until a broadcast other than a progress update
 * arrives, then returns the last broadcast. The two tests check a completed download and an error.
 */
package com.velleren.judicial.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import com.velleren.judicial.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The download service fetches a server file and broadcasts where it is. */
public class DownloadServiceTest extends AppTestBase {

    /**
     * Returns null if no broadcast came within the 10 seconds of idling.
     */
    private static Intent download(String url) {
        Context app = RuntimeEnvironment.getApplication();
        List<Intent> events = new ArrayList<>();
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                events.add(new Intent(intent));
            }
        }, new IntentFilter(DownloadService.DOWNLOAD_FILE_BROADCAST), ContextCompat.RECEIVER_NOT_EXPORTED);
        // The tag "agreement" is expected back unchanged on the final broadcast.
        Intent start = new Intent(app, DownloadService.class)
                .putExtra(DownloadService.DOWNLOAD_URL, url)
                .putExtra(DownloadService.DOWNLOAD_TAG, "agreement")
                .putExtra(DownloadService.DOWNLOAD_MIME_TYPE, "image/png");
        // Robolectric does not start services by itself, so the service is created and given one
        // start command (flags 0, start id 1) here.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // Waiting stops once the latest event is not an update: for UPDATE, UPDATE, COMPLETE it
        // stops at COMPLETE.
        idleFor(10000, () -> !events.isEmpty()   // progress updates come before the end
                && !DownloadService.DOWNLOAD_UPDATE.equals(events.get(events.size() - 1).getStringExtra(DownloadService.DOWNLOAD_TYPE)));
        return events.isEmpty() ? null : events.get(events.size() - 1);
    }

    @Test
    public void downloadsFileAndBroadcastsIt() throws Exception {
        Intent done = download(server.baseUrl() + "api/dmc/static/agreement.png");
        assertEquals(DownloadService.DOWNLOAD_COMPLETE, done.getStringExtra(DownloadService.DOWNLOAD_TYPE));
        assertEquals("agreement", done.getStringExtra(DownloadService.DOWNLOAD_TAG));
        File file = (File) done.getSerializableExtra(DownloadService.DOWNLOAD_TARGET_FILE);
        assertEquals("agreement.png", file.getName());
        byte[] png = Files.readAllBytes(file.toPath());
        // A PNG file begins with a signature whose bytes 1 to 3 are the letters "PNG".
        assertTrue(png.length > 8 && png[1] == 'P' && png[2] == 'N' && png[3] == 'G');
    }

    @Test
    public void missingFileBroadcastsError() {
        // The server has no file at this path, so the service should end with an error broadcast.
        Intent failed = download(server.baseUrl() + "api/dmc/static/no-such-file.pdf");
        assertEquals(DownloadService.DOWNLOAD_ERROR, failed.getStringExtra(DownloadService.DOWNLOAD_TYPE));
    }
}
