/*
 * Runs the payment requests on the IO dispatcher and turns any thrown exception into a response
 * object. Callers get the server's result, null when no service exists, or an error entity with
 * code 500. Connection-type failure messages are replaced with a fixed retry-later message.
 */
package com.sky.payment.model

import com.sky.kotlin.network.entity.NetworkBaseEntity
import com.sky.payment.api.PaymentApiServiceManager
import com.sky.payment.bean.WXPayParamsResultBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

object PaymentModel : PaymentApiServiceManager() {

    /**
     * 获取微信支付参数
     */
    suspend fun reqWXPayParams(
        params: Map<String, Any>
        , token: String
    ): NetworkBaseEntity<WXPayParamsResultBean>? {
        return withContext(Dispatchers.IO) {
            try {
                // The safe call returns null without a request when apiService could not be
                // created.
                apiService?.reqWXPayParams(params, token)
            } catch (ex: Exception) {
                val errorStr = ex.message.toString()
                // Substring match on the exception text: a message of "timeout" becomes the busy
                // message, an unmatched message is passed through, and a null message becomes the
                // text "null".
                val str = if (errorStr.contains("Connection closed by peer") || errorStr.contains("unexpected end of stream on Connection") || errorStr.contains("timeout") || errorStr.contains("SSL handshake") || errorStr.contains("failed to connect to www.payment-service.example")) {
                    "服务器繁忙，请稍后重试!"
                } else {
                    errorStr
                }
                // The error result carries an empty bean rather than null data.
                NetworkBaseEntity("500", str, 1, 0, WXPayParamsResultBean())
            }
        }
    }

    /**
     * 获取 ali 支付参数
     */
    suspend fun reqAliPayParams(
        params: Map<String, Any>
        , token: String
    ): NetworkBaseEntity<HashMap<String,String>>? {
        return withContext(Dispatchers.IO) {
            try {
                apiService?.reqAliPayParams(params, token)
            } catch (ex: Exception) {
                val errorStr = ex.message.toString()
                // Same mapping as reqWXPayParams; here the error data is an empty map.
                val str = if (errorStr.contains("Connection closed by peer") || errorStr.contains("unexpected end of stream on Connection") || errorStr.contains("timeout") || errorStr.contains("SSL handshake") || errorStr.contains("failed to connect to www.payment-service.example")) {
                    "服务器繁忙，请稍后重试!"
                } else {
                    errorStr
                }
                NetworkBaseEntity("500", str, 1, 0, HashMap())
            }
        }
    }
}
