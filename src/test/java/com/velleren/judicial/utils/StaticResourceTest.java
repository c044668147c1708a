package com.velleren.judicial.utils;

import com.velleren.judicial.AppTestBase;
import com.velleren.judicial.mvp.base.BaseActivityTest;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;

/** A screen asks the server for a static resource type and the answer is cached for every screen. */
public class StaticResourceTest extends AppTestBase {

    @Test
    public void resourceIsLoadedAndCached() {
        open(BaseActivityTest.Screen.class).reqStaticResourceImage(StaticResourceUtils.APP_QR_CODE_IMG_URL);
        idleFor(5000, () -> StaticResourceUtils.getInstance().getStaticResource(StaticResourceUtils.APP_QR_CODE_IMG_URL) != null);
        StaticResourceUtils.StaticResourceBean bean = StaticResourceUtils.getInstance().getStaticResource(StaticResourceUtils.APP_QR_CODE_IMG_URL);
        assertEquals(Collections.singletonList(server.baseUrl() + "api/dmc/static/app_qr.png"), bean.getImageUrls());
    }
}
