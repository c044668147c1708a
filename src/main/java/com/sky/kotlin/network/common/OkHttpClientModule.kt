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
        // A provider keeps one builder that collects every interceptor added to it, so each client
        // is set up on a new provider of its own before builder() is read below.
        val provider = BaseNetWorkProvider(netWorkProvider.mContext)
        provider.buildInterceptor("httpLoggingInterceptor")
                .buildInterceptor("DownloadInterceptor")
                .setDownloadListener(downloadListener);
        downloadOKHttpClient = provider.builder().build();
        // Throws NullPointerException if builder().build() returned null.
        return downloadOKHttpClient!!
    }

    @Provides
    fun provideRoutineOkHttpClient(): OkHttpClient {
        val routineOKHttpClient: OkHttpClient?;
        // Set up on a new provider like the download client, but with JSON Content-Type and Accept
        // headers added.
        val provider = BaseNetWorkProvider(netWorkProvider.mContext)
        provider.buildInterceptor("httpLoggingInterceptor")
                .buildInterceptor("HeaderInterceptor")
                .buildInterceptor("NetWorkInterceptor")
                .setHttpHeader("Content-Type","application/json")
                .setHttpHeader("Accept","application/json");
        routineOKHttpClient = provider.builder().build();
        return routineOKHttpClient!!
    }
}
