/*
 * Runs the protect-rights order-list request and routes the outcome to the list success or failure
 * poster. run posts an empty LoadResultEntity and fetches the list with the token and params. It
 * then posts the raw response from Dispatchers.Main. Exceptions are mapped by
 * HandleReqNetworkException and posted as a failure.
 */
package com.velleren.judicial.vm

import com.velleren.judicial.entity.ProtectRightsOrderEntity
import com.velleren.judicial.exception.HandleReqNetworkException
import com.velleren.judicial.model.SmartCollaborationModel
import com.sky.kotlin.common.entity.LoadResultEntity
import com.sky.kotlin.network.entity.NetworkBaseEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//请求维权订单列表
internal class ReqProtectRightsOrderListRequest(
    private val viewModel: SmartCollaborationViewModel,
    private val token: String,
    private val params: Map<String, String>,
    private val reqTag: String
) {
    suspend fun run() {
        try {
            viewModel.reqProtectRightsOrderListLiveData.postValue(LoadResultEntity())
            val entity = Ref.ObjectRef<Any?>()
            // The element keeps the unconverted response, and that same reference is what the
            // success poster receives.
            entity.element = SmartCollaborationModel.reqProtectRightsOrderList(
                token,
                params
            )
            // Generic arguments are erased, so this cast checks only that the element is a
            // NetworkBaseEntity.
            val result = entity.element as NetworkBaseEntity<ArrayList<ProtectRightsOrderEntity>>?
            if (result != null) {
                val list = result.dataConvert()
            }
            // The posting step runs on the main dispatcher, and a failure inside it falls into the
            // catch below.
            withContext(Dispatchers.Main) {
                ReqProtectRightsOrderListSuccess(
                    viewModel = viewModel,
                    reqTag = reqTag,
                    resultData = entity
                ).post()
            }
        } catch (e: Exception) {
            // The failure entity is wrapped in a reference so it can be passed to the list failure
            // poster.
            val reqFailedEntity = Ref.ObjectRef<Any?>()
            reqFailedEntity.element = HandleReqNetworkException.handleException(reqTag, e)
            withContext(Dispatchers.Main) {
                ReqProtectRightsOrderListFailure(
                    viewModel = viewModel,
                    reqFailedEntity = reqFailedEntity
                ).post()
            }
        }
    }
}
