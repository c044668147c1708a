/*
 * Sends two kinds of statistics to the server and reports each outcome twice. One report goes to a
 * statistics utility, with code 2 after success or 3 after failure. The other goes to an optional
 * ReqResultListener, as "success" or "reqError". Each request runs in a coroutine launched on the
 * main dispatcher and passed to pushReqJob under a tag. Failures inside and outside the coroutine
 * both go through HandleReqNetworkException before they are reported.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.ClickNumDataStatisticsEntity
import com.velleren.judicial.entity.XYRecordEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.ClickNumDataStatisticsModel
import com.velleren.judicial.model.ReconsiderationModel
import com.velleren.judicial.utils.ClickNumStatisticsUtils
import com.velleren.judicial.utils.GsonUtils
import com.velleren.judicial.utils.XYRecordStatisticsUtils
import com.sky.kotlin.common.listener.ReqResultListener
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ClickNumDataStatisticsViewModel : AppBaseViewModel() {

    /**
     * 点击次数数据统计上报
     */
    fun reqClickNumDataStatistics(
            params: MutableMap<String, String>,
            token: String,
            reqResultListener: ReqResultListener?,
            reqTag: String = "reqClickNumDataStatistics"
    ) {
        // Starts as an empty entity so the outer catch can still report a failure when the JSON
        // conversion below throws.
        var clickNumDataStatisticsEntity = ClickNumDataStatisticsEntity("")
        try {
            // Removes createTime from the caller's own map, so it is absent both from the entity
            // built below and from the request parameters; a map without it passes through
            // unchanged.
            if (params.containsKey("createTime")) {
                params.remove("createTime")
            }
            // Builds the entity by serializing the remaining parameters to JSON and parsing that
            // text back.
            clickNumDataStatisticsEntity = GsonUtils.parseJsonToBean(GsonUtils.toJson(params), ClickNumDataStatisticsEntity::class.java) as ClickNumDataStatisticsEntity
            pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
                try {
                    // The async block is awaited at once, so the call runs sequentially and any
                    // exception it throws is rethrown here and reaches the catch below.
                    val networkEntity: NetworkBaseEntity<Any>? = coroutineScope {
                        val deferred: Deferred<NetworkBaseEntity<Any>?> = async {
                            ClickNumDataStatisticsModel.reqClickNumDataStatistics(
                                    token, params)
                        }
                        deferred.await()
                    }
                    // The converted data is not kept; if this call throws, the failure branch runs
                    // instead of the success report.
                    networkEntity?.dataConvert()
                    ClickNumStatisticsUtils.pushStatisticsDataToServerResult(clickNumDataStatisticsEntity, 2, "success")
                    reqResultListener?.reqResult("success", "")
                } catch (e: Exception) {
                    val ex = HandleReqNetworkException.handleException(reqTag, e)
                    // failedMsg.toString() yields the text "null" when handleException returns
                    // null or the message itself is null.
                    ClickNumStatisticsUtils.pushStatisticsDataToServerResult(clickNumDataStatisticsEntity, 3, ex?.failedMsg.toString())
                    reqResultListener?.reqResult("reqError", ex?.failedMsg.toString())
                }
            })
        } catch (e: Exception) {
            // Handles exceptions raised before or while launching, such as during the JSON
            // conversion; errors inside the coroutine are caught by the inner handler.
            val ex = HandleReqNetworkException.handleException(reqTag, e)
            ClickNumStatisticsUtils.pushStatisticsDataToServerResult(clickNumDataStatisticsEntity, 3, ex?.failedMsg.toString())
            reqResultListener?.reqResult("reqError", ex?.failedMsg.toString())
        }
    }


    /**
     * 咨询异议申请提交数据统计上报
     */
    fun reqXYConsultRecordDataStatistics(
            xYRecordEntity: XYRecordEntity,
            params: Map<String, Any?>,
            reqResultListener: ReqResultListener?,
            reqTag: String = "reqXYConsultRecordDataStatistics"
    ) {
        try {
            pushReqJob(reqTag, GlobalScope.launch(Dispatchers.Main) {
                try {
                    // Unlike the click-count request, this call runs directly in the coroutine
                    // without async and takes no token.
                    val networkEntity = ReconsiderationModel.reqReconsiderationAdd(params)
                    networkEntity?.dataConvert()
                    XYRecordStatisticsUtils.pushStatisticsDataToServerResult(xYRecordEntity, 2, "success")
                    reqResultListener?.reqResult("success", "")
                } catch (e: Exception) {
                    val ex = HandleReqNetworkException.handleException(reqTag, e)
                    XYRecordStatisticsUtils.pushStatisticsDataToServerResult(xYRecordEntity, 3, ex?.failedMsg.toString())
                    reqResultListener?.reqResult("reqError", ex?.failedMsg.toString())
                }
            })
        } catch (e: Exception) {
            val ex = HandleReqNetworkException.handleException(reqTag, e)
            // Same failure reporting as inside the coroutine, for exceptions thrown while
            // launching it.
            XYRecordStatisticsUtils.pushStatisticsDataToServerResult(xYRecordEntity, 3, ex?.failedMsg.toString())
            reqResultListener?.reqResult("reqError", ex?.failedMsg.toString())
        }
    }

}
