/*
 * Checks that statistics reach the stub server. Consultation records pass through
 * XYDataStatisticsService into the reviewConsults table. A record stored after a failed send is
 * sent on a later run and leaves the cache. Opening the forensic appraisal route makes
 * ClickNumStatisticsService post to the statistics table.
 */
package com.sky.xy.xyliveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.sky.kotlin.common.provider.IXYLinkProvider;
import com.velleren.judicial.entity.XYRecordEntity;
import com.velleren.judicial.service.ClickNumStatisticsService;
import com.velleren.judicial.service.XYDataStatisticsService;
import com.velleren.judicial.utils.XYRecordStatisticsUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Statistics of video consultations and of module clicks, sent by background services. */
public class StatisticsTest extends XyTestBase {

    @Test
    public void aVideoConsultationIsCountedOnTheServer() throws Exception {
        signIn("13800000001");
        IXYLinkProvider provider = (IXYLinkProvider) ARouter.getInstance().build("/xyLinkService/getXYLinkProvider").navigation();
        Intent call = new Intent().putExtra("type", "法律咨询").putExtra("consultType", "婚姻家庭")
                .putExtra("consultTypeId", "7").putExtra("areaCode", "450102").putExtra("area", "示例区");
        // The status argument "3" comes back as the record's status, and the intent's extras
        // supply type and consultType.
        provider.startStatisticsService("3", call);
        runStartedService(XYDataStatisticsService.class);
        JsonObject sent = waitFor("reviewConsults", "consultType", "婚姻家庭");
        assertEquals("法律咨询", sent.get("type").getAsString());
        assertEquals("3", sent.get("status").getAsString());
        // userId 1 is the stub server's id for the account 13800000001 signed in above.
        assertEquals("1", sent.get("userId").getAsString());
    }

    @Test
    public void aRecordThatFailedIsKeptAndSentOnTheNextPass() throws Exception {
        // No one is signed in here; the record carries its own user id.
        XYRecordEntity record = XYRecordEntity.build().setType("律师服务").setStatus("2").setUserId("1").setConsultType("劳动争议");
        XYRecordStatisticsUtils.INSTANCE.pushStatisticsDataToServerResult(record, 3, "timeout");
        // The failed push leaves exactly one record in the cache, the one the service must send
        // later.
        assertEquals(1, XYRecordStatisticsUtils.INSTANCE.getCacheStatisticsData().size());

        // Nothing in this test made the app start the service, so it is started here for
        // runStartedService to find.
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), XYDataStatisticsService.class));
        runStartedService(XYDataStatisticsService.class);
        assertEquals("律师服务", waitFor("reviewConsults", "consultType", "劳动争议").get("type").getAsString());
        idleFor(2000, () -> XYRecordStatisticsUtils.INSTANCE.getCacheStatisticsData().isEmpty());
        assertTrue(XYRecordStatisticsUtils.INSTANCE.getCacheStatisticsData().isEmpty());
    }

    @Test
    public void openingAModuleIsCountedOnTheServer() throws Exception {
        signIn("13800000001");
        route("/act/forensics", new Bundle()); // the forensic appraisal module counts its opening
        // The service runs only after the route, since runStartedService picks up the start the
        // screen made.
        runStartedService(ClickNumStatisticsService.class);
        JsonObject sent = waitFor("statistics", "modelMain", "司法鉴定");
        assertEquals("APP", sent.get("client").getAsString());
    }
}
