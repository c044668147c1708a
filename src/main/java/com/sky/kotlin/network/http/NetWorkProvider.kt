/*
 * Fluent contract for configuring an OkHttp client: each setter and buildInterceptor return the
 * provider so calls chain, and builder() yields the OkHttpClient.Builder that RetrofitClientUtils
 * finally builds.
 */
package com.sky.kotlin.network.http

import com.sky.kotlin.network.listener.NetworkDownloadListener

import okhttp3.OkHttpClient

interface NetWorkProvider {
    fun setDownloadListener(downloadListener: NetworkDownloadListener?): NetWorkProvider
    fun setConnectTimeoutSecs(connectTimeOut: Long): NetWorkProvider
    fun setReadTimeoutSecs(readTimeOut: Long): NetWorkProvider
    fun setWriteTimeoutSecs(writeTimeOut: Long): NetWorkProvider
    fun setHttpHeader(headerName: String, headerValue: String): NetWorkProvider
    fun buildInterceptor(interceptorName: String): NetWorkProvider
    fun builder(): OkHttpClient.Builder
}
