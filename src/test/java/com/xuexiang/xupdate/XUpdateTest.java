package com.xuexiang.xupdate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XUpdateTest {
    private final List<Object> seen = new ArrayList<>();

    private void check(String answer) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(answer.getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
        XUpdate.get().setOnUpdateFailureListener(error -> seen.add(error.getCode()));
        XUpdate.newBuild(Robolectric.buildActivity(Activity.class).setup().get())
                .updateUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/getNewAPP")
                .updateChecker(new DefaultUpdateChecker() {
                    @Override
                    public void onAfterCheck() {
                        seen.add("after");
                    }
                }).update();
        for (int i = 0; i < 200 && !seen.contains("after"); i++) { // the answer and its outcome come together
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop(0);
    }

    @Test
    public void reportsNoNewVersionAs2004() throws Exception {
        check("{\"Code\":0,\"UpdateStatus\":0,\"VersionCode\":1,\"VersionName\":\"1.0\"}");
        assertEquals(List.of("after", 2004), seen);
    }

    @Test
    public void offersANewerVersion() throws Exception {
        check("{\"Code\":0,\"UpdateStatus\":1,\"VersionCode\":999,\"VersionName\":\"9.9\",\"ModifyContent\":\"fixes\"}");
        assertEquals(List.of("after"), seen);
        assertEquals("fixes", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
