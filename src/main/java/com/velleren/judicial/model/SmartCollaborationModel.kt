/*
 * Wraps each remote call for the collaboration list, work news, rights orders, departments and
 * live streams in a suspend function that switches to the IO dispatcher, calls the matching method
 * on the inherited apiService and returns its response unchanged. Each function catches any
 * exception and turns it into a NetworkBaseEntity with code "500", whose message is the exception
 * text or, if that text contains one of several connection-failure phrases, a fixed server-busy
 * message. A caller therefore gets the server's entity, a synthetic "500" entity, or null when
 * apiService itself is null.
 */
package com.velleren.judicial.model

import com.velleren.judicial.api.ApiServiceManager
import com.velleren.judicial.entity.ProtectRightsOrderEntity
import com.velleren.judicial.entity.SmartCollaborationEntity
import com.velleren.judicial.entity.SmartCollaborationWorkNewsEntity
import com.velleren.judicial.mvp.bean.LawSchoolLiveEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 智慧协作Model层
 */
object SmartCollaborationModel : ApiServiceManager() {

    /**
     * 获取智慧协作list列表数据
     */
    suspend fun reqSmartCollaborationListData(token: String, params: Map<String, String>): NetworkBaseEntity<ArrayList<SmartCollaborationEntity>>? =
            withContext(Dispatchers.IO) {
                // The try is the last expression in the withContext block, so its value becomes
                // the function's return value: either the response or the fallback built in the
                // catch.
                try {
                    // When apiService is null, the safe call makes no request and yields null.
                    // That null goes back to the caller as it is and is not turned into a "500"
                    // entity.
                    apiService?.reqSmartCollaborationListData(token, params)
                } catch (e: Exception) {
                    // Calling toString on a null message gives the text "null", so eInfo is never
                    // null and the contains checks below cannot throw.
                    var eInfo = e.message.toString()
                    // The match is a case-sensitive substring test, so "connect timeout" counts as
                    // busy but "Timeout" does not. Any text that matches none of the phrases,
                    // including "null", reaches the caller word for word.
                    if (eInfo.contains("Connection closed by peer") || eInfo.contains("unexpected end of stream on Connection") ||
                            eInfo.contains("timeout") || eInfo.contains("SSL handshake") || eInfo.contains("failed to connect to api.example")) {
                        // Only the message changes. The code stays "500" for busy and other
                        // failures alike, so a caller cannot tell them apart by code.
                        eInfo = "服务器繁忙，请稍后重试!"
                    }
                    // The last argument is the data payload. An empty list lets a caller that
                    // reads the list on failure see zero items instead of null. The 1 and 0 are
                    // the same in every fallback in this object.
                    NetworkBaseEntity("500", eInfo, 1, 0, ArrayList())
                }
            }


    /**
     * 获取工作动态list列表数据
     */
    suspend fun reqSmartCollaborationWorkNewsListData(token: String, params: Map<String, String>): NetworkBaseEntity<ArrayList<SmartCollaborationWorkNewsEntity>>? =
            withContext(Dispatchers.IO) {
                try {
                    // Uses the same IO dispatch and catch handling as the collaboration list, here
                    // for the work-news list endpoint.
                    apiService?.reqSmartCollaborationWorkNewsListData(token, params)
                } catch (e: Exception) {
                    var eInfo = e.message.toString()
                    // Each function holds its own copy of this five-phrase test, so a change to
                    // the busy phrases must be made in every copy.
                    if (eInfo.contains("Connection closed by peer") ||
                            eInfo.contains("unexpected end of stream on Connection") ||
                            eInfo.contains("timeout") || eInfo.contains("SSL handshake") ||
                            eInfo.contains("failed to connect to api.example")) {
                        eInfo = "服务器繁忙，请稍后重试!"
                    }
                    NetworkBaseEntity("500", eInfo, 1, 0, ArrayList())
                }
            }

    /**
     * 获取工作动态details详情数据
     */
    suspend fun reqSmartCollaborationWorkNewsDetailsData(token: String, params: Map<String, String>): NetworkBaseEntity<SmartCollaborationWorkNewsEntity>? =
            withContext(Dispatchers.IO) {
                try {
                    // The detail endpoint returns a single work-news item instead of a list.
                    apiService?.reqSmartCollaborationWorkNewsDetailsData(token, params)
                } catch (e: Exception) {
                    var eInfo = e.message.toString()
                    if (eInfo.contains("Connection closed by peer") ||
                            eInfo.contains("unexpected end of stream on Connection") ||
                            eInfo.contains("timeout") || eInfo.contains("SSL handshake") ||
                            eInfo.contains("failed to connect to api.example")) {
                        eInfo = "服务器繁忙，请稍后重试!"
                    }
                    // For a single-item response, the fallback payload is a newly constructed
                    // SmartCollaborationWorkNewsEntity with default values. The data is therefore
                    // non-null even though no item was loaded.
                    NetworkBaseEntity("500", eInfo, 1, 0, SmartCollaborationWorkNewsEntity())
                }
            }

