/*
 * Exposes two calls: a token-based list fetch and a submission that takes only parameters. The
 * submission removes null values before sending. Both calls return null rather than a failure
 * entity when apiService is null.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.XzfyDetailListEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Administrative reconsideration requests. Each runs on Dispatchers.IO; a failure becomes a "500"
 * entity carrying the message, so callers get a failed result instead of a throw.
 */
object ReconsiderationModel : ApiServiceManager() {

    suspend fun reqReconsiderationList(
        token: String,
        params: Map<String, String>
    ): NetworkBaseEntity<ArrayList<XzfyDetailListEntity.DetailListBean>>? =
        withContext(Dispatchers.IO) {
            try {
                apiService?.reqReconsiderationList(token, params)
            } catch (e: Exception) {
                // The raw exception message is kept with no busy-text mapping, and an empty
                // ArrayList is the payload.
                NetworkBaseEntity("500", e.message.toString(), 1, 0, ArrayList())
            }
        }

    suspend fun reqReconsiderationAdd(params: Map<String, Any?>): NetworkBaseEntity<Any>? =
        withContext(Dispatchers.IO) {
            try {
                // Dropping the null values is what makes the cast to Map<String, Any> hold, and
                // filterValues builds a new map, so params itself is unchanged; for example, {a=1,
                // b=null} is sent as {a=1}.
                @Suppress("UNCHECKED_CAST")
                apiService?.reqReconsiderationAdd(params.filterValues { it != null } as Map<String, Any>)
            } catch (e: Exception) {
                NetworkBaseEntity("500", e.message.toString(), 1, 0, Any())
            }
        }
}
