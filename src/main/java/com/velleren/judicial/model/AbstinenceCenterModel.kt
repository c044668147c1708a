/*
 * Wraps each remote-meeting, abstinence-center and abstinence-user endpoint in a suspend function
 * that moves the call onto the IO dispatcher and calls the nullable apiService. No exception
 * leaves these functions. Any exception is turned into a NetworkBaseEntity with code "500" that
 * carries either the exception message or, for known connection failures, a generic server-busy
 * message. Every method has the same shape: a nullable result, the call, the catch that builds the
 * fallback, then the result. A caller gets null only when apiService is null and no exception was
 * thrown.
 */
package com.velleren.judicial.model

import com.velleren.judicial.adapter.AbstinenceCenterAdapter
import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.AbstinenceUserEntity
import com.velleren.judicial.entity.AppointmentRecordEntity
import com.velleren.judicial.entity.RemoteMeetingDateInfoEntity
import com.velleren.judicial.mvp.view.fragment.abs.ConsumeRecordListFragment
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a Kotlin object this is one shared instance, so all callers go through the same apiService
 * reference. Because apiService is nullable, every call uses a safe call and may leave the result
 * null.
 */
object AbstinenceCenterModel : ApiServiceManager() {

    /**
     * 戒毒中心列表get
     * @param params paramMap
     * @param token
     */
    suspend fun queryAbstinenceCenterList(
        params: Map<String, String>,
        token: String): NetworkBaseEntity<ArrayList<AbstinenceCenterAdapter.AbstinenceCenterBean>>? {
        // withContext suspends the caller while the blocking network call runs on an IO thread,
        // and the block's last expression, result, becomes the return value.
        return withContext(Dispatchers.IO) {
            // Stays null only if apiService is null. A successful call replaces it with the server
            // entity, and any exception replaces it with the fallback built in the catch.
            var result: NetworkBaseEntity<ArrayList<AbstinenceCenterAdapter.AbstinenceCenterBean>>? = null
            try {
                result = apiService?.reqAbstinenceCenterList(token, params)
            } catch (e: Exception) {
                // A null exception message becomes the literal string "null" through Kotlin's
                // nullable toString. It matches none of the patterns below and is passed on
                // unchanged.
                var message = e.message.toString()
                // This is a substring test on the raw message. For example, "connect timeout"
                // contains "timeout" and is replaced with the busy message. A message such as
                // "HTTP 404" matches nothing and reaches the caller as is.
                if (message.contains("Connection closed by peer")
                    || message.contains("unexpected end of stream on Connection")
                    || message.contains("timeout")
                    || message.contains("SSL handshake")
                    || message.contains("failed to connect to api.service.example")
                ) {
                    message = "服务器繁忙，请稍后重试!"
                }
                // The fallback holds an empty list rather than null, so code that walks the
                // returned data gets zero items instead of failing.
                result = NetworkBaseEntity("500", message, 1, 0, ArrayList<AbstinenceCenterAdapter.AbstinenceCenterBean>())
            }

            result
        }
    }

    /**
     * 获取戒毒中心详情
     * @param params
     * @param token
     */
    suspend fun reqAbstinenceCenterDetails(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<AbstinenceCenterAdapter.AbstinenceCenterBean>? {
        return withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<AbstinenceCenterAdapter.AbstinenceCenterBean>? = null
            try {
                // The arguments go in the order token then params, as in the list query above. The
                // submit, date and record calls below use params then token.
                result = apiService?.reqAbstinenceCenterDetails(token, params)
            } catch (e: Exception) {
                var message = e.message.toString()
                if (message.contains("Connection closed by peer")
                    || message.contains("unexpected end of stream on Connection")
                    || message.contains("timeout")
                    || message.contains("SSL handshake")
                    || message.contains("failed to connect to api.service.example")
                ) {
                    message = "服务器繁忙，请稍后重试!"
                }
                result =
                    NetworkBaseEntity("500", message, 1, 0, AbstinenceCenterAdapter.AbstinenceCenterBean())
            }

            result
        }
    }

