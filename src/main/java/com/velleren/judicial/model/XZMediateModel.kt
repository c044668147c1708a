/*
 * Wraps the mediation service calls for departments, applications, dispute types, mediation lists,
 * details and updates so that each runs on the IO dispatcher. Each method passes its params and
 * token unchanged to the same-named method on the inherited apiService and returns that result as
 * it is. If the call throws an Exception, the method returns a NetworkBaseEntity instead, with
 * code "500", the exception's message and an empty placeholder of the declared data type. The
 * methods share no state beyond the inherited service, so they can be called in any order.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.XZMediateDeptEntity
import com.velleren.judicial.entity.XZMediateEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * A singleton object, so every caller goes through the same apiService inherited from
 * ApiServiceManager.
 */
object XZMediateModel : ApiServiceManager() {

    // 部门列表
    suspend fun reqXZMediateDeptList(params: Map<String, String>, token: String): NetworkBaseEntity<ArrayList<XZMediateDeptEntity>>? {
        // withContext moves the blocking network work off the caller's dispatcher, suspends until
        // the block finishes and returns the block's value as the method result.
        return withContext(Dispatchers.IO){
            try {
                // The safe call means a null apiService makes the method return null without
                // sending a request, so callers must handle both a null result and the "500"
                // result.
                this@XZMediateModel.apiService?.reqXZMediateDeptList(
                        params,
                        token)
            }catch (e: Exception){
                // The fallback result carries the "500" code and the exception text. Kotlin's
                // toString on a null message gives the text "null". The empty ArrayList lets
                // callers iterate the data without a null check.
                NetworkBaseEntity(
                        "500",
                        e.message.toString(),
                        1,
                        0,
                        ArrayList()
                )
            }
        }
    }

    // 申请调解
    suspend fun reqApplyXZMediate(params: RequestBody, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                this@XZMediateModel.apiService?.reqApplyXZMediate(
                        params,
                        token)
            }catch (e: Exception){
                // The declared data type is Any, so an empty string serves as the placeholder
                // here. Only the "500" code tells this failure apart from a real reply.
                NetworkBaseEntity(
                        "500",
                        e.message.toString(),
                        1,
                        0,
                        ""
                )
            }
        }
    }

    // 纠纷类型列表
    suspend fun reqXZArgueTypeList(params: Map<String, String>, token: String): NetworkBaseEntity<ArrayList<Map<String, String>>>? {
        return withContext(Dispatchers.IO){
            try {
                this@XZMediateModel.apiService?.reqXZArgueTypeList(
                        params,
                        token)
            }catch (e: Exception){
                NetworkBaseEntity(
                        "500",
                        e.message.toString(),
                        1,
                        0,
                        ArrayList()
                )
            }
        }
    }

    // 调解员--行政调解
    suspend fun reqMediatorXZMediateList(params: Map<String, Any>, token: String): NetworkBaseEntity<ArrayList<XZMediateEntity>>? {
        // The params map takes Any values here and in reqXZMediateList, unlike the String-only
        // maps in the other methods, so non-string filter values can be passed through.
        return withContext(Dispatchers.IO){
            try {
                this@XZMediateModel.apiService?.reqMediatorXZMediateList(
                        params,
                        token)
            }catch (e: Exception){
                NetworkBaseEntity(
                        "500",
                        e.message.toString(),
                        1,
                        0,
                        ArrayList()
                )
            }
        }
    }

    // 行政调解列表
    suspend fun reqXZMediateList(params: Map<String, Any>, token: String): NetworkBaseEntity<ArrayList<XZMediateEntity>>? {
        return withContext(Dispatchers.IO){
            try {
                this@XZMediateModel.apiService?.reqXZMediateList(
                        params,
                        token)
            }catch (e: Exception){
                NetworkBaseEntity(
                        "500",
                        e.message.toString(),
                        1,
                        0,
                        ArrayList()
                )
            }
        }
    }

    // 个人->行政调解
    suspend fun reqUserXZMediateList(params: Map<String, String>, token: String): NetworkBaseEntity<ArrayList<XZMediateEntity>>? {
        return withContext(Dispatchers.IO){
            try {
                this@XZMediateModel.apiService?.reqUserXZMediateList(
                        params,
                        token)
            }catch (e: Exception){
                NetworkBaseEntity(
                        "500",
                        e.message.toString(),
                        1,
                        0,
                        ArrayList()
                )
            }
        }
    }

    // 详情
    suspend fun reqXZMediateDetails(params: Map<String, String>, token: String): NetworkBaseEntity<XZMediateEntity>? {
        return withContext(Dispatchers.IO){
            try {
                this@XZMediateModel.apiService?.reqXZMediateDetails(
                        params,
                        token)
            }catch (e: Exception){
                // The placeholder here is a newly built XZMediateEntity rather than null. Code
                // that reads its fields should check the code first, because an empty record and a
                // failed request look the same otherwise.
                NetworkBaseEntity(
                        "500",
                        e.message.toString(),
                        1,
                        0,
                        XZMediateEntity()
                )
            }
        }
    }

    // 更新行政调解信息
    suspend fun reqUpdateXZMediateInfo(params: Map<String, String>, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                this@XZMediateModel.apiService?.reqUpdateXZMediateInfo(
                        params,
                        token)
            }catch (e: Exception){
                NetworkBaseEntity(
                        "500",
                        e.message.toString(),
                        1,
                        0,
                        ""
                )
            }
        }
    }

    // 更新行政调解
    suspend fun reqUpdateXZMediate(params: Map<String, String>, token: String): NetworkBaseEntity<Any>? {
        // Follows the same pattern as reqUpdateXZMediateInfo but calls a separate service method,
        // and it returns the same empty-string placeholder when the call fails.
        return withContext(Dispatchers.IO){
            try {
                this@XZMediateModel.apiService?.reqUpdateXZMediate(
                        params,
                        token)
            }catch (e: Exception){
                NetworkBaseEntity(
                        "500",
                        e.message.toString(),
                        1,
                        0,
                        ""
                )
            }
        }
    }
}
