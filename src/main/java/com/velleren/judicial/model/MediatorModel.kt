/*
 * Wraps each server call behind the mediation screens in a suspend function that switches to the
 * IO dispatcher and catches any Exception the call throws. Every method hands its params and token
 * straight to the inherited apiService and returns what it gives back. If apiService is null the
 * result is null. If the call throws, a locally built entity carrying "500", the exception message
 * and empty data is returned instead. Callers therefore have to handle both a null result and the
 * "500" code.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.MediateAffairBean
import com.velleren.judicial.entity.MediateRoom
import com.velleren.judicial.entity.MoreApplyPeople
import com.velleren.judicial.entity.ReservationEntity
import com.sky.kotlin.common.entity.UserInfoEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * As an object there is one shared instance for all callers, and apiService is inherited from
 * ApiServiceManager rather than held here.
 */
object MediatorModel : ApiServiceManager() {
    //请求调解员列表
    suspend fun reqMediatorList(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ArrayList<UserInfoEntity>>? = withContext(Dispatchers.IO) {
        try {
            // The token goes first here, but several later calls pass params first, so the
            // argument order must follow each apiService method and not a common pattern.
            apiService?.reqMediatorList(token, params)
        } catch (e: Exception) {
            // e.message.toString() gives the text "null" when the exception has no message, so the
            // fallback message is never a null reference; data is an empty list matching the
            // declared list type.
            NetworkBaseEntity(
                "500",
                e.message.toString(), 1, 0,
                arrayListOf()
            )
        }
    }

    //请求查询申请借用调解员的列表
    suspend fun queryMediatorMediateList(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ArrayList<ReservationEntity>>? = withContext(Dispatchers.IO) {
        try {
            // Same token-then-params order as the mediator list call.
            apiService?.queryMediatorMediateList(token, params)
        } catch (e: Exception) {
            NetworkBaseEntity(
                "500",
                e.message.toString(), 1, 0,
                arrayListOf()
            )
        }
    }

    //队调解员列表结果信息
    suspend fun queryMediateList(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<MediateAffairBean>? = withContext(Dispatchers.IO) {
        try {
            apiService?.queryMediateList(token, params)
        } catch (e: Exception) {
            // The fallback carries a default MediateAffairBean instead of null, so code reading
            // the data after a failure gets an empty bean.
            NetworkBaseEntity(
                "500",
                e.message.toString(), 1, 0,
                MediateAffairBean()
            )
        }
    }

    //请求查询事务详情信息
    suspend fun queryMediateDetails(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ReservationEntity>? = withContext(Dispatchers.IO) {
        try {
            apiService?.queryMediateDetails(token, params)
        } catch (e: Exception) {
            // A default ReservationEntity stands in as data, mirroring the list calls that return
            // an empty list.
            NetworkBaseEntity(
                "500",
                e.message.toString(), 1, 0,
                ReservationEntity()
            )
        }
    }

    //调解事务的申请人信息
    suspend fun queryMoreApplyPeople(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<MoreApplyPeople>? = withContext(Dispatchers.IO) {
        try {
            // From here on most calls pass params first and token second.
            apiService?.queryMoreApplyPeople(params, token)
        } catch (e: Exception) {
            NetworkBaseEntity(
                "500",
                e.message.toString(), 1, 0,
                MoreApplyPeople()
            )
        }
    }

    //更新调解事务信息
    suspend fun updateMediateInfo(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Any>? = withContext(Dispatchers.IO) {
        try {
            apiService?.updateMediateInfo(token, params)
        } catch (e: Exception) {
            // The response type is Any, so an empty string serves as the fallback data.
            NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
        }
    }

    ///修改事务状态
    suspend fun updateMediateStatusInfo(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Any>? = withContext(Dispatchers.IO) {
        try {
            // Uses token-then-params order like updateMediateInfo.
            apiService?.updateMediateStatusInfo(token, params)
        } catch (e: Exception) {
            NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
        }
    }

    /**
     * 上传调解协议图像签字
     */
    suspend fun uploadMediateSign(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Any>? = withContext(Dispatchers.IO) {
        try {
            // Params first, as in queryMoreApplyPeople.
            apiService?.uploadMediateSign(params, token)
        } catch (e: Exception) {
            NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
        }
    }

    //清空图片于服务器的联系
    suspend fun clearSign(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Any>? = withContext(Dispatchers.IO) {
        try {
            // Same params-then-token order as the sign upload.
            apiService?.clearSign(params, token)
        } catch (e: Exception) {
            NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
        }
    }

    /**
     * 请求调解室列表
     */
    suspend fun reqMediateRoomList(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ArrayList<MediateRoom>>? = withContext(Dispatchers.IO) {
        try {
            apiService?.reqMediateRoomList(params, token)
        } catch (e: Exception) {
            // An empty list is returned on failure, so a caller iterating the rooms simply sees
            // none.
            NetworkBaseEntity("500", e.message.toString(), 1, 0, arrayListOf())
        }
    }

    /**
     * 请求调解室详细地址
     */
    suspend fun reqMediatorArea(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Map<String, String>>? = withContext(Dispatchers.IO) {
        try {
            apiService?.reqMediatorArea(params, token)
        } catch (e: Exception) {
            // hashMapOf() gives an empty mutable map, which fits the declared read-only Map type.
            NetworkBaseEntity("500", e.message.toString(), 1, 0, hashMapOf())
        }
    }

    /**
     * 提交补录材料请求
     */
    suspend fun reqAddNewMaterial(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Any>? = withContext(Dispatchers.IO) {
        try {
            // Params first, token second.
            apiService?.reqAddNewMaterial(params, token)
        } catch (e: Exception) {
            NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
        }
    }

    //更新司法所签字的信息
    suspend fun updateJudicialConfirmPeopleInfo(
        params: RequestBody,
        token: String
    ): NetworkBaseEntity<Any>? = withContext(Dispatchers.IO) {
        try {
            // The only call taking a RequestBody instead of a string map, so the caller must build
            // the body itself.
            apiService?.updateJudicialConfirmPeopleInfo(params, token)
        } catch (e: Exception) {
            NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
        }
    }

    //提交群众签字信息
    suspend fun mediateNotifySign(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Any>? = withContext(Dispatchers.IO) {
        try {
            // The wrapper name differs from the apiService method it calls,
            // peopleMediateNotifySign.
            apiService?.peopleMediateNotifySign(params, token)
        } catch (e: Exception) {
            NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
        }
    }


    //提交群众拒绝签字信息
    suspend fun disagreeMediateSign(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Any>? = withContext(Dispatchers.IO) {
        try {
            // Likewise forwards to peopleMediateDisagreeMediateSign with params before token.
            apiService?.peopleMediateDisagreeMediateSign(params, token)
        } catch (e: Exception) {
            NetworkBaseEntity("500", e.message.toString(), 1, 0, "")
        }
    }

}