    /**
     * 提交戒毒中心远程会见申请
     * @param params
     * @param token
     */
    suspend fun reqSubmitRemoteMeetingApply(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<Any>? = null
            try {
                // Params come before token here, which is the reverse of the center list and
                // details calls. This order has to match the apiService method signature.
                result = apiService?.reqSubmitRemoteMeetingApply(params, token)
            } catch (e: Exception) {
                var message = e.message.toString()
                if (message.contains("Connection closed by peer")
                    || message.contains("unexpected end of stream on Connection")
                    || message.contains("timeout")
                    || message.contains("SSL handshake")
                    || message.contains("failed to connect to api.service.example")
                ) {
                    message = "服务器繁忙，请稍后重试!"
                }
                // The data slot gets an empty string, which the Any type parameter accepts because
                // the result carries nothing typed.
                result = NetworkBaseEntity("500", message, 1, 0, "")
            }

            result
        }
    }

    /**
     * 获取戒毒中心下开放的年月日
     * @param params
     * @param token
     */
    suspend fun reqRemoteMeetingApplyDateInfo(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<RemoteMeetingDateInfoEntity>? {
        return withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<RemoteMeetingDateInfoEntity>? = null
            try {
                // Params come first, then token, in the same order as the submit call.
                result = apiService?.reqRemoteMeetingApplyDateInfo(params, token)
            } catch (e: Exception) {
                var message = e.message.toString()
                if (message.contains("Connection closed by peer")
                    || message.contains("unexpected end of stream on Connection")
                    || message.contains("timeout")
                    || message.contains("SSL handshake")
                    || message.contains("failed to connect to api.service.example")
                ) {
                    message = "服务器繁忙，请稍后重试!"
                }
                result =
                    NetworkBaseEntity("500", message, 1, 0, RemoteMeetingDateInfoEntity())
            }

            result
        }
    }

    /**
     * 获取远程会见管理预约记录
     * @param params
     * @param token
     */
    suspend fun reqRemoteMeetingApplyRecordList(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<ArrayList<AppointmentRecordEntity>>? {
        return withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<ArrayList<AppointmentRecordEntity>>? = null
            try {
                // Params come first, then token, for the appointment record list.
                result = apiService?.reqRemoteMeetingApplyRecordList(params, token)
            } catch (e: Exception) {
                var message = e.message.toString()
                if (message.contains("Connection closed by peer")
                    || message.contains("unexpected end of stream on Connection")
                    || message.contains("timeout")
                    || message.contains("SSL handshake")
                    || message.contains("failed to connect to api.service.example")
                ) {
                    message = "服务器繁忙，请稍后重试!"
                }
                // An empty record list means a failed fetch shows as zero appointments, while the
                // "500" code and the message tell the failure apart from a real empty result.
                result = NetworkBaseEntity("500", message, 1, 0, ArrayList<AppointmentRecordEntity>())
            }

            result
        }
    }

    /**
     * 提交撤销申请
     * @param params
     * @param token
     */
    suspend fun reqRevokeRemoteMeetingApply(
        params: Map<String, String>,
        token: String
    ): NetworkBaseEntity<Any>? {
        return withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<Any>? = null
            try {
                // Params come first, then token, in the same order as the submit call it pairs
                // with.
                result = apiService?.reqRevokeRemoteMeetingApply(params, token)
            } catch (e: Exception) {
                var message = e.message.toString()
                if (message.contains("Connection closed by peer")
                    || message.contains("unexpected end of stream on Connection")
                    || message.contains("timeout")
                    || message.contains("SSL handshake")
                    || message.contains("failed to connect to api.service.example")
                ) {
                    message = "服务器繁忙，请稍后重试!"
                }
                // This is the same NetworkBaseEntity class as the imported one, written fully
                // qualified. The empty string again fills the Any data slot.
                result = com.sky.kotlin.network.entity.NetworkBaseEntity("500", message, 1, 0, "")
            }

            result
        }
    }

    /**
     * 戒毒服务-从戒人员 -查询从戒人员接口
     * @param token
     */
    suspend fun reqDrugAddictsUserList(
        token: String,
        params: Map<String, String>): NetworkBaseEntity<ArrayList<AbstinenceUserEntity>>? {
        // This is the only function here whose own parameters are declared token first, so call
        // sites must pass the token before the map.
        return withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<ArrayList<AbstinenceUserEntity>>? = null
            try {
                // The arguments are passed through in the same token-then-params order in which
                // this function receives them.
                result = apiService?.reqDrugAddictsUserList(token, params)
            } catch (e: Exception) {
                var message = e.message.toString()
                if (message.contains("Connection closed by peer")
                    || message.contains("unexpected end of stream on Connection")
                    || message.contains("timeout")
                    || message.contains("SSL handshake")
                    || message.contains("failed to connect to api.service.example")
                ) {
                    message = "服务器繁忙，请稍后重试!"
                }
                // An empty AbstinenceUserEntity list is the fallback, so a failed lookup yields
                // zero users rather than null data.
                result = NetworkBaseEntity("500", message, 1, 0, ArrayList<AbstinenceUserEntity>())
            }

            result
        }
    }

    /**
     * 戒毒服务-从戒人员-消费记录接口
     * @param params
     * @param token
     */
    suspend fun reqDrugAddictsUserConsumeList(
        params: Map<String, String>,
        token: String): NetworkBaseEntity<ArrayList<ConsumeRecordListFragment.ConsumeRecordEntity>>? {
        return withContext(Dispatchers.IO) {
            var result: NetworkBaseEntity<ArrayList<ConsumeRecordListFragment.ConsumeRecordEntity>>? = null
            try {
                // This function receives params first but forwards token first. The swap is needed
                // because the apiService method takes token before params.
                result = apiService?.reqDrugAddictsUserConsumeList(token, params)
            } catch (e: Exception) {
                var message = e.message.toString()
                if (message.contains("Connection closed by peer")
                    || message.contains("unexpected end of stream on Connection")
                    || message.contains("timeout")
                    || message.contains("SSL handshake")
                    || message.contains("failed to connect to api.service.example")
                ) {
                    message = "服务器繁忙，请稍后重试!"
                }
                // An empty consume-record list is the fallback, and the record type is the one
                // nested inside ConsumeRecordListFragment.
                result = NetworkBaseEntity("500", message, 1, 0, ArrayList<ConsumeRecordListFragment.ConsumeRecordEntity>())
            }

            // The result is null only if apiService was null. Otherwise it is the server response
            // or the "500" fallback.
            result
        }
    }
}
