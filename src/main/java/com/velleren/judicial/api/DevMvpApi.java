/*
 * Builds Retrofit instances with Gson conversion and RxJava2 call adapters. The three public
 * factories differ only in which Url field they pass to create, and that field is read when the
 * factory is called.
 */
package com.velleren.judicial.api;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * DevMvpService 所用的 Retrofit，每次调用按当前的基础地址新建
 */
public class DevMvpApi {

    /**
     * 业务服务器
     */
    public static Retrofit createApi() {
        return create(Url.BASE_URL);
    }

    /**
     * 小鱼服务器
     */
    public static Retrofit createXyApi() {
        return create(Url.BASE_XY_URL);
    }

    /**
     * 测试用，与业务服务器相同
     */
    public static Retrofit createTestApi() {
        return create(Url.BASE_URL);
    }

    /**
     * Each call builds a new default OkHttpClient, so the returned instances never share a client,
     * its connection pool or its settings.
     */
    private static Retrofit create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
