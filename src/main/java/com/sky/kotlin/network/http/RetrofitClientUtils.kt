/*
 * Builds and caches Retrofit clients for JSON requests and file downloads. The public
 * getRetrofitClient falls back to a fixed default host when the base URL is empty, reuses the one
 * cached non-download client when its base URL matches, and otherwise delegates to the
 * four-argument overload, which configures a fresh BaseNetWorkProvider and wraps its OkHttp
 * client. Download clients are never cached, so each download call builds a new one. Callers reach
 * the shared instance through getInstance.
 */
package com.sky.kotlin.network.http

import android.content.Context

import com.sky.kotlin.common.utils.MCommonStringUtils
import com.sky.kotlin.network.listener.NetworkDownloadListener

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientUtils private constructor() {
    /**
     * Last non-download client built, shared by every caller of getInstance.
     */
    private var retrofitClient: Retrofit? = null
    fun getRetrofitClient(
        context: Context,
        downloadListener: NetworkDownloadListener?,
        isDownload: Boolean,
        baseUrl: String
    ): Retrofit? {

        // An empty baseUrl is handed to the three-argument overload, which uses the fixed default
        // host.
        if (MCommonStringUtils.isEmpty(baseUrl))
            return this.getRetrofitClient(
                context,
                downloadListener,
                isDownload
            )
        else {
            if (isDownload) {
                return getRetrofitClient(
                    isDownload,
                    BaseNetWorkProvider(context),
                    baseUrl,
                    downloadListener
                )
            } else {
                // Reuse only when the cached client's base URL, rendered back to a string, matches
                // the request; otherwise the newly built client replaces the cache, so alternating
                // between two URLs rebuilds a client on every call.
                if (retrofitClient != null && MCommonStringUtils.equals(
                        baseUrl,
                        retrofitClient?.baseUrl()?.toUrl()?.toString()
                    )
                )
                    return retrofitClient
                else
                    return getRetrofitClient(
                        isDownload,
                        BaseNetWorkProvider(context),
                        baseUrl,
                        null
                    )
            }
        }
    }

    private fun getRetrofitClient(
        context: Context,
        downloadListener: NetworkDownloadListener?,
        isDownload: Boolean
    ): Retrofit? {
        if (isDownload) {
            return getRetrofitClient(
                isDownload,
                BaseNetWorkProvider(
                    context
                ),
                "http://203.0.113.10:1883",
                downloadListener
            )
        } else {
            // Built once and kept; if building fails the field stays null and the next call tries
            // again.
            if (null == retrofitClient)
                retrofitClient = getRetrofitClient(
                    isDownload,
                    BaseNetWorkProvider(
                        context
                    ),
                    "http://203.0.113.10:1883",
                    null
                )
            return retrofitClient
        }
    }

    /**
     * Every non-download client built here is stored in retrofitClient before it is returned.
     */
    private fun getRetrofitClient(
        isDownload: Boolean,
        provider: NetWorkProvider,
        baseUrl: String,
        downloadListener: NetworkDownloadListener?
    ): Retrofit? {
        var client: Retrofit? = null
        try {
            // An invalid base URL, or one whose path does not end in "/", makes Retrofit's baseUrl
            // throw, and the catch below then returns null.
            val builder: Retrofit.Builder = Retrofit.Builder()
                .baseUrl(baseUrl)
            // A download client with a null listener gets no headers or interceptors, so the
            // provider's builder is used as it comes.
            if (isDownload) {
                if (null != downloadListener) {
                    provider
                        .setDownloadListener(
                            downloadListener
                        )
                        .buildInterceptor(
                            "httpLoggingInterceptor"
                        )
                        .buildInterceptor(
                            "DownloadInterceptor"
                        )
                }
            } else {
                // JSON clients get three fixed headers and four interceptors, requested by name in
                // this order.
                provider
                    .setHttpHeader(
                        "Content-Type",
                        "application/json"
                    )
                    .setHttpHeader(
                        "Accept",
                        "application/json"
                    )
                    .setHttpHeader(
                        "clientName",
                        "APP"
                    )
                    .buildInterceptor(
                        "HeaderInterceptor"
                    )
                    .buildInterceptor(
                        "NetWorkInterceptor"
                    )
                    .buildInterceptor(
                        "CacheInterceptor"
                    )
                    .buildInterceptor(
                        "httpLoggingInterceptor"
                    )
            }
            // Retrofit asks call adapter factories in the order added, so any return type
            // RxJava2CallAdapterFactory supports is handled by it before
            // CoroutineCallAdapterFactory is tried.
            client = builder
                .addCallAdapterFactory(
                    RxJava2CallAdapterFactory.create()
                )
                .addCallAdapterFactory(
                    CoroutineCallAdapterFactory.create()
                 )
                .addConverterFactory(
                    GsonConverterFactory.create()
                )
                .client(
                    provider
                        .builder()
                        .build()
                )
                .build()
            if (!isDownload)
                retrofitClient = client
        } catch (e: Exception) {
            // On any failure the exception is only printed, and null is returned.
            e.printStackTrace()
        }
        return client
    }

    companion object {
        fun getInstance(): RetrofitClientUtils {
            return SingletonHolder.holder
        }

    }

    /**
     * A Kotlin object is initialised on first access, so the single instance is created lazily and
     * only once.
     */
    object SingletonHolder {
        val holder: RetrofitClientUtils = RetrofitClientUtils()
    }
}
