/*
 * Two suspend calls switch to Dispatchers.IO and forward a token and parameters to apiService. Any
 * exception becomes a NetworkBaseEntity with code "500" and a message from busyMsg, so callers
 * branch on the code instead of catching. The result is still nullable, because when apiService is
 * null the safe call yields null rather than a failure entity.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Real-name authentication: the sign and face id for the face check, then the verified name and
 * ID number. A failed request comes back as a "500" entity.
 */
object RealNameAuthModel : ApiServiceManager() {

    /**
     * 获取签名结果code与人脸识别验证ID
     */
    suspend fun reqRealNameAuthSignAndFaceId(token: String, params: Map<String, String>): NetworkBaseEntity<Map<String, String>>? =
        withContext(Dispatchers.IO) {
            try {
                apiService?.reqRealNameAuthSignAndFaceId(token, params)
            } catch (e: Exception) {
                // The payload is an empty HashMap rather than null, so callers can read the map on
                // failure without a null check.
                NetworkBaseEntity<Map<String, String>>("500", busyMsg(e), 1, 0, HashMap())
            }
        }

    /**
     * 上送用户实名认证结果
     */
    suspend fun submitUserRealNameAuthResult(token: String, params: Map<String, String>): NetworkBaseEntity<Any>? =
        withContext(Dispatchers.IO) {
            try {
                apiService?.submitUserRealNameAuthResult(token, params)
            } catch (e: Exception) {
                // The payload is an empty string, because the declared type is Any.
                NetworkBaseEntity<Any>("500", busyMsg(e), 1, 0, "")
            }
        }

    private fun busyMsg(e: Exception): String {
        // toString turns a null message into the text "null", so msg is never null.
        var msg = e.message.toString()
        // 网络类错误统一提示为服务器繁忙
        if (msg.contains("Connection closed by peer") ||
            msg.contains("unexpected end of stream on Connection") ||
            msg.contains("timeout") ||
            msg.contains("SSL handshake")) {
            // For example, an exception whose message contains "timeout" becomes this text, while
            // any other message is passed through unchanged.
            msg = "服务器繁忙，请稍后重试!"
        }
        return msg
    }
}
