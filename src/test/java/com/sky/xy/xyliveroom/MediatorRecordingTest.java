/*
 * Follows a mediator's call recording from start to finish. The link provider, fetched by route,
 * starts and stops recording under a name, which leaves a WAV file and one cache entry.
 * MediateAudioRecordService then uploads the file, the stub server's audios table gets a bound
 * record, and the file and the entry are removed. Signed in as a different account, the same calls
 * record nothing.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sky.kotlin.common.provider.IXYLinkProvider;
import com.velleren.judicial.record.AudioRecordFileUtil;
import com.velleren.judicial.service.MediateAudioRecordService;
import com.velleren.judicial.utils.AudioRecordCacheDataUtils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

/** A mediator's video call is recorded, the audio uploaded to object storage and bound to the case. */
public class MediatorRecordingTest extends XyTestBase {

    static IXYLinkProvider provider() {
        return (IXYLinkProvider) ARouter.getInstance().build("/xyLinkService/getXYLinkProvider").navigation();
    }

    @Test
    public void theMediatorsCallAudioIsUploadedAndBoundToTheCase() throws Exception {
        signIn("13800000002");
        // The name carries the reservation number before & and the mediate type between & and @;
        // the bound record is checked against both below.
        String name = "RN20260001&industryMediate@1700000000000";
        provider().isStartAudioRecordService(name, true);
        idleFor(300, null);
        provider().isStartAudioRecordService(name, false);
        File wav = new File(AudioRecordFileUtil.getWavFileAbsolutePath(name));
        // Throws if no file was written; a WAV file starts with the ASCII bytes RIFF.
        byte[] head = Files.readAllBytes(wav.toPath());
        assertEquals("RIFF", new String(head, 0, 4, "US-ASCII"));
        assertEquals(1, AudioRecordCacheDataUtils.INSTANCE.getCacheStatisticsData().size());

        runStartedService(MediateAudioRecordService.class);
        JsonObject bound = waitFor("audios", "reservationNumber", "RN20260001");
        assertEquals("industryMediate", bound.get("mediateType").getAsString());
        assertTrue(bound.get("audioUrl").getAsString().startsWith(server.baseUrl()));
        // Polls for up to 2 s for the file to be gone after the record is bound.
        idleFor(2000, () -> !wav.exists());
        assertFalse(wav.exists());
        assertTrue(AudioRecordCacheDataUtils.INSTANCE.getCacheStatisticsData().isEmpty());
    }

    @Test
    public void aCitizensCallIsNotRecorded() throws Exception {
        signIn("13800000001");
        provider().isStartAudioRecordService("RN1&industryMediate@1", true);
        provider().isStartAudioRecordService("RN1&industryMediate@1", false);
        assertFalse(new File(AudioRecordFileUtil.getWavFileAbsolutePath("RN1&industryMediate@1")).exists());
        assertTrue(AudioRecordCacheDataUtils.INSTANCE.getCacheStatisticsData().isEmpty());
    }
}
