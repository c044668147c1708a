/*
 * Runs the people-mediation API calls on the IO dispatcher and turns any thrown exception into a
 * failure entity with code "500" and the exception's message. Each method wraps one apiService
 * call in the same way. The caller suspends while the request runs and gets the server's entity on
 * success. It gets null when apiService is null. Callers must therefore handle both a null result
 * and a "500" entity.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.DisputeTypeEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

object ApplyPeopleMediateModel : ApiServiceManager() {


    /**
     * 获取纠纷类型
     */
    suspend fun reqDisputeTypeList(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ArrayList<DisputeTypeEntity>>? {
        // Switching to Dispatchers.IO keeps the blocking request off the calling coroutine's
        // thread.
        return withContext(Dispatchers.IO) {
            return@withContext try {
                apiService?.reqDisputeTypeList(token, params)
            } catch (e: Exception) {
                // The failure entity carries an empty list, so callers can read its data without a
                // null check.
                NetworkBaseEntity(
                    "500",
                    e.message.toString(), 1, 0, arrayListOf()
                )
            }
        }
    }

    suspend fun submitPeopleMediateApply(
        params: RequestBody,
        token: String
    ): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                // Here params comes before token, the reverse of reqDisputeTypeList and
                // bindMediateAudioFile.
                apiService?.submitPeopleMediateApply(params, token)
            } catch (e: Exception) {
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    suspend fun submitRecordPeopleMediateApply(
        params: RequestBody,
        token: String
    ): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                apiService?.submitRecordPeopleMediateApply(params, token)
            } catch (e: Exception) {
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    suspend fun submitMediatorPeopleMediateRecord(
        params: RequestBody,
        token: String
    ): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                apiService?.submitMediatorPeopleMediateRecord(params, token)
            } catch (e: Exception) {
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    suspend fun bindMediateAudioFile(params: Map<String, String>, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            return@withContext try {
                // Token goes first here, as in reqDisputeTypeList. A failure again yields the
                // "500" entity, this time with an empty-string payload.
                apiService?.bindMediateAudioFile(token, params)
            }catch (e: Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }
}
