/*
 * Hooks NetWorkInterceptor calls around each call, one able to replace the outgoing request, the
 * other the response.
 */
package com.sky.kotlin.network.http

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

interface NetWorkRequestHandler {
    fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request
    fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response
}
