/*
 * Wraps two list queries to the inherited apiService so callers get either the server's reply or a
 * locally built error result instead of an exception. Each function runs on the IO dispatcher and
 * maps any caught Exception into a fallback object.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.LegalCounselItemEntity
import com.velleren.judicial.mvp.bean.LawXCBean
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 法治驿站
 */
object LawVillageModel : ApiServiceManager() {

    /**
     * 查询法治驿站列表
     */
    suspend fun reqLawVillageList(
        token: String,
        params: Map<String, String>
    ) =
        withContext(Dispatchers.IO) {
            // If apiService is null, the safe call makes the whole result null rather than the
            // fallback object, so callers must also handle null.
            try {
                apiService?.reqLawVillageList(token, params)
            } catch (e: Exception) {
                // The test is a case-sensitive substring match: "connect timeout" gets the generic
                // retry message, while "Read Timeout" keeps its own text.
                val message = if (e.message.toString().contains("Connection closed by peer") ||
                    e.message.toString().contains("unexpected end of stream on Connection") ||
                    e.message.toString().contains("timeout") ||
                    e.message.toString().contains("SSL handshake") ||
                    e.message.toString().contains("failed to connect to app.backend.example")
                ) {
                    "服务器繁忙，请稍后重试!"
                } else {
                    // A null exception message becomes the literal string "null" here.
                    e.message.toString()
                }
                // The fallback carries code "500", the chosen message and an empty list typed like
                // this query's successful reply.
                NetworkBaseEntity<ArrayList<LawXCBean.LawXCItemBean>>("500", message, 1, 0, ArrayList())
            }
        }

    /**
     * 查询法律顾问列表
     */
    suspend fun reqLawCounselList(
        token: String,
        params: Map<String, String>
    ) =
        withContext(Dispatchers.IO) {
            try {
                apiService?.reqLawCounselList(token, params)
            } catch (e: Exception) {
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
                // The same fallback is built as for the village list, but its empty list holds
                // LegalCounselItemEntity.
                NetworkBaseEntity<ArrayList<LegalCounselItemEntity>>("500", message, 1, 0, ArrayList())
            }
        }
}
