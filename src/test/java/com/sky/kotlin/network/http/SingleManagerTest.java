/*
 * Runs a request under Robolectric through Retrofit, OkHttp with NetWorkInterceptor, the RxJava2
 * adapter and Gson, hands the resulting Single to SingleManager, and checks what reaches the
 * listener. The listener writes success data into the first slot of result and a failure entity
 * into the second, and awaitResult polls until either is set. One test logs in against StubServer
 * to get a token and a user id. The other points at a local JDK HttpServer that answers every path
 * with status 500.
 */
package com.sky.kotlin.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.sky.kotlin.common.entity.UserInfoEntity;
import com.sky.kotlin.network.entity.NetWorkReqFailedEntity;
import com.sky.kotlin.network.entity.NetworkBaseEntity;
import com.sky.kotlin.network.listener.INetWorkReqCallBackListener;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A request through SingleManager and the NetWorkInterceptor, answered by a server on this machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SingleManagerTest {

    /**
     * Both calls are form posts. login yields a raw JsonObject, while info yields the wrapped
     * entity and carries the token in the Authorization header.
     */
    interface Api {
        @FormUrlEncoded
        @POST("api/auth/oauth/token")
        Single<JsonObject> login(@FieldMap Map<String, String> map);

        @FormUrlEncoded
        @POST("api/admin/appUser/info")
        Single<NetworkBaseEntity<UserInfoEntity>> info(@FieldMap Map<String, String> map, @Header("Authorization") String token);
    }

    /**
     * Slot 0 holds the success data and slot 1 the failure entity; both stay null until the
     * listener is called.
     */
    private final Object[] result = new Object[2];

    private final INetWorkReqCallBackListener<UserInfoEntity> listener = new INetWorkReqCallBackListener<UserInfoEntity>() {
        @Override
        public void reqSuccess(String reqTag, UserInfoEntity data) {
            result[0] = data;
        }

        @Override
        public void reqFailed(NetWorkReqFailedEntity failedEntity) {
            result[1] = failedEntity;
        }
    };

    private static Api api(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new NetWorkInterceptor(new NetWorkRequestHandlerImpl()))
                .build();
        return new Retrofit.Builder().baseUrl(baseUrl).client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Api.class);
    }

    /**
     * Polls at most 500 times with a 10 ms sleep, about five seconds in all, and runs queued
     * main-looper tasks each round so that callbacks posted there reach the listener. If neither
     * slot fills, the casts and asserts below fail.
     */
    private void awaitResult() throws InterruptedException {
        for (int i = 0; i < 500 && result[0] == null && result[1] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void userInfoComesBackParsed() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            Api api = api(server.baseUrl());
            Map<String, String> form = new HashMap<>();
            form.put("grant_type", "password");
            form.put("username", "13800000001");
            form.put("password", "123456");
            form.put("client_id", "android");
            // blockingGet runs the login on the test thread, so the token exists before the info
            // request starts.
            JsonObject user = api.login(form).blockingGet();
            // The Authorization value is the token type and the access token joined by a space.
            String token = user.get("token_type").getAsString() + " " + user.get("access_token").getAsString();
            Map<String, String> params = new HashMap<>();
            params.put("userId", user.get("userId").getAsString());

            SingleManager.INSTANCE.addSingle("reqUsersInfo", api.info(params, token), listener);
            awaitResult();

            UserInfoEntity info = (UserInfoEntity) result[0];
            assertEquals("张三", info.getRealName());
            assertEquals("13800000001", info.getPhone());
            assertEquals(1, info.getLoginState());
            assertNull(result[1]);
        } finally {
            server.stop();
        }
    }

    @Test
    public void serverErrorStatusIsReportedAsFailure() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 tells the JDK server that the 500 response has no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            Api api = api("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            SingleManager.INSTANCE.addSingle("reqUsersInfo", api.info(new HashMap<>(), ""), listener);
            awaitResult();

            NetWorkReqFailedEntity failed = (NetWorkReqFailedEntity) result[1];
            // The failure code arrives as the string 500, and the message is a fixed server-error
            // text with the status appended.
            assertEquals("500", failed.getFailedCode());
            assertEquals("服务器错误！500", failed.getFailedMsg());
            assertNull(result[0]);
        } finally {
            server.stop(0);
        }
    }
}
