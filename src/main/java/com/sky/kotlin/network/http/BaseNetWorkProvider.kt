/*
 * Builds one shared OkHttpClient.Builder from chained settings for timeouts, request headers and a
 * download listener, and returns the same provider for each call. buildInterceptor adds the
 * interceptor named by a string to that builder as soon as it is called. builder() then writes the
 * current timeouts, the retry flag and an SSL socket factory from the common provider, if it gives
 * one. Timeout setters only count if called before builder(). Header pairs and the listener are
 * read when each request runs, so they can be set later.
 */
package com.sky.kotlin.network.http

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.sky.kotlin.common.provider.ICommonProvider
import com.sky.kotlin.common.utils.MCommonFileUtils
import com.sky.kotlin.common.utils.MCommonNetworkUtils
import com.sky.kotlin.common.utils.MCommonSystemUtils
import com.sky.kotlin.network.NetworkApplication
import com.sky.kotlin.network.listener.NetworkDownloadListener
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * @des OkhttpClient 基本配置
 */
class BaseNetWorkProvider constructor(mContext: Context) : NetWorkProvider {

    // 存放请求头文件集合
    private var httpHeaderList: MutableList<HttpHeaderBean> = mutableListOf<HttpHeaderBean>()
    /**
     * The single builder that every method changes; calling buildInterceptor twice with the same
     * name adds that interceptor twice.
     */
    private var builder: OkHttpClient.Builder = OkHttpClient.Builder()

    // 连接超时时间
    private var connectTimeOut: Long = 15

    // 读超时
    private var readTimeOut: Long = 30

    // 写超时
    private var writeTimeOut: Long = 30

    // 常用的共用的库
    private var commonProvider: ICommonProvider? = null
    var mContext: Context
    /**
     * Read by the download interceptor on each response, so a listener set after the client is
     * built still reaches later downloads; with null, progress is counted but not reported.
     */
    private var downloadListener: NetworkDownloadListener? = null

    init {
        this.mContext = mContext
    }

    /**
     * Timeouts are copied from the fields on each call, in seconds, so with the defaults a request
     * may take 15 s to connect and 30 s for each read or write.
     */
    override fun builder(): OkHttpClient.Builder {
        builder.apply {
            connectTimeout(connectTimeOut, TimeUnit.SECONDS)
            readTimeout(readTimeOut, TimeUnit.SECONDS)
            writeTimeout(writeTimeOut, TimeUnit.SECONDS)          // 错误重连
            retryOnConnectionFailure(true)
        }
        if (commonProvider == null) {
            // Looked up by ARouter path only the first time and kept in commonProvider for later
            // calls.
            commonProvider = ARouter.getInstance().build("/commonBase/commonProviderService")
                .navigation() as ICommonProvider
        }

        //https证书
        val sSlSocketFactory = commonProvider?.getSSlSocketFactory()
        builder.apply {
            if (sSlSocketFactory != null) {
                // Set only when the provider returns a factory; otherwise OkHttp keeps its default
                // TLS setup. This one-argument overload is deprecated in OkHttp, so the warning is
                // suppressed.
                @Suppress("DEPRECATION_ERROR") sslSocketFactory(sSlSocketFactory)
            }
        }
        return builder
    }

