/*
 * Fetches the people's mediation history list via the inherited apiService on the IO dispatcher.
 * It uses the same exception-to-"500" fallback as the other models, typed as a list of
 * ReservationEntity.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.ReservationEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 人民调解
 */
object PeopleMediateModel : ApiServiceManager() {

    /**
     * 查询人民调解历史记录列表
     */
    suspend fun queryPeopleMediateHistoryList(
        params: Map<String, Any>,
        token: String
    ) =
        withContext(Dispatchers.IO) {
            try {
                // The function takes params first and token second, but the API call receives them
                // in token, params order.
                apiService?.queryPeopleMediateHistoryList(token,params)
            } catch (e: Exception) {
                val message = if (e.message.toString().contains("Connection closed by peer") ||
                    e.message.toString().contains("unexpected end of stream on Connection") ||
                    e.message.toString().contains("timeout") ||
                    e.message.toString().contains("SSL handshake") ||
                    e.message.toString().contains("failed to connect to app.backend.example")
                ) {
                    "服务器繁忙，请稍后重试!"
                } else {
                    // This uses the same substring test as the branch above. A null message
                    // becomes the text "null".
                    e.message.toString()
                }
                NetworkBaseEntity<ArrayList<ReservationEntity>>("500", message, 1, 0, ArrayList())
            }
        }
}
