package com.sky.kotlin.network.common

import com.sky.kotlin.network.http.BaseNetWorkProvider
import com.sky.kotlin.network.listener.NetworkDownloadListener
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 *    desc:   OkHttpClient工具提供者
 */
@Module
class OkHttpClientModule{

    /**
     * Must be injected before either provider runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var netWorkProvider: BaseNetWorkProvider

    @Provides
    fun provideDownloadOkHttpClient(downloadListener: NetworkDownloadListener): OkHttpClient {
        val downloadOKHttpClient: OkHttpClient?;
        // The interceptors and listener are configured on netWorkProvider before builder() is read
        // below, so the built client reflects this setup.
        netWorkProvider.buildInterceptor("httpLoggingInterceptor")
                .buildInterceptor("DownloadInterceptor")
                .setDownloadListener(downloadListener);
        downloadOKHttpClient = netWorkProvider.builder().build();
        // Throws NullPointerException if builder().build() returned null.
        return downloadOKHttpClient!!
    }

    @Provides
    fun provideRoutineOkHttpClient(): OkHttpClient {
        val routineOKHttpClient: OkHttpClient?;
        // Same provider as the download client, but with JSON Content-Type and Accept headers
        // added.
        netWorkProvider.buildInterceptor("httpLoggingInterceptor")
                .buildInterceptor("HeaderInterceptor")
                .buildInterceptor("NetWorkInterceptor")
                .setHttpHeader("Content-Type","application/json")
                .setHttpHeader("Accept","application/json");
        routineOKHttpClient = netWorkProvider.builder().build();
        return routineOKHttpClient!!
    }
}
