/*
 * Runs four dispute-check requests on the IO dispatcher through the inherited apiService, so
 * callers must invoke them from a coroutine. Each request is wrapped the same way: a thrown
 * Exception becomes a NetworkBaseEntity with code "500" and the exception message, so callers read
 * success and failure from one entity type.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.DisputeCheckEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DisputeCheckModel: ApiServiceManager() {
    suspend fun reqAddDisputeCheck(params: Map<String, String>, token: String) = withContext(Dispatchers.IO) {
        // When apiService is null, run is skipped and the function returns null instead of an
        // entity.
        apiService?.run {
            try {
                reqAddDisputeCheck(params, token)
            } catch (e: Exception) {
                // If the exception has no message, e.message.toString() yields the text "null".
                NetworkBaseEntity<Any>("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    suspend fun reqUpdateDisputeCheck(params: Map<String, String>, token: String) = withContext(Dispatchers.IO) {
        apiService?.run {
            try {
                reqUpdateDisputeCheck(params, token)
            } catch (e: Exception) {
                NetworkBaseEntity<Any>("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    suspend fun reqDisputeCheckList(params: Map<String, String>, token: String) = withContext(Dispatchers.IO) {
        apiService?.run {
            try {
                reqDisputeCheckList(params, token)
            } catch (e: Exception) {
                // On failure the data is an empty ArrayList, so the result keeps its list type.
                NetworkBaseEntity("500", e.message.toString(), 1, 0, ArrayList<DisputeCheckEntity>())
            }
        }
    }

    suspend fun reqDisputeCheckDetails(params: Map<String, String>, token: String) = withContext(Dispatchers.IO) {
        apiService?.run {
            try {
                reqDisputeCheckDetails(params, token)
            } catch (e: Exception) {
                // On failure the data is a default DisputeCheckEntity in place of fetched details.
                NetworkBaseEntity("500", e.message.toString(), 1, 0, DisputeCheckEntity())
            }
        }
    }

}
