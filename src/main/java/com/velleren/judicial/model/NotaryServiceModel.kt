/*
 * Queries the notary office list through the inherited apiService on the IO dispatcher. Any thrown
 * Exception becomes a "500" result with an empty NotaryBean list, so callers receive a value
 * rather than an exception.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.NotaryListEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *公证服务
 */
object NotaryServiceModel : ApiServiceManager() {

    /**
     * 查询公证处列表
     */
    suspend fun reqNotaryList(
        token: String,
        params: MutableMap<String, String>
    ) =
        withContext(Dispatchers.IO) {
            try {
                // The mutable params map is only passed through. A null apiService yields null
                // instead of the fallback.
                apiService?.queryNotaryList(token, params)
            } catch (e: Exception) {
                // Closed-connection, stream-end, timeout, handshake and connect failures share one
                // generic message. Any other error keeps its raw text.
                val message = if (e.message.toString().contains("Connection closed by peer") ||
                    e.message.toString().contains("unexpected end of stream on Connection") ||
                    e.message.toString().contains("timeout") ||
                    e.message.toString().contains("SSL handshake") ||
                    e.message.toString().contains("failed to connect to app.backend.example")
                ) {
                    "服务器繁忙，请稍后重试!"
                } else {
                    e.message.toString()
                }
                NetworkBaseEntity<ArrayList<NotaryListEntity.NotaryBean>>("500", message, 1, 0, ArrayList())
            }
        }
}
