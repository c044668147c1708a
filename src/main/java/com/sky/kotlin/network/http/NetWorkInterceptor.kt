/*
 * OkHttp interceptor that lets an optional NetWorkRequestHandler rewrite each request before it is
 * sent and each response after it returns; with a null handler both pass through unchanged.
 */
package com.sky.kotlin.network.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetWorkInterceptor : Interceptor {
    private var handler: NetWorkRequestHandler? = null

    constructor(handler: NetWorkRequestHandler?) {
        this.handler = handler
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        if (null != handler) {
            // chain.proceed sends the request the handler returns, not the original.
            request = handler!!.onBeforeRequest(request, chain)
        }
        val response: Response = chain.proceed(request)
        return if (null != handler) {
            handler!!.onAfterRequest(response, chain)
        } else response
    }
}
