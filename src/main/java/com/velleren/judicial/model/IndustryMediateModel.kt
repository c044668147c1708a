/*
 * Wraps the remote calls for industry mediation (mediator and committee lists, mediation records
 * and details, applications, approvals, signatures and documents) in suspend functions on a
 * singleton. Every function follows the same path: switch to the IO dispatcher, call the matching
 * method on the inherited apiService, and return its response. Any exception becomes a
 * NetworkBaseEntity with code "500", the exception message and an empty payload of the expected
 * type. A null apiService makes the safe call yield null, so callers must handle both a null
 * result and the synthetic error entity.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.IndustryMediateCommitteeEntity
import com.velleren.judicial.entity.IndustryMediateEntity
import com.velleren.judicial.entity.ReservationEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * Being an object, all callers share one instance and the apiService it inherits from
 * ApiServiceManager.
 */
object IndustryMediateModel : ApiServiceManager() {


    /**
     *  查询调解员列表
     */
    suspend fun reqIndustryMediatorList(params: Map<String,String>, token: String): NetworkBaseEntity<ArrayList<UserInfoEntity>>? {
        // withContext moves the request onto Dispatchers.IO and suspends the caller until it
        // finishes, so callers on the main thread are not blocked.
        return withContext(Dispatchers.IO){
            try {
                // The token goes first and the query map second here; each wrapper must match the
                // argument order of its own ApiService method.
                apiService?.reqIndustryMediatorList(token,params)
            }catch (e:Exception){
                // A null exception message becomes the text "null" through toString. The empty
                // list lets callers iterate the payload without a null check.
                NetworkBaseEntity("500", e.message.toString(), 1, 0, ArrayList())
            }
        }
    }

    /**
     * 查询调解数据
     */
    suspend fun queryIndustryMediateList(params: Map<String,Any>, token: String): NetworkBaseEntity<ArrayList<IndustryMediateEntity>>? {
        return withContext(Dispatchers.IO){
            try {
                // Unlike the other list queries, this one takes Map<String, Any>, so non-string
                // values such as numbers can be passed as query parameters.
                apiService?.queryIndustryMediateList(token,params)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, ArrayList())
            }
        }
    }

    /**
     *  查询用户行业调解申请记录
     */
    suspend fun queryUserIndustryMediateList(params: Map<String,String>, token: String): NetworkBaseEntity<ArrayList<ReservationEntity>>? {
        return withContext(Dispatchers.IO){
            try {
                apiService?.queryUserIndustryMediateList(token,params)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, ArrayList())
            }
        }
    }

    /**
     *  查询行业调解详情
     */
    suspend fun queryIndustryMediateDetails(params: Map<String,String>, token: String): NetworkBaseEntity<IndustryMediateEntity>? {
        return withContext(Dispatchers.IO){
            try {
                apiService?.queryIndustryMediateDetails(token,params)
            }catch (e:Exception){
                // The fallback payload is a default-constructed IndustryMediateEntity rather than
                // null, so detail screens get an object with default fields on failure.
                NetworkBaseEntity("500", e.message.toString(), 1, 0, IndustryMediateEntity())
            }
        }
    }

    /**
     * 提交行业调解申请
     */
    suspend fun submitIndustryMediateApply(params: RequestBody, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                // Here the request body comes before the token, the reverse of the map-based
                // calls.
                apiService?.submitIndustryMediateApply(params,token)
            }catch (e:Exception){
                // The payload type is Any, so an empty string serves as the placeholder body in
                // the error entity.
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    /**
     * 调解员提交行业调解记录
     */
    suspend fun submitMediatorIndustryMediateRecord(params: RequestBody, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                apiService?.submitMediatorIndustryMediateRecord(params,token)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    /**
     *  行业调解审批
     */
    suspend fun approvalIndustryMediateApply(params: Map<String,String>, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                // Approval sends only the map fields; the wrapper neither validates them nor
                // interprets the returned data.
                apiService?.approvalIndustryMediateApply(token,params)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }


    /**
     * 更新行业调解申请
     */
    suspend fun updateIndustryMediateApply(params: Map<String,String>, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                apiService?.updateIndustryMediateApply(token,params)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    /**
     * 清除行业调解签名
     */
    suspend fun clearIndustryMediateSign(params: Map<String,String>, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                apiService?.clearIndustryMediateSign(token,params)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    /**
     * 上传行业调解签名
     */
    suspend fun uploadIndustryMediateSign(params: Map<String,String>, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                apiService?.uploadIndustryMediateSign(token,params)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    /**
     * 查询行业调解委员会列表
     */
    suspend fun reqIndustryMediateCommittee(params: Map<String,String>, token: String): NetworkBaseEntity<ArrayList<IndustryMediateCommitteeEntity>>? {
        return withContext(Dispatchers.IO){
            try {
                // The fallback uses the same "500" code as the other wrappers, so callers cannot
                // tell which request failed from the code alone.
                apiService?.reqIndustryMediateCommittee(token,params)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, ArrayList())
            }
        }
    }

    /**
     * 添加行业调解文书
     */
    suspend fun addIndustryMediateMaterials(params: RequestBody, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                // Although this takes a RequestBody like the submit calls, the token is passed
                // first.
                apiService?.addIndustryMediateMaterials(token,params)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    /**
     * 行业调解通知签字
     */
    suspend fun mediateNotifySign(params: Map<String,String>, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                // The ApiService method name differs from the wrapper name, and params come before
                // the token.
                apiService?.industryMediateNotifySign(params,token)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }

    /**
     * 行业调解 不同意调解
     */
    suspend fun disagreeMediateSign(params: Map<String,String>, token: String): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO){
            try {
                // Like the notify-sign call, this puts params before the token and calls a
                // differently named ApiService method.
                apiService?.industryMediateDisagreeMediateSign(params,token)
            }catch (e:Exception){
                NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
            }
        }
    }


}
