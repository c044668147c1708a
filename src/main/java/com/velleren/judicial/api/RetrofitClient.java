/*
 * A single instance, created up front, hands out Retrofit objects. getXYRetrofit targets
 * Url.BASE_XY_URL with a default client. getDownloadRetrofit targets Url.BASE_URL with a client
 * whose network interceptor wraps each response body in a DownloadResponseBody that carries the
 * given listener. Each call builds a new Retrofit and client, so the base address is read at call
 * time.
 */
package com.velleren.judicial.api;

import com.velleren.judicial.common.retrofit.DownloadResponseBody;
import com.velleren.judicial.listener.CustomDownloadListener;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 小鱼接口和文件下载所用的 Retrofit
 */
public class RetrofitClient {

    /**
     * Created when the class loads; the private constructor keeps it the only instance.
     */
    private static final RetrofitClient INSTANCE = new RetrofitClient();

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        return INSTANCE;
    }

    /**
     * 小鱼服务器
     */
    public Retrofit getXYRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(Url.BASE_XY_URL)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 文件下载：响应体读取时把进度回调给 downloadListener
     */
    public Retrofit getDownloadRetrofit(final CustomDownloadListener downloadListener) {
        // The 60 s read timeout limits each wait for data, not the whole download.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(chain -> {
                    // The response comes straight from the network; newBuilder() keeps status and
                    // headers and swaps only the body.
                    Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new DownloadResponseBody(downloadListener, originalResponse.body()))
                            .build();
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(Url.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