    /**
     * Adds at once the interceptor that matches interceptorName and returns this for chaining.
     * Unknown names are only printed. Any exception is printed and swallowed, so a step that fails
     * leaves the builder without that interceptor.
     */
    override fun buildInterceptor(interceptorName: String): NetWorkProvider {
        try {
            when (interceptorName) {
                "httpLoggingInterceptor" -> {
                    // 获取输出日志
                    val debug = NetworkApplication.isDebug();
                    MCommonSystemUtils.printlnStr("========isDebug========$debug");
                    // 非发布版本
                    if (debug) {
                        //这里给出的是一个HttpLoggingInterceptor日志拦截器，方便我们调试接口
                        val httpLoggingInterceptor = HttpLoggingInterceptor()
                        //设置日志Log日志级别为BODY最详细级别日志
                        httpLoggingInterceptor!!.setLevel(HttpLoggingInterceptor.Level.BODY)

                        // Added only when NetworkApplication.isDebug() is true; BODY level logs
                        // the full headers and bodies of each request and response.
                        builder.addInterceptor(httpLoggingInterceptor)
                    }
                }
                "NetWorkInterceptor" -> {
                    // 网络状态监听
                    builder.addInterceptor(NetWorkInterceptor(NetWorkRequestHandlerImpl()));
                }
                "CacheInterceptor" -> {
                    // 文件路径
                    val httpCacheDirectory =
                        File(MCommonFileUtils.instance.getCacheDirectory(mContext), "retrofitCache");
                    //20M 的缓存
                    val cache = Cache(httpCacheDirectory, 20 * 1024 * 1024);
                    // 20 * 1024 * 1024 bytes gives a 20 MiB disk cache in "retrofitCache". The
                    // same logic is added twice: as an application interceptor, it rewrites
                    // offline requests before the cache is checked, and as a network interceptor,
                    // it rewrites response headers before they are stored.
                    builder.cache(cache).addInterceptor(getCacheInterceptor(mContext))
                        .addNetworkInterceptor(getCacheInterceptor(mContext));
                }
                "HeaderInterceptor" -> {
                    // 设置请求头
                    builder.addInterceptor(getHeaderInterceptor());
                }
                "DownloadInterceptor" -> {
                    // 下载文件监听
                    builder.addNetworkInterceptor(object : Interceptor {
                        @Throws(IOException::class)
                        override fun intercept(chain: Interceptor.Chain): Response {
                            // As a network interceptor, this wraps the body that streams from the
                            // server, so the listener sees bytes as the caller reads them.
                            val originalResponse: Response = chain.proceed(chain.request())
                            return originalResponse.newBuilder()
                                .body(
                                    DownloadResponseBody(
                                        downloadListener,
                                        originalResponse.body
                                    )
                                )
                                .build()
                        }
                    });
                }
                else -> {
                    MCommonSystemUtils.printStr("拦截器名称：" + interceptorName)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return this
    }

    override fun setDownloadListener(listener: NetworkDownloadListener?): NetWorkProvider {
        downloadListener = listener;
        return this
    }

    /**
     * Pairs build up for the provider's lifetime and cannot be removed.
     */
    override fun setHttpHeader(headerName: String, headerValue: String): NetWorkProvider {
        // 添加头文件
        httpHeaderList.add(
            HttpHeaderBean(headerName, headerValue)
        )
        return this
    }

    override fun setConnectTimeoutSecs(timeOut: Long): NetWorkProvider {
        connectTimeOut = timeOut;
        return this
    }

    override fun setReadTimeoutSecs(timeOut: Long): NetWorkProvider {
        readTimeOut = timeOut
        return this
    }

    override fun setWriteTimeoutSecs(timeOut: Long): NetWorkProvider {
        writeTimeOut = timeOut
        return this
    }

    /**
     * 实现网络请求拦截器
     */
    private fun getHeaderInterceptor(): Interceptor {
        val headerInterceptor = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val builder = request.newBuilder()
                for (headerBean in httpHeaderList) {
                    // header() replaces any value with the same name, so for a repeated name the
                    // pair added last wins, and it also replaces a header the caller set on the
                    // request.
                    builder.header(headerBean.headerName, headerBean.headerValue)
                }
                builder.method(request.method, request.body)
                return chain.proceed(builder.build())
            }
        }
        return headerInterceptor
    }

    /**
     * 实现网络请求拦截器
     */
    private fun getCacheInterceptor(context: Context): Interceptor {
        val cacheInterceptor = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                // 获取请求
                var request = chain.request()
                // When offline, FORCE_CACHE makes OkHttp answer only from the cache; with no
                // stored entry, OkHttp gives a 504 response and never contacts the network.
                if (!MCommonNetworkUtils.isNetworkConnected(context)) {
                    request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
                }
                var response = chain.proceed(request)
                // Connectivity is checked again after the call, so a change during the call
                // chooses the other branch.
                if (MCommonNetworkUtils.isNetworkConnected(context)) {
                    // max-age=0 marks a stored response stale at once, so online requests always
                    // go back to the server.
                    val maxAge = 0
                    // 有网络时 设置缓存超时时间0个小时
                    response = response.newBuilder()
                        .header("Cache-Control", "public, max-age=$maxAge")
                        .removeHeader("Pragma") //清除头信息
                        .build();
                } else {
                    // 60 * 60 * 24 * 28 = 2,419,200 seconds, so offline, a cached response up to
                    // 28 days stale is accepted.
                    val maxStale = 60 * 60 * 24 * 28 // 无网络 设置超时为4周时间
                    response = response.newBuilder()
                        .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                        .removeHeader("Pragma")
                        .build();
                }
                return response;
            }
        }
        return cacheInterceptor
    }
}