    /**
     * 提交权益维护工单数据
     */
    suspend fun reqSubmitProtectRightsData(token: String, params: Map<String, String>, files: Array<String>, images: Array<String>): NetworkBaseEntity<Any>? =
            withContext(Dispatchers.IO) {
                try {
                    // The files and images arrays are passed straight to apiService, which decides
                    // how they are sent.
                    apiService?.reqSubmitProtectRightsData(token, params, files, images)
                } catch (e: Exception) {
                    var eInfo = e.message.toString()
                    if (eInfo.contains("Connection closed by peer") ||
                            eInfo.contains("unexpected end of stream on Connection") ||
                            eInfo.contains("timeout") || eInfo.contains("SSL handshake") ||
                            eInfo.contains("failed to connect to api.example")) {
                        eInfo = "服务器繁忙，请稍后重试!"
                    }
                    // The payload type is Any, so an empty string serves as the non-null fallback
                    // data.
                    NetworkBaseEntity("500", eInfo, 1, 0, "")
                }
            }

    /**
     * 获取权益维护工单需要对接的部门list列表数据
     */
    suspend fun reqProtectRightsDeptData(token: String, params: Map<String, String>): NetworkBaseEntity<ArrayList<Map<String, String>>>? =
            withContext(Dispatchers.IO) {
                try {
                    // Each department in the response is a string-to-string map rather than a
                    // typed entity.
                    apiService?.reqProtectRightsDeptData(token, params)
                } catch (e: Exception) {
                    var eInfo = e.message.toString()
                    if (eInfo.contains("Connection closed by peer") ||
                            eInfo.contains("unexpected end of stream on Connection") ||
                            eInfo.contains("timeout") || eInfo.contains("SSL handshake") ||
                            eInfo.contains("failed to connect to api.example")) {
                        eInfo = "服务器繁忙，请稍后重试!"
                    }
                    // An empty list of maps is the fallback, so a failed department load shows as
                    // no departments.
                    NetworkBaseEntity("500", eInfo, 1, 0, ArrayList())
                }
            }

    /**
     * 获取权益维护工单列表数据
     */
    suspend fun reqProtectRightsOrderList(token: String, params: Map<String, String>): NetworkBaseEntity<ArrayList<ProtectRightsOrderEntity>>? =
            withContext(Dispatchers.IO) {
                try {
                    // The rights-order list follows the same pattern, and its items are
                    // ProtectRightsOrderEntity.
                    apiService?.reqProtectRightsOrderList(token, params)
                } catch (e: Exception) {
                    var eInfo = e.message.toString()
                    if (eInfo.contains("Connection closed by peer") ||
                            eInfo.contains("unexpected end of stream on Connection") ||
                            eInfo.contains("timeout") || eInfo.contains("SSL handshake") ||
                            eInfo.contains("failed to connect to api.example")) {
                        eInfo = "服务器繁忙，请稍后重试!"
                    }
                    NetworkBaseEntity("500", eInfo, 1, 0, ArrayList())
                }
            }

    /**
     * 获取权益维护工单详情数据
     */
    suspend fun reqProtectRightsOrderDetails(token: String, params: Map<String, String>): NetworkBaseEntity<ProtectRightsOrderEntity>? =
            withContext(Dispatchers.IO) {
                try {
                    apiService?.reqProtectRightsOrderDetails(token, params)
                } catch (e: Exception) {
                    var eInfo = e.message.toString()
                    if (eInfo.contains("Connection closed by peer") ||
                            eInfo.contains("unexpected end of stream on Connection") ||
                            eInfo.contains("timeout") || eInfo.contains("SSL handshake") ||
                            eInfo.contains("failed to connect to api.example")) {
                        eInfo = "服务器繁忙，请稍后重试!"
                    }
                    // As with the work-news detail, a default-constructed ProtectRightsOrderEntity
                    // stands in for the missing order, so a caller must check the code rather than
                    // test the data for null.
                    NetworkBaseEntity("500", eInfo, 1, 0, ProtectRightsOrderEntity())
                }
            }


    /**
     * 获取智慧协作在线直播列表list数据
     */
    suspend fun reqSmartCollaborationOnlineLive(token: String, params: Map<String, String>): NetworkBaseEntity<ArrayList<LawSchoolLiveEntity.LiveBean>>? =
            withContext(Dispatchers.IO) {
                try {
                    // The live-stream list uses LawSchoolLiveEntity.LiveBean as its item type.
                    apiService?.reqSmartCollaborationOnlineLive(token, params)
                } catch (e: Exception) {
                    var eInfo = e.message.toString()
                    if (eInfo.contains("Connection closed by peer") ||
                            eInfo.contains("unexpected end of stream on Connection") ||
                            eInfo.contains("timeout") || eInfo.contains("SSL handshake") ||
                            eInfo.contains("failed to connect to api.example")) {
                        eInfo = "服务器繁忙，请稍后重试!"
                    }
                    // An empty list is returned on failure, so a caller sees no live streams
                    // instead of a null payload.
                    NetworkBaseEntity("500", eInfo, 1, 0, ArrayList())
                }
            }
}
