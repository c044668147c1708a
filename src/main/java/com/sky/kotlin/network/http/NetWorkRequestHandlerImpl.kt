/*
 * Request handler that leaves requests untouched and turns any non-2xx response into an
 * HttpReqException holding the status code and a message.
 */
package com.sky.kotlin.network.http

import com.sky.kotlin.network.entity.NetworkBaseEntity
import com.sky.kotlin.network.exception.HttpReqException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetWorkRequestHandlerImpl : NetWorkRequestHandler {
    override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request {
        return request
    }

    override fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response {
        if (response.isSuccessful) {
            return  response
        } else {
            // Example: 400 and 500 get messages ending in the code, while any other failing code,
            // such as 404 or 503, gets one fixed message without it.
            val code: String = response.code.toString()
            var msg: String = ""
            when (code) {
                "400" -> {
                    msg = "错误请求！" + code
                }
                "500" -> {
                    msg = "服务器错误！" + code
                }
                else -> {
                    msg = "服务器繁忙，请稍后重试！"
                }
            }
            val bean: NetworkBaseEntity<Any?> = NetworkBaseEntity<Any?>(response.code.toString(), msg, 0, 0, "");
            // No caller will receive this response, so its body is closed here before throwing.
            response.close()
            throw HttpReqException(bean)
        }
    }
}
